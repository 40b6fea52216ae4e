/*
 * Serves as a ViewBinding for a bare FrameLayout, with no child views bound, so getRoot returns
 * the layout given to the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameRootHolder implements ViewBinding {

    public final FrameLayout root;

    public FrameRootHolder(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
