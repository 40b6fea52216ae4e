package unnamed

import io.reactivex.functions.Action
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase

/**
 * [kind] 0: renews the refresh token of the city of [cityAndTime] (a `Pair(city, lastSyncTime)`)
 * at its sign-in server, which keeps the new tokens; a city without a token is left as it is.
 */
class SyncAction(
    private val useCase: SyncAuthTokensUseCase,
    private val cityAndTime: Pair<*, *>,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val cityId = (cityAndTime.first as City).cityId
                val token = (useCase.tokenRepository as TokenRepositoryImpl).tokenStorage.getToken(CityTokenKey(cityId))
                val value = token?.value ?: return
                useCase.authRepository.refreshToken(value, cityId).blockingGet()
            }
            else -> throw IllegalArgumentException("SyncAction kind $kind")
        }
    }
}
