package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionhandler.DataHaveProcessedActionHandler
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionsource.CheckPermissionActionSource
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.bindactionsource.BackButtonClickBindActionSource
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.sideeffect.FilterUntilChangeDataSideEffect
import ru.garrotor.fedfeatureqrscanner.internal.presentation.viewcontroller.QrScannerViewController
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessAllowedUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessDeniedUseCase

/**
 * The QR scanner's component. ComponentInstaller 9 builds it with ActionSourceModule,
 * ComponentSetupLambda 21 with ScreenModule(11), so [module] is only kept. Built on the application
 * component ([moduleRef]), from which the scanner activity takes its navigator holder; the activity
 * takes its view controller (the scanner store) from [viewControllerProvider].
 */
internal class QrScannerComponentImpl(
    val module: Any,
    val dependencies: QrScannerDependencies
) : ModuleContract {

    val moduleRef: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the scanner goes with the data it read, or back. */
    val output: QrScannerOutput = QrScannerNavigator(moduleRef.getRouter(), moduleRef.subjectStoreProvider.get())

    fun store(): QrScannerStore {
        val analyticsRepository = moduleRef.analyticsTrackerProvider.get()
        return QrScannerStore(
            QrScannerState("", "", false, false, false, null),
            ReducerDispatcher(8),
            moduleRef.getErrorHandler(),
            listOf(FilterUntilChangeDataSideEffect()),
            listOf(
                CheckPermissionActionSource(
                    moduleRef.getContext(),
                    AnalyticsComParkingQrScannerAccessAllowedUseCase(analyticsRepository),
                    AnalyticsComParkingQrScannerAccessDeniedUseCase(analyticsRepository)
                )
            ),
            listOf(BackButtonClickBindActionSource(output)),
            listOf(DataHaveProcessedActionHandler(output))
        )
    }

    val viewControllerProvider: Provider<QrScannerViewController> = Provider { QrScannerViewController(store()) }
}
