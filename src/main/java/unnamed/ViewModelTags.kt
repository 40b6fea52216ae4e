package unnamed

import androidx.lifecycle.ViewModel

/**
 * The tags that the lifecycle library keeps on a view model (its SavedStateHandleController among
 * them), or null before the view model got any. Read from the library's own field.
 */
@Suppress("UNCHECKED_CAST")
val ViewModel.bagOfTags: MutableMap<String, Any?>?
    get() {
        val field = ViewModel::class.java.getDeclaredField("mBagOfTags")
        field.isAccessible = true
        return field.get(this) as MutableMap<String, Any?>?
    }
