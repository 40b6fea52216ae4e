package unnamed

/** The key under which a screen's component is kept: the screen's class name. */
fun componentKeyOf(owner: Any): String = ComponentKeys.componentKeyOf(owner)
