package unnamed;

import javax.inject.Provider;

/**
 * providerId 0 yields the shared dependency, and any other id yields the refill output. Both are
 * null-checked after the cast to ApplicationComponentImpl.
 */
public final class PaymentProvider implements Provider {

    public final RefillSuccessDependencies component;
    public final int providerId;

    public PaymentProvider(RefillSuccessDependencies component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0: {
                ErrorHandler dependency = ((ApplicationComponentImpl) component).getErrorHandler();
                Preconditions.checkNotNull(dependency);
                return dependency;
            }
            default: {
                RefillSuccessfulOutput output = PaymentBindingsKt.getRefillSuccessfulOutputProvider((ApplicationComponentImpl) component).get();
                Preconditions.checkNotNull(output);
                return output;
            }
        }
    }
}
