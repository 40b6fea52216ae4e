/*
 * Builds the phone sign-in's two stores and their view controllers from providers, each of which
 * makes a new object on every get(). The phone store backs the phone screen through
 * phoneControllerProvider and inject. The PIN store backs the PIN screen through
 * controllerProvider. Both stores take their output from outputProvider and their use cases from
 * the application component, through builder methods that also make a new object per call. So no
 * store, controller, output or use case is cached by this class.
 */
package unnamed

import javax.inject.Provider

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.auth.GetCountRequestAttemptsUseCase
import ru.galnelio.domain.usecase.auth.GetFirstInDayRequestTimeUseCase
import ru.galnelio.domain.usecase.auth.SendAuthPinCodeUseCase
import ru.galnelio.domain.usecase.auth.UpdateCountRequestAttemptsUseCase
import ru.galnelio.domain.usecase.auth.UpdateFirstInDayRequestTimeUseCase
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.GetLastRemoteCityUseCase
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase
import ru.galnelio.domain.usecase.info.GetInfoProblemRequestPinCodeUseCase
import ru.galnelio.domain.usecase.signin.GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.phone.InputPhoneController
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.pin.InputPinController
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.actionhandler.OnCityDisabledActionHandler
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.ClickPolicyPrivacyBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.ClickUserAgreementBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.OpenInputEmailScreenBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.BackPhoneSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.GetCityEnabledSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.GetPinCodeSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.InputPinCodeSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource.EmailSupportActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource.GetPhoneCallCenterActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.HideKeyboardBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.RequestNewPinCodeBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.SendPinCodeActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.SendProblemByEmailBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.BackPinCodeSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.BuildMessageForProblemEmailSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.NextScreenSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneUiCreator

/**
 * The phone sign-in's component for one city (ComponentConfigLambda's last case): builds the phone
 * screen's store and the PIN screen's store from the feature's sources and effects, on the
 * application component that [dependencies] is, for the city [cityId]. The phone screen is
 * injected by [inject]; the PIN screen reads it as a [SignInSubcomponent].
 */
