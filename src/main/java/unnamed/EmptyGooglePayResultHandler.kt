/*
 * Google Pay result handler that parses every request to an empty string and ignores all results.
 */
package unnamed

import android.content.Intent
import ru.galnelio.coreui.activity.BaseGooglePayActivity

class EmptyGooglePayResultHandler : GooglePayResultHandler {
    override fun parseRequest(data: Intent): String = ""

    override fun handleResult(request: String, activity: BaseGooglePayActivity) {
    }
}
