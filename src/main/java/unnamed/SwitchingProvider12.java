/*
 * Builds one of several store objects (side effects, action sources, action handlers, use cases)
 * from two injected providers, with the kind chosen by switchId, which is fixed at construction.
 * get() calls firstDependency.get() and then secondDependency.get(), casts each result to the type
 * that id expects, and passes both in that order to the constructor. Ids 0 to 28 each have their
 * own case, and any other value falls to the default. Only id 8 reaches beyond the two providers,
 * reading the application component for a third argument.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper;
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateSectionLegalEntityAccountSideEffect;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.ForDisabledBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.LeaveParkingBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.Notification15MinutesBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationEndBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationRadarBindActionSource;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource.InitCityStubInfoBindActionSource;
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource.SavePasswordBindActionSource;
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.actionhandler.OnCityDisabledActionHandler;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.GetCityEnabledSideEffect;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.GetPinCodeSideEffect;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource.EmailSupportActionSource;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource.GetPhoneCallCenterActionSource;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.SendProblemByEmailBindActionSource;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.domain.InitBitmapsUseCase;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.CheckLegalEntityByVrpBindActionSource;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.CheckVehicleSideEffect;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.SaveVehicleSideEffect;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.VrpValidationSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionhandlers.OutputActionHandler;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickBtnActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickConfirmationOfConditionActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickPaymentMethodActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickVrpActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickZoneNumberActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.bindactionsource.GetUpdatedCostBindActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionBtnSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionParkingTimeSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionTotalCostSideEffect;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.city.GetLastRemoteCityUseCase;
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase;
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpCacheUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayDurationAndNewCostUseCase;
import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase;
import ru.galnelio.domain.usecase.settings.SetNotificationWhenAwayFromParkingPlaceUseCase;
import ru.galnelio.domain.usecase.settings.SetShowForDisabledUseCase;
import ru.galnelio.domain.usecase.settings.SetShowRadarUseCase;
import ru.galnelio.domain.usecase.settings.fifteenminutes.SetNotificationParkingFifteenMinutesUseCase;
import ru.galnelio.domain.usecase.settings.hasexpired.SetNotificationParkingHasExpiredUseCase;
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase;
import ru.galnelio.domain.usecase.vehicle.UpdateVehicleUseCase;

public final class SwitchingProvider12 implements ProviderAlias {

    /**
     * Picks the case in get(); it cannot change after construction.
     */
    public final int switchId;
    /**
     * Supplies the first constructor argument in every case; its result is cast to whatever type
     * the chosen case expects.
     */
    public final Provider firstDependency;
    /**
     * Supplies the second constructor argument in every case, cast the same way as the first.
     */
    public final Provider secondDependency;

    /**
     * switchId comes last in the parameter list but decides the case, and the two providers must
     * yield the types that case casts to.
     */
    public SwitchingProvider12(Provider firstDependency, Provider secondDependency, int switchId) {
        this.switchId = switchId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }


    @Override
    public final Object get() {
        switch (switchId) {
            // Id 0: a mapper first and a PlateNumberFormatter second, the same formatter type that
            // id 19 takes second.
            case 0:
                CostToLegalEntityAccountViewModelMapper costMapper = (CostToLegalEntityAccountViewModelMapper) firstDependency.get();
                PlateNumberFormatter plateFormatter = (PlateNumberFormatter) secondDependency.get();
                return new CreateSectionLegalEntityAccountSideEffect(costMapper, plateFormatter);

            // Ids 1 to 5 all take a ResourceManager first and a settings use case second; only the
            // use case type and the class built change.
            case 1:
                ResourceManager resourceManager = (ResourceManager) firstDependency.get();
                SetShowForDisabledUseCase setShowForDisabledUseCase = (SetShowForDisabledUseCase) secondDependency.get();
                return new ForDisabledBindActionSource(resourceManager, setShowForDisabledUseCase);

            case 2:
                ResourceManager resourceManager2 = (ResourceManager) firstDependency.get();
                SetNotificationWhenAwayFromParkingPlaceUseCase awayUseCase = (SetNotificationWhenAwayFromParkingPlaceUseCase) secondDependency.get();
                return new LeaveParkingBindActionSource(resourceManager2, awayUseCase);

            case 3:
                ResourceManager resourceManager3 = (ResourceManager) firstDependency.get();
                SetNotificationParkingFifteenMinutesUseCase fifteenMinutesUseCase = (SetNotificationParkingFifteenMinutesUseCase) secondDependency.get();
                return new Notification15MinutesBindActionSource(resourceManager3, fifteenMinutesUseCase);

            case 4:
                ResourceManager resourceManager4 = (ResourceManager) firstDependency.get();
                SetNotificationParkingHasExpiredUseCase expiredUseCase = (SetNotificationParkingHasExpiredUseCase) secondDependency.get();
                return new NotificationEndBindActionSource(resourceManager4, expiredUseCase);

            case 5:
                ResourceManager resourceManager5 = (ResourceManager) firstDependency.get();
                SetShowRadarUseCase setShowRadarUseCase = (SetShowRadarUseCase) secondDependency.get();
                return new NotificationRadarBindActionSource(resourceManager5, setShowRadarUseCase);

            // Id 6 reverses the usual order: ApplicationConfig comes first and ResourceManager
            // second.
            case 6:
                ApplicationConfig config = (ApplicationConfig) firstDependency.get();
                ResourceManager resourceManager6 = (ResourceManager) secondDependency.get();
                return new InitCityStubInfoBindActionSource(config, resourceManager6);

            // Id 7: the password change use case first and a PasswordRouter second.
            case 7:
                ChangePasswordUseCase changePasswordUseCase = (ChangePasswordUseCase) firstDependency.get();
                PasswordRouter passwordRouter = (PasswordRouter) secondDependency.get();
                return new SavePasswordBindActionSource(changePasswordUseCase, passwordRouter);

            // Id 8 needs a third argument, read from the application component in ComponentStore
            // on every call rather than from a provider; that component must be an
            // ApplicationComponentImpl or the cast throws.
            case 8:
                AuthRepository cityStateSource = (AuthRepository) firstDependency.get();
                SaveAuthorizedCityUseCase saveAuthorizedCityUseCase = (SaveAuthorizedCityUseCase) secondDependency.get();
                return new SingInByEmailUseCase(cityStateSource, saveAuthorizedCityUseCase,
                        ((ApplicationComponentImpl) ComponentStore.getApplicationComponent()).getAccountMe());

            // Id 9: PhoneRouter first, the same router type that id 14 takes second.
            case 9:
                PhoneRouter phoneRouter = (PhoneRouter) firstDependency.get();
                GetLastRemoteCityUseCase getLastRemoteCityUseCase = (GetLastRemoteCityUseCase) secondDependency.get();
                return new OnCityDisabledActionHandler(phoneRouter, getLastRemoteCityUseCase);

            // Ids 10, 12 and 13 take a plain String from the second provider, cast like any other
            // object.
            case 10:
                CityInteractor cityInteractor = (CityInteractor) firstDependency.get();
                String cityId = (String) secondDependency.get();
                return new GetCityEnabledSideEffect(cityInteractor, cityId);

            // Id 11: the second provider must yield an io.reactivex Scheduler.
            case 11:
                RequestAuthPinCodeUseCase requestAuthPinCodeUseCase = (RequestAuthPinCodeUseCase) firstDependency.get();
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) secondDependency.get();
                return new GetPinCodeSideEffect(requestAuthPinCodeUseCase, scheduler);

            case 12:
                GetCityByIdUseCase getCityByIdUseCase = (GetCityByIdUseCase) firstDependency.get();
                String cityId2 = (String) secondDependency.get();
                return new EmailSupportActionSource(getCityByIdUseCase, cityId2);

            case 13:
                GetConfigByIdRemoteUseCase getConfigByIdRemoteUseCase = (GetConfigByIdRemoteUseCase) firstDependency.get();
                String cityId3 = (String) secondDependency.get();
                return new GetPhoneCallCenterActionSource(getConfigByIdRemoteUseCase, cityId3);

            case 14:
                ResourceManager resourceManager7 = (ResourceManager) firstDependency.get();
                PhoneRouter phoneRouter2 = (PhoneRouter) secondDependency.get();
                return new SendProblemByEmailBindActionSource(resourceManager7, phoneRouter2);

            // Id 15: the first provider supplies an Android Context.
            case 15:
                Context context = (Context) firstDependency.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase = (GetAuthorizedCityUseCase) secondDependency.get();
                return new InitBitmapsUseCase(context, getAuthorizedCityUseCase);

            // Id 16: both the GetLegalEntityByVrp use case and its Cache variant are passed, as
            // separate arguments.
            case 16:
                GetLegalEntityByVrpUseCase getLegalEntityByVrpUseCase = (GetLegalEntityByVrpUseCase) firstDependency.get();
                GetLegalEntityByVrpCacheUseCase getLegalEntityByVrpCacheUseCase = (GetLegalEntityByVrpCacheUseCase) secondDependency.get();
                return new CheckLegalEntityByVrpBindActionSource(getLegalEntityByVrpUseCase, getLegalEntityByVrpCacheUseCase);

            // Id 17: an account vehicle use case first and a ResourceManager second.
            case 17:
                GetAccountVehicleUseCase getAccountVehicleUseCase = (GetAccountVehicleUseCase) firstDependency.get();
                ResourceManager resourceManager8 = (ResourceManager) secondDependency.get();
                return new CheckVehicleSideEffect(getAccountVehicleUseCase, resourceManager8);

            // Id 18: an update use case first and a grants use case second.
            case 18:
                UpdateVehicleUseCase updateVehicleUseCase = (UpdateVehicleUseCase) firstDependency.get();
                GetAllGrantsUseCase getAllGrantsUseCase = (GetAllGrantsUseCase) secondDependency.get();
                return new SaveVehicleSideEffect(updateVehicleUseCase, getAllGrantsUseCase);

            // Id 19: ResourceManager first and PlateNumberFormatter second.
            case 19:
                ResourceManager resourceManager9 = (ResourceManager) firstDependency.get();
                PlateNumberFormatter plateNumberFormatter2 = (PlateNumberFormatter) secondDependency.get();
                return new VrpValidationSideEffect(resourceManager9, plateNumberFormatter2);

            // Id 20: the Output store first and ResourceManager second.
            case 20:
                Output outputStore = (Output) firstDependency.get();
                ResourceManager resourceManager10 = (ResourceManager) secondDependency.get();
                return new OutputActionHandler(outputStore, resourceManager10);

            // Cases 21 to 25 share one shape, a ChangesFlow first and a CoroutineScope
            // second. Only the constructed class differs.
            case 21:
                ChangesFlow changesFlow = (ChangesFlow) firstDependency.get();
                kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) secondDependency.get();
                return new ClickBtnActionSource(changesFlow, scopeHolder);

            case 22:
                ChangesFlow changesFlow2 = (ChangesFlow) firstDependency.get();
                kotlinx.coroutines.CoroutineScope scopeHolder2 = (kotlinx.coroutines.CoroutineScope) secondDependency.get();
                return new ClickConfirmationOfConditionActionSource(changesFlow2, scopeHolder2);

            case 23:
                ChangesFlow changesFlow3 = (ChangesFlow) firstDependency.get();
                kotlinx.coroutines.CoroutineScope scopeHolder3 = (kotlinx.coroutines.CoroutineScope) secondDependency.get();
                return new ClickPaymentMethodActionSource(changesFlow3, scopeHolder3);

            case 24:
                ChangesFlow changesFlow4 = (ChangesFlow) firstDependency.get();
                kotlinx.coroutines.CoroutineScope scopeHolder4 = (kotlinx.coroutines.CoroutineScope) secondDependency.get();
                return new ClickVrpActionSource(changesFlow4, scopeHolder4);

            case 25:
                ChangesFlow changesFlow5 = (ChangesFlow) firstDependency.get();
                kotlinx.coroutines.CoroutineScope scopeHolder5 = (kotlinx.coroutines.CoroutineScope) secondDependency.get();
                return new ClickZoneNumberActionSource(changesFlow5, scopeHolder5);

            // Id 26: the reservation cost use case first and ResourceManager second.
            case 26:
                GetReservationEndedTodayDurationAndNewCostUseCase getReservationEndedTodayDurationAndNewCostUseCase = (GetReservationEndedTodayDurationAndNewCostUseCase) firstDependency.get();
                ResourceManager resourceManager11 = (ResourceManager) secondDependency.get();
                return new GetUpdatedCostBindActionSource(getReservationEndedTodayDurationAndNewCostUseCase, resourceManager11);

            // Id 27 reverses the order used by ids 21 to 25: ResourceManager comes first and
            // ChangesFlow second.
            case 27:
                ResourceManager resourceManager12 = (ResourceManager) firstDependency.get();
                ChangesFlow changesFlow6 = (ChangesFlow) secondDependency.get();
                return new CreateSectionBtnSideEffect(resourceManager12, changesFlow6);

            // Id 28: ResourceManager first and TimeManager second.
            case 28:
                ResourceManager resourceManager13 = (ResourceManager) firstDependency.get();
                TimeManager timeManager = (TimeManager) secondDependency.get();
                return new CreateSectionParkingTimeSideEffect(resourceManager13, timeManager);

            // Any id not matched above, such as 29 or -1, builds CreateSectionTotalCostSideEffect,
            // so an unexpected id still returns an object rather than failing.
            default:
                ResourceManager resourceManager14 = (ResourceManager) firstDependency.get();
                CurrencyResolver currencyResolver = (CurrencyResolver) secondDependency.get();
                return new CreateSectionTotalCostSideEffect(resourceManager14, currencyResolver);
        }
    }
}
