package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font fetch: the typeface (resultCode 0), or no typeface and why (-1 provider not
 * found, -2 wrong certificates, -3 font load error, 1 font not found, other provider codes).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public TypefaceResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public boolean isSuccess() {
        return this.resultCode == 0;
    }
}
