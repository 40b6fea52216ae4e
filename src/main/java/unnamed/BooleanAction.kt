package unnamed

/** An action that carries one flag: whether the thing it is about is on ([value] true) or off. */
data class BooleanAction(val value: Boolean) : Action()
