package unnamed

/**
 * The names under which the app's main store keeps its sources and effects (update checks, VPN
 * check, disabled city check, Google Pay status, chat bot, next screen), and the search store's
 * mapper that drops an error of the search type stream ([throwableIgnorer]).
 */
object DispatchLambda2 {
    const val checkVpn = "main.checkVpn"
    const val checkUpdate = "main.checkUpdate"
    const val checkDisabledCity = "main.checkDisabledCity"
    const val checkGooglePay = "main.checkGooglePay"
    const val saveConfigVersionLocal = "main.saveConfigVersionLocal"
    const val resumeScreen = "main.resumeScreen"
    const val calcNextScreen = "main.calcNextScreen"
    const val sendUpdateAvailable = "main.sendUpdateAvailable"
    const val sendUpdateDownloaded = "main.sendUpdateDownloaded"
    const val initChatBot = "main.initChatBot"

    /** An item passes through as the action it is; an error becomes [ErrorEmptyResult], which changes nothing. */
    @JvmField
    val throwableIgnorer: (Any?) -> Any? = { result -> if (result is Throwable) ErrorEmptyResult else result }

    /**
     * Passes the actual city only when it is a chosen city that is disabled (checkDisabledCity then
     * signs out); the placeholder City.DEFAULT (empty id, before a city is chosen) names no city.
     */
    @JvmField
    val cityFilter: (Any?) -> Any? = { city ->
        city as ru.galnelio.domain.entity.config.city.City
        city.cityId.isNotEmpty() && !city.enabled
    }
}
