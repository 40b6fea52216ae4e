package unnamed

import ru.galnelio.domain.entity.config.city.feature.FeatureAccount

/**
 * Turns the city's account feature into the mode its account screens run in. The feature's own
 * settings (e-mail expiration time, vehicle colours) are the mode, so they pass through whole.
 */
object AccountFeatureMapper {

    fun toMode(account: FeatureAccount): FeatureAccount = account
}
