/*
 * View binding for a row whose root is a RelativeLayout holding one label TextView; getRoot
 * returns the container, not the label.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeRowHolder implements androidx.viewbinding.ViewBinding {
   public final RelativeLayout container;
   public final TextView label;

   public RelativeRowHolder(RelativeLayout container, TextView label) {
      this.container = container;
      this.label = label;
   }

   @Override
   public final View getRoot() {
      return this.container;
   }
}
