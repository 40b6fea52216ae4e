/*
 * Returns one dependency from the application component on each get() call, choosing it by kind.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Hands out one dependency from the component, chosen by kind. Every branch casts the holder to
 * ApplicationComponentImpl, so any other holder fails at get().
 */
public final class ComponentProvider2 implements Provider {
    /**
     * 0 gives getAccountLocal(), 1 gives getActualCity(), 2 gives getConfigLocal() and 3 gives
     * getErrorHandler(). Any other value reads configInstanceProvider.
     */
    public final int kind;
    public final ComponentSource component;

    @Override
    public final Object get() {
        final int n = this.kind;
        final ComponentSource component = this.component;
        switch (n) {
            // Only this branch and case 3 pass their result through Preconditions.checkNotNull.
            // Cases 0 to 2 return the component's value directly.
            default: {
                final ConfigInstance configInstance;
                configInstance = (ConfigInstance) ((ApplicationComponentImpl) component).configInstanceProvider.get();
                Preconditions.checkNotNull(configInstance);
                return configInstance;
            }
            case 3: {
                final ErrorHandler errorHandler;
                errorHandler = ((ApplicationComponentImpl) component).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            }
            case 2: {
                return ((ApplicationComponentImpl) component).getConfigLocal();
            }
            case 1: {
                return ((ApplicationComponentImpl) component).getActualCity();
            }
            case 0: {
                return ((ApplicationComponentImpl) component).getAccountLocal();
            }
        }
    }

    public ComponentProvider2(final ComponentSource component, final int kind) {
        this.kind = kind;
        this.component = component;
    }
}
