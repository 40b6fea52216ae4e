/*
 * Builds the provider chain for the refill-successful screen and injects its view controller into
 * the fragment. The constructor runs in dependency order: the context provider, then a repository
 * from payment provider 1, then a use case over context, repository and payment provider 0, then
 * the view model over that use case. inject() calls viewModelProvider.get() and casts the result.
 */
package unnamed;

import javax.inject.Provider;
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view.RefillSuccessfulFragment;
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.viewcontroller.RefillSuccessfulViewController;

public final class ProviderHolder3 implements RefillSuccessfulComponent {
    public Provider contextProvider;
    public Provider repositoryProvider;
    public Provider useCaseProvider;
    public Provider viewModelProvider;

    public ProviderHolder3(RefillSuccessfulModule module, RefillSuccessDependencies component) {
        this.contextProvider = ProviderFactory3.create(new MultiplexFunction(module, 15));

        PaymentProvider useCase1 = new PaymentProvider(component, 1);
        this.repositoryProvider = ProviderFactory3.create(new RefillSuccessfulFactory(module, useCase1, 0));

        PaymentProvider repository = new PaymentProvider(component, 0);
        // Both fields read here are set above, and reordering these steps would pass null into the
        // use case.
        this.useCaseProvider = ProviderFactory3.create(
            new SwitchingProvider8(module, this.contextProvider, this.repositoryProvider, repository, 15));

        this.viewModelProvider = ProviderFactory3.create(
            new RefillSuccessfulFactory(module, this.useCaseProvider, 1));
    }

    @Override
    public void inject(RefillSuccessfulFragment fragment) {
        fragment.viewController = (RefillSuccessfulViewController) this.viewModelProvider.get();
    }
}
