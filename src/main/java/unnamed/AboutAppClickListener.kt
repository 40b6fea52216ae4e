/*
 * Click listener whose mode picks the response: modes 0 to 4 each send one fixed action to the
 * fragment's view controller, mode 5 opens the dialer, and any other value launches a
 * FragmentLambda through the fragment's action launcher.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.view.AboutAppFragment

class AboutAppClickListener(val aboutAppFragment: AboutAppFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> aboutAppFragment.viewController.handle(AboutAppPrivacyAction)
            1 -> aboutAppFragment.viewController.handle(AboutAppTermsAction)
            2 -> aboutAppFragment.viewController.handle(AboutAppRateAction)
            3 -> aboutAppFragment.viewController.handle(AboutAppFeedbackAction)
            4 -> aboutAppFragment.viewController.handle(AboutAppSiteAction)
            // ACTION_DIAL only fills in the support number in the dialer, and the user still
            // places the call.
            5 -> aboutAppFragment.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aboutAppFragment.supportPhone))
            )
            else -> aboutAppFragment.actionLauncher.launch(FragmentLambda(aboutAppFragment, 14))
        }
    }
}
