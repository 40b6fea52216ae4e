/*
 * A BaseNode carrying a label and a ResponseHandler2 delegate; both ItemSources go to the
 * superclass, and getType always reports 22.
 */
package unnamed;

public final class SubscriptionTask extends BaseNode {
    public final ResponseHandler2 delegate;
    public final String label;

    public SubscriptionTask(String label, ResponseHandler2 delegate, ItemSource pool, ItemSource loader) {
        super(pool, loader);
        this.delegate = delegate;
        this.label = label;
    }

    public @Override int getType() {;
        return 22;
    }
}
