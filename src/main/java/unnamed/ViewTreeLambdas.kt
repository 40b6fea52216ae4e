package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/** The steps of the walk up a view tree to its view model store owner (see [ListenWebViewAction] 10). */
object ViewTreeLambdas {

    /** The next view up: the parent, while it is a view. */
    @JvmField val PARENT: (Any) -> Any? = { (it as View).parent as? View }

    /** The owner that the view tree sets on a view, if any. */
    @JvmField val TO_OWNER: (Any) -> ViewModelStoreOwner? = { (it as View).findViewTreeViewModelStoreOwner() }
}
