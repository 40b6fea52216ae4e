/*
 * Builds objects for a dependency-injection graph. The constructor fixes a kind number and one
 * upstream Provider. Each get call fetches that provider's value, casts it to the single
 * dependency type that the chosen class needs, and returns a new instance of that class. The kind
 * therefore decides both the cast and the class, across 29 numbered kinds plus a default. If the
 * provider yields a different type, the failure is a ClassCastException at get time, not at
 * construction.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.SendPinCodeActionSource;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.BackPinCodeSideEffect;
import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.store.bindactionsource.CloseScreenBindActionSource;
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.store.sideeffect.ExitScreenSideEffect;
import ru.garrotor.fedfeaturesupport.internal.domain.usecase.GetSupportItemsUseCase;
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickBackActionHandler;
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickChatBotActionHandler;
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickFeedbackActionHandler;
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionhandler.AnalyticsComParkingSuccessfulScanTicketActionHandler;
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionsource.GetCurrentCityActionSource;
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.BackBindActionSource;
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.ClickLostTicketBindActionSource;
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.ClickScannerBindActionSource;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionhandler.ClickSelectedCorporationVehicleActionHandler;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.LegalEntityActionSource;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.ClearEditedVrpBindActionSource;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.SaveEditedVrpBindActionSource;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.ExitScreenEditVehicleSideEffect;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.SavedSuccessfullyBindActionSource;
import ru.garrotor.fedfeaturevehicles.internal.domain.usecase.UpdateVehiclesUseCase;
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetDefaultVehicleColorActionSource;
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetRestrictionTypesActionSource;
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.UpdateTimezoneActionSource;
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.BackSideEffect;
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.EditVehicleSideEffect;
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.NewVehicleSideEffect;
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.SaveVehiclesSideEffect;
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.SelectedVehicleSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetAccountActionSource;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerScanSuccessfulUseCase;
import ru.galnelio.domain.usecase.auth.SendAuthPinCodeUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.editvrp.SaveEditedVrpUseCase;
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase;

public final class FactoryProvider implements ProviderAlias {
    /**
     * Values 0 to 28 select the matching case. Every other value, negatives included, builds
     * GetAccountActionSource.
     */
    public final int kind;
    /**
     * Queried once per get call and not cached here, so the provider's own scope decides whether
     * the dependency is shared.
     */
    public final Provider provider;

    @Override
    public final Object get() {
        // Nothing is cached, so two calls with the same kind return two separate instances.
        switch (this.kind) {
            // Kind 0 takes SendAuthPinCodeUseCase and kind 1 takes PhoneRouter.
            case 0:
                return new SendPinCodeActionSource((SendAuthPinCodeUseCase) this.provider.get());
            case 1:
                return new BackPinCodeSideEffect((PhoneRouter) this.provider.get());
            // Kinds 2 and 3 build two different classes that share the simple name
            // CloseScreenBindActionSource. They come from different packages and take different
            // dependency types, RouterAware and Routable, which is why kind 3 needs the fully
            // qualified name.
            case 2:
                return new CloseScreenBindActionSource((RouterAware) this.provider.get());
            case 3:
                return new ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.store.bindactionsource.CloseScreenBindActionSource((Routable) this.provider.get());
            case 4:
                return new ExitScreenSideEffect((RefillSuccessfulOutput) this.provider.get());
            // Kind 5 builds a use case rather than a store component, wrapping SupportRepository.
            case 5:
                return new GetSupportItemsUseCase((SupportRepository) this.provider.get());
            // Kinds 6 to 8 each build a different handler over the same SupportOutputBus type.
            case 6:
                return new ClickBackActionHandler((SupportOutputBus) this.provider.get());
            case 7:
                return new ClickChatBotActionHandler((SupportOutputBus) this.provider.get());
            case 8:
                return new ClickFeedbackActionHandler((SupportOutputBus) this.provider.get());
            case 9:
                return new AnalyticsComParkingSuccessfulScanTicketActionHandler((AnalyticsComParkingQrScannerScanSuccessfulUseCase) this.provider.get());
            // Kind 10 wraps GetAuthorizedCityUseCase, not the GetActualCityUseCase that kind 21
            // uses.
            case 10:
                return new GetCurrentCityActionSource((GetAuthorizedCityUseCase) this.provider.get());
            // Kinds 11 to 13 all take TicketScope. Kind 14 builds a different BackBindActionSource
            // class from another package and feeds it LostTicketOutput, so its name must stay
            // fully qualified.
            case 11:
                return new BackBindActionSource((TicketScope) this.provider.get());
            case 12:
                return new ClickLostTicketBindActionSource((TicketScope) this.provider.get());
            case 13:
                return new ClickScannerBindActionSource((TicketScope) this.provider.get());
            case 14:
                return new ru.garrotor.fedfeatureticket.lostticket.internal.presentation.store.bindactionsource.BackBindActionSource((LostTicketOutput) this.provider.get());
            case 15:
                return new ClickSelectedCorporationVehicleActionHandler((ActionOutput.ClickSelectedCorporationVehicleActionOutput) this.provider.get());
            // Kind 16 and the default both take GetAccountLocalUseCase but build different
            // classes. Confusing 16 with an unlisted kind therefore raises no cast error and
            // quietly changes the result.
            case 16:
                return new LegalEntityActionSource((GetAccountLocalUseCase) this.provider.get());
            // Kinds 17 and 18 wrap the same SaveEditedVrpUseCase type, and kinds 19 and 20 both
            // take EditVehicleOutput.
            case 17:
                return new ClearEditedVrpBindActionSource((SaveEditedVrpUseCase) this.provider.get());
            case 18:
                return new SaveEditedVrpBindActionSource((SaveEditedVrpUseCase) this.provider.get());
            case 19:
                return new ExitScreenEditVehicleSideEffect((EditVehicleOutput) this.provider.get());
            case 20:
                return new SavedSuccessfullyBindActionSource((EditVehicleOutput) this.provider.get());
            case 21:
                return new GetDefaultVehicleColorActionSource((GetActualCityUseCase) this.provider.get());
            case 22:
                return new GetRestrictionTypesActionSource((GetZoneByNumberLocalUseCase) this.provider.get());
            case 23:
                return new UpdateTimezoneActionSource((GetConfigLocalUseCase) this.provider.get());
            // Kinds 24, 25, 26 and 28 take VehicleSelectOutput. Kind 27 sits among them but takes
            // UpdateVehiclesUseCase, so renumbering must keep that exception.
            case 24:
                return new BackSideEffect((VehicleSelectOutput) this.provider.get());
            case 25:
                return new EditVehicleSideEffect((VehicleSelectOutput) this.provider.get());
            case 26:
                return new NewVehicleSideEffect((VehicleSelectOutput) this.provider.get());
            case 27:
                return new SaveVehiclesSideEffect((UpdateVehiclesUseCase) this.provider.get());
            case 28:
                return new SelectedVehicleSideEffect((VehicleSelectOutput) this.provider.get());
            // Reached by kind 29 and by any other value outside 0 to 28.
            default:
                return new GetAccountActionSource((GetAccountLocalUseCase) this.provider.get());
        }
    }

    /**
     * Arguments come in the order provider then kind, the reverse of the field order.
     */
    public FactoryProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
