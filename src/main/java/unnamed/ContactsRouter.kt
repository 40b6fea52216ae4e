package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The login stub's output: opens the city's contacts in the apps that handle them (mail, dialer,
 * browser) and keeps the sign-in [presenter] that the stub's city handler navigates with.
 */
class ContactsRouter(
    private val context: Context,
    val presenter: Any,
) : LoginStubOutput {

    override fun proceedToEmail(email: String) {
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    override fun proceedToPhone(phone: String) {
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun proceedToSocialNetworkPage(url: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
