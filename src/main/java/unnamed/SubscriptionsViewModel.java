/*
 * Cancels each subscription stored in the keyed array when the ViewModel is cleared, then empties
 * that array in place by nulling its slots and resetting its count and garbage flag.
 */
package unnamed;

/**
 * ViewModel — освобождает все подписки при очистке.
 */
public final class SubscriptionsViewModel extends ViewModel {

    public final KeyedArray subscriptions = new KeyedArray();
    public boolean disposed = false;

    /**
     * Отменить все подписки.
     */
    @Override
    public final void clear() {

        KeyedArray subscriptions = this.subscriptions;
        int i = 0;

        for (int count = subscriptions.size(); i < count; ++i) {
            org.reactivestreams.Subscription disposable = (org.reactivestreams.Subscription) subscriptions.valueAt(i);
            disposable.cancel();
        }

        // Nulling the slots drops the array's references to the cancelled subscriptions, and a
        // count of 0 makes it read as empty.
        i = subscriptions.count;
        Object[] objects = subscriptions.values;

        for (int count = 0; count < i; ++count) {
            objects[count] = null;
        }

        subscriptions.count = 0;
        subscriptions.garbage = false;

    }

    public static final ConfigAndFactory EMPTY;

    static {
        EMPTY = new ConfigAndFactory();
    }
}
