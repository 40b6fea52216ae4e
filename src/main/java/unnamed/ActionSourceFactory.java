/*
 * Builds one of thirty store components from a single injected Provider: action sources, bind
 * action sources, side effects, action handlers, pay-params builders, and a few UI and use-case
 * helpers. The int chosen at construction picks the class. Each get() call pulls the dependency
 * from the provider, casts it to the type that class's constructor takes, and returns a new
 * instance. So one factory class serves many dependency bindings, each created with its own
 * variant number and a provider of the matching type.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetConfigActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetSelectedVehicleActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetSelectedZoneActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.PayActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.PaymentMethodActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.bindactionsource.GetNewZoneBindActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateContentSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionPaymentMethodSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionZoneSideEffect;
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionhandlers.OutputActionHandler;
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetAccountActionSource;
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetReservationsEndedTodayActionSource;
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.SyncReservationsEndedTodayActionSource;
import ru.garrotor.fixparking.fixparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource;
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetDefaultColorActionSource;
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase;
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionsource.GetLocationForSearchActionSource;
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SearchItemUiCreator;
import ru.garrotor.onboarding.internal.presentation.store.actionhandler.NextScreenClickActionHandler;
import ru.galnelio.corepayment.RefillAccountFacade;
import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder;
import ru.galnelio.corepayment.internal.domain.ComParkingPayParamsBuilder;
import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder;
import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder;
import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.ReloadGrantsBindActionSource;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.ReloadUserAccountBindActionSource;
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationsEndedTodayUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase;
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase;

public final class ActionSourceFactory implements ProviderAlias {
    // selects which object get() builds from the provided dependency
    public final int variant;
    /**
     * Supplies the one constructor argument. get() calls provider.get() on every invocation, so
     * whether the built objects share that argument depends on this provider, not on the factory.
     */
    public final Provider provider;

    /**
     * Arguments come provider first, variant second. The variant is not checked here: a number
     * outside 0 to 28 is accepted and later selects the default branch.
     */
    public ActionSourceFactory(Provider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    @Override // unnamed.ProviderAlias
    public final Object get() {
        // Each branch casts the raw provider result, and the cast is only checked at runtime.
        // Pairing a variant with a provider of the wrong type therefore fails with
        // ClassCastException when get() is called, not at construction. Example:
        // ActionSourceFactory(p, 5).get() calls p.get(), casts it to GetZoneByNumberLocalUseCase
        // and returns a new GetNewZoneBindActionSource.
        switch (this.variant) {
            case 0:
                // Variants 0, 11 and 16 build three different classes all named
                // GetConfigActionSource, from the completedreservation, fixparking and
                // parkingfixed packages, and each is fed a GetConfigLocalUseCase. The later two
                // are written fully qualified because the import covers only this one.
                return new GetConfigActionSource((GetConfigLocalUseCase) this.provider.get());
            case 1:
                return new GetSelectedVehicleActionSource((VehicleOutputRepository) this.provider.get());
            case 2:
                return new GetSelectedZoneActionSource((ZoneOutputRepository) this.provider.get());
            case 3:
                return new PayActionSource((PayOutputRepository) this.provider.get());
            case 4:
                return new PaymentMethodActionSource((ContextHolder) this.provider.get());
            case 5:
                return new GetNewZoneBindActionSource((GetZoneByNumberLocalUseCase) this.provider.get());
            case 6:
                return new CreateContentSideEffect((ResourceManager) this.provider.get());
            case 7:
                return new CreateSectionPaymentMethodSideEffect((PaymentMethodToViewModelMapper) this.provider.get());
            case 8:
                return new CreateSectionZoneSideEffect((Context) this.provider.get());
            case 9:
                // Variants 9, 15 and 19 likewise build three distinct OutputActionHandler classes,
                // each taking a different dependency type: ActionOutput, ConfigInstance and
                // OutputSink.
                return new OutputActionHandler((ActionOutput) this.provider.get());
            case 10:
                return new GetAccountActionSource((GetAccountLocalUseCase) this.provider.get());
            case 11:
                return new ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetConfigActionSource((GetConfigLocalUseCase) this.provider.get());
            case 12:
                return new GetReservationsEndedTodayActionSource((GetReservationsEndedTodayUseCase) this.provider.get());
            case 13:
                return new SyncReservationsEndedTodayActionSource((SyncReservationsEndedTodayUseCase) this.provider.get());
            case 14:
                return new TimeTickBindActionSource((TimeManager) this.provider.get());
            case 15:
                return new ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionhandlers.OutputActionHandler((ConfigInstance) this.provider.get());
            case 16:
                return new ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetConfigActionSource((GetConfigLocalUseCase) this.provider.get());
            case 17:
                return new GetDefaultColorActionSource((GetActualCityUseCase) this.provider.get());
            case 18:
                return new SortSearchItemsByDistanceUseCase((DistanceCalculator) this.provider.get());
            case 19:
                return new ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionhandler.OutputActionHandler((OutputSink) this.provider.get());
            case 20:
                return new GetLocationForSearchActionSource((GetLastLocationUseCase) this.provider.get());
            case 21:
                return new SearchItemUiCreator((CurrencyResolver) this.provider.get());
            case 22:
                return new NextScreenClickActionHandler((OnboardingRouter) this.provider.get());
            case 23:
                // Variants 6 and 23 to 27 all cast to ResourceManager, so a provider bound for one
                // of them fits the others as well. Variants 23 to 27 build the five pay-params
                // builders.
                return new AbonementPayParamsBuilder((ResourceManager) this.provider.get());
            case 24:
                return new ComParkingPayParamsBuilder((ResourceManager) this.provider.get());
            case 25:
                return new ExpandOptionPayParamsBuilder((ResourceManager) this.provider.get());
            case 26:
                return new FinePayParamsBuilder((ResourceManager) this.provider.get());
            case 27:
                return new RefillPayParamsBuilder((ResourceManager) this.provider.get());
            case 28:
                return new ReloadGrantsBindActionSource((SyncAccountMeAndUpdateGrantsUseCase) this.provider.get());
            default:
                // Reached for any variant not matched above, including 29 and negative numbers.
                // For example, variant 42 builds a ReloadUserAccountBindActionSource from a
                // RefillAccountFacade.
                return new ReloadUserAccountBindActionSource((RefillAccountFacade) this.provider.get());
        }
    }
}
