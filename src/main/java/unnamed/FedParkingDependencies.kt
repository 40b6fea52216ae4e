package unnamed

import ru.galnelio.coreconfiguration.appication.AppConfig

/**
 * What a flavour of the app (its Application subclass) hands to the shared application
 * component, beside the modules that [ParkingApplication] builds itself: the flavour's
 * configuration.
 */
interface FedParkingDependencies {
    val appConfig: AppConfig
}
