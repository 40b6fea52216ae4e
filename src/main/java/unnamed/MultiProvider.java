/*
 * Acts as one Provider that can build any of twenty-three object types, with the type chosen by a
 * caseIndex fixed at construction. Each case takes its five constructor arguments from the stored
 * providers in slot order. It casts them to that constructor's parameter types and returns a new
 * instance on every get call. The class keeps no other state. Correct results depend on the caller
 * pairing each caseIndex with providers whose results match that case's slot types.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.garrotor.featuremain.main.store.actionsource.CheckDisabledCityActionSource;
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase;
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchBindActionSource;
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator;
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.UpdateUiSideEffect;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.PayAbonementResultSuccessfulSideEffect;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.PayAbonementSideEffect;
import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase;
import ru.garrotor.fedfeaturecityselection.internal.domain.HasPermissionsBeenRequestedUseCase;
import ru.garrotor.fedfeaturecityselection.internal.domain.SetHasPermissionsBeenRequestedUseCase;
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper;
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper;
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.RequestPermissionsBindActionSource;
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.GetCitiesSideEffect;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.RequestDataFinesActionSource;
import ru.garrotor.fedfeaturemap.main.internal.domain.CheckBubbleWithAvailabilityNotificationsShowNeededUseCase;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.FirstSyncFineActionSource;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.GetReservationBindActionSource;
import ru.garrotor.fedfeaturepaymenthistory.ComParkingPaymentToPaymentViewModelMapper;
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase;
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.actionsource.GetContentActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.PayByPaymentMethodSideEffect;
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateListAdapterSideEffect;
import ru.garrotor.fedfeaturesettings.internal.domain.NotificationSettingsCreateUiUseCase;
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.NotificationSettingsInitBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams;
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.GetCostBindActionSource;
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SearchParkingUseCase;
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.bindactionsource.SearchParkingBindActionSource;
import ru.garrotor.onboarding.internal.presentation.store.sideeffect.PrepareForNextScreenSideEffect;
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory;
import ru.galnelio.coreui.helper.SearchHelper;
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.data.mapper.legalentity.FailedLimitDataMapper;
import ru.galnelio.data.mapper.legalentity.LegalEntityDataMapper;
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverInfoDataMapper;
import ru.galnelio.data.mapper.mapitem.ParkingRealmToMapItemMapper;
import ru.galnelio.data.mapper.mapobject.CongestionMapper;
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.mapobject.SpaceMapper;
import ru.galnelio.data.mapper.parking.AddressJsonMapper;
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityMapper;
import ru.galnelio.data.mapper.price.PricesJsonMapper;
import ru.galnelio.data.mapper.reservation.ReservationGrantDataMapper;
import ru.galnelio.data.mapper.reservation.ReservationIntervalsDataMapper;
import ru.galnelio.data.mapper.reservation.UpdatedCostDataMapper;
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase;
import ru.galnelio.domain.usecase.account.FedSignOutUseCase;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.LogoutUseCase;
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase;
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.GetCitiesUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase;
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase;
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase;
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase;
import ru.galnelio.domain.usecase.fine.GetFirstTwentyFinesUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase;
import ru.galnelio.domain.usecase.notification.CheckNotificationPermissionUseCase;
import ru.galnelio.domain.usecase.onboarding.SetIsNeedShowOnboardingUseCase;
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase;
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase;
import ru.galnelio.domain.usecase.paymentmethods.IsBenefitPaymentAvailableFromInternalAccountUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase;
import ru.galnelio.domain.usecase.search.SearchUseCase;
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase;
import ru.galnelio.domain.usecase.settings.CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase;
import ru.galnelio.domain.usecase.settings.CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase;
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase;
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase;
import ru.galnelio.domain.usecase.settings.hasexpired.CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase;
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase;

public final class MultiProvider implements ProviderAlias {
    /**
     * Fixed at construction. Values 0 to 21 pick a dedicated case in get, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The providers are declared out of slot order here. Only the constructor's parameter order
     * decides which slot each one fills, and get always reads them as first, second, third,
     * fourth, fifth.
     */
    public final Provider firstProvider;
    public final Provider fifthProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs. A
     * provider passed in the wrong position is not detected here; it surfaces only as a
     * ClassCastException when get casts its result.
     */
    public MultiProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    /**
     * Builds a fresh object on every call and caches nothing. Each case calls all five providers
     * exactly once, left to right as Java evaluates constructor arguments. If one provider throws,
     * the later ones are not called and nothing is built. For example, caseIndex 2 calls the
     * providers for ResourceManager, CurrencyResolver, the benefit-availability use case,
     * PlateNumberFormatter and GetAuthorizedCityUseCase in that order, then returns an
     * UpdateUiSideEffect.
     */
    @Override
    public final Object get() {
        // Raw Provider results are plain Objects, so every argument needs an explicit cast to its
        // constructor parameter type.
        switch (this.caseIndex) {
            case 0:
                // Four use cases fill slots one to four, and the fifth slot must supply the
                // ActionContextScope.
                return new CheckDisabledCityActionSource((GetActualCityUseCase) this.firstProvider.get(), (FedSignOutUseCase) this.secondProvider.get(), (ClearMapObjectsUseCase) this.thirdProvider.get(), (LogoutUseCase) this.fourthProvider.get(), (ActionContextScope) this.fifthProvider.get());
            case 1:
                // Builds the featuresearch search source. Case 18 builds a similar source, but
                // with fixparking's own sort use case and item creator in slots four and five, so
                // those two providers cannot be shared between the cases.
                return new SearchBindActionSource((ResourceManager) this.firstProvider.get(), (SearchUseCase) this.secondProvider.get(), (SearchHelper) this.thirdProvider.get(), (SortSearchItemsByDistanceUseCase) this.fourthProvider.get(), (SearchItemUiCreator) this.fifthProvider.get());
            case 2:
                // Cases 2, 3 and 14 all take ResourceManager, CurrencyResolver,
                // PlateNumberFormatter and GetAuthorizedCityUseCase in slots one, two, four and
                // five. They differ only in what slot three supplies.
                return new UpdateUiSideEffect((ResourceManager) this.firstProvider.get(), (CurrencyResolver) this.secondProvider.get(), (IsBenefitPaymentAvailableFromInternalAccountUseCase) this.thirdProvider.get(), (PlateNumberFormatter) this.fourthProvider.get(), (GetAuthorizedCityUseCase) this.fifthProvider.get());
            case 3:
                return new PayAbonementResultSuccessfulSideEffect((ResourceManager) this.firstProvider.get(), (CurrencyResolver) this.secondProvider.get(), (ActionOutput) this.thirdProvider.get(), (PlateNumberFormatter) this.fourthProvider.get(), (GetAuthorizedCityUseCase) this.fifthProvider.get());
            case 4:
                // Unlike case 3, ActionOutput moves to slot one here, and ResourceManager,
                // CurrencyResolver and PlateNumberFormatter shift to slots three, four and five.
                return new PayAbonementSideEffect((ActionOutput) this.firstProvider.get(), (SaveSelectedPaymentMethodUseCase) this.secondProvider.get(), (ResourceManager) this.thirdProvider.get(), (CurrencyResolver) this.fourthProvider.get(), (PlateNumberFormatter) this.fifthProvider.get());
            case 5:
                // Slot one must yield an Android Context; the other four slots supply
                // permission-related use cases.
                return new RequestPermissionsBindActionSource((Context) this.firstProvider.get(), (HasPermissionsBeenRequestedUseCase) this.secondProvider.get(), (SetHasPermissionsBeenRequestedUseCase) this.thirdProvider.get(), (CheckLocationPermissionUseCase) this.fourthProvider.get(), (CheckNotificationPermissionUseCase) this.fifthProvider.get());
            case 6:
                // ApplicationConfig comes first, followed by two pairs, each a city use case and
                // then its matching view-model mapper.
                return new GetCitiesSideEffect((ApplicationConfig) this.firstProvider.get(), (GetCitiesUseCase) this.secondProvider.get(), (CityToViewModelMapper) this.thirdProvider.get(), (GetCitiesWithDistanceUseCase) this.fourthProvider.get(), (CityWithDistanceToViewModelMapper) this.fifthProvider.get());
            case 7:
                return new RequestDataFinesActionSource((GetAllFineWithCheckLastSyncTimeUseCase) this.firstProvider.get(), (GetFinesLocalUseCase) this.secondProvider.get(), (GetUserDocumentsUseCase) this.thirdProvider.get(), (GetAccountLocalUseCase) this.fourthProvider.get(), (GetConfigLocalUseCase) this.fifthProvider.get());
            case 8:
                return new CheckBubbleWithAvailabilityNotificationsShowNeededUseCase((CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase) this.firstProvider.get(), (CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase) this.secondProvider.get(), (CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase) this.thirdProvider.get(), (CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase) this.fourthProvider.get(), (SetAppSettingsSectionViewedUseCase) this.fifthProvider.get());
            case 9:
                // The fifth result is unboxed with longValue, so its provider must return a
                // non-null Long. Null throws NullPointerException, and a value of any other type
                // throws ClassCastException.
                return new FirstSyncFineActionSource((TimeManager) this.firstProvider.get(), (AppSettingsRepository) this.secondProvider.get(), (GetFirstTwentyFinesUseCase) this.thirdProvider.get(), (GetEvacuationsUseCase) this.fourthProvider.get(), ((Long) this.fifthProvider.get()).longValue());
            case 10:
                // TimeManager sits in slot three here, not slot one as in case 9.
                return new GetReservationBindActionSource((GetReservationLocalByIdUseCase) this.firstProvider.get(), (GetVehicleWithDefaultFlagByVrpLocalUseCase) this.secondProvider.get(), (TimeManager) this.thirdProvider.get(), (SelectReservationOutput) this.fourthProvider.get(), (GetAuthorizedCityUseCase) this.fifthProvider.get());
            case 11:
                return new GetContentActionSource((GetComParkingPaymentsUseCase) this.firstProvider.get(), (GetConfigLocalUseCase) this.secondProvider.get(), (ComParkingPaymentToPaymentViewModelMapper) this.thirdProvider.get(), (ResourceManager) this.fourthProvider.get(), (CurrencyResolver) this.fifthProvider.get());
            case 12:
                // Cases 12 and 17 take the same five argument types in the same order. They build
                // two different GetDefaultPaymentMethodActionSource classes, one from the refill
                // package and one from completedreservation.
                return new GetDefaultPaymentMethodActionSource((PaymentMethodToViewModelMapper) this.firstProvider.get(), (GetSelectedPayMethodWrapperUseCase) this.secondProvider.get(), (GetPayMethodWrappersLocalUseCase) this.thirdProvider.get(), (GooglePayStatusProvider) this.fourthProvider.get(), (GetConfigLocalUseCase) this.fifthProvider.get());
            case 13:
                // Here the usual slot order is rearranged, with PaymentMethodScope first and
                // the UI Scheduler second, so providers cannot be copied from case 12.
                return new PayByPaymentMethodSideEffect((PaymentMethodScope) this.firstProvider.get(), (io.reactivex.Scheduler) this.secondProvider.get(), (SaveSelectedPaymentMethodUseCase) this.thirdProvider.get(), (ResourceManager) this.fourthProvider.get(), (CurrencyResolver) this.fifthProvider.get());
            case 14:
                return new CreateListAdapterSideEffect((ResourceManager) this.firstProvider.get(), (CurrencyResolver) this.secondProvider.get(), (ReservationPaymentSectionFactory) this.thirdProvider.get(), (PlateNumberFormatter) this.fourthProvider.get(), (GetAuthorizedCityUseCase) this.fifthProvider.get());
            case 15:
                return new NotificationSettingsInitBindActionSource((SettingsNotificationScreenParams) this.firstProvider.get(), (ResourceManager) this.secondProvider.get(), (NotificationSettingsCreateUiUseCase) this.thirdProvider.get(), (GetConfigLocalUseCase) this.fourthProvider.get(), (SettingsScope) this.fifthProvider.get());
            case 16:
                // TicketScope sits in slot three, between the two cost use cases and
                // ResourceManager.
                return new GetCostBindActionSource((GetGatedParkingCostUseCase) this.firstProvider.get(), (GetCostComParkingUseCase) this.secondProvider.get(), (TicketScope) this.thirdProvider.get(), (ResourceManager) this.fourthProvider.get(), (AnalyticsComPaymentConfirmEnterTicketUseCase) this.fifthProvider.get());
            case 17:
                return new ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetDefaultPaymentMethodActionSource((PaymentMethodToViewModelMapper) this.firstProvider.get(), (GetSelectedPayMethodWrapperUseCase) this.secondProvider.get(), (GetPayMethodWrappersLocalUseCase) this.thirdProvider.get(), (GooglePayStatusProvider) this.fourthProvider.get(), (GetConfigLocalUseCase) this.fifthProvider.get());
            case 18:
                // The fixparking sort use case and item creator are fully qualified because their
                // simple names clash with the imported featuresearch types used in case 1.
                return new SearchParkingBindActionSource((ResourceManager) this.firstProvider.get(), (SearchParkingUseCase) this.secondProvider.get(), (SearchHelper) this.thirdProvider.get(), (ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase) this.fourthProvider.get(), (ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SearchItemUiCreator) this.fifthProvider.get());
            case 19:
                return new PrepareForNextScreenSideEffect((AuthRepository) this.firstProvider.get(), (CheckAuthorizedStatusUseCase) this.secondProvider.get(), (RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase) this.thirdProvider.get(), (GetCityByIdUseCase) this.fourthProvider.get(), (SetIsNeedShowOnboardingUseCase) this.fifthProvider.get());
            case 20:
                // Cases 20 and 21 both take LocationJsonMapper, SpaceMapper and CongestionMapper.
                // LocationJsonMapper is in slot one here but in slot two in case 21.
                return new ParkingRealmToMapItemMapper((LocationJsonMapper) this.firstProvider.get(), (PricesJsonMapper) this.secondProvider.get(), (SpaceMapper) this.thirdProvider.get(), (CongestionMapper) this.fourthProvider.get(), (GetAuthorizedCityUseCase) this.fifthProvider.get());
            case 21:
                return new ParkingRealmToEntityMapper((AddressJsonMapper) this.firstProvider.get(), (LocationJsonMapper) this.secondProvider.get(), (SpaceMapper) this.thirdProvider.get(), (CongestionMapper) this.fourthProvider.get(), (ZoneRealmToEntityMapper) this.fifthProvider.get());
            // Reached for every caseIndex outside 0 to 21, so an index such as 22 or -1 builds an
            // UpdatedCostDataMapper rather than failing. The five providers must then supply the
            // reservation and legal-entity data mappers in this order.
            default:
                return new UpdatedCostDataMapper((ReservationIntervalsDataMapper) this.firstProvider.get(), (ReservationGrantDataMapper) this.secondProvider.get(), (FailedLimitDataMapper) this.thirdProvider.get(), (LegalEntityDriverInfoDataMapper) this.fourthProvider.get(), (LegalEntityDataMapper) this.fifthProvider.get());
        }
    }
}
