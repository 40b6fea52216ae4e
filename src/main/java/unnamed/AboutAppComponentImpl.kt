package unnamed

import android.content.Intent
import android.net.Uri

import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.actionsource.RequestDataActionSource
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.ExitScreenSideEffect
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.LibrariesOpenSideEffect
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.WebSiteOpenSideEffect
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.viewcontroller.AboutAppViewController
import ru.garrotor.fedfeatureaboutapp.libraries.internal.view.LibrariesScreen

/**
 * The about-app screen's component, built on the application component: the screen's store (its
 * data source and its three effects, as SwitchingProvider3 6 assembles them) under its view
 * controller, and the screen's output over the app's router: leaving the screen goes back, the
 * libraries open on top, a city page opens in the browser.
 */
class AboutAppComponentImpl(private val appComponent: ApplicationComponentImpl) : AboutAppComponent {

    private val output = LicenseOutput { event ->
        when (event) {
            LicenseOutputEvent.ExitScreen -> appComponent.getRouter().exit()
            LicenseOutputEvent.LicenseScreen -> appComponent.getRouter().navigateTo(LibrariesScreen())
            is LicenseOutputEvent.OpenUrl -> appComponent.getContext().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(event.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun viewController(): AboutAppViewController {
        val getAuthorizedCityUseCase = appComponent.getAuthorizedCityUseCase()
        val store = StateStore(
            AboutAppState("", "", "", true, null),
            StateReducer(),
            appComponent.getErrorHandler(),
            listOf<SideEffect>(
                ExitScreenSideEffect(output),
                LibrariesOpenSideEffect(output),
                WebSiteOpenSideEffect(output, getAuthorizedCityUseCase)
            ),
            listOf(RequestDataActionSource(appComponent.getConfigLocalUseCase(), getAuthorizedCityUseCase))
        )
        return AboutAppViewController(store)
    }

    override fun buildConfigDeps(): BuildConfigDeps = appComponent.buildConfigDepsProvider.get()

    override fun errorHandler(): ErrorHandler2 =
        ErrorHandler2(LogErrorResolver(), appComponent.showErrorMessageResolverProvider.get())
}
