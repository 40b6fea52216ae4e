/*
 * Static helpers that forward directly to TextView and View methods for relative (start/end)
 * compound drawables, layout direction, text direction and text locale. Each method passes its
 * arguments through unchanged, so the drawable setters take start, top, end and bottom in that
 * order.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewCompat
{
    public static Drawable[] getRelativeDrawables(final TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }
    public static int getLayoutDirection(final View view) {
        return view.getLayoutDirection();
    }

    public static int getTextDirection(final View view) {
        return view.getTextDirection();
    }

    public static Locale getTextLocale(final TextView textView) {
        return textView.getTextLocale();
    }

    /**
     * Unlike the intrinsic-bounds variants below, this keeps each drawable's existing bounds, so
     * callers must set those bounds first.
     */
    public static void setRelativeDrawables(final TextView textView, final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        textView.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
    }
    /**
     * The ints are drawable resource ids. The platform treats 0 as no drawable at that position.
     */
    public static void setRelativeDrawableResources(final TextView textView, final int n, final int n2, final int n3, final int n4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(n, n2, n3, n4);
    }

    public static void setRelativeDrawablesWithIntrinsicBounds(final TextView textView, final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    public static void setTextDirection(final View view, final int textDirection) {
        view.setTextDirection(textDirection);
    }
}
