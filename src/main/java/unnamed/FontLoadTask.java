package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * A font fetch to run on the fonts executor: kind 0 for a blocking request that waits with a
 * timeout, kind 1 for an asynchronous one; both fetch the query in the style.
 */
public final class FontLoadTask implements Callable<TypefaceResult> {
    public final String cacheKey;
    public final Context context;
    public final FontQuery query;
    public final int style;
    public final int kind;

    public FontLoadTask(String cacheKey, Context context, FontQuery query, int style, int kind) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.query = query;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public TypefaceResult call() {
        return FontRequestWorker.loadFont(this.cacheKey, this.context, this.query, this.style);
    }
}
