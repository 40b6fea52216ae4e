/*
 * Builds the onboarding screen's component from the application component and exposes one provider
 * for its store. Every `get()` on [storeProvider] builds a new store, side effect and use cases,
 * pulling its repositories from the application component's providers. The prepare-for-next-screen
 * side effect and the next-screen handler use the repositories and [router] taken from that
 * component.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.onboarding.internal.presentation.store.actionhandler.NextScreenClickActionHandler
import ru.garrotor.onboarding.internal.presentation.store.actionsource.InitActionSource
import ru.garrotor.onboarding.internal.presentation.store.sideeffect.PrepareForNextScreenSideEffect
import ru.galnelio.domain.usecase.account.GetEmailNotConfirmedUseCase
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.onboarding.SetIsNeedShowOnboardingUseCase

/**
 * The onboarding screen's component (ComponentInstaller 24), built on the application component
 * ([dependencies]). The screen reads it as [OnboardingDependencies]: [storeProvider] builds the
 * onboarding store (its items, the next-screen click and the preparation for the next screen).
 */
internal class OnboardingComponentImpl(
    val module: ActionSourceModule,
    val dependencies: Any
) : OnboardingComponent, OnboardingDependencies {

    /**
     * Precondition: [dependencies] must be an ApplicationComponentImpl, or constructing this
     * component throws ClassCastException.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the next-screen click leads. */
    val router: OnboardingRouter = appComponent.onboardingRouter

    override val storeProvider: Provider<*> = Provider {
        // Fetched once per store, so the get and save e-mail use cases share the same repository
        // instance.
        val userRepository = appComponent.userRepositoryProvider.get()
        val prepareForNextScreenSideEffect = PrepareForNextScreenSideEffect(
            appComponent.authRepositoryProvider.get(),
            CheckAuthorizedStatusUseCase(appComponent.getCityStateSource()),
            RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase(
                GetEmailNotConfirmedUseCase(userRepository),
                SaveEmailNotConfirmedUseCase(userRepository)
            ),
            GetCityByIdUseCase(GetCitiesUseCase(appComponent.cityRepositoryProvider.get())),
            SetIsNeedShowOnboardingUseCase(appComponent.appSettingsRepositoryProvider.get())
        )
        // The store starts with an empty page list; its only side effect is the preparation built
        // above, and the next-screen handler routes through [router].
        ReduxStore(
            OnboardingState(listOf()),
            ReducerDispatcher(28),
            appComponent.getErrorHandler(),
            listOf(InitActionSource()),
            listOf(),
            listOf(prepareForNextScreenSideEffect),
            listOf(NextScreenClickActionHandler(router))
        )
    }
}
