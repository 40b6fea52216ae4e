/*
 * Resolves one of two dependencies from a component cast to ApplicationComponentImpl. Id 0 gives
 * the error handler, and any other id, such as 1 or -1, gives the lost-ticket output. Both pass
 * through checkNotNull before being returned.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenDependencyProvider implements Provider {

    public final ComponentSource component;
    public final int providerId;

    public ScreenDependencyProvider(ComponentSource component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public Object get() {
        // The component is cast to ApplicationComponentImpl, so other implementations fail with
        // ClassCastException.
        switch (providerId) {
            case 0: {
                ErrorHandler dependency = ((ApplicationComponentImpl) component).getErrorHandler();
                Preconditions.checkNotNull(dependency);
                return dependency;
            }
            default: {
                LostTicketOutput screenDependency = (LostTicketOutput) ((ApplicationComponentImpl) component).lostTicketOutputProvider.get();
                Preconditions.checkNotNull(screenDependency);
                return screenDependency;
            }
        }
    }
}
