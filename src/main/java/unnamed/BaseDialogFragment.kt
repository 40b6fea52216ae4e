package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments: each one names the key under which its component is kept.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getComponentKey(): String
}
