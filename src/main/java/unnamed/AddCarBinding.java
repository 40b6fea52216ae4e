/*
 * Wraps a LinearLayout root holding two TextViews. bind finds each required child by resource id.
 * If a child is absent, the failing id is turned into its resource name for the exception message.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AddCarBinding implements LayoutBinding {
  public final TextView editModeText;

  public final LinearLayout rootView;

  public final TextView normalModeText;

  public AddCarBinding(LinearLayout rootView, TextView editModeText, TextView normalModeText) {
    this.rootView = rootView;
    this.editModeText = editModeText;
    this.normalModeText = normalModeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AddCarBinding bind(View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared error path while id still
    // holds the id that was not found. On success it returns directly. The cast assumes the root
    // view is a LinearLayout.
    missingId: {
      id = ViewIds5.add_car_edit_mode;
      TextView editModeText = (TextView) ViewFinder.findView(rootView, id);
      if (editModeText == null) {
        break missingId;
      }

      id = ViewIds5.add_car_normal_mode;
      TextView normalModeText = (TextView) ViewFinder.findView(rootView, id);
      if (normalModeText == null) {
        break missingId;
      }

      return new AddCarBinding((LinearLayout) rootView, editModeText, normalModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
