/*
 * Keys several unrelated lookups on one integer id. get() builds a new store object on every call:
 * a side effect or bind action source for ids 0 to 28, or a PhotoGalleryReducer for any other id.
 * getInitializer and setInitializer read and write a static initializer slot on one of several
 * component provider classes, so every instance whose id maps to a slot shares it. The
 * one-argument constructor keeps the id as given; the two-argument one normalizes it first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.garrotor.fedfeatureabonement.benefits.di.BenefitsComponentProvider;
import ru.garrotor.fedfeatureabonement.paymentabonement.di.PaymentAbonementComponentProvider;
import ru.garrotor.fedfeatureabonement.selectabonement.di.SelectAbonementComponentProvider;
import ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect.YandexMapHaveEnabledSideEffect;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.MapClickedBindActionSource;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.MapItemSideEffect;
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.NeedMoveToCityLocationWhenPermissionsGrantedSideEffect;
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.ClickItemBindActionSource;
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect;
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.ParkingIdDiffSideEffect;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToCancelReservationSideEffect;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToOpenRenewalReservationSideEffect;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToSetReservationIdSideEffect;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.ReservationPanelTapedSideEffect;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.MoveToOpenAwaitSessionInfoSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.MapToReportSendActionSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateEndDateSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateSendBtnSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateStartDateSideEffect;
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.bindactionsource.BuildContentBindActionSource;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.AwaitCostTimeoutBindActionSource;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.InitializeBeginEndTimelineDateBindActionSource;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.InitializeEndTimelineDateBindActionSource;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource.ResetStartTimeBindActionSource;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateReservationCostParamsSideEffect;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.RecalculateTimeLineBeginEndSideEffect;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.RecalculateTimeLineEndSideEffect;
import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.reducer.PhotoGalleryReducer;

public final class ProviderSwitchInitializer implements ProviderAlias {

    /**
     * Public and mutable; changing it redirects all three methods to a different case.
     */
    public int initFactoryId;

    // Ids outside the supported set fall back to 8.
    private static int normalizeId(int id) {
        // For example, 9, 15 or -1 become 8, while 10 and 28 stay. Objects built this way
        // therefore never reach ids 0 to 7, 9, 15, 18 or 21 in get().
        if (id != 8 && id != 10 && id != 11 && id != 12 && id != 13 && id != 14 && id != 16 && id != 17 &&
                id != 19 && id != 20 && id != 22 && id != 23 && id != 24 && id != 25 && id != 26 && id != 27) {
            // 28 is tested separately from the others but is likewise kept unchanged.
            return id != 28 ? 8 : 28;
        } else {
            return id;
        }
    }

    /**
     * Stores the id unchecked, so a negative or large id reaches the default branch of each
     * method.
     */
    public ProviderSwitchInitializer(int id) {
        initFactoryId = id;
    }

    /**
     * The second argument is never read; only the normalized id is stored.
     */
    public ProviderSwitchInitializer(int id, int ignored) {
        this(normalizeId(id));
    }

    /**
     * Ids 8, 10, 14, 17, 20 and 25 have their own slots, and 23 returns null. Every other id,
     * including 0 and 28, shares DefaultComponentProvider's slot.
     */
    public Function1 getInitializer() {
        switch (initFactoryId) {
            case 8:
                return FallbackComponentProvider.initializer;
            case 10:
                return BenefitsComponentProvider.componentFactory;
            case 14:
                return PaymentAbonementComponentProvider.componentFactory;
            case 17:
                return SelectAbonementComponentProvider.initializer;
            case 20:
                return SecondaryComponentProvider.initializer;
            // The read of InitializerSwitchHolder.initializerSwitch below initializes that class
            // on first access, before null is returned.
            case 23:
                {
                    // Only touches the holder; this id has no initializer.
                    ProviderSwitchInitializer initializerSwitch = InitializerSwitchHolder.initializerSwitch;
                    return null;
                }
            case 25:
                return AuxiliaryComponentProvider.initializer;
            // Covers every id without its own case, including ids outside 0 to 28.
            default:
                return DefaultComponentProvider.initializer;
        }
    }

    /**
     * Mirrors getInitializer slot for slot, so the value written for an id is the one later read
     * for it; for 23 the write is dropped.
     */
    public void setInitializer(ComponentSetupLambda factoryFunc) {
        switch (initFactoryId) {
            case 8:
                FallbackComponentProvider.initializer = factoryFunc;
                break;
            case 10:
                BenefitsComponentProvider.componentFactory = factoryFunc;
                break;
            case 14:
                PaymentAbonementComponentProvider.componentFactory = factoryFunc;
                break;
            case 17:
                SelectAbonementComponentProvider.initializer = factoryFunc;
                break;
            case 20:
                SecondaryComponentProvider.initializer = factoryFunc;
                break;
            case 23:
                // This id has no initializer, so there is nothing to write.
                break;
            default:
                // Id 25 writes AuxiliaryComponentProvider; the remaining ids write DefaultComponentProvider.
                if (initFactoryId != 25) {
                    DefaultComponentProvider.initializer = factoryFunc;
                } else {
                    AuxiliaryComponentProvider.initializer = factoryFunc;
                }
        }
    }

    @Override
    public Object get() {
        switch (initFactoryId) {
            // Each id from 0 to 28 names one class, and a fresh object is returned every time.
            case 0:
                return new YandexMapHaveEnabledSideEffect();
            case 1:
                return new MapClickedBindActionSource();
            case 2:
                return new MapItemSideEffect();
            case 3:
                return new NeedMoveToCityLocationWhenPermissionsGrantedSideEffect();
            // Same simple name as id 0, but from the maplite package.
            case 4:
                return new ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.YandexMapHaveEnabledSideEffect();
            case 5:
                return new ClickItemBindActionSource();
            case 6:
                return new HandlerAdapterItemClickListenerSideEffect();
            case 7:
                return new ParkingIdDiffSideEffect();
            // Ids 6 and 7 use selectedparking classes and ids 8 and 9 use selectedparkinglite
            // classes with the same simple names. Id 8 is also the fallback of normalizeId.
            case 8:
                return new ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect();
            case 9:
                return new ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.ParkingIdDiffSideEffect();
            case 10:
                return new MapToCancelReservationSideEffect();
            case 11:
                return new MapToOpenRenewalReservationSideEffect();
            case 12:
                return new MapToSetReservationIdSideEffect();
            case 13:
                return new ReservationPanelTapedSideEffect();
            case 14:
                return new TimeTickBindActionSource();
            case 15:
                return new MoveToOpenAwaitSessionInfoSideEffect();
            // Same simple name as id 14, but from the gated parking package.
            case 16:
                return new ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource();
            case 17:
                return new MapToReportSendActionSideEffect();
            case 18:
                return new UpdateEndDateSideEffect();
            case 19:
                return new UpdateSendBtnSideEffect();
            case 20:
                return new UpdateStartDateSideEffect();
            case 21:
                return new BuildContentBindActionSource();
            case 22:
                return new AwaitCostTimeoutBindActionSource();
            case 23:
                return new InitializeBeginEndTimelineDateBindActionSource();
            case 24:
                return new InitializeEndTimelineDateBindActionSource();
            case 25:
                return new ResetStartTimeBindActionSource();
            case 26:
                return new CreateReservationCostParamsSideEffect();
            case 27:
                return new RecalculateTimeLineBeginEndSideEffect();
            case 28:
                return new RecalculateTimeLineEndSideEffect();
            // Any id outside 0 to 28 builds a PhotoGalleryReducer; the two-argument constructor
            // never produces such an id.
            default:
                return new PhotoGalleryReducer();
        }
    }
}
