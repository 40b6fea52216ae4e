/*
 * Lazily builds one shared instance bound to appcompat's ResourceManagerInternal and loads
 * drawables through it. It also applies a TintInfo to a drawable as a PorterDuff colour filter for
 * a given state. Instance creation, drawable lookup and filter creation run under locks, while
 * applyTint does not lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Process-wide singleton wrapping appcompat's shared ResourceManagerInternal, plus static tinting
 * utilities.
 */
public final class DrawableTintApplier {
    public ResourceManagerInternal helper;
    public static DrawableTintApplier INSTANCE;
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Locks the class, and ensureInstance takes the same lock again; Java allows this because
     * monitors are reentrant.
     */
    public static synchronized DrawableTintApplier getInstance() {
        if (INSTANCE == null) {
            ensureInstance();
        }

        return INSTANCE;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return helper.getDrawable(context, resId);
    }

    /**
     * Sets INSTANCE and then wires helper and preloads, all under the class lock, so no other
     * synchronized caller sees the instance half built.
     */
    public static synchronized void ensureInstance() {
        if (INSTANCE == null) {
            DrawableTintApplier inst = new DrawableTintApplier();
            INSTANCE = inst;
            inst.helper = ResourceManagerInternal.get();
            // appcompat installs its tint hooks on the shared manager.
            AppCompatDrawableManager.preload();
        }

    }

    /**
     * Only a drawable whose mutate returns itself is tinted; any other drawable is only logged and
     * left unchanged.
     */
    public static void applyTint(Drawable drawable, TintInfo tintInfo, int[] state) {
        PorterDuff.Mode tintMode = DEFAULT_TINT_MODE;
        // Saved before mutate so the LayerDrawable reset below can restore it.
        int[] originalState = drawable.getState();
        int[] EMPTY_STATE_SET = TintUtils.EMPTY_STATE_SET;


            if (drawable.mutate() != drawable) {
                Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            } else {
                if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                    // Drawable.setState only notifies on a changed array, so setting an empty
                    // state and then the original forces the layers to apply it again.
                    drawable.setState(new int[0]);
                    drawable.setState(originalState);
                }

                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    ColorStateList tintList = tintInfo.hasTintList ? tintInfo.tintList : null;
                    // A missing tint mode falls back to DEFAULT_TINT_MODE. No filter
                    // is set unless both list and mode are non-null. The colour is picked for
                    // state, or 0 if none matches.
                    PorterDuff.Mode mode = tintInfo.hasTintMode ? tintInfo.tintMode : tintMode;
                    drawable.setColorFilter(tintList != null && mode != null ? ResourceManagerInternal.getPorterDuffColorFilter(tintList.getColorForState(state, 0), mode) : null);
                } else {
                    // Neither a tint list nor a tint mode is set, so any earlier filter is
                    // removed.
                    drawable.clearColorFilter();
                }

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    // On API 23 and lower, the drawable is asked to redraw itself explicitly.
                    drawable.invalidateSelf();
                }
            }

    }

    /**
     * Delegates to appcompat's shared filter helper under the class lock.
     */
    public static synchronized PorterDuffColorFilter createTintFilter(int color, PorterDuff.Mode tintMode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, tintMode);
    }
}
