package unnamed;

import android.graphics.Typeface;

/**
 * Hands a font request's reply to the caller's {@link FontCallback}, which may be null (then the
 * reply is dropped).
 */
public final class FontCallbackAdapter {
    public final FontCallback callback;

    public FontCallbackAdapter(FontCallback callback) {
        this.callback = callback;
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        if (this.callback != null) {
            this.callback.onFontRetrieved(typeface);
        }
    }

    public void onTypefaceRequestFailed(int reason) {
        if (this.callback != null) {
            this.callback.onFontRetrievalFailed(reason);
        }
    }
}
