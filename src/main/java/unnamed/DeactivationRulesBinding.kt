package unnamed

import android.view.View

/**
 * Binding of the deactivation rules screen's layout (fragment_deactivation_rules): the view that
 * holds the rules' content.
 */
class DeactivationRulesBinding(
    private val rootView: View,
    val coordinator: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): DeactivationRulesBinding = DeactivationRulesBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.coordinator)
        )
    }
}
