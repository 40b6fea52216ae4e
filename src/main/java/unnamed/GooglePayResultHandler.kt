package unnamed

import android.content.Intent
import ru.galnelio.coreui.activity.BaseGooglePayActivity

/**
 * Reads a Google Pay answer: [parseRequest] takes the payment data out of the result intent, and
 * [handleResult] hands it to the screen that asked for the payment.
 */
interface GooglePayResultHandler {

    fun parseRequest(data: Intent): String

    fun handleResult(request: String, activity: BaseGooglePayActivity)
}
