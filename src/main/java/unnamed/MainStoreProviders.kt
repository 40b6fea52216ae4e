/*
 * Builds the main activity's store from the application component's providers. Each private
 * provider is a lambda: it fetches repositories and services from the component, wraps them in
 * freshly built use cases, and returns one source, side effect or handler. All twelve are passed,
 * in order, to one SwitchingProvider5, which storeProvider calls on each get(). The extension
 * property at the end constructs a new MainStoreProviders, so a new set of these lambdas, every
 * time it is read.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.gpay.GetGooglePayConfigurationUseCase
import ru.galnelio.domain.gpay.UpdateGooglePayStatusUseCase
import ru.galnelio.domain.usecase.account.GetEmailNotConfirmedUseCase
import ru.galnelio.domain.usecase.account.LogoutUseCase
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.chatbot.InitChatBotUseCase
import ru.galnelio.domain.usecase.city.ClearCityUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.SaveVersionLocalUseCase
import ru.galnelio.domain.usecase.lifecycle.IsFirstForegroundEventUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.onboarding.GetIsNeedShowOnboardingUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase
import ru.galnelio.domain.usecase.vpn.CheckVpnEnableUseCase
import ru.galnelio.domain.usecase.vpn.IsNeedShowVpnExplanatoryNoteUseCase
import ru.garrotor.featuremain.main.domain.SyncOnForegroundUseCase
import ru.garrotor.featuremain.main.store.actionhandler.BlockingUpdateActionHandler
import ru.garrotor.featuremain.main.store.actionsource.CheckDisabledCityActionSource
import ru.garrotor.featuremain.main.store.actionsource.CheckUpdateActionSource
import ru.garrotor.featuremain.main.store.actionsource.CheckVpnActionSource
import ru.garrotor.featuremain.main.store.bindactionsource.CalcNextScreen
import ru.garrotor.featuremain.main.store.bindactionsource.CheckGooglePayBindActionSource
import ru.garrotor.featuremain.main.store.bindactionsource.ResumeScreenBindActionSource
import ru.garrotor.featuremain.main.store.bindactionsource.SaveConfigVersionLocalBindActionSource
import ru.garrotor.featuremain.main.store.sideeffect.InitChatBotSideEffect
import ru.garrotor.featuremain.main.store.sideeffect.SendUpdateAvailableSideEffect
import ru.garrotor.featuremain.main.store.sideeffect.SendUpdateDownloadedSideEffect

/**
 * The main activity's store (a [ScreenStore4], [SwitchingProvider5] case 0) on the application
 * [component]: the twelve providers in the order that case reads them (next screen, resume,
 * Google Pay, config version, the two update effects, the blocking update handler, the error
 * handler, disabled city, VPN, update check, chat bot). Each source is built anew, with its use
 * cases, on each request, as the store itself is.
 */
internal class MainStoreProviders(private val component: ApplicationComponentImpl) {

    /**
     * Each repository is fetched once per build and then shared, so CalcNextScreen and the use
     * cases built here work over the same instance.
     */
    private val calcNextScreenProvider = Provider {
        val authRepository = component.authRepositoryProvider.get()
        val userRepository = component.userRepositoryProvider.get()
        // The cleanup of the unconfirmed e-mail is two use cases over one user repository: one
        // reads the stored key and the other saves it.
        CalcNextScreen(
            authRepository,
            CheckAuthorizedStatusUseCase(authRepository),
            RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase(
                GetEmailNotConfirmedUseCase(userRepository),
                SaveEmailNotConfirmedUseCase(userRepository)
            ),
            component.mainOutputProvider.get(),
            GetCityByIdUseCase(GetCitiesUseCase(component.cityRepositoryProvider.get())),
            GetIsNeedShowOnboardingUseCase(component.appSettingsRepositoryProvider.get())
        )
    }

    /**
     * A single lifecycle repository feeds both the restored-from-background check and the
     * first-foreground check.
     */
    private val resumeScreenProvider = Provider {
        val lifecycleRepository = component.lifecycleRepositoryProvider.get()
        // The foreground sync combines the account sync host with reservation syncing. The
        // authorized city comes from the component's own use case, not from one built here.
        ResumeScreenBindActionSource(
            IsRestoredFromBackgroundUseCase(lifecycleRepository),
            IsFirstForegroundEventUseCase(lifecycleRepository),
            SyncOnForegroundUseCase(
                component.accountSyncHostProvider.get(),
                SyncReservationsUseCase(component.reservationRepositoryProvider.get())
            ),
            component.getAuthorizedCityUseCase()
        )
    }

