/*
 * Holds a LinearLayout root and its title TextView and returns the root from getRoot. There is no
 * bind method, so callers supply both views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleRowBinding implements LayoutBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public SimpleRowBinding(LinearLayout rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
