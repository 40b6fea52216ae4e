/*
 * View binding whose root is a single RecyclerView. getRoot returns that same view, and nothing
 * else is bound.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.recyclerView;
    }
}
