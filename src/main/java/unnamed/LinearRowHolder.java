/*
 * View binding for a row whose root is a LinearLayout holding one label TextView; getRoot returns
 * the container, not the label.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearRowHolder implements androidx.viewbinding.ViewBinding {
   public final LinearLayout container;
   public final TextView label;

   public LinearRowHolder(LinearLayout container, TextView label) {
      this.container = container;
      this.label = label;
   }

   @Override
   public final View getRoot() {
      return this.container;
   }
}
