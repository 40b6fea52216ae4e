package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Told, on the main thread, the typeface that a font request gave or why it gave none (the reason
 * codes of {@link TypefaceResult}).
 */
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void postTypefaceOnMainThread(final Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrieved(typeface));
    }

    public final void postIntOnMainThread(final int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(reason));
    }
}
