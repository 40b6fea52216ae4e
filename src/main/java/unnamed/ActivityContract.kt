package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

/**
 * Typed contract for building the intent that launches an activity and for
 * converting that activity's result into an output value.
 */
public abstract class ActivityContract<I, O> {

    /**
     * Creates the intent that launches the activity for [input].
     */
    public abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Converts the activity's result code and data to an output value.
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is known without launching the activity, or null
     * when the activity has to be launched. The default implementation always returns null.
     */
    public open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        // Returning null means the caller always launches the activity and waits for parseResult.
        return null
    }
}
