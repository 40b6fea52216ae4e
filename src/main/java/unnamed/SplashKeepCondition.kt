package unnamed

/**
 * The condition that keeps the splash screen up: while it holds, the content is not drawn. The
 * splash helpers read it as their [ReadyCheck].
 */
interface SplashKeepCondition : ReadyCheck {

    fun shouldKeepOnScreen(): Boolean

    override fun isEnabled(): Boolean = shouldKeepOnScreen()
}
