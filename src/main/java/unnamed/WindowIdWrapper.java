/*
 * Wraps a view's WindowId, which is read once at construction, so that two wrappers are equal and
 * hash alike when their WindowIds are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowIdentity {

    public final WindowId mWindowId;

    public WindowIdWrapper(View view) {
        mWindowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof WindowIdWrapper && ((WindowIdWrapper)o).mWindowId.equals(mWindowId);
    }

    @Override
    public final int hashCode() {
        return mWindowId.hashCode();
    }
}
