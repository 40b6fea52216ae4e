/*
 * Builds one fine-detail screen object per get() call. The kind chooses the class, and the
 * provider supplies its single constructor argument, whose object is fetched once and cast to the
 * type that class needs.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionhandler.OutputActionHandler;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.GetPaymentMethodActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.PayResultActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.BackBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.ChangePayMethodBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.MapToOpenPhotoGallerySideEffect;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.SuccessfulPayFineSideEffect;

/**
 * The fine detail graph's factory of the bindings that take one provider; the kind picks which
 * object get() builds, fresh on each call (ViewModelGraph passes 20 to 26).
 */
public final class UnaryFactory implements ProviderAlias {
    /**
     * The provider's value must match the cast of the chosen kind, or get() throws
     * ClassCastException.
     */
    public final Provider provider;
    /**
     * Kinds 20 to 25 each name one class. Kind 26, and any other value, falls to the default
     * branch.
     */
    public final int kind;

    public UnaryFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // provider.get() is called on each invocation, so each built object receives whatever the
        // provider returns at that moment.
        switch (kind) {
            case 20:
                return new OutputActionHandler((FineOutput) provider.get());
            case 21:
                return new GetPaymentMethodActionSource((ContextHolder) provider.get());
            case 22:
                return new PayResultActionSource((PayOutputRepository) provider.get());
            case 23:
                return new BackBindActionSource((FineOutput) provider.get());
            case 24:
                return new ChangePayMethodBindActionSource((FineOutput) provider.get());
            case 25:
                return new MapToOpenPhotoGallerySideEffect((ResourceManager) provider.get());
            // Any kind that no case matches, 26 or otherwise, builds a
            // SuccessfulPayFineSideEffect.
            default:
                return new SuccessfulPayFineSideEffect((FineOutput) provider.get());
        }
    }
}
