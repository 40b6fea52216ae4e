/*
 * Wraps a view binding and gives its root view to RecyclerView as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class VehicleViewHolder(val binding: ViewBinding): RecyclerView.ViewHolder(binding.root)
