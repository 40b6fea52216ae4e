package unnamed

import ru.galnelio.domain.entity.auth.AuthProfile
import ru.galnelio.domain.entity.auth.FailedRefreshTokenEventEntity
import ru.galnelio.domain.entity.auth.FailedRefreshTokenWithUrlEventEntity
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class CityDependentEffect(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val type: Int
) : Function1<Any, Any> {
    // type selects which of the city-dependent mappings is applied
    override fun invoke(value: Any): Any = when (type) {
        // Type 0 maps a Config into a DataChangeAction using the authorized city's title and
        // business name plus the config's contact phone.
        0 -> {
            val config = value as Config
            val city: City = getAuthorizedCityUseCase.getAuthorizedCity()
            DataChangeAction(city.cityTitle, config.contacts.phone.number, city.businessName)
        }
        // Type 1 yields a Boolean, true only for a failed token refresh event whose profile name
        // equals the authorized city id.
        1 -> {
            val event = value as Pair<*, *>
            // The first pair element must be an AuthProfile or the cast throws.
            getAuthorizedCityUseCase.getAuthorizedCity().cityId == (event.first as AuthProfile).name &&
                (event.second == FailedRefreshTokenEventEntity ||
                    event.second is FailedRefreshTokenWithUrlEventEntity)
        }
        // Type 2 ignores the input and emits the current authorized city.
        2 -> {
            val city: City = getAuthorizedCityUseCase.getAuthorizedCity()
            CityChangeAction(city.cityId, city.cityTitle)
        }
        else -> getAuthorizedCityUseCase.getAuthorizedCity().features.cake.isEnabled
    }
}
