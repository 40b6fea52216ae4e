/*
 * Single-argument function whose branch is fixed by kind at construction; the argument is cast to
 * the type that branch expects, so a mismatched argument throws ClassCastException.
 */
package unnamed

import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.gpay.UpdateGooglePayStatusUseCase

/**
 * При kind == 0 проверяет доступность Google Pay для переданной конфигурации,
 * иначе сохраняет полученный статус Google Pay
 */
class GooglePayStatusFunction(val useCase: UpdateGooglePayStatusUseCase,
                              kind: Int) : (Any) -> Any {
    val kind: Int = kind

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 ->
                return useCase.googlePayAvailabilityChecker.checkAvailability(p1 as GooglePayConfiguration)
            
            
            else -> {
                val googlePayStatus = p1 as StatusGooglePay
                // The saver is cast to GooglePayStatusStorage, which throws for any other
                // implementation, and is handed with the status to a SaveStatusEmitter.
                val storage = useCase.googlePaySaver as GooglePayStatusStorage
                return EmitterCompletable(SaveStatusEmitter(storage, googlePayStatus, 7), 1)
            }
        }
    }
}
