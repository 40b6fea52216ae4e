/*
 * Base list holder carrying an adapter binding and a bound item. Its click callback is built
 * during field initialization, before the constructor body creates the binder from this holder.
 */
package unnamed;

import android.view.View;

public abstract class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public AdapterBinding adapterBinding;
    public DiffItem binding;

    public final ViewHolderCallback clickListener = new ViewHolderCallback(this, 3);

    public ItemViewHolder(View itemView) {
        super(itemView);
        // constructed only for its effect on this holder
        new ViewHolderBinder(this);
    }
}
