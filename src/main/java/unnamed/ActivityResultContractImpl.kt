/*
 * Passes the caller's Intent through unchanged as the launch intent, and wraps the returned result
 * code and optional Intent in an ActivityResult.
 */
package unnamed

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultContractImpl : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

}
