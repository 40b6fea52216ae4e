package unnamed;

import android.view.View;

/**
 * City contact; all three strings are checked for null before assignment.
 */
public final class CityContact extends DragHelperCallback {
    public final String cityId;
    public final String cityTitle;
    public final String emailSupport;

    public CityContact(String str, String str2, String str3) {
        ValueHelpers.checkNotNullPairs(str, "cityId", str2, "cityTitle", str3, "emailSupport");
        this.cityId = str;
        this.cityTitle = str2;
        this.emailSupport = str3;
    }

    /** A value under the shared callback base: it never captures a view. */
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return false;
    }
}
