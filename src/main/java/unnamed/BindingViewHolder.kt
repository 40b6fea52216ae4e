/*
 * Wraps a LayoutBinding as a RecyclerView row, using its root, cast to ConstraintLayout, as the
 * item view.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(
    @JvmField val viewBinding: LayoutBinding,
) : RecyclerView.ViewHolder(viewBinding.root as ConstraintLayout)
