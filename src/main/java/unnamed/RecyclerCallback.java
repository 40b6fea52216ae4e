package unnamed;

/**
 * Callback of a list row that starts to be dragged, receiving the row's view holder.
 */
public interface RecyclerCallback {
    void onScroll(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);
}
