package unnamed

import android.view.View
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.ui.BenefitsFragment

/**
 * A toolbar's navigation click on a screen ([target]); [kind] picks the screen: 4 the benefits
 * screen, whose click goes back through its store, as its back press does.
 */
class NavigationClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            4 -> (target as BenefitsFragment).viewController.dispatch(BackPressedAction.INSTANCE)
        }
    }
}
