package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

/*
 * What the map screens (the light map) take from the application component beyond its own
 * bindings, built from those bindings.
 */

/** The device's screen metrics and services, read from the application's context. */
val ApplicationComponentImpl.deviceManagerProvider: Provider<DeviceManager>
    get() = Provider { DeviceManager(getContext()) }

/** The device's location: the permission, the last saved location and the providers' fixes. */
val ApplicationComponentImpl.locationStorageProvider: Provider<LocationStorage>
    get() = Provider { LocationRepositoryImpl(getContext(), commonLocalStorageProvider.get()) }

/** The fixes of the device's location as they come (the nearest panel). */
fun ApplicationComponentImpl.getLocation(): GetLocationUseCase = GetLocationUseCase(locationStorageProvider.get())

/** The last known location of the device. */
fun ApplicationComponentImpl.getLastLocation(): GetLastLocationUseCase = GetLastLocationUseCase(locationStorageProvider.get())

/** Whether the app may read the device's location. */
fun ApplicationComponentImpl.checkLocationPermission(): CheckLocationPermissionUseCase =
    CheckLocationPermissionUseCase(locationStorageProvider.get())
