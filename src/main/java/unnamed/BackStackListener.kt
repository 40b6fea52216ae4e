package unnamed

import androidx.fragment.app.FragmentManager
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingFragment

/**
 * The parking payment screen's watch on its activity's back stack while it is resumed: when a
 * screen opened over it closes and it is on top again, it loads what it shows again (a vehicle,
 * card or account may have been changed there).
 */
internal class BackStackListener(private val fragment: PaymentParkingFragment) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val fragmentManager = fragment.activity?.supportFragmentManager ?: return
        if (fragment.isResumed && fragmentManager.fragments.lastOrNull { it.isVisible } === fragment) {
            fragment.viewController.dispatch(InitAction)
        }
    }
}
