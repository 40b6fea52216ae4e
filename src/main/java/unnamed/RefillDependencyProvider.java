package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.locale.GetSystemLanguageUseCase;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.EnteredSumMapper;

/**
 * The refill graph's (ViewModelComponent's) three-provider binding: id 0, the only one it asks for,
 * builds the entered-sum mapper from resources, currency and the system language. Each call
 * builds a new instance.
 */
public final class RefillDependencyProvider implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int id;

    public RefillDependencyProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        if (id == 0) {
            return new EnteredSumMapper((ResourceManager) firstProvider.get(), (CurrencyResolver) secondProvider.get(),
                    (GetSystemLanguageUseCase) thirdProvider.get());
        }
        throw new IllegalArgumentException("Unknown id " + id);
    }
}
