package unnamed

import ru.garrotor.fedfeatureaccount.email.change.internal.domain.EmailValidateUseCase

/**
 * A source body over two captured values, picked by [kind]: 15 (UseCaseLambda 16) checks the typed
 * e-mail [second] with the use case's pattern [first] and sends the [EmailValidationResult].
 */
class PairCaptureLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : EmitterSource {

    override fun onSubscribe(emitter: Emitter) {
        when (kind) {
            15 -> {
                val useCase = first as EmailValidateUseCase
                val email = second as String
                val matches = useCase.emailRegex.matches(email)
                emitter.onNext(EmailValidationResult(matches, matches && email.isNotBlank()))
                emitter.onComplete()
            }
            else -> throw IllegalArgumentException("PairCaptureLambda: kind $kind is not written")
        }
    }
}
