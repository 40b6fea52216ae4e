package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase
import ru.galnelio.domain.usecase.restorepassword.GetConfirmSaltUseCase
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource.SavePasswordBindActionSource
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.sideeffect.ValidationPasswordSideEffect
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.viewcontroller.RestoreNewPasswordViewController

/**
 * The new password screen's component (ComponentInstaller case 12): the screen takes its view
 * controller from [viewControllerProvider], and its error handling and resources from
 * [appComponent].
 */
class RestoreNewPasswordComponentImpl(
    val module: LoginStubComponent,
    dependencies: RestoreNewPasswordDependencies,
) : RestoreNewPasswordComponent {

    val appComponent: AppComponent = dependencies as AppComponent

    val routerProvider: Provider<PasswordRouter> = Provider { RouterHolder(appComponent.getRouter()) }

    val storeProvider: Provider<PasswordStore> = Provider {
        val router = routerProvider.get()
        val cityStateSource = appComponent.getCityStateSource()
        PasswordStore(
            PasswordState("", "", "", "", "", null),
            ReducerDispatcher(14),
            appComponent.getErrorHandler(),
            listOf(
                BackBindActionSource(router),
                SavePasswordBindActionSource(ChangePasswordUseCase(GetConfirmSaltUseCase(cityStateSource), cityStateSource), router),
            ),
            listOf(ValidationPasswordSideEffect(appComponent.getResourceManager())),
        )
    }

    val viewControllerProvider: Provider<RestoreNewPasswordViewController> = Provider {
        RestoreNewPasswordViewController(storeProvider.get())
    }
}
