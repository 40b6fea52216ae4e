/*
 * Supplies the PayOutputRepository held by the application component through the javax.inject
 * Provider interface, looking it up again on each get().
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentSwitchProvider implements Provider {
    public final int switchId;
    public final ComponentHost component;

    public ComponentSwitchProvider(ComponentHost componentImpl, int i) {
        this.switchId = i;
        this.component = componentImpl;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return provide();
            default:
                return provide();
        }
    }

    public final PayOutputRepository provide() {
        switch (this.switchId) {
            case 0:
                // getAppComponent() must return an ApplicationComponentImpl or the cast throws;
                // the repository then goes through CoroutineUtils2.checkNotNull before it is
                // returned.
                PayOutputRepository payOutputRepository = (PayOutputRepository) ((ApplicationComponentImpl) this.component.getAppComponent()).payOutputRepositoryProvider.get();
                CoroutineUtils2.checkNotNull(payOutputRepository);
                return payOutputRepository;
            default:
                PayOutputRepository payOutputRepository2 = (PayOutputRepository) ((ApplicationComponentImpl) this.component.getAppComponent()).payOutputRepositoryProvider.get();
                CoroutineUtils2.checkNotNull(payOutputRepository2);
                return payOutputRepository2;
        }
    }
}
