package unnamed;

/**
 * Kind 4: tells the callback adapter (target) that its font request failed with the code value;
 * owner is the request's FontRequestHandler.
 */
public final class IntReplyRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final int value;
    public final int kind;

    public IntReplyRunnable(Object owner, Object target, int value, int kind) {
        this.owner = owner;
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 4) {
            throw new IllegalStateException("IntReplyRunnable kind " + this.kind);
        }
        ((FontCallbackAdapter) this.target).onTypefaceRequestFailed(this.value);
    }
}
