/*
 * Returns one application-level object for each switchId, chosen by the switch in get(). Ids 0 to
 * 12 each have a branch, and any other value falls through to parkingApi(). Some branches return
 * an accessor result directly, some pass it to Preconditions.checkNotNullFromProvides first, and
 * cases 4, 5 and 7 build a new object from the component's providers on every call. switchId is
 * fixed at construction, so one instance always yields the same kind of object.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.corelegalentity.internal.domain.factory.DateByDayOfWeekUseCase;
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory;
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseTypeUseCase;
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase;

/**
 * Every branch casts component to ApplicationComponentImpl, so any other TicketService fails with
 * ClassCastException on get().
 */
public final class SwitchingProvider14 implements Provider {
    public final TicketService component;
    public final int switchId;

    public SwitchingProvider14(TicketService component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        switch (switchId) {
            // Cases 0, 1 and 12 and the fallback return the accessor result as is, with no
            // checkNotNullFromProvides call.
            case 0: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                return d.staticProviderCacheUseCase();
            }
            case 1: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                return d.timeManager();
            }
            case 2: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                CurrencyResolver instance = d.currencyResolver();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 3: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                // The device manager is reached through MapBindingsKt with the component, not
                // through a field, and then cast to DeviceManager.
                DeviceManager instance = (DeviceManager) MapBindingsKt.getDeviceManagerProvider(d).get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 4: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                // A new DisableCauseFactory is built on each get(). It combines three values read
                // from the component's providers with a fresh DateByDayOfWeekUseCase.
                return new DisableCauseFactory(
                        (ResourceManager) d.resourceManagerProvider.get(),
                        (TimeManager) d.timeManagerProvider.get(),
                        new DateByDayOfWeekUseCase(),
                        (CurrencyResolver) d.currencyResolverProvider.get()
                );
            }
            case 5: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                // This branch is also rebuilt on every get(), over the TimeManager taken from
                // timeManagerProvider.
                return new DisableCauseTypeUseCase(
                        (TimeManager) d.timeManagerProvider.get()
                );
            }
            case 6: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                ErrorHandler instance = d.errorHandler();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 7: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                // A new use case is made per call over the gated-parking repository from the
                // component's provider.
                return new GetGatedParkingCostUseCase(
                        (GatedParkingRepository) d.gatedParkingRepositoryProvider.get()
                );
            }
            case 8: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                PayOutputRepository instance = d.payOutputRepository();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 9: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                // The parking repository comes through StartBindingsKt with the component and is
                // cast before the check.
                ParkingRepository instance = (ParkingRepository) StartBindingsKt.getParkingsRepositoryProvider(d).get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 10: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                ResourceManager instance = d.resourceManager();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 11: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                // The value from subjectProvider is cast to Subject before it is checked and
                // returned.
                Subject instance = (Subject) d.subjectProvider.get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 12: {
                final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
                return d.parkingAreasStorage();
            }
            // Any switchId outside 0 to 12, such as 13 or -1, breaks out here and reaches the
            // parkingApi() return below.
            default:
                break;
        }
        final ApplicationComponentImpl d = (ApplicationComponentImpl) component;
        return d.parkingApi();
    }
}
