/*
 * View binding that pairs a LinearLayout root with a title TextView. getRoot() returns that
 * LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutHolder implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public LayoutHolder(LinearLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }
}
