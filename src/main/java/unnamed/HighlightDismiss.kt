package unnamed

import android.app.Activity
import android.content.Context

/**
 * Closes the highlight screen shown in [context] (its activity) with the same fade transition;
 * this is NoteHighlighter.DEFAULT_HELPER's dismiss.
 */
fun DisableActivityTransition.dismiss(context: Context) {
    val activity = context as Activity
    activity.finish()
    invoke(activity)
}
