/*
 * Builds one presentation-layer object per call to get(), choosing its class by the fixed index.
 * Indexes 0 to 28 each have a named case, and any other index falls to the default. Each branch
 * calls firstProvider.get() and then secondProvider.get(), casts the two results to the
 * constructor's parameter types and returns a new instance. Nothing is kept between calls, and the
 * index never changes after construction.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.RequestDataEvacuationsActionSource;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource.SyncFinesBindActionSource;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.EvacuationDetailOpenSideEffect;
import ru.garrotor.fedfeaturefines.success.internal.presentation.store.bindactionsource.OnClickCloseBindActionSource;
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper.LimitToViewModelMapper;
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.bindactionsource.DataRequestBindActionSource;
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionsource.GetContentActionSource;
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionsource.BuildContentActionSource;
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator.ItemCreator;
import ru.garrotor.fedfeaturemap.main.internal.domain.HandleNotificationUseCase;
import ru.garrotor.fedfeaturemap.main.internal.domain.PushNotificationSideEffectUseCase;
import ru.garrotor.fedfeaturemap.main.internal.domain.notification.NotificationDisplayResolver;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.AuthorizedStatusActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.GetFeaturePreviewBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.PushNotificatonTokenActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.RateMeVisibilityActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.SearchTypeActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.StartSyncherActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.ConfirmUpdateAppBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.NotificationBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.MoreDetailMainNotificationSideEffect;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource.MapObjectSelectBindActionSource;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.FilterUpdateGeoJsonSideEffect;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.HandicappedFilterChangedSideEffect;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.RequestLocationSettingsBindActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemUseCase;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.GetSelectedParkingActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.MapItemParamsChangeBindActionSource;
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.GetNotificationsCountActionSource;
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.LocationActionSource;
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.CurrentReservationBindActionSource;
import ru.galnelio.coreui.helper.SearchHelper;
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase;
import ru.galnelio.domain.usecase.evacuation.SaveSelectedEvacuationCacheUseCase;
import ru.galnelio.domain.usecase.featurepreview.GetUnreviewedFeaturePreviewsUseCase;
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase;
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase;
import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByEntityIdUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase;
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase;
import ru.galnelio.domain.usecase.location.GetLocationUseCase;
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase;
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase;
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.news.GetNewsLocalUseCase;
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase;
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase;
import ru.galnelio.domain.usecase.rateme.GetRateMeVisibilityUseCase;
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase;

/**
 * No field holds a built object, so two get() calls on the same instance return two separate
 * objects.
 */
public final class ActionSourceProvider implements ProviderAlias {
    /**
     * Values 0 to 28 reach a named case. Every other value, including negatives and 29, reaches
     * the default branch.
     */
    public final int index;
    /**
     * Supplies the first constructor argument for the class that index selects. Its result is cast
     * at get() time, so a provider of the wrong type fails there with ClassCastException, not when
     * this object is built.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second constructor argument. Java evaluates arguments left to right, so this
     * provider is always called after firstProvider.
     */
    public final Provider secondProvider;

