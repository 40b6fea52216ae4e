package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment

/**
 * The vehicles component: it injects the vehicles screen, and gives the legal entity's vehicles
 * screen the store of the vehicles and the app component that it takes its error handling from.
 */
interface VehiclesComponent {
    fun inject(fragment: VehiclesFragment)
    val storeProvider: Provider<VehicleStore>
    val appComponent: AppComponent
}
