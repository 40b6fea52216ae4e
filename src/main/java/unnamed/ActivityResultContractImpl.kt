package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class ActivityResultContractImpl : ActivityContract<Intent, ActivityResult>() {

    /**
     * The caller builds the intent, so it is passed through unchanged.
     */
    override fun createIntent(context: ComponentActivity, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

}
