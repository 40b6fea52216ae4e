/*
 * Creates a new instance of one of 28 classes on every get() call. The class is picked by the
 * index fixed at construction: 0 through 26 each map to one class, and any other value goes to
 * SyncChatBotUseCase. Each branch takes exactly one object from each of the four providers, in
 * first-to-fourth order, and casts it to the type its constructor expects. What each provider slot
 * means therefore depends entirely on the index. Some branches take types that other branches
 * build: index 17 takes the class index 16 builds, and index 18 takes the one index 17 builds.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.garrotor.corelegalentity.internal.domain.factory.DateByDayOfWeekUseCase;
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory;
import ru.garrotor.featuremain.main.domain.SyncOnForegroundUseCase;
import ru.garrotor.featuremain.main.store.actionsource.CheckVpnActionSource;
import ru.garrotor.featuremain.main.store.bindactionsource.ResumeScreenBindActionSource;
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase;
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchPoiBindActionSource;
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator;
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.InitGrantAndVehicleActionSource;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.CreateSectionsVehicleAndAbonementBindActionSource;
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ChangeEmailUseCase;
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.ChangeEmailBindActionSource;
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.LeaveCityBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.HandleDeepLinkBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapObjectByBoundsUseCase;
import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.CalcMapIntersectSideEffect;
import ru.garrotor.fedfeaturemenu.internal.domain.usecase.GetMenuItemsUseCase;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetCountActionSource;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetMenuItemsBindActionSource;
import ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.LoadNewsBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationFineBindActionSource;
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.RestoreBindActionSource;
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.SuccessSignInBindActionSource;
import ru.garrotor.fixparking.completedreservation.internal.domain.factories.DisableCauseCompletedReservationFactory;
import ru.garrotor.fixparking.completedreservation.internal.domain.factories.InfoOfChangesFactoryRedesign;
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.DisableCauseCompletedReservationUseCase;
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.GetInfoOfChangesTypeUseCase;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionInfoOfChangeSideEffect;
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateContentSideEffect;
import ru.galnelio.corepayment.RefillAccountFacade;
import ru.galnelio.corepayment.RefillAccountUseCase;
import ru.galnelio.data.mapper.account.AccountRealmToEntityMapper;
import ru.galnelio.data.mapper.account.NotificationsJsonToNotificationsMapper;
import ru.galnelio.data.mapper.account.UserJsonToUserMapper;
import ru.galnelio.data.mapper.account.VehiclesJsonToVehiclesMapper;
import ru.galnelio.data.mapper.legalentity.LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper;
import ru.galnelio.data.repositoryimpl.parking.ParkingLocalDataStore;
import ru.galnelio.data.transformer.CenterJsonTransformer;
import ru.galnelio.data.transformer.ParkingJsonTransformer;
import ru.galnelio.data.transformer.SessionIdJsonTransformer;
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase;
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase;
import ru.galnelio.domain.usecase.account.ClearOldDataUseCase;
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase;
import ru.galnelio.domain.usecase.account.FedSignOutUseCase;
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsChangingCityEventUseCase;
import ru.galnelio.domain.usecase.categories.ClearCategoriesUseCase;
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase;
import ru.galnelio.domain.usecase.city.AuthorizedCity;
import ru.galnelio.domain.usecase.city.ClearCityUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase;
import ru.galnelio.domain.usecase.city.SaveUserCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase;
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase;
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase;
import ru.galnelio.domain.usecase.grant.GetGrantByIdUseCase;
import ru.galnelio.domain.usecase.lifecycle.IsFirstForegroundEventUseCase;
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase;
import ru.galnelio.domain.usecase.news.GetNewsUseCase;
import ru.galnelio.domain.usecase.news.RemoveNotRelevanceNewsUseCase;
import ru.galnelio.domain.usecase.parking.GetParkingSizeUseCase;
import ru.galnelio.domain.usecase.reservation.GetUpdatableReservationsEndedTodayCountUseCase;
import ru.galnelio.domain.usecase.restorepassword.RemoveConfirmSaltUseCase;
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByEmailUseCase;
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByPhoneUseCase;
import ru.galnelio.domain.usecase.restorepassword.SaveConfirmSaltUseCase;
import ru.galnelio.domain.usecase.searchpoi.SearchPoiUseCase;
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase;
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase;
import ru.galnelio.domain.usecase.sync.StartSyncMapObjectUseCase;
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase;
import ru.galnelio.domain.usecase.sync.mapobjects.StartSyncUseCase;
import ru.galnelio.domain.usecase.vpn.CheckVpnEnableUseCase;
import ru.galnelio.domain.usecase.vpn.IsNeedShowVpnExplanatoryNoteUseCase;
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase;

// Builds one of several dependencies, selected by index, from four providers.
public final class DependencyFactory implements Factory {
    /**
     * Gives the first constructor argument of whichever branch the index picks. Its get() runs
     * once per factory get() call, so its required type changes with the index: a PinIntersector
     * for index 9, an Integer for index 4, a ResourceManager for many others.
     */
    public final Provider firstProvider;
    /**
     * Gives the second argument. Its get() runs after the first provider's within the same call,
     * because Java evaluates constructor arguments left to right.
     */
    public final Provider secondProvider;
    /**
     * Gives the third argument. For index 17 it must yield a
     * DisableCauseCompletedReservationUseCase, and for index 18 an InfoOfChangesFactoryRedesign.
     */
    public final Provider thirdProvider;
    /**
     * Gives the fourth argument, always requested last. For index 25 it must yield a boxed Long,
     * and for index 17 a DisableCauseCompletedReservationFactory.
     */
    public final Provider fourthProvider;
    /**
     * Picks the branch in get() and never changes after construction. Values 0 to 26 pick a named
     * class; 27 and above, and every negative value, fall to the default branch.
     */
    public final int index;

    /**
     * Returns a freshly constructed object, never a cached one, so two calls on a factory with
     * index 3 give two distinct SearchPoiBindActionSource instances. If a provider returns the
     * wrong type for the chosen slot, the error shows up here as a ClassCastException. A null
     * passes the cast unchanged and reaches the constructor.
     */
    @Override
    public final Object get() {
        // The case labels are not in numeric order (16 comes first, 1 after 2), which does not
        // affect dispatch. A new class needs an index not already used, because an unmapped index
        // quietly builds the default class instead of failing.
        switch (index) {
            // DisableCauseCompletedReservationFactory
            case 16:
                // Index 16. The slot order is ResourceManager, CurrencyResolver, TimeManager,
                // PlateNumberFormatter. Index 17 takes an instance of this class as its fourth
                // argument.
                return new DisableCauseCompletedReservationFactory(
                        (ResourceManager) firstProvider.get(),
                        (CurrencyResolver) secondProvider.get(),
                        (TimeManager) thirdProvider.get(),
                        (PlateNumberFormatter) fourthProvider.get());

            // DisableCauseFactory
            case 0:
                // Index 0. TimeManager is in the second slot here, but third for index 16, so one
                // set of providers cannot serve both indices in the same order.
                return new DisableCauseFactory(
                        (ResourceManager) firstProvider.get(),
                        (TimeManager) secondProvider.get(),
                        (DateByDayOfWeekUseCase) thirdProvider.get(),
                        (CurrencyResolver) fourthProvider.get());

            // ResumeScreenBindActionSource
            case 2:
                // Index 2. All four slots are use cases. GetAuthorizedCityUseCase comes fourth, as
                // it does for indices 5 and 7 and the default branch, but index 3 expects it
                // third.
                return new ResumeScreenBindActionSource(
                        (IsRestoredFromBackgroundUseCase) firstProvider.get(),
                        (IsFirstForegroundEventUseCase) secondProvider.get(),
                        (SyncOnForegroundUseCase) thirdProvider.get(),
                        (GetAuthorizedCityUseCase) fourthProvider.get());

            // CheckVpnActionSource
            case 1:
                // Index 1. The second provider must yield an Android Context and the first a
                // ResourceManager; swapping them throws a ClassCastException as soon as the first
                // cast runs.
                return new CheckVpnActionSource(
                        (ResourceManager) firstProvider.get(),
                        (Context) secondProvider.get(),
                        (CheckVpnEnableUseCase) thirdProvider.get(),
                        (IsNeedShowVpnExplanatoryNoteUseCase) fourthProvider.get());

            // SearchPoiBindActionSource
            case 3:
                // Index 3. GetAuthorizedCityUseCase sits in the third slot here, and the fourth
                // slot takes a SearchItemUiCreator.
                return new SearchPoiBindActionSource(
                        (SearchPoiUseCase) firstProvider.get(),
                        (SortSearchItemsByDistanceUseCase) secondProvider.get(),
                        (GetAuthorizedCityUseCase) thirdProvider.get(),
                        (SearchItemUiCreator) fourthProvider.get());

            // InitGrantAndVehicleActionSource
            case 4:
                // Index 4. The first provider must yield a boxed Integer, a plain value rather
                // than a service object. Any other non-null type fails the cast.
                return new InitGrantAndVehicleActionSource(
                        (Integer) firstProvider.get(),
                        (GetGrantByIdUseCase) secondProvider.get(),
                        (GetVehicleByVrpLocalUseCase) thirdProvider.get(),
                        (GetAccountLocalUseCase) fourthProvider.get());

            // CreateSectionsVehicleAndAbonementBindActionSource
            case 5:
                // Index 5. The first three slots (ResourceManager, CurrencyResolver,
                // PlateNumberFormatter) are the same types index 19 uses, but in a different
                // order, so the two cannot share one provider ordering.
                return new CreateSectionsVehicleAndAbonementBindActionSource(
                        (ResourceManager) firstProvider.get(),
                        (CurrencyResolver) secondProvider.get(),
                        (PlateNumberFormatter) thirdProvider.get(),
                        (GetAuthorizedCityUseCase) fourthProvider.get());

            // ChangeEmailBindActionSource
            case 6:
                // Index 6. The fourth slot takes an EmailChangeOutput. The other three are account
                // and email use cases.
                return new ChangeEmailBindActionSource(
                        (ChangeEmailUseCase) firstProvider.get(),
                        (SaveEmailNotConfirmedUseCase) secondProvider.get(),
                        (GetAccountLocalUseCase) thirdProvider.get(),
                        (EmailChangeOutput) fourthProvider.get());

            // LeaveCityBindActionSource
            case 7:
                // Index 7. Three use cases are followed by GetAuthorizedCityUseCase in the fourth
                // slot.
                return new LeaveCityBindActionSource(
                        (ClearOldDataUseCase) firstProvider.get(),
                        (ClearCityUseCase) secondProvider.get(),
                        (AnalyticsChangingCityEventUseCase) thirdProvider.get(),
                        (GetAuthorizedCityUseCase) fourthProvider.get());

            // HandleDeepLinkBindActionSource
            case 8:
                // Index 8. Provider order is DeepLinkParser, Router, ResourceManager,
                // Analytics.
                return new HandleDeepLinkBindActionSource(
                        (DeepLinkParser) firstProvider.get(),
                        (Router3) secondProvider.get(),
                        (ResourceManager) thirdProvider.get(),
                        (Analytics) fourthProvider.get());

            // CalcMapIntersectSideEffect
            case 9:
                // Index 9. The first provider must yield a PinIntersector and the fourth a
                // MapController.
                return new CalcMapIntersectSideEffect(
                        (PinIntersector) firstProvider.get(),
                        (GetMapObjectByBoundsUseCase) secondProvider.get(),
                        (MapItemToMapElementsConverter) thirdProvider.get(),
                        (MapController) fourthProvider.get());

            // GetCountActionSource
            case 10:
                // Index 10. Each slot takes a different use case that the constructor name ties to
                // a count. Their providers are called in order: news first, fines and evacuations
                // last.
                return new GetCountActionSource(
                        (GetNewsUseCase) firstProvider.get(),
                        (GetChatBotUnreadCountUseCase) secondProvider.get(),
                        (GetUpdatableReservationsEndedTodayCountUseCase) thirdProvider.get(),
                        (GetFinesAndEvacuationsCountUseCase) fourthProvider.get());

            // GetMenuItemsBindActionSource
            case 11:
                // Index 11. The first slot takes GetActualCityUseCase, not the
                // GetAuthorizedCityUseCase that several other branches expect.
                return new GetMenuItemsBindActionSource(
                        (GetActualCityUseCase) firstProvider.get(),
                        (GetMenuItemsUseCase) secondProvider.get(),
                        (GetConfigLocalUseCase) thirdProvider.get(),
                        (GetAppSettingsSectionViewedUseCase) fourthProvider.get());

            // LoadNewsBindActionSource
            case 12:
                // Index 12. The first provider must yield a boxed Long, while index 25 expects a
                // Long in the fourth slot instead.
                return new LoadNewsBindActionSource(
                        (Long) firstProvider.get(),
                        (GetNewsUseCase) secondProvider.get(),
                        (RemoveNotRelevanceNewsUseCase) thirdProvider.get(),
                        (ResourceManager) fourthProvider.get());

            // NotificationFineBindActionSource
            case 13:
                // Index 13. The third slot takes a NotificationSettings between two use cases.
                return new NotificationFineBindActionSource(
                        (ResourceManager) firstProvider.get(),
                        (GetSettingsUseCase) secondProvider.get(),
                        (NotificationSettings) thirdProvider.get(),
                        (GetAccountLocalUseCase) fourthProvider.get());

            // RestoreBindActionSource
            case 14:
                // Index 14. All four slots are password-restore and confirm-salt use cases.
                return new RestoreBindActionSource(
                        (RestorePasswordByEmailUseCase) firstProvider.get(),
                        (RestorePasswordByPhoneUseCase) secondProvider.get(),
                        (SaveConfirmSaltUseCase) thirdProvider.get(),
                        (RemoveConfirmSaltUseCase) fourthProvider.get());

            // SuccessSignInBindActionSource
            case 15:
                // Index 15. The first provider must yield a CityAuthPresenter.
                return new SuccessSignInBindActionSource(
                        (CityAuthPresenter) firstProvider.get(),
                        (AnalyticsAuthorizationEventUseCase) secondProvider.get(),
                        (GetCityByIdUseCase) thirdProvider.get(),
                        (UpdateWidgetDataUseCase) fourthProvider.get());

            // InfoOfChangesFactoryRedesign
            case 17:
                // Index 17. The fourth slot takes the type index 16 builds, and this branch builds
                // the type index 18 needs in its third slot.
                return new InfoOfChangesFactoryRedesign(
                        (ResourceManager) firstProvider.get(),
                        (CurrencyResolver) secondProvider.get(),
                        (DisableCauseCompletedReservationUseCase) thirdProvider.get(),
                        (DisableCauseCompletedReservationFactory) fourthProvider.get());

            // CreateSectionInfoOfChangeSideEffect
            case 18:
                // Index 18. The third slot takes an InfoOfChangesFactoryRedesign, the class index
                // 17 builds. TimeManager comes last here, not second as it does for index 19.
                return new CreateSectionInfoOfChangeSideEffect(
                        (ResourceManager) firstProvider.get(),
                        (GetInfoOfChangesTypeUseCase) secondProvider.get(),
                        (InfoOfChangesFactoryRedesign) thirdProvider.get(),
                        (TimeManager) fourthProvider.get());

            // CreateContentSideEffect
            case 19:
                // Index 19. Slots in order: ResourceManager, TimeManager, PlateNumberFormatter,
                // CurrencyResolver.
                return new CreateContentSideEffect(
                        (ResourceManager) firstProvider.get(),
                        (TimeManager) secondProvider.get(),
                        (PlateNumberFormatter) thirdProvider.get(),
                        (CurrencyResolver) fourthProvider.get());

            // RefillAccountFacade
            case 20:
                // Index 20. The fourth slot takes an AccountSyncHost, after three account and
                // refill use cases.
                return new RefillAccountFacade(
                        (GetAccountContextUseCase) firstProvider.get(),
                        (GetAccountLocalUseCase) secondProvider.get(),
                        (RefillAccountUseCase) thirdProvider.get(),
                        (AccountSyncHost) fourthProvider.get());

            // AccountRealmToEntityMapper
            case 21:
                // Index 21. All four slots are mappers.
                return new AccountRealmToEntityMapper(
                        (UserJsonToUserMapper) firstProvider.get(),
                        (VehiclesJsonToVehiclesMapper) secondProvider.get(),
                        (NotificationsJsonToNotificationsMapper) thirdProvider.get(),
                        (LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper) fourthProvider.get());

            // ParkingLocalDataStore
            case 22:
                // Index 22. A LocalService comes first, followed by three JSON transformers.
                return new ParkingLocalDataStore(
                        (LocalService) firstProvider.get(),
                        (ParkingJsonTransformer) secondProvider.get(),
                        (CenterJsonTransformer) thirdProvider.get(),
                        (SessionIdJsonTransformer) fourthProvider.get());

            // FedSignOutAndClearDataUseCase
            case 23:
                // Index 23. All four slots are use cases.
                return new FedSignOutAndClearDataUseCase(
                        (FedSignOutUseCase) firstProvider.get(),
                        (ClearMapObjectsUseCase) secondProvider.get(),
                        (ClearCategoriesUseCase) thirdProvider.get(),
                        (RemoveUserCityUseCase) fourthProvider.get());

            // AuthorizedCity
            case 24:
                // Index 24. The second and fourth slots take use cases; the first takes a
                // CityRepository and the third a CityStateSource.
                return new AuthorizedCity(
                        (CityRepository) firstProvider.get(),
                        (SaveUserCityUseCase) secondProvider.get(),
                        (CityStateSource) thirdProvider.get(),
                        (RemoveUserCityUseCase) fourthProvider.get());

            // GetAllFineWithCheckLastSyncTimeUseCase
            case 25:
                // Index 25. The fourth provider must yield a boxed Long, after GetAllFinesUseCase,
                // TimeManager and AppSettingsRepository.
                return new GetAllFineWithCheckLastSyncTimeUseCase(
                        (GetAllFinesUseCase) firstProvider.get(),
                        (TimeManager) secondProvider.get(),
                        (AppSettingsRepository) thirdProvider.get(),
                        (Long) fourthProvider.get());

            // StartSyncMapObjectUseCase
            case 26:
                // Index 26, the highest mapped value. Index 27 and anything above it reach the
                // default branch.
                return new StartSyncMapObjectUseCase(
                        (TimeManager) firstProvider.get(),
                        (StartSyncUseCase) secondProvider.get(),
                        (GetParkingSizeUseCase) thirdProvider.get(),
                        (GetActualCityUseCase) fourthProvider.get());

            // SyncChatBotUseCase
            default:
                // Reached by every index outside 0 to 26. For example, both 27 and -1 build a
                // SyncChatBotUseCase, and the error only appears if the four providers do not
                // yield ChatBotApi, SyncScheduler, GetChatBotUnreadCountUseCase and
                // GetAuthorizedCityUseCase in that order.
                return new SyncChatBotUseCase(
                        (ChatBotApi) firstProvider.get(),
                        (SyncScheduler) secondProvider.get(),
                        (GetChatBotUnreadCountUseCase) thirdProvider.get(),
                        (GetAuthorizedCityUseCase) fourthProvider.get());
        }
    }

    /**
     * Only stores its arguments. No provider is called and the index is not range-checked, so a
     * bad index or a provider of the wrong type shows up only when get() runs.
     */
    public DependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int index) {
        // The assignment order does not matter, because no field is read until get() is called.
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
