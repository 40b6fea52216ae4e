package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * The button tint of a CompoundButton, as the tint helpers name it: androidx.core's
 * CompoundButtonCompat.
 */
public final class ButtonTintCompat {

    private ButtonTintCompat() {
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
        CompoundButtonCompat.setButtonTintMode(button, tintMode);
    }
}
