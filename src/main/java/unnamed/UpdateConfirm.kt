/*
 * Banner action that holds a reference to an Activity.
 */
package unnamed

import android.app.Activity

internal data class UpdateConfirm(
    val activity: Activity
) : BannerAction()
