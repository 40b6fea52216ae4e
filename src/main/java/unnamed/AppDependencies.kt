package unnamed

import ru.galnelio.coreconfiguration.appication.AppConfig
import ru.garrotor.appgms.AppGmsConfig

/**
 * The Google-services flavour's dependencies for the application component.
 */
class AppDependencies : FedParkingDependencies {
    override val appConfig: AppConfig = AppGmsConfig()
}
