package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * Steps of the main screen's Google Pay check (UseCaseLambda 5) on the local config stream: only a
 * stored config passes ([configFilter]), and it is turned into the Google Pay request settings of
 * its pay service ([configMapper]), as the payment request builder picks them.
 */
object GooglePayConfigLambda {

    @JvmField
    val configFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent() }

    @JvmField
    val configMapper: (Any?) -> Any? = {
        val config = (it as OptionalValue<*>).get() as Config
        // Matching is exact and case-sensitive; any other pay service uses the fallback settings.
        when (config.tokenSettings.payService?.name.orEmpty()) {
            "vtb" -> GooglePayConfigurations.vtb
            "tprs" -> GooglePayConfigurations.tprs
            else -> GooglePayConfigurations.fallback
        }
    }
}
