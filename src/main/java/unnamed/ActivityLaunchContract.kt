/*
 * Builds the intent that opens appearanceClass with the layout id and, for nonzero kinds, a
 * PERMISSIONS string array, then reads the returned PERMISSIONS_RESULT name back as a
 * DialogResult.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes

abstract class ActivityLaunchContract(
    private val appearanceClass: Class<*>,
    @LayoutRes private val layoutResId: Int
) : ActivityContract<Any?, DialogResult>() {

    override fun createIntent(context: ComponentActivity, input: Any?): Intent {
        return Intent(context, appearanceClass).apply {
            // Subclasses must also implement AppearanceSpec, or this cast throws
            // ClassCastException.
            when ((this@ActivityLaunchContract as AppearanceSpec).kind) {
                0 -> {
                    // пока ничего не нужно передавать
                }

                else -> {
                    putExtra("PERMISSIONS", input as Array<String>)
                }
            }
            putExtra("LAYOUT_RES_ID", layoutResId)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DialogResult {
        return if (resultCode == 10372894 && intent != null) {
            val resultName =  intent.getStringExtra("PERMISSIONS_RESULT")
            // A missing extra falls back to NEGATIVE; a name matching no DialogResult constant
            // makes valueOf throw IllegalArgumentException.
            DialogResult.valueOf(resultName ?: "NEGATIVE")
        } else {
            DialogResult.NEGATIVE
        }
    }
}
