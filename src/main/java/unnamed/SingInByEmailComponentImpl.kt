/*
 * Builds the e-mail sign-in screen's store and view controller, and fills the fragment's fields
 * from the application component. Each provider makes a new object on every get(), so each
 * injection gets a fresh store. The application component's session store is the output every
 * navigating source and the output handler report to.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.OpenRestorePasswordBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.RegistrationBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.SingInBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.SuccessSignInBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.viewcontroller.InputEmailViewController
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment

/**
 * The e-mail sign-in screen's component (ComponentInstaller case 14): builds the screen's store
 * (sign in, then on to the city; restore password; registration) and injects the view controller,
 * the error handler and the resources into the fragment.
 */
class SingInByEmailComponentImpl(
    val module: LoginStubComponent,
    dependencies: SingInByEmailDependencies,
) : SingInByEmailComponent {

    /**
     * The dependencies must be the application component; otherwise the constructor throws
     * ClassCastException.
     */
    val appComponent: AppComponent = dependencies as AppComponent

    val storeProvider: Provider<InputEmailStore> = Provider {
        // The application component's session store is this store's output for success, password
        // restore, registration and the output handler.
        val output = appComponent.getSessionStore()
        // One city lookup is shared by the success and registration sources of this store.
        val getCityByIdUseCase = GetCityByIdUseCase(GetCitiesUseCase(appComponent.cityRepositoryProvider.get()))
        // The order is: starting state, reducer, error handler, an empty list, the bind sources
        // and the action handlers.
        InputEmailStore(
            InputEmailState(false, null, false),
            ReducerDispatcher(16),
            appComponent.getErrorHandler(),
            emptyList(),
            listOf(
                SingInBindActionSource(
                    SingInByEmailUseCase(
                        appComponent.authRepositoryProvider.get(),
                        SaveAuthorizedCityUseCase(appComponent.getAuthorizedCity()),
                        appComponent.getAccountMe(),
                    )
                ),
                SuccessSignInBindActionSource(
                    output,
                    AnalyticsAuthorizationEventUseCase(appComponent.analyticsTrackerProvider.get()),
                    getCityByIdUseCase,
                    UpdateWidgetDataUseCase(appComponent.widgetRepositoryProvider.get()),
                ),
                OpenRestorePasswordBindActionSource(output),
                RegistrationBindActionSource(appComponent.getResourceManager(), getCityByIdUseCase, output),
            ),
            listOf(OutputActionHandler(output)),
        )
    }

    /**
     * Each get() builds a new store for the controller.
     */
    val viewControllerProvider: Provider<InputEmailViewController> = Provider {
        InputEmailViewController(storeProvider.get())
    }

    /**
     * Sets the fragment's view controller, error handler and resources; it must run before the
     * fragment reads them.
     */
    override fun inject(fragment: InputEmailFragment) {
        fragment.viewController = viewControllerProvider.get()
        fragment.errorResolutionByCase = appComponent.getErrorHandler()
        fragment.resourceManager = appComponent.getResourceManager()
    }
}
