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

    val storeProvider: Provider<PasswordStore> = Provider { storeFor("", "", "", "") }

    /** The store of the screen opened for [pin] sent to [phone] in the city [cityId] ([city]). */
    fun storeFor(pin: String, phone: String, cityId: String, city: String): PasswordStore {
        val router = routerProvider.get()
        val cityStateSource = appComponent.getCityStateSource()
        return PasswordStore(
            PasswordState("", "", pin, cityId, city, null, phone),
            ReducerDispatcher(14),
            appComponent.getErrorHandler(),
            listOf(
                BackBindActionSource(router),
                SavePasswordBindActionSource(ChangePasswordUseCase(GetConfirmSaltUseCase(cityStateSource), cityStateSource), router),
            ),
            listOf(ValidationPasswordSideEffect(appComponent.getResourceManager())),
        )
    }

    /** The view controller of the screen opened for [pin] sent to [phone] in the city [cityId] ([city]). */
    fun viewControllerFor(pin: String, phone: String, cityId: String, city: String): RestoreNewPasswordViewController =
        RestoreNewPasswordViewController(storeFor(pin, phone, cityId, city))

    val viewControllerProvider: Provider<RestoreNewPasswordViewController> = Provider {
        RestoreNewPasswordViewController(storeProvider.get())
    }
}
