/*
 * Static forwarders onto a WindowInsets.Builder that the caller owns: each call sets one kind of
 * insets (stable, mandatory system gesture or tappable element) and returns nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {

    public static void setPrimaryInsets(WindowInsets.Builder builder, Insets value) {
        builder.setStableInsets(value);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets value) {
        builder.setMandatorySystemGestureInsets(value);
    }

    public static void setSlot64Insets(WindowInsets.Builder builder, Insets value) {
        builder.setTappableElementInsets(value);
    }
}
