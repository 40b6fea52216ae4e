package unnamed

import javax.inject.Provider

import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.usecase.search.SearchParkingUseBothParamsUseCase
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SearchParkingUseCase
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionhandler.OutputActionHandler
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionsource.GetLocationForSearchActionSource
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.bindactionsource.SearchParkingBindActionSource
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SearchItemUiCreator
import ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller.SelectingZonesViewController

/**
 * The zone selection screen's component, set on [SelectingZonesComponentHolder] by the initializer
 * that ParkingApplication installs: each view controller gets a new store (SwitchingProvider7 26)
 * over the screen's location source, its zone search and its output (back, or the picked parking
 * to the parking output that the light map listens to).
 */
internal class SelectingZonesComponentImpl(
    override val appComponent: ApplicationComponentImpl
) : SelectingZonesComponent {

    private val storeProvider = SwitchingProvider7<SelectingZonesStore>(
        Defaults(),
        Provider { GetLocationForSearchActionSource(appComponent.getLastLocation()) },
        Provider {
            val resourceManager = appComponent.getResourceManager()
            SearchParkingBindActionSource(
                resourceManager,
                SearchParkingUseCase(SearchParkingUseBothParamsUseCase(appComponent.parkingsRepositoryProvider.get())),
                SearchHelper(resourceManager),
                SortSearchItemsByDistanceUseCase(GeoDistanceCalculator()),
                SearchItemUiCreator(appComponent.getCurrencyResolver())
            )
        },
        Provider {
            OutputActionHandler(
                OutputSink(appComponent.routerProvider.get(), appComponent.scoped("parkingOutputRepository") { ParkingOutputHolder() })
            )
        },
        Provider { appComponent.getErrorHandler() },
        26
    )

    override val selectingZonesViewControllerProvider: Provider<SelectingZonesViewController> =
        Provider { SelectingZonesViewController(storeProvider.get()) }
}
