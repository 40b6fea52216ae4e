package unnamed

import android.os.Bundle

/**
 * The main screen's action with the extras of the push the app was opened from (null when there
 * are none); the main store's push effect decides from them whether the push's screen is shown.
 */
class ActionHandlerBanner(val bundle: Bundle?) : BannerAction()
