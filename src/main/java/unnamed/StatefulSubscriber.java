/*
 * Subscriber that feeds screen-state events back into the state's key constants, where errors go
 * straight to onError. On a new formatter it stores the helper first, because the new KeyHandler
 * is built from the stored field, and refreshes only after that handler is in place.
 */
package unnamed;

public final class StatefulSubscriber extends AppException {
    public final ScreenState2 state;

    public StatefulSubscriber(ScreenState2 screenState2) {
        this.state = screenState2;
    }

    @Override
    public final void onError(Throwable th) {
        ((KeyConstants) this.state.keyConstants).onError(th);
    }

    @Override
    public final void onFormatterChanged(LocalDataHelper cacheFormatter) {
        ScreenState2 screenState2 = this.state;
        screenState2.dataHelper = cacheFormatter;
        BundleSource bundleSource = new BundleSource(1);
        Object obj = screenState2.keyConstants;
        KeyHandlerOptions options = ((KeyConstants) obj).options;
        ((KeyConstants) obj).getClass();
        screenState2.keyHandler = new KeyHandler(screenState2.dataHelper, bundleSource, options);
        ((KeyConstants) screenState2.keyConstants).refresh();
    }
}
