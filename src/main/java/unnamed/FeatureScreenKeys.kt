package unnamed

/*
 * The keys of the photo gallery's and the QR scanner's navigation screens, under the names those
 * screens call them by: the name of the screen's class (see [ScreenKeys.keyOf]).
 */

/** The key of this screen: its class name. */
fun Any.keyOf(): String = ScreenKeys.keyOf(this)

/** The key of [screen]: its class name. */
fun createManyForNavScreen(screen: Any): String = ScreenKeys.keyOf(screen)