class SignInComponent(
    val module: SignInModule,
    dependencies: SignInDependencies,
    val cityId: String,
) : SignInSubcomponent {

    /**
     * The dependencies must be the application component itself. A SignInDependencies of any other
     * class makes the constructor throw ClassCastException.
     */
    override val appComponent: AppComponent = dependencies as AppComponent

    /** Where the phone and PIN screens lead. */
    val outputProvider: Provider<PhoneAuthPresenter> = Provider {
        // A new presenter per get(): each store takes its own output, so the phone and PIN stores
        // never share one.
        PhoneAuthPresenterImpl(
            SignInPresenter(SignInCoordinatorSender(), appComponent.getRouter()),
            appComponent.getRouter(),
            appComponent.getContext(),
            appComponent.authRepositoryProvider.get(),
            appComponent.cityRepositoryProvider.get(),
            cityId,
            AuthCoordinator(appComponent.getRouter()),
        )
    }

    /**
     * A getter, not a field: every use asks the application component again, and nothing is kept
     * here.
     */
    private val cityStateSource: CityStateSource
        get() = appComponent.getCityStateSource()

    /**
     * Makes a new use case on each call, so the two legal-link sources of the phone store, and the
     * next-screen effect and email support source of the PIN store, each hold their own instance.
     */
    private fun getCityByIdUseCase(): GetCityByIdUseCase =
        GetCityByIdUseCase(GetCitiesUseCase(appComponent.cityRepositoryProvider.get()))

    /**
     * Built twice: once for the phone store's GetPinCodeSideEffect and once for the PIN store's
     * RequestNewPinCodeBindActionSource. Both instances record the first request time of the day
     * and the attempt count through the city state source.
     */
    private fun requestAuthPinCodeUseCase(): RequestAuthPinCodeUseCase =
        RequestAuthPinCodeUseCase(
            appComponent.authRepositoryProvider.get(),
            UpdateFirstInDayRequestTimeUseCase(cityStateSource),
            UpdateCountRequestAttemptsUseCase(cityStateSource),
            GetFirstInDayRequestTimeUseCase(cityStateSource),
            GetCountRequestAttemptsUseCase(cityStateSource),
            appComponent.buildConfigDepsProvider.get().appVersionName,
            appComponent.getTimeManager(),
        )

    /**
     * Each get() gives a new store in its starting PhoneState for this cityId. Its arguments are,
     * in order: the state, the reducer, the effects, the bind sources, the action handlers and the
     * error handler.
     */
    val phoneStoreProvider: Provider<InputPhoneStore> = Provider {
        // Taken once, so every effect, bind source and the city-disabled handler of this one store
        // lead through the same output.
        val output = outputProvider.get()
        // GetPinCodeSideEffect is handed the Android main-thread scheduler; the other effects take
        // only the output or a use case.
        InputPhoneStore(
            PhoneState(false, false, null, false, false, false, cityId = cityId),
            ReducerDispatcher(17),
            listOf(
                GetPinCodeSideEffect(requestAuthPinCodeUseCase(), AndroidSchedulers.mainThread()),
                InputPinCodeSideEffect(output),
                BackPhoneSideEffect(output),
                GetCityEnabledSideEffect(appComponent.isCityEnabledUseCase(), cityId),
            ),
            listOf(
                OpenInputEmailScreenBindActionSource(output),
                ClickUserAgreementBindActionSource(output, cityStateSource, getCityByIdUseCase()),
                ClickPolicyPrivacyBindActionSource(output, cityStateSource, getCityByIdUseCase()),
            ),
            listOf(OnCityDisabledActionHandler(output, GetLastRemoteCityUseCase(appComponent.cityRepositoryProvider.get()))),
            appComponent.getErrorHandler(),
        )
    }

    /**
     * Each controller wraps a store of its own, built on this get().
     */
    val phoneControllerProvider: Provider<InputPhoneController> = Provider {
        InputPhoneController(phoneStoreProvider.get())
    }

    /**
     * Like the phone store, one new store per get(). InputPinStore takes the error handler third,
     * before the effects, bind sources and action sources. Its arguments are ordered unlike
     * InputPhoneStore's, so keep that order when editing either one.
     */
    val pinStoreProvider: Provider<InputPinStore> = Provider {
        // One output for all effects and bind sources of this PIN store.
        val output = outputProvider.get()
        // Read once for the last-requested PIN info. The PIN request use cases fetch their own
        // repository through requestAuthPinCodeUseCase.
        val authRepository = appComponent.authRepositoryProvider.get()
        InputPinStore(
            InputPinState(PinScreenStatus.START, false, false, false, null, false, 60000L, false, "", "", ""),
            ReducerDispatcher(18),
            appComponent.getErrorHandler(),
            listOf(
                BackPinCodeSideEffect(output),
                NextScreenSideEffect(
                    output,
                    AnalyticsAuthorizationEventUseCase(appComponent.analyticsTrackerProvider.get()),
                    getCityByIdUseCase(),
                    UpdateWidgetDataUseCase(appComponent.widgetRepositoryProvider.get()),
                ),
                BuildMessageForProblemEmailSideEffect(
                    GetInfoProblemRequestPinCodeUseCase(object : InstallInfo {
                        // The version name is read when this InstallInfo is made, that is, once
                        // per PIN store.
                        override val appVersion: String = appComponent.buildConfigDepsProvider.get().appVersionName
                    }),
                    GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase(authRepository),
                    appComponent.getAuthorizedCityUseCase(),
                ),
            ),
            listOf(
                SendPinCodeActionSource(SendAuthPinCodeUseCase(cityStateSource, SaveAuthorizedCityUseCase(appComponent.getAuthorizedCity()))),
                RequestNewPinCodeBindActionSource(requestAuthPinCodeUseCase()),
                HideKeyboardBindActionSource(),
                SendProblemByEmailBindActionSource(appComponent.getResourceManager(), output),
            ),
            listOf(
                EmailSupportActionSource(getCityByIdUseCase(), cityId),
                GetPhoneCallCenterActionSource(GetConfigByIdRemoteUseCase(appComponent.configRepositoryProvider.get()), cityId),
            ),
        )
    }

    /**
     * Each get() builds a new controller over a new PIN store. What one PIN screen instance typed
     * is not seen by a controller from a later get().
     */
    override val controllerProvider: Provider<InputPinController> = Provider {
        InputPinController(pinStoreProvider.get())
    }

    /**
     * Fills the phone fragment's fields; it must run before the fragment uses any of them.
     */
    internal fun inject(fragment: InputPhoneFragment) {
        // Taken once and reused below. A second get() would give another controller on another
        // store.
        val viewController = phoneControllerProvider.get()
        fragment.viewController = viewController
        fragment.resourceManager = appComponent.getResourceManager()
        fragment.errorResolutionByCase = appComponent.getErrorHandler()
        // The UI creator must drive the very controller set on the fragment above, so both share
        // the same instance.
        fragment.uiCreator = InputPhoneUiCreator(viewController, appComponent.getResourceManager())
    }
}
