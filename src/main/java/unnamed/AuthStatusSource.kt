package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase

/**
 * The first step of the app's start: whether the profile of [cityId] is signed in, and whether it
 * holds a refresh token that has run out (the user must sign in again). Emits
 * `Pair(isAuthorized, hasExpiredToken)`.
 */
class AuthStatusSource(
    private val useCase: CheckAuthorizedStatusUseCase,
    private val cityId: String,
    private val kind: Int
) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val authRepository = useCase.authRepository
        val isAuthorized = authRepository.hasTokens(cityId)
        val hasExpiredToken = !isAuthorized && authRepository.token(false).token.isNotEmpty()
        emitter.onSuccess(Pair(isAuthorized, hasExpiredToken))
    }
}