    @Override
    public final Object get() {
        // The fields are final, so copying them to locals does not change what get() returns.
        final int n = this.index;
        final Provider secondProvider = this.secondProvider;
        final Provider firstProvider = this.firstProvider;
        // The case labels are not in numeric order, since 4 comes before 5 below. That has no
        // effect, because a switch jumps straight to the matching label.
        switch (n) {
            default: {
                // Reached for any index outside 0 to 28, for example 29 or -1. An out-of-range
                // index therefore yields this class instead of throwing.
                return new CurrentReservationBindActionSource((ResourceManager)firstProvider.get(), (GetAccountContextWithLastContextUseCase)secondProvider.get());
            }
            case 28: {
                // The current-location use case comes from firstProvider and the
                // last-known-location use case from secondProvider.
                return new LocationActionSource((GetLocationUseCase)firstProvider.get(), (GetLastLocationUseCase)secondProvider.get());
            }
            case 27: {
                return new GetNotificationsCountActionSource((GetNewsLocalUseCase)firstProvider.get(), (GetFinesAndEvacuationsCountUseCase)secondProvider.get());
            }
            case 26: {
                // Fully qualified because this maplite class has the same simple name as the
                // map-feature class imported for case 23. Both take the same two location use
                // cases in the same order.
                return new ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.RequestLocationSettingsBindActionSource((CheckLocationEnableUseCase)firstProvider.get(), (RequestLocationSettingsUseCase)secondProvider.get());
            }
            case 25: {
                return new MapItemParamsChangeBindActionSource((GetMapLiteItemUseCase)firstProvider.get(), (GetMapBoundsUseCase)secondProvider.get());
            }
            case 24: {
                return new GetSelectedParkingActionSource((GetParkingByIdUseCase)firstProvider.get(), (ParkingOutputRepository)secondProvider.get());
            }
            case 23: {
                // Builds the imported class from the map feature's sideeffect package, not the
                // maplite class built in case 26.
                return new RequestLocationSettingsBindActionSource((CheckLocationEnableUseCase)firstProvider.get(), (RequestLocationSettingsUseCase)secondProvider.get());
            }
            case 22: {
                return new HandicappedFilterChangedSideEffect((GetHandicappedFilterUseCase)firstProvider.get(), (SetHandicappedFilterUseCase)secondProvider.get());
            }
            case 21: {
                return new FilterUpdateGeoJsonSideEffect((UpdateGeoJsonUseCase)firstProvider.get(), (ClearMapCacheUseCase)secondProvider.get());
            }
            case 20: {
                return new MapObjectSelectBindActionSource((GetParkingByIdUseCase)firstProvider.get(), (GetReservationLocalByIdUseCase)secondProvider.get());
            }
            case 19: {
                // Case 10 also takes GetLegalEntityDriverByEntityIdUseCase from secondProvider, so
                // both instances need the same kind of provider in that slot.
                return new MoreDetailMainNotificationSideEffect((MainFeatureOutput)firstProvider.get(), (GetLegalEntityDriverByEntityIdUseCase)secondProvider.get());
            }
            case 18: {
                return new NotificationBindActionSource((NotificationDisplayResolver)firstProvider.get(), (HandleNotificationUseCase)secondProvider.get());
            }
            case 17: {
                return new ConfirmUpdateAppBindActionSource((UpdateChecker)firstProvider.get(), (PlayUpdateManager)secondProvider.get());
            }
            case 16: {
                // Here GetAuthorizedCityUseCase comes from secondProvider, while cases 12 and 8
                // take it from firstProvider. The same use case type must be wired into different
                // slots depending on the index.
                return new StartSyncherActionSource((DeepLinkParser)firstProvider.get(), (GetAuthorizedCityUseCase)secondProvider.get());
            }
            case 15: {
                return new SearchTypeActionSource((SearchHelper)firstProvider.get(), (SearchQueryRepository)secondProvider.get());
            }
            case 14: {
                return new RateMeVisibilityActionSource((GetRateMeVisibilityUseCase)firstProvider.get(), (GetConfigLocalUseCase)secondProvider.get());
            }
            case 13: {
                return new PushNotificatonTokenActionSource((PushSubscriptionViewModel)firstProvider.get(), (GetActualCityUseCase)secondProvider.get());
            }
            case 12: {
                return new GetFeaturePreviewBindActionSource((GetAuthorizedCityUseCase)firstProvider.get(), (GetUnreviewedFeaturePreviewsUseCase)secondProvider.get());
            }
            case 11: {
                return new AuthorizedStatusActionSource((GetAuthorizedStatusUseCase)firstProvider.get(), (GetAuthorizedCityUseCase)secondProvider.get());
            }
            case 10: {
                // Cases 10 and 9 build use cases rather than action sources. Both are returned as
                // plain Object like every other branch.
                return new PushNotificationSideEffectUseCase((SavePushNewsUseCase)firstProvider.get(), (GetLegalEntityDriverByEntityIdUseCase)secondProvider.get());
            }
            case 9: {
                return new HandleNotificationUseCase((GetActualReservationsLocalUseCase)firstProvider.get(), (GetParkingByIdUseCase)secondProvider.get());
            }
            case 8: {
                return new BuildContentActionSource((ItemCreator)firstProvider.get(), (GetAuthorizedCityUseCase)secondProvider.get());
            }
            case 7: {
                // Fully qualified to tell this selecting-organisation class apart from the
                // selecting-corporate-accounts GetContentActionSource imported for case 6. Both
                // take the same two argument types.
                return new ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionsource.GetContentActionSource((GetAccountLocalUseCase)firstProvider.get(), (GetLegalEntityDriversByIdsLocalUseCase)secondProvider.get());
            }
            case 6: {
                return new GetContentActionSource((GetAccountLocalUseCase)firstProvider.get(), (GetLegalEntityDriversByIdsLocalUseCase)secondProvider.get());
            }
            case 4: {
                // Builds a mapper, not an action source, so the caller must know from the index
                // which type to cast the Object result to.
                return new LimitToViewModelMapper((ResourceManager)firstProvider.get(), (CurrencyResolver)secondProvider.get());
            }
            case 5: {
                return new DataRequestBindActionSource((GetLegalEntityDriverByIdLocalUseCase)firstProvider.get(), (GetConfigLocalUseCase)secondProvider.get());
            }
            case 3: {
                // SyncFinesUseCase comes from secondProvider here but from firstProvider in case
                // 1.
                return new OnClickCloseBindActionSource((FinesSource)firstProvider.get(), (SyncFinesUseCase)secondProvider.get());
            }
            case 2: {
                return new EvacuationDetailOpenSideEffect((EvacuationSource)firstProvider.get(), (SaveSelectedEvacuationCacheUseCase)secondProvider.get());
            }
            case 1: {
                return new SyncFinesBindActionSource((SyncFinesUseCase)firstProvider.get(), (GetFinesLocalUseCase)secondProvider.get());
            }
            case 0: {
                return new RequestDataEvacuationsActionSource((GetActualCityUseCase)firstProvider.get(), (GetEvacuationsUseCase)secondProvider.get());
            }
        }
    }

    /**
     * Stores the arguments without checks. Every branch of get() calls both providers, so a null
     * provider fails on any get() call.
     */
    public ActionSourceProvider(final Provider firstProvider, final Provider secondProvider, final int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
