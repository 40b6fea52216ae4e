/*
 * Builds, on each call, one of thirty kinds of object, choosing which by a case index fixed at
 * construction. Each call to get reads the single dependency from the stored provider, casts it to
 * the type that case's constructor takes, and returns a fresh instance. One class can therefore
 * serve every case, as long as it is built with a matching index and provider. The two must agree:
 * the provider has to yield the type that its case casts to.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetUserPhotoActionSource;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.ChangeCityBindActionSource;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.ClickLegalEntitiesActionHandler;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.ClickLegalEntityActionHandler;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickAbonementsSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickAboutAppSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickAccountSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickBankCardSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickFinesSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickFixParkingSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickHistorytSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickNotificationSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickRefillAccountSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickSettingsSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickSupportSideEffect;
import ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickVehiclesSideEffect;
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.store.bindactionsource.BackBindActionSource;
import ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.OnClickNewsBindActionSource;
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.store.actionhandler.ExitScreenForTryAgainActionHandler;
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.store.sideeffect.ExitScreenSideEffect;
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler.AnalyticsDialogDismissedActionHandler;
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler.OpenNotSuccessfulActionHandler;
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler.OpenSuccessfulActionHandler;
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect.MoveToOpenNotSuccessfulSideEffect;
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect.MoveToOpenSuccessfulSideEffect;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.OpenAwaitSessionInfoActionHandler;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.OpenPaymentActionHandler;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetAccountActionSource;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetConfigActionSource;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionInfoDialogCancelUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;

/**
 * Reached through ProviderAlias, whose get method it overrides. Both fields are final, so an
 * instance always builds the same kind of object.
 */
public final class ActionSourceFactory4 implements ProviderAlias {
    /**
     * Selects the switch case in get. The values 0 to 28 each name a case; any other value,
     * negative ones included, falls to the default.
     */
    public final int caseIndex;
    /**
     * Source of the one dependency. Its get is called once per call to get here, and the result is
     * cast to the chosen case's parameter type.
     */
    public final Provider provider;

    /**
     * Parameters come provider first, then index, the reverse of the field order. Both are stored
     * unchanged.
     */
    public ActionSourceFactory4(Provider provider, int i) {
        this.caseIndex = i;
        this.provider = provider;
    }

    @Override // unnamed.ProviderAlias
    public final Object get() {
        int i = this.caseIndex;
        Provider provider = this.provider;
        // Throws ClassCastException if the provider yields a type other than the one the chosen
        // case expects, for example anything but a MenuOutput for cases 1 to 15.
        switch (i) {
            case 0:
                // Case 0 is the only case fed a GetUserPhotoUseCase. Cases 1 to 15 all take a
                // MenuOutput, so one provider of that type fits any of them.
                return new GetUserPhotoActionSource((GetUserPhotoUseCase) provider.get());
            case 1:
                return new ChangeCityBindActionSource((MenuOutput) provider.get());
            case 2:
                return new ClickLegalEntitiesActionHandler((MenuOutput) provider.get());
            case 3:
                return new ClickLegalEntityActionHandler((MenuOutput) provider.get());
            case 4:
                return new ClickAbonementsSideEffect((MenuOutput) provider.get());
            case 5:
                return new ClickAboutAppSideEffect((MenuOutput) provider.get());
            case 6:
                return new ClickAccountSideEffect((MenuOutput) provider.get());
            case 7:
                return new ClickBankCardSideEffect((MenuOutput) provider.get());
            case 8:
                return new ClickFinesSideEffect((MenuOutput) provider.get());
            case 9:
                return new ClickFixParkingSideEffect((MenuOutput) provider.get());
            case 10:
                return new ClickHistorytSideEffect((MenuOutput) provider.get());
            case 11:
                return new ClickNotificationSideEffect((MenuOutput) provider.get());
            case 12:
                return new ClickRefillAccountSideEffect((MenuOutput) provider.get());
            case 13:
                return new ClickSettingsSideEffect((MenuOutput) provider.get());
            case 14:
                return new ClickSupportSideEffect((MenuOutput) provider.get());
            case 15:
                return new ClickVehiclesSideEffect((MenuOutput) provider.get());
            case 16:
                // Cases 16 and 17 both build a class named BackBindActionSource, but from two
                // packages. The imported one takes a NewsDetailOutput; the one in case 17 is
                // written out in full and takes a NewsBindContext.
                return new BackBindActionSource((NewsDetailOutput) provider.get());
            case 17:
                return new ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.BackBindActionSource((NewsBindContext) provider.get());
            case 18:
                return new OnClickNewsBindActionSource((NewsBindContext) provider.get());
            case 19:
                // Cases 19 and 20 share ExitScreenContext. In the same way, 22 and 23 share
                // ComParkingSessionInfoOutput, 24 and 25 share ResourceManager, and 26 and 27
                // share ComParkingPresenter.
                return new ExitScreenForTryAgainActionHandler((ExitScreenContext) provider.get());
            case 20:
                return new ExitScreenSideEffect((ExitScreenContext) provider.get());
            case 21:
                return new AnalyticsDialogDismissedActionHandler((AnalyticsComParkingSessionInfoDialogCancelUseCase) provider.get());
            case 22:
                return new OpenNotSuccessfulActionHandler((ComParkingSessionInfoOutput) provider.get());
            case 23:
                return new OpenSuccessfulActionHandler((ComParkingSessionInfoOutput) provider.get());
            case 24:
                return new MoveToOpenNotSuccessfulSideEffect((ResourceManager) provider.get());
            case 25:
                return new MoveToOpenSuccessfulSideEffect((ResourceManager) provider.get());
            case 26:
                return new OpenAwaitSessionInfoActionHandler((ComParkingPresenter) provider.get());
            case 27:
                return new OpenPaymentActionHandler((ComParkingPresenter) provider.get());
            case 28:
                return new GetAccountActionSource((GetAccountLocalUseCase) provider.get());
            // An index of 29, 30 or -1 lands here and yields a GetConfigActionSource built from a
            // GetConfigLocalUseCase. An index of 5, by contrast, casts to MenuOutput and yields a
            // ClickAboutAppSideEffect.
            default:
                return new GetConfigActionSource((GetConfigLocalUseCase) provider.get());
        }
    }
}
