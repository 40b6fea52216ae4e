package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * The steps of a font request's reply: kind 0 tells the callback adapter (second) the typeface
 * (third); kind 2, run on the fonts executor, fetches with the task (second) and posts its result to
 * the completion (third) on the handler (first).
 */
public final class FontReplyRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FontReplyRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            ((FontCallbackAdapter) this.second).onTypefaceRetrieved((Typeface) this.third);
            return;
        }
        TypefaceResult result;
        try {
            result = ((Callable<TypefaceResult>) this.second).call();
        } catch (Exception e) {
            // a failed fetch completes with no result
            result = null;
        }
        final TypefaceResult done = result;
        final FontReplyCallback completion = (FontReplyCallback) this.third;
        ((Handler) this.first).post(() -> completion.accept(done));
    }
}
