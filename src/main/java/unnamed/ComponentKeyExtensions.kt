package unnamed

/** The key of this screen's DI component: its class name (see [ComponentKeys]). */
fun Any.getClassName(): String = ComponentKeys.getClassName(this)

/** The key of this navigation screen: its class name (see [ScreenKeys]). */
fun Any.screenKey(): String = ScreenKeys.keyOf(this)
