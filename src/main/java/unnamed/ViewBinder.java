/*
 * Contract for filling a View from a DiffItem; implementations supply bind.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(DiffItem item, View view);
}
