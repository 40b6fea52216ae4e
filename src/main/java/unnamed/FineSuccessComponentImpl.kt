package unnamed

import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import ru.garrotor.fedfeaturefines.success.internal.presentation.store.bindactionsource.OnClickCloseBindActionSource
import ru.garrotor.fedfeaturefines.success.internal.presentation.viewcontroller.FineSuccessViewController

/**
 * The fine payment success screen's component (ComponentSetupLambda 16), built on the application
 * component ([dependencies]). Its store is the one SwitchingProvider4 26 assembles: the search
 * request state left as it is (ScreenReducers 18), and the close button, which syncs the fines and
 * hands the close to the fines coordinator ([FinesPresenter], the screen's output).
 */
class FineSuccessComponentImpl(
    val module: ScreenModule,
    val dependencies: FineSuccessDependencies
) : FineSuccessComponent {

    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    fun store(): FineSuccessStore = FineSuccessStore(
        SearchRequest(""),
        ScreenReducers(18),
        listOf<Any>(),
        listOf<ActionSource>(),
        listOf<Any>(
            OnClickCloseBindActionSource(
                appComponent.finesPresenterProvider.get(),
                SyncFinesUseCase(
                    GetAllFinesUseCase(appComponent.fineRepositoryProvider.get()),
                    appComponent.getTimeManager(),
                    appComponent.appSettingsRepositoryProvider.get()
                )
            )
        ),
        appComponent.getErrorHandler()
    )

    override fun viewController(): FineSuccessViewController = FineSuccessViewController(store())

    override fun appComponent(): AppComponent = appComponent
}
