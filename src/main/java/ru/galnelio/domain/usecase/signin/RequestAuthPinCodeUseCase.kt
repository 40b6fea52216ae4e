/*
 * Decides whether an SMS pin code may be requested for a phone and city, sends it with a computed
 * client secret, and answers in ms how long to wait before the next request. buildUseCase compares
 * the stored last request, the daily count and the first-in-day time with the current time. It
 * then either answers a wait or calls requestPinCode, which chains the send, the new record and
 * the raised count. The count and first-in-day time are state shared through the injected use
 * cases.
 */
package ru.galnelio.domain.usecase.signin

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import ru.galnelio.domain.usecase.auth.GetCountRequestAttemptsUseCase
import ru.galnelio.domain.usecase.auth.GetFirstInDayRequestTimeUseCase
import ru.galnelio.domain.usecase.auth.UpdateCountRequestAttemptsUseCase
import ru.galnelio.domain.usecase.auth.UpdateFirstInDayRequestTimeUseCase
import unnamed.AuthRepository
import unnamed.ClientSecretGenerator
import unnamed.Completable
import io.reactivex.Single
import unnamed.RequestAuthPinCodeParams
import unnamed.TimeManager
import unnamed.UseCase

/**
 * Запрос на получение отправку СМС
 */
class RequestAuthPinCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    val updateFirstInDayRequestTimeUseCase: UpdateFirstInDayRequestTimeUseCase,
    val updateCountRequestAttemptsUseCase: UpdateCountRequestAttemptsUseCase,
    val getFirstInDayRequestTimeUseCase: GetFirstInDayRequestTimeUseCase,
    val getCountRequestAttemptsUseCase: GetCountRequestAttemptsUseCase,
    @param:Named("AppVersionName") private val appVersionName: String,
    val timeManager: TimeManager
) : UseCase() {

    /** Asks for a pin code when the limits allow (one a minute, three a day); answers the ms until the next one may be asked. */
    fun buildUseCase(params: RequestAuthPinCodeParams): Single<Long> {

        // Counters and time are read when the stored record arrives; requestPinCode calls inside
        // resolve to the member method.
        val requestPinCode = { info: LastRequestedPinCodeInfo ->
            val attempts = getCountRequestAttemptsUseCase.getCountRequestAttempts()
            val now = timeManager.getCurrentTime()
            val firstInDay = getFirstInDayRequestTimeUseCase.getFirstInDayRequestTime()
            val isNewDay = now - firstInDay > 86400000L
            if (now - info.requestTime <= 60000L && attempts < 3) {
                // Last request under a minute old, e.g. 20000 ms ago, gives 60000 − 20000 = 40000
                // ms; skipped once three sends are counted.
                Single.just(60000L - (now - info.requestTime))
            } else if (isNewDay) {
                // Over 86400000 ms since the day's first request: first-in-day time becomes now
                // and the count 0 before sending.
                requestPinCode(updateFirstInDayRequestTimeUseCase.buildUseCase(now)
                    .andThen(updateCountRequestAttemptsUseCase.buildUseCase(0)), requestParams = params, requestAttempt = 0)
            } else if (attempts < 3) {
                requestPinCode(Completable.complete(), requestParams = params, requestAttempt = attempts)
            } else {
                // Three sends today: first request 3600000 ms ago gives 86400000 − 3600000 =
                // 82800000 ms.
                Single.just(86400000L - (now - firstInDay))
            }
        }

        return authRepository.getLastRequestedPinCode(phone = params.phone, cityId = params.cityId)
            .flatMap(requestPinCode)
    }

    /**
     * requestAttempt is the count before this send; any failure in the chain stops it before the
     * count is raised to requestAttempt + 1.
     */
    @Suppress("PrivatePropertyName", "LocalVariableName")
    fun requestPinCode(request: Completable, requestParams: RequestAuthPinCodeParams, requestAttempt: Int): Single<Long> {

        // Only roundsCount is read, as the number of blocks device_id appends.
        val secretGenerator = ClientSecretGenerator(11)

        // Строка из цифр телефона, перемешанных по частям версии приложения
        fun device_id(value: String, app_version: String): String {
            // Needs at least 11 characters, digits wherever parsed, since String.toInt throws
            // otherwise. Example: part 3, round 0 reads d[3]; if it is 5, picks d[10], d[2], d[1]
            // (10, 35, 210 mod 11).
            val d = value.toList().map { it.toString() }
            var result = ""

            // Version parts before the first '-', e.g. 2.5.1-debug gives 2, 5, 1; each must parse
            // as Int.
            val app_version_splitted = app_version.split(Regex("-"))[0].split(Regex("\\."))

            for (a in 0 until secretGenerator.roundsCount) {
                val value = a
                val sum = app_version_splitted.map { 
                    (d[d[(it.toInt() + value) % 11].toInt() * 2 % 11] + 
                    d[d[(it.toInt() + value) % 11].toInt() * 7 % 11] +
                    d[d[(it.toInt() + value) % 11].toInt() * 42 % 11])
                }.joinToString("")

                result += sum
            }
            return result
        }

        @Suppress("FunctionName")
        fun hash_256(raw_secret: String, raw_key: String): String {
            val key = raw_key.toByteArray(Charsets.UTF_8)
            val secret = raw_secret.toByteArray()

            val sha256_HMAC = Mac.getInstance("HmacSHA256")
            val secret_key = SecretKeySpec(key, "HmacSHA256")
            sha256_HMAC.init(secret_key)

            val bytes = sha256_HMAC.doFinal(secret)

            // HMAC-SHA256 of the device_id string keyed by the version; 32 bytes become 64
            // lowercase hex digits, negatives printed unsigned.
            return bytes.joinToString(separator = "") { "%02x".format(it) }
        }

        @Suppress("NAME_SHADOWING")
        val raw_key = appVersionName.split(Regex("-")).first().split(Regex("\\.")).joinToString(separator = ".")

        val client_secret = hash_256(device_id(requestParams.phone, appVersionName), raw_key)

        val phone = requestParams.phone
        val cityId = requestParams.cityId

        return request.andThen(
            authRepository.requestPinCode(phone = phone, client_info = "androidMobileApp/$appVersionName", client_secret = client_secret, cityId = cityId)
                .andThen(
                    authRepository.updateLastRequestedPinCode(
                        LastRequestedPinCodeInfo(
                            phone,
                            timeManager.getCurrentTime(), // requestTime
                            cityId
                        )
                    )
                ).andThen(
                    // Увеличение числа запросов за день
                    updateCountRequestAttemptsUseCase.buildUseCase(requestAttempt + 1)
                )
        ).andThen(Single.fromCallable {
            // One minute for the first two attempts, afterwards the remainder of the day
            if (requestAttempt + 1 < 3) 60000L
            else 86400000L - (timeManager.getCurrentTime() - getFirstInDayRequestTimeUseCase.getFirstInDayRequestTime())
        }).doOnSubscribe {

            // Only for a first send, on subscription: saves the time taken here when isDateUpdate
            // reports a new date; these inner subscriptions are not awaited and their errors never
            // reach the caller.
            if(requestAttempt == 0) {
                val timeOfFirstRequestInDay = timeManager.getCurrentTime()

                getFirstInDayRequestTimeUseCase.buildUseCase(Unit)
                    .doOnSuccess { previousTimeOfFirstRequestInDay ->

                        if (timeManager.isDateUpdate(previousTimeOfFirstRequestInDay)) {

                            // Сохранение времени первого запроса в день
                            updateFirstInDayRequestTimeUseCase.buildUseCase(timeOfFirstRequestInDay)
                                .subscribe()

                        }

                    }.flatMapCompletable {
                        getCountRequestAttemptsUseCase.buildUseCase(Unit)
                            .toCompletable()
                    }.subscribe()
            }
        }
    }
}
