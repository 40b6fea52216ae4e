package unnamed

import android.content.Context

/**
 * Keeps the given router; the context parameter is accepted but never stored.
 */
public class RouterHolder2(context: Context, public val router: Router3) : RestoreRouter {
    /** Opens [screen] (a screen of the password restore flow) on top of the current one. */
    override fun navigate(screen: Any) {
        router.navigateTo(screen as Screen)
    }
}
