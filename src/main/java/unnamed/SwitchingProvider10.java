/*
 * Acts as one provider that builds, on each call, a new instance of whichever of thirty classes
 * caseIndex selects. get() calls get() on the three stored providers in the fixed order first,
 * second, third. It casts each result to the parameter type the chosen constructor needs and
 * passes them in that same order. Nothing is cached, so every get() call builds a fresh object and
 * calls all three providers again. Indexes 0 to 28 each have their own branch. Every other value,
 * including negative ones, builds the default branch's type, so the index and the three providers
 * must be chosen together.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory;
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseTypeUseCase;
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.CreateListAdapterSideEffect;
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.CreateSectionVehicleSideEffect;
import ru.garrotor.fedfeatureaccount.account.internal.domain.GetObservedEmailNotConfirmedUseCase;
import ru.garrotor.fedfeatureaccount.account.internal.domain.RemoveEmailIsConfirmedUseCase;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.InitAccountWithEmailNotConfirmedBindActionSource;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.LogoutBindActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.GetFeedbackAttachedInfoUseCase;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.GetUserInfoActionSource;
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.actionsource.GetFeedbackSubjectsActionSource;
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.bindactionsource.ChangesSaveBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.GetMoreFinePhotosBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.InitFineActionSource;
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper.LimitToViewModelMapper;
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects.CreateContentSideEffect;
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.GetPortionVehiclesBindActionSource;
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator.ItemCreator;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.FoundOutFixParkingActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.ConfirmClickedBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.CongestionVisibilityActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource.ParkingsLoadedActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemParkingUseCase;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.CalcMapIntersectSideEffect;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.ForcingUpdateGeoJsonSideEffect;
import ru.garrotor.fedfeaturemap.nearestreservation.internal.domain.GetParkingsWithDistanceByRadiusUseCase;
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.GetNearestParkingBindActionSource;
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.bindactionsource.GetDistanceBindActionSource;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.CenterToReservationBindActionSource;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource.GetPaymentMethodsBindActionSource;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildSectionPayMethodSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.actionsource.GetContentActionSource;
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.SavePaymentMethodSideEffect;
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionsource.CheckPermissionActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.PaymentMethodActionSource;
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessAllowedUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessDeniedUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase;
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase;
import ru.galnelio.domain.usecase.fine.GetFineByIdLocalUseCase;
import ru.galnelio.domain.usecase.fine.GetFineMorePhotosUseCase;
import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityVehiclesByIdUseCase;
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase;
import ru.galnelio.domain.usecase.location.GetLocationUseCase;
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable;
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase;
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase;
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase;
import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase;
import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase;
import ru.galnelio.domain.usecase.selectedrefillmethod.SaveSelectedPayMethodWrapperUseCase;
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase;
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase;
import ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentLocalUseCase;
import ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentRemoteUseCase;

public final class SwitchingProvider10 implements ProviderAlias {
    /**
     * Set once at construction and picks the switch branch in get(), so one instance always builds
     * the same type.
     */
    public final int caseIndex;
    /**
     * What this provider must supply depends on caseIndex: a DisableCauseFactory in case 0, a
     * Context in case 28, and a ContextHolder in the default branch. Because Provider is used raw,
     * a mismatched value is only caught by the cast inside get(), as a ClassCastException.
     */
    public final Provider firstProvider;
    /**
     * Supplies the middle constructor argument. In case 20 it must yield a Float, which is
     * unboxed, so a null value there throws NullPointerException.
     */
    public final Provider secondProvider;
    /**
     * Supplies the last constructor argument. In cases 6, 8 and 9 it yields a plain String, and in
     * case 27 an RxJava Scheduler.
     */
    public final Provider thirdProvider;

    /**
     * The three providers are copied to locals once, and then exactly one branch runs. Each branch
     * calls each provider's get() once, in the order first, second, third, before invoking the
     * constructor.
     */
    @Override
    public final Object get() {
        int index = this.caseIndex;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (index) {
            // This branch casts to ResourceManagerImpl rather than ResourceManager, so here the
            // third provider must yield a ResourceManagerImpl.
            case 0:
                DisableCauseFactory disableCauseFactory = (DisableCauseFactory) first.get();
                DisableCauseTypeUseCase disableCauseTypeUseCase = (DisableCauseTypeUseCase) second.get();
                ResourceManagerImpl resourceManager = (ResourceManagerImpl) third.get();
                return new CostToLegalEntityAccountViewModelMapper(disableCauseFactory, disableCauseTypeUseCase, resourceManager);
            // Takes ResourceManager first and CurrencyResolver second; cases 10 and 25 use the
            // same first two input types.
            case 1:
                ResourceManager resourceManager2 = (ResourceManager) first.get();
                CurrencyResolver currencyResolver = (CurrencyResolver) second.get();
                IsAbonementPaymentAvailableOnInternalAccountUseCase isAbonementPaymentAvailableOnInternalAccountUseCase = (IsAbonementPaymentAvailableOnInternalAccountUseCase) third.get();
                return new CreateListAdapterSideEffect(resourceManager2, currencyResolver, isAbonementPaymentAvailableOnInternalAccountUseCase);
            // PlateNumberFormatter comes from the second provider here but from the third in case
            // 11, so its slot differs between the two branches.
            case 2:
                ResourceManager resourceManager3 = (ResourceManager) first.get();
                PlateNumberFormatter plateNumberFormatter = (PlateNumberFormatter) second.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase = (GetAuthorizedCityUseCase) third.get();
                return new CreateSectionVehicleSideEffect(resourceManager3, plateNumberFormatter, getAuthorizedCityUseCase);
            // All three inputs are distinct use case types, so swapping two of the providers fails
            // at the casts rather than passing the wrong object along.
            case 3:
                GetAccountMeUseCase getAccountMeUseCase = (GetAccountMeUseCase) first.get();
                GetObservedEmailNotConfirmedUseCase getObservedEmailNotConfirmedUseCase = (GetObservedEmailNotConfirmedUseCase) second.get();
                RemoveEmailIsConfirmedUseCase removeEmailIsConfirmedUseCase = (RemoveEmailIsConfirmedUseCase) third.get();
                return new InitAccountWithEmailNotConfirmedBindActionSource(getAccountMeUseCase, getObservedEmailNotConfirmedUseCase, removeEmailIsConfirmedUseCase);
            // GetAuthorizedCityUseCase is read from the second provider here and in case 13, but
            // from the third in cases 2, 16 and 17.
            case 4:
                FedSignOutAndClearDataUseCase fedSignOutAndClearDataUseCase = (FedSignOutAndClearDataUseCase) first.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase2 = (GetAuthorizedCityUseCase) second.get();
                SaveLastAuthorizedCityIdUseCase saveLastAuthorizedCityIdUseCase = (SaveLastAuthorizedCityIdUseCase) third.get();
                return new LogoutBindActionSource(fedSignOutAndClearDataUseCase, getAuthorizedCityUseCase2, saveLastAuthorizedCityIdUseCase);
            // The third value is cast to InstallInfo and passed as the constructor's last
            // argument.
            case 5:
                GetFeedbackAttachedInfoUseCase getFeedbackAttachedInfoUseCase = (GetFeedbackAttachedInfoUseCase) first.get();
                ResourceManager resourceManager4 = (ResourceManager) second.get();
                InstallInfo deviceInfoSource = (InstallInfo) third.get();
                return new GetUserInfoActionSource(getFeedbackAttachedInfoUseCase, resourceManager4, deviceInfoSource);
            // The third provider yields a String that is passed through unchanged as the last
            // argument. A null from it is passed on as null, since casting null succeeds.
            case 6:
                ResourceManager resourceManager5 = (ResourceManager) first.get();
                GetFeedbackSubjectsUseCase getFeedbackSubjectsUseCase = (GetFeedbackSubjectsUseCase) second.get();
                String str = (String) third.get();
                return new GetFeedbackSubjectsActionSource(resourceManager5, getFeedbackSubjectsUseCase, str);
            // None of this branch's three input types appears in any other branch.
            case 7:
                RemoveUserDocumentLocalUseCase removeUserDocumentLocalUseCase = (RemoveUserDocumentLocalUseCase) first.get();
                RemoveUserDocumentRemoteUseCase removeUserDocumentRemoteUseCase = (RemoveUserDocumentRemoteUseCase) second.get();
                SyncFinesUseCase syncFinesUseCase = (SyncFinesUseCase) third.get();
                return new ChangesSaveBindActionSource(removeUserDocumentLocalUseCase, removeUserDocumentRemoteUseCase, syncFinesUseCase);
            // The second value is cast to ImageDecoder, and the third is a String, as in cases 6
            // and 9.
            case 8:
                GetFineMorePhotosUseCase getFineMorePhotosUseCase = (GetFineMorePhotosUseCase) first.get();
                ImageDecoder finePhotosSource = (ImageDecoder) second.get();
                String str2 = (String) third.get();
                return new GetMoreFinePhotosBindActionSource(getFineMorePhotosUseCase, finePhotosSource, str2);
            // Both use cases come from the first two providers and the String from the third; the
            // constructor receives them in that order.
            case 9:
                GetFineByIdLocalUseCase getFineByIdLocalUseCase = (GetFineByIdLocalUseCase) first.get();
                GetAllFineWithCheckLastSyncTimeUseCase getAllFineWithCheckLastSyncTimeUseCase = (GetAllFineWithCheckLastSyncTimeUseCase) second.get();
                String str3 = (String) third.get();
                return new InitFineActionSource(getFineByIdLocalUseCase, getAllFineWithCheckLastSyncTimeUseCase, str3);
            // Has the same first two input types as cases 1 and 25. The third, a
            // LimitToViewModelMapper, is supplied by a provider rather than built here.
            case 10:
                ResourceManager resourceManager6 = (ResourceManager) first.get();
                CurrencyResolver currencyResolver2 = (CurrencyResolver) second.get();
                LimitToViewModelMapper limitToViewModelMapper = (LimitToViewModelMapper) third.get();
                return new CreateContentSideEffect(resourceManager6, currencyResolver2, limitToViewModelMapper);
            // PlateNumberFormatter is the third argument here, unlike in case 2.
            case 11:
                GetLegalEntityVehiclesByIdUseCase getLegalEntityVehiclesByIdUseCase = (GetLegalEntityVehiclesByIdUseCase) first.get();
                GetAccountLocalUseCase getAccountLocalUseCase = (GetAccountLocalUseCase) second.get();
                PlateNumberFormatter plateNumberFormatter2 = (PlateNumberFormatter) third.get();
                return new GetPortionVehiclesBindActionSource(getLegalEntityVehiclesByIdUseCase, getAccountLocalUseCase, plateNumberFormatter2);
            // Takes the non-observable GetHandicappedFilterUseCase, whereas case 20 takes
            // GetHandicappedFilterUseCaseObservable instead.
            case 12:
                ResourceManager resourceManager7 = (ResourceManager) first.get();
                GetHandicappedFilterUseCase getHandicappedFilterUseCase = (GetHandicappedFilterUseCase) second.get();
                ToggleHandler toggleHandler = (ToggleHandler) third.get();
                return new ItemCreator(resourceManager7, getHandicappedFilterUseCase, toggleHandler);
            // The third value must be an ApplicationConfig instance.
            case 13:
                GetFoundOutFixParkingUseCase getFoundOutFixParkingUseCase = (GetFoundOutFixParkingUseCase) first.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase3 = (GetAuthorizedCityUseCase) second.get();
                ApplicationConfig applicationConfig = (ApplicationConfig) third.get();
                return new FoundOutFixParkingActionSource(getFoundOutFixParkingUseCase, getAuthorizedCityUseCase3, applicationConfig);
            // The first value is a DeepLinkParser and the third a SystemManager, with
            // ResourceManager in the middle slot.
            case 14:
                DeepLinkParser deepLinkParser = (DeepLinkParser) first.get();
                ResourceManager resourceManager8 = (ResourceManager) second.get();
                SystemManager confirmTicketRequest = (SystemManager) third.get();
                return new ConfirmClickedBindActionSource(deepLinkParser, resourceManager8, confirmTicketRequest);
            // GetConfigLocalUseCase comes first here, second in case 26, and third in the default
            // branch.
            case 15:
                GetConfigLocalUseCase getConfigLocalUseCase = (GetConfigLocalUseCase) first.get();
                GetShowCongestionUseCase getShowCongestionUseCase = (GetShowCongestionUseCase) second.get();
                ChangeVersionUseCase changeVersionUseCase = (ChangeVersionUseCase) third.get();
                return new CongestionVisibilityActionSource(getConfigLocalUseCase, getShowCongestionUseCase, changeVersionUseCase);
            // Cases 16 and 17 take identical input types in identical order but build two
            // different classes that share a simple name. This one is the imported class, while
            // case 17 names the other by its full package path.
            case 16:
                WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase = (WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase) first.get();
                WaitUntilGeoJsonHaveSavedUseCase waitUntilGeoJsonHaveSavedUseCase = (WaitUntilGeoJsonHaveSavedUseCase) second.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase4 = (GetAuthorizedCityUseCase) third.get();
                return new ParkingsLoadedActionSource(waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase, waitUntilGeoJsonHaveSavedUseCase, getAuthorizedCityUseCase4);
            // Uses the fully qualified name because the simple name ParkingsLoadedActionSource is
            // already imported for case 16. Shortening it to the simple name would build the case
            // 16 type instead.
            case 17:
                WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase2 = (WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase) first.get();
                WaitUntilGeoJsonHaveSavedUseCase waitUntilGeoJsonHaveSavedUseCase2 = (WaitUntilGeoJsonHaveSavedUseCase) second.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase5 = (GetAuthorizedCityUseCase) third.get();
                return new ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.ParkingsLoadedActionSource(waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase2, waitUntilGeoJsonHaveSavedUseCase2, getAuthorizedCityUseCase5);
            // The first value is cast to PinIntersector, and all three values go straight into the
            // constructor.
            case 18:
                PinIntersector mapState = (PinIntersector) first.get();
                GetMapLiteItemParkingUseCase getMapLiteItemParkingUseCase = (GetMapLiteItemParkingUseCase) second.get();
                MapItemToMapElementsConverter mapItemToMapElementsConverter = (MapItemToMapElementsConverter) third.get();
                return new CalcMapIntersectSideEffect(mapState, getMapLiteItemParkingUseCase, mapItemToMapElementsConverter);
            // Passes the version, GeoJSON-update and cache-clearing use cases to the constructor
            // in that order.
            case 19:
                GetVersionCodeUseCase getVersionCodeUseCase = (GetVersionCodeUseCase) first.get();
                UpdateGeoJsonUseCase updateGeoJsonUseCase = (UpdateGeoJsonUseCase) second.get();
                ClearMapCacheUseCase clearMapCacheUseCase = (ClearMapCacheUseCase) third.get();
                return new ForcingUpdateGeoJsonSideEffect(getVersionCodeUseCase, updateGeoJsonUseCase, clearMapCacheUseCase);
            // The middle argument is a primitive float, so the second provider's Float is unboxed
            // by floatValue() and must not be null. For example, a provider returning 500f passes
            // 500.0 to the constructor.
            case 20:
                GetParkingsWithDistanceByRadiusUseCase getParkingsWithDistanceByRadiusUseCase = (GetParkingsWithDistanceByRadiusUseCase) first.get();
                float floatValue = ((Float) second.get()).floatValue();
                GetHandicappedFilterUseCaseObservable getHandicappedFilterUseCaseObservable = (GetHandicappedFilterUseCaseObservable) third.get();
                return new GetNearestParkingBindActionSource(getParkingsWithDistanceByRadiusUseCase, floatValue, getHandicappedFilterUseCaseObservable);
            // Has the same three input types in the same order as case 22; the two branches differ
            // only in which GetDistanceBindActionSource class they build.
            case 21:
                DistanceCalculator distanceCalculator = (DistanceCalculator) first.get();
                GetLocationUseCase getLocationUseCase = (GetLocationUseCase) second.get();
                GetLastLocationUseCase getLastLocationUseCase = (GetLastLocationUseCase) third.get();
                return new GetDistanceBindActionSource(distanceCalculator, getLocationUseCase, getLastLocationUseCase);
            // The fully qualified name is needed because case 21's GetDistanceBindActionSource is
            // the imported one.
            case 22:
                DistanceCalculator distanceCalculator2 = (DistanceCalculator) first.get();
                GetLocationUseCase getLocationUseCase2 = (GetLocationUseCase) second.get();
                GetLastLocationUseCase getLastLocationUseCase2 = (GetLastLocationUseCase) third.get();
                return new ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.bindactionsource.GetDistanceBindActionSource(distanceCalculator2, getLocationUseCase2, getLastLocationUseCase2);
            // The third value is cast to SelectReservationOutput.
            case 23:
                GetReservationLocalByIdUseCase getReservationLocalByIdUseCase = (GetReservationLocalByIdUseCase) first.get();
                GetParkingByIdUseCase getParkingByIdUseCase = (GetParkingByIdUseCase) second.get();
                SelectReservationOutput reservationScope = (SelectReservationOutput) third.get();
                return new CenterToReservationBindActionSource(getReservationLocalByIdUseCase, getParkingByIdUseCase, reservationScope);
            // ResourceManager is the last argument here rather than the first.
            case 24:
                PaymentMethodToViewModelMapper paymentMethodToViewModelMapper = (PaymentMethodToViewModelMapper) first.get();
                SaveSelectedPaymentMethodUseCase saveSelectedPaymentMethodUseCase = (SaveSelectedPaymentMethodUseCase) second.get();
                ResourceManager resourceManager9 = (ResourceManager) third.get();
                return new GetPaymentMethodsBindActionSource(paymentMethodToViewModelMapper, saveSelectedPaymentMethodUseCase, resourceManager9);
            // The third provider must yield an Android Context, whereas case 28 takes its Context
            // from the first provider.
            case 25:
                ResourceManager resourceManager10 = (ResourceManager) first.get();
                CurrencyResolver currencyResolver3 = (CurrencyResolver) second.get();
                Context context = (Context) third.get();
                return new BuildSectionPayMethodSideEffect(resourceManager10, currencyResolver3, context);
            // The first value is a PaymentPaginatorHolder and the third a PaymentItemsSource, with
            // the config use case in the middle.
            case 26:
                PaymentPaginatorHolder paymentPaginatorHolder = (PaymentPaginatorHolder) first.get();
                GetConfigLocalUseCase getConfigLocalUseCase2 = (GetConfigLocalUseCase) second.get();
                PaymentItemsSource paymentItemsSource = (PaymentItemsSource) third.get();
                return new GetContentActionSource(paymentPaginatorHolder, getConfigLocalUseCase2, paymentItemsSource);
            // The third value is cast to io.reactivex.Scheduler, written in full because that type
            // is not imported.
            case 27:
                SaveSelectedPayMethodWrapperUseCase saveSelectedPayMethodWrapperUseCase = (SaveSelectedPayMethodWrapperUseCase) first.get();
                PaymentMethodsOutput paymentMethodUpdater = (PaymentMethodsOutput) second.get();
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) third.get();
                return new SavePaymentMethodSideEffect(saveSelectedPayMethodWrapperUseCase, paymentMethodUpdater, scheduler);
            // Context comes first, followed by the two analytics use cases in the order the
            // constructor expects.
            case 28:
                Context context2 = (Context) first.get();
                AnalyticsComParkingQrScannerAccessAllowedUseCase analyticsComParkingQrScannerAccessAllowedUseCase = (AnalyticsComParkingQrScannerAccessAllowedUseCase) second.get();
                AnalyticsComParkingQrScannerAccessDeniedUseCase analyticsComParkingQrScannerAccessDeniedUseCase = (AnalyticsComParkingQrScannerAccessDeniedUseCase) third.get();
                return new CheckPermissionActionSource(context2, analyticsComParkingQrScannerAccessAllowedUseCase, analyticsComParkingQrScannerAccessDeniedUseCase);
            // Reached by index 29 and by every value outside 0 to 28. A wrong index therefore
            // silently builds a PaymentMethodActionSource, or fails with a ClassCastException if
            // the providers do not supply these types.
            default:
                ContextHolder contextHolder = (ContextHolder) first.get();
                PaymentMethodToViewModelMapper paymentMethodToViewModelMapper2 = (PaymentMethodToViewModelMapper) second.get();
                GetConfigLocalUseCase getConfigLocalUseCase3 = (GetConfigLocalUseCase) third.get();
                return new PaymentMethodActionSource(contextHolder, paymentMethodToViewModelMapper2, getConfigLocalUseCase3);
        }
    }

    /**
     * Providers come first and the index last. Nothing is checked here, so a null provider or a
     * mismatched index only surfaces when get() runs.
     */
    public SwitchingProvider10(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
