package unnamed

/*
 * The keys of navigation screens under the names that the screens call them by: the name of the
 * screen's class (see [ScreenKeys.keyOf]).
 */

/** The key of this screen: its class name. */
fun Any.screenKeyOf(): String = ScreenKeys.keyOf(this)

/** The key of this screen: its class name. */
fun Any.createScreenKey(): String = ScreenKeys.keyOf(this)

/** The key of this screen: its class name. */
fun Any.toScreenKey(): String = ScreenKeys.keyOf(this)

/** The key of [screen]: its class name. */
fun getScreenName(screen: Any): String = ScreenKeys.keyOf(screen)
