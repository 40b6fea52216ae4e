package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Told when the user starts dragging a row of the vehicles list (to reorder it). */
interface ViewHolderListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
