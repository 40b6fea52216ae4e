package unnamed

import android.net.Uri

/**
 * The main screen's action for the link the app was opened with (the launch intent's data, null
 * when there is none); the main store's deep-link effect handles it.
 */
data class HandleDeepLink(val data: Uri?) : MainAction()
