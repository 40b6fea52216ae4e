package unnamed

import ru.galnelio.domain.entity.config.city.feature.FeatureAccount

/**
 * The account result that carries the mode worked out from the city's account feature
 * (see [AccountFeatureMapper]).
 */
data class AccountModeLoaded(val mode: FeatureAccount) : AccountResult()
