package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Window-insets handlers for views that draw edge to edge.
 */
object DefaultRecaller {
    /** Leaves the insets as they are, so that each screen in the container takes its own share. */
    @JvmField
    val DEFAULT: (View, WindowInsetsCompat) -> WindowInsetsCompat = { _, insets -> insets }
}
