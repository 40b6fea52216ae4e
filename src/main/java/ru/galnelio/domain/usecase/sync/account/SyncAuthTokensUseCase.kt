package ru.galnelio.domain.usecase.sync.account

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase
import unnamed.AppSettingsRepository
import unnamed.CalendarUnit
import unnamed.CityStateSource
import unnamed.RefreshTokenConfiguration
import unnamed.RefreshTokenDate
import unnamed.SyncTimeRepositoryImpl
import unnamed.SystemTimeProvider
import unnamed.TimeManager
import unnamed.UseCase
import unnamed.plusTime
import unnamed.sameDate

class SyncAuthTokensUseCase @Inject constructor(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    val authRepository: CityStateSource,
    private val appSettingsRepository: AppSettingsRepository,
    private val getSavedCitiesUseCase: GetSavedCitiesUseCase,
    private val timeManager: TimeManager,
    private val refreshTokenConfiguration: RefreshTokenConfiguration
) : UseCase() {

    /** The parts of the use case under the names that the steps of SyncAuthTokensLambda read. */
    val tokenRepository: CityStateSource get() = authRepository

    val syncTimeRepository: SyncTimeRepositoryImpl get() = SyncTimeRepositoryImpl(appSettingsRepository)

    val timeProvider: SystemTimeProvider get() = SystemTimeProvider(timeManager)

    val refreshConfig: RefreshTokenConfiguration get() = refreshTokenConfiguration

    val currentCityProvider: GetAuthorizedCityUseCase get() = getAuthorizedCityUseCase

    fun buildUseCase() {
        val city = getAuthorizedCityUseCase.getAuthorizedCity()
        val token = authRepository.token(extendSession = false)

        // Nothing is refreshed when the current token expires today or has already expired.
        val tokenDate = token.let { it.expirationDate }
        val nowDate = timeManager.now()
        if (tokenDate.before(nowDate) || tokenDate.sameDate(nowDate)) {
            return
        }

        // All cities saved in this pass get the same timestamp.
        val currentDate = Date()
        val cities = getSavedCitiesUseCase.getSavedCities()
        for (cityInfo in cities) {
            val refreshTokenInfo = appSettingsRepository.getRefreshTokenInfo(cityInfo.cityId)
            if (refreshTokenInfo != null) {
                val now = timeManager.now()
                // The stored date is shifted back by refreshTokenDuration days. For example, with
                // a duration of 30 days, a record dated the 40th day is compared against the 10th
                // day.
                val dateToCheck = refreshTokenInfo.date.plusTime(-TimeUnit.MILLISECONDS.toDays(refreshTokenConfiguration.expirationTrashHold).toInt(), CalendarUnit.Day)

                if (now.after(dateToCheck)) {
                    // The authorized city already holds a fresh token, so its record is only
                    // re-stamped. Other regions are refreshed over the network.
                    if (city.cityId == cityInfo.cityId) {
                        appSettingsRepository.saveRefreshTokenInfo(RefreshTokenDate(city.cityId, token.token, currentDate))
                    } else {
                        // Fire-and-forget: the result and any error are dropped, and the loop does
                        // not wait for them.
                        authRepository.refreshToken(refreshTokenInfo.token, cityInfo.cityId)
                            .subscribe { _, _ -> }
                    }
                }
            }
        }
    }
}
