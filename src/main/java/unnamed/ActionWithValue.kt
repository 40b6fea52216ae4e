package unnamed

/** A grant payment step finished with a value (the outcome's value, passed on as is). */
data class ActionWithValue(val value: Any?) : GrantPayAction()