    /**
     * The Google Pay status update chains three things: the Google Pay configuration read from the
     * local config, the availability checker and the saver.
     */
    private val checkGooglePayProvider = InternalProvider {
        CheckGooglePayBindActionSource(
            UpdateGooglePayStatusUseCase(
                GetGooglePayConfigurationUseCase(component.getConfigLocalUseCase()),
                component.googlePayAvailabilityCheckerProvider.get(),
                component.googlePaySaverProvider.get()
            )
        )
    }

    /**
     * The config version is saved through the city repository.
     */
    private val saveConfigVersionProvider = Provider {
        SaveConfigVersionLocalBindActionSource(SaveVersionLocalUseCase(component.cityRepositoryProvider.get()))
    }

    /**
     * The update-available and update-downloaded effects each take the app update repository from
     * a separate get() call.
     */
    private val updateAvailableProvider = Provider {
        SendUpdateAvailableSideEffect(component.appUpdateRepositoryProvider.get())
    }

    private val updateDownloadedProvider = Provider {
        SendUpdateDownloadedSideEffect(component.appUpdateRepositoryProvider.get())
    }

    /**
     * The blocking update handler answers through the main screen's output.
     */
    private val blockingUpdateProvider = InternalProvider {
        BlockingUpdateActionHandler(component.mainOutputProvider.get())
    }

    /**
     * The error handler is asked of the component on each get(), not kept here.
     */
    private val errorHandlerProvider = Provider { component.getErrorHandler() }

    /**
     * One city repository serves both the actual-city check and the city clearing inside logout,
     * so both see the same instance.
     */
    private val checkDisabledCityProvider = Provider {
        val cityRepository = component.cityRepositoryProvider.get()
        // A disabled city leads to sign-out, clearing of the map objects and logout. Each of these
        // comes from the component or is built on the repositories above.
        CheckDisabledCityActionSource(
            GetActualCityUseCase(cityRepository),
            component.fedSignOutUseCaseProvider.get(),
            component.clearMapObjectsUseCaseProvider.get(),
            LogoutUseCase(component.authRepositoryProvider.get(), ClearCityUseCase(cityRepository)),
            component.mainOutputProvider.get()
        )
    }

    /**
     * The VPN check and the explanatory-note check both read the same notification channel
     * gateway.
     */
    private val checkVpnProvider = Provider {
        val gateway = component.notificationChannelGatewayProvider.get()
        CheckVpnActionSource(
            component.getResourceManager(),
            component.contextProvider.get(),
            CheckVpnEnableUseCase(gateway),
            IsNeedShowVpnExplanatoryNoteUseCase(gateway)
        )
    }

    /**
     * The update check reads the component's update config.
     */
    private val checkUpdateProvider = Provider {
        CheckUpdateActionSource(component.updateConfigProvider.get())
    }

    /**
     * The chat bot is initialised through a use case over the component's chat bot API.
     */
    private val initChatBotProvider = Provider {
        InitChatBotSideEffect(InitChatBotUseCase(component.chatBotApiProvider.get()))
    }

    /**
     * The arguments are positional: core module first, then the twelve providers, then the case
     * id. Moving one provider changes what lands in that slot for case 0.
     */
    private val switchingProvider = SwitchingProvider5(
        component.coreModule,
        calcNextScreenProvider,
        resumeScreenProvider,
        checkGooglePayProvider,
        saveConfigVersionProvider,
        updateAvailableProvider,
        updateDownloadedProvider,
        blockingUpdateProvider,
        errorHandlerProvider,
        checkDisabledCityProvider,
        checkVpnProvider,
        checkUpdateProvider,
        initChatBotProvider,
        0
    )

    /** A new main store on each get(). */
    val storeProvider: Provider<Any> = Provider { switchingProvider.get() }
}

/**
 * The main activity's store (SwitchingProvider5 case 0) on this component, a new one on each get();
 * declared outside the component class.
 */
internal val ApplicationComponentImpl.mainStoreProvider: Provider<Any>
    get() = MainStoreProviders(this).storeProvider
