package unnamed

/**
 * Wires a row holder's view to the holder's click listener, so that clicks on the row reach the
 * adapter's item click listener (when it has one).
 */
class ViewHolderBinder(holder: ItemViewHolder) {
    init {
        holder.itemView.setOnClickListener(holder.clickListener)
    }
}
