/*
 * Serves three simple list items from one class, with type choosing an empty, footer or progress
 * item. The same type picks the identifier passed to the parent, the layout id and the binding
 * created from an inflated view, so these three choices must stay in step when types change.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Type 0 reaches the else branch here, so it gets the EmptyAdapter name.
 */
class ViewBindingItemAdapter(@JvmField val type: Int)
    : IdentifiableItem(when(type) {
        1 -> "FooterItemAdapter"
        2 -> "ProgressItemAdapter"
        else -> "EmptyAdapter"
    }) {

    override fun getLayoutId(): Int =
        when(type) {
            0 -> CrossMarkView.item_empty
            1 -> CrossMarkView.footer_item
            else -> CrossMarkView.progress_item
        }

    override fun bind(position: Int, viewFromBinding: ViewBinding) {
        when(type) {
            0 -> {
                val empty: EmptyItemBinding = viewFromBinding as EmptyItemBinding
            }
            1 -> {
                val footer: FooterItemBinding = viewFromBinding as FooterItemBinding
            }
            else -> {
                val progress: ProgressItemBinding = viewFromBinding as ProgressItemBinding
            }
        }
    }

    // The view must be the root of the layout from getLayoutId for the same type, since it is cast
    // to ConstraintLayout or FrameLayout to match.
    override fun createViewHolder(view: View): ViewBinding {
        when(type) {
            0 -> {
                val root: ConstraintLayout = view as ConstraintLayout
                return EmptyItemBinding(root)
            }
            1 -> {
                val root: FrameLayout = view as FrameLayout
                return FooterItemBinding(root)
            }
            else -> {
                // Все обязательные дочерние view должны присутствовать, иначе сообщаем первую отсутствующую
                var id: Int = ViewIds.distance
                // id is set before each lookup, so when a lookup fails it still holds that child's
                // id for the message. Example: if distance, element_1 and element_2 exist but
                // element_3 does not, the error names element_3.
                if (ViewFinder.findChildViewById<View>(view, id) != null) {
                    id = ViewIds.element_1
                    if (ViewFinder.findChildViewById<View>(view, id) != null) {
                        id = ViewIds.element_2
                        if (ViewFinder.findChildViewById<View>(view, id) != null) {
                            id = ViewIds.element_3
                            if (ViewFinder.findChildViewById<View>(view, id) != null) {
                                id = ViewIds.element_4
                                if (ViewFinder.findChildViewById<View>(view, id) != null) {
                                    id = ViewIds.element_5
                                    if (ViewFinder.findChildViewById<View>(view, id) != null) {
                                        val root: ConstraintLayout = view as ConstraintLayout
                                        return ProgressItemBinding(root)
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the error
                // message.
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
