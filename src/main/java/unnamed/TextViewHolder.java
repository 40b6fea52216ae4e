/*
 * View binding for a layout whose root view is the title TextView, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewHolder implements ViewBinding {
   public final TextView titleView;

   public TextViewHolder(TextView titleView, TextView view) {
      this.titleView = titleView;
   }

   @Override
   public final View getRoot() {
      return this.titleView;
   }
}
