package unnamed

import ru.galnelio.domain.entity.config.Config

/** Steps of the stored config stream that tell a store whether a feature is on. */
object FeatureToggleLambdas {
    /** Fines screen (FinesFeatureActionSource): the config's fines feature (cabinetFinesFind). */
    @JvmField
    val enabledMapper: (Any?) -> Any? = { ((it as OptionalValue<*>).value as? Config)?.features?.isCabinetFinesFind == true }
}
