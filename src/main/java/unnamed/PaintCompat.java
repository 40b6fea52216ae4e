/*
 * Forwards the glyph check for a string directly to Paint.hasGlyph.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintCompat {

    public static boolean hasGlyph(Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
