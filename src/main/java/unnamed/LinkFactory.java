package unnamed;

import javax.inject.Provider;

import ru.galnelio.corepresentation.mapper.fine.FineMapper;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.ClickRetryPhotoActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.OnClickPaySideEffect;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.UpdateFineDetailUiSideEffect;

/**
 * The fine detail graph's factory of the bindings that take two providers; the kind picks which
 * object get() builds, fresh on each call (ViewModelGraph passes 27 to 29).
 */
public final class LinkFactory implements ProviderAlias {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public LinkFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 27:
                // The retry clicks' flow (ModuleProvider 1, one per graph) and the screen's scope.
                return new ClickRetryPhotoActionSource(
                        (ChangesFlow) first.get(),
                        (kotlinx.coroutines.CoroutineScope) second.get());
            case 28:
                return new OnClickPaySideEffect(
                        (FineOutput) first.get(),
                        (SaveSelectedPaymentMethodUseCase) second.get());
            default:
                return new UpdateFineDetailUiSideEffect(
                        (ResourceManager) first.get(),
                        (FineMapper) second.get());
        }
    }
}
