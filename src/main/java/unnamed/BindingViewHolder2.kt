/*
 * Wraps a view binding in a RecyclerView holder, rooted at its root view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    val binding: ViewBinding = viewBinding
}
