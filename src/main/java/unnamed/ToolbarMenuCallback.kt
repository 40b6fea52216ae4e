/*
 * Reacts to a menu closing by hiding the overflow popup and calling onPanelClosed, and to a menu
 * opening by calling onMenuOpened, both on objects reached through target. Both methods cast
 * target to z27, so only instances built with the z27 constructor can handle them; with the other
 * constructors' target, the cast throws ClassCastException.
 */
package unnamed

import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView

internal class ToolbarMenuCallback : qw3 {
    private val target: Any
    private var dispatching: Boolean = false

    constructor(
        target: Any,
        dispatching: Boolean
    ) {
        this.target = target
        this.dispatching = dispatching
    }

    constructor(
        dispatching: Boolean,
        cause: Exception
    ) {
        this.dispatching = dispatching
        target = cause
    }

    constructor(actionBar: z27) {
        target = actionBar
    }

    override fun a(
        menu: bv3,
        allClosing: Boolean
    ) {
        // The dispatching flag blocks re-entry: a close reported while this one is running returns
        // at once, and the flag is cleared only after onPanelClosed returns.
        if (!dispatching) {
            dispatching = true
            val actionBar: z27 = target as z27
            val menuView: ActionMenuView? = actionBar.a.a.a
            if (menuView != null) {
                val presenter: ActionMenuPresenter? = menuView.t
                if (presenter != null) {
                    presenter.g()
                    val popup = presenter.t
                    if (popup != null && popup.b()) {
                        popup.j.dismiss()
                    }
                }
            }
            // 108 is the support action bar feature id
            actionBar.b.onPanelClosed(
                108,
                menu
            )
            dispatching = false
        }
    }

    override fun n(menu: bv3): Boolean {
        val actionBar: z27 = target as z27
        actionBar.b.onMenuOpened(108, menu)
        // Returns true regardless of what onMenuOpened returns.
        return true
    }
}
