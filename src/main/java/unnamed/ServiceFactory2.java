/*
 * Creates a new object on every get call, choosing the class by kind. Kinds 0, 1 and 2 select
 * DelegatingObserver, ClickEventSource and ClickEmitter, and any other value yields
 * PlaybackEventsRelay. Nothing is cached, so each call returns a distinct instance.
 */
package unnamed;

public final class ServiceFactory2 implements ProviderAlias {

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DelegatingObserver();
            case 1:
                return new ClickEventSource();
            case 2:
                return new ClickEmitter();
            default:
                return new PlaybackEventsRelay();
        }
    }

    public ServiceFactory2(ClickModule provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public final ClickModule provider;
    public final int kind;
}
