package unnamed

/**
 * The module of a screen's component: the screen's providers take it as their owner. [id] tells
 * the screens apart; [flags] is 0 everywhere the app makes one.
 */
class ScreenModule @JvmOverloads constructor(@JvmField val id: Int = 0, @JvmField val flags: Int = 0) : ComponentFactory2
