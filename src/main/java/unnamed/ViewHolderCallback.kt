package unnamed

import android.view.View

/**
 * Click listener of a row holder; [kind] 3 hands the click on the row to the adapter's item click
 * listener, with the item bound to the row.
 */
class ViewHolderCallback(private val holder: ItemViewHolder, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val item = holder.binding ?: return
                holder.adapterBinding?.onItemClick(item, view)
            }
        }
    }
}
