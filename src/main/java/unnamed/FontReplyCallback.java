package unnamed;

import java.util.ArrayList;

/**
 * Takes the result of a font fetch: kind 0 hands it to its FontRequestHandler (no result counts as
 * a font load error, -3); kind 1 completes the fetch of its cache key, handing the result to every
 * reply waiting in FontRequestWorker.pendingReplies.
 */
public final class FontReplyCallback {
    public final Object target;
    public final int kind;

    public FontReplyCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void accept(TypefaceResult result) {
        if (this.kind == 0) {
            ((FontRequestHandler) this.target).deliverResult(result == null ? new TypefaceResult(-3) : result);
            return;
        }
        ArrayList replies;
        synchronized (FontRequestWorker.lock) {
            replies = (ArrayList) FontRequestWorker.pendingReplies.get(this.target);
            if (replies == null) {
                return;
            }
            FontRequestWorker.pendingReplies.remove(this.target);
        }
        for (Object reply : replies) {
            ((FontReplyCallback) reply).accept(result);
        }
    }
}
