/*
 * A single static call passes the button to CompoundButtonCompat and returns the drawable it
 * reports, unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** The button drawable of a CompoundButton (androidx.core's CompoundButtonCompat). */
public final class ButtonDrawableLookup {

    /**
     * Private so the class is never instantiated; only its static method is meant to be called.
     */
    private ButtonDrawableLookup() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }
}
