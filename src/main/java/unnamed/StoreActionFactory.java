/*
 * Implements a javax.inject Provider that, on each get, fetches one dependency from a wrapped
 * Provider, casts it to the type the chosen case needs, and constructs a new store element around
 * it. The elements are bind action sources, side effects, action handlers or a use case for
 * reservation renewal, settings, notification settings and sign-in screens. The int type fixed at
 * construction selects the product: codes 0 to 28 have their own cases and every other value goes
 * to the default. The wrapped provider must supply the matching type for the code, or the cast
 * throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.GetCostBindActionSource;
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource;
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.UpdateIntervalsBindActionSource;
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.ChangeMethodClickSideEffect;
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.ExitReservationSideEffect;
import ru.garrotor.fedfeaturesettings.internal.domain.NotificationSettingsCreateUiUseCase;
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.BackBindActionSource;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.AppSettingsSectionViewedActionHandler;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.OpenAlarmsAndRemindersSystemSettingsActionHandler;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.OpenNotificationsSystemSettingsActionHandler;
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationCongestionBindActionSource;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionhandler.OnCityAvailableActionHandler;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource.OnBackBindActionSource;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.GetCityEnabledSideEffect;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickEmailSideEffect;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickPhoneSideEffect;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickTwitterUrlSideEffect;
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickVkUrlSideEffect;
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource.SendPinCodeBindActionSource;
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.sideeffect.ValidationPasswordSideEffect;
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.actionhandlers.OutputActionHandler;
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.OpenEmailRestoreSuccessBindActionSource;
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.OpenPhoneRestorePinBindActionSource;
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase;
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.OpenRestorePasswordBindActionSource;
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.SingInBindActionSource;
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.OpenInputEmailScreenBindActionSource;
import ru.galnelio.corepresentation.timeline.TimeLineDateUpdater;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase;
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase;
import ru.galnelio.domain.usecase.settings.SetShowCongestionUseCase;

public final class StoreActionFactory implements Provider {
    public final int type;
    public final Provider provider;

    // Builds the store element selected by type from the single injected dependency.
    @Override
    public final Object get() {
        int type = this.type;
        Provider provider = this.provider;
        switch (type) {
            // Code 0 turns a GetReservationCostUseCase into the renewal-reservation
            // GetCostBindActionSource.
            case 0:
                {
                    GetReservationCostUseCase useCase = (GetReservationCostUseCase) provider.get();
                    return new GetCostBindActionSource(useCase);
                }
            // Code 1 wraps the local legal-entity drivers lookup use case in its bind action
            // source.
            case 1:
                {
                    GetLegalEntityDriversByIdsLocalUseCase useCase = (GetLegalEntityDriversByIdsLocalUseCase) provider.get();
                    return new GetLegalEntityDriversBindActionSource(useCase);
                }
            // Code 2 passes a TimeLineDateUpdater to UpdateIntervalsBindActionSource.
            case 2:
                {
                    TimeLineDateUpdater updater = (TimeLineDateUpdater) provider.get();
                    return new UpdateIntervalsBindActionSource(updater);
                }
            // Codes 3 and 4 both need a RenewalReservationOutput; code 3 builds the change-method
            // click side effect.
            case 3:
                {
                    RenewalReservationOutput router = (RenewalReservationOutput) provider.get();
                    return new ChangeMethodClickSideEffect(router);
                }
            // Code 4 builds the exit side effect from the same RenewalReservationOutput dependency
            // type as code 3.
            case 4:
                {
                    RenewalReservationOutput router = (RenewalReservationOutput) provider.get();
                    return new ExitReservationSideEffect(router);
                }
            // Code 5 is the only case that returns a use case rather than a store handler, and it
            // needs a ResourceManager.
            case 5:
                {
                    ResourceManager resourceProvider = (ResourceManager) provider.get();
                    return new NotificationSettingsCreateUiUseCase(resourceProvider);
                }
            // Code 6 uses the imported BackBindActionSource from the notification settings screen,
            // built from a NotificationSettings dependency.
            case 6:
                {
                    NotificationSettings router = (NotificationSettings) provider.get();
                    return new BackBindActionSource(router);
                }
            // Code 7 wraps SetAppSettingsSectionViewedUseCase in the settings screen's action
            // handler.
            case 7:
                {
                    SetAppSettingsSectionViewedUseCase useCase = (SetAppSettingsSectionViewedUseCase) provider.get();
                    return new AppSettingsSectionViewedActionHandler(useCase);
                }
            // Codes 8, 9 and 10 also take a NotificationSettings dependency; code 8 builds the
            // alarms-and-reminders system settings handler.
            case 8:
                {
                    NotificationSettings router = (NotificationSettings) provider.get();
                    return new OpenAlarmsAndRemindersSystemSettingsActionHandler(router);
                }
            // Code 9 builds the notifications system settings handler from the same dependency
            // type.
            case 9:
                {
                    NotificationSettings router = (NotificationSettings) provider.get();
                    return new OpenNotificationsSystemSettingsActionHandler(router);
                }
            // Code 10 needs the fully qualified settings-package BackBindActionSource, because the
            // simple name is already taken by the import used in code 6.
            case 10:
                {
                    NotificationSettings router = (NotificationSettings) provider.get();
                    return new ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.BackBindActionSource(router);
                }
            // Code 11 wraps SetShowCongestionUseCase in NotificationCongestionBindActionSource.
            case 11:
                {
                    SetShowCongestionUseCase useCase = (SetShowCongestionUseCase) provider.get();
                    return new NotificationCongestionBindActionSource(useCase);
                }
            // Codes 12, 13 and 15 to 18 all take a LoginStubOutput; code 12 builds
            // OnCityAvailableActionHandler.
            case 12:
                {
                    LoginStubOutput router = (LoginStubOutput) provider.get();
                    return new OnCityAvailableActionHandler(router);
                }
            // Code 13 builds the login stub's OnBackBindActionSource.
            case 13:
                {
                    LoginStubOutput router = (LoginStubOutput) provider.get();
                    return new OnBackBindActionSource(router);
                }
            // Code 14 breaks the LoginStubOutput run and needs a CityInteractor instead.
            case 14:
                {
                    CityInteractor cityProvider = (CityInteractor) provider.get();
                    return new GetCityEnabledSideEffect(cityProvider);
                }
            // Code 15 builds OnClickEmailSideEffect from a LoginStubOutput.
            case 15:
                {
                    LoginStubOutput router = (LoginStubOutput) provider.get();
                    return new OnClickEmailSideEffect(router);
                }
            // Code 16 builds OnClickPhoneSideEffect from the same dependency type.
            case 16:
                {
                    LoginStubOutput router = (LoginStubOutput) provider.get();
                    return new OnClickPhoneSideEffect(router);
                }
            // Code 17 builds OnClickTwitterUrlSideEffect.
            case 17:
                {
                    LoginStubOutput router = (LoginStubOutput) provider.get();
                    return new OnClickTwitterUrlSideEffect(router);
                }
            // Code 18 builds OnClickVkUrlSideEffect, the last case that takes a LoginStubOutput.
            case 18:
                {
                    LoginStubOutput router = (LoginStubOutput) provider.get();
                    return new OnClickVkUrlSideEffect(router);
                }
            // Codes 19 and 20 take a RestoreEnterPinRouter; code 19 uses the fully qualified
            // enter-pin BackBindActionSource.
            case 19:
                {
                    RestoreEnterPinRouter router = (RestoreEnterPinRouter) provider.get();
                    return new ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource.BackBindActionSource(router);
                }
            // Code 20 builds SendPinCodeBindActionSource from the same router type.
            case 20:
                {
                    RestoreEnterPinRouter router = (RestoreEnterPinRouter) provider.get();
                    return new SendPinCodeBindActionSource(router);
                }
            // Code 21 pairs a PasswordRouter with the new-password screen's BackBindActionSource,
            // again fully qualified to avoid the imported name.
            case 21:
                {
                    PasswordRouter router = (PasswordRouter) provider.get();
                    return new ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource.BackBindActionSource(router);
                }
            // Code 22 needs a ResourceManager, the same dependency type as code 5, for
            // ValidationPasswordSideEffect.
            case 22:
                {
                    ResourceManager resourceProvider = (ResourceManager) provider.get();
                    return new ValidationPasswordSideEffect(resourceProvider);
                }
            // Codes 23 to 25 take a RestoreRouter; code 23 uses the imported restore-password
            // OutputActionHandler.
            case 23:
                {
                    RestoreRouter router = (RestoreRouter) provider.get();
                    return new OutputActionHandler(router);
                }
            // Code 24 builds OpenEmailRestoreSuccessBindActionSource from the RestoreRouter.
            case 24:
                {
                    RestoreRouter router = (RestoreRouter) provider.get();
                    return new OpenEmailRestoreSuccessBindActionSource(router);
                }
            // Code 25 builds OpenPhoneRestorePinBindActionSource from the same router type.
            case 25:
                {
                    RestoreRouter router = (RestoreRouter) provider.get();
                    return new OpenPhoneRestorePinBindActionSource(router);
                }
            // Codes 26 and 27 take a SessionStore. Code 26 needs the fully qualified
            // sign-in-by-email OutputActionHandler because code 23's import claims the simple
            // name.
            case 26:
                {
                    SessionStore router = (SessionStore) provider.get();
                    return new ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.actionhandlers.OutputActionHandler(router);
                }
            // Code 27 builds OpenRestorePasswordBindActionSource from the SessionStore.
            case 27:
                {
                    SessionStore router = (SessionStore) provider.get();
                    return new OpenRestorePasswordBindActionSource(router);
                }
            // Code 28 wraps SingInByEmailUseCase in SingInBindActionSource.
            case 28:
                {
                    SingInByEmailUseCase useCase = (SingInByEmailUseCase) provider.get();
                    return new SingInBindActionSource(useCase);
                }
            // Any other code, negatives and values above 28 included, casts the dependency to
            // PhoneRouter and builds OpenInputEmailScreenBindActionSource.
            default:
                {
                    PhoneRouter router = (PhoneRouter) provider.get();
                    return new OpenInputEmailScreenBindActionSource(router);
                }
        }
    }

    /**
     * Parameter order differs from field order: the provider comes first, then the type code.
     */
    public StoreActionFactory(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }
}
