package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * Effects of (state, action) of the payment store over two collaborators; [kind] picks which:
 * 21 = the payment's Google Pay request (GetGooglePayRequestSideEffect: the config use case and Google
 * Pay's status): the stored config's first value, with the state's amount, becomes
 * [GetGooglePayPaymentDataAction] ([GooglePayDataBuilder]), which the payment view hands to Google Pay.
 * 22 (SyncReservationSideEffect: SyncReservationsUseCase, PatchAndGetReservationUseCase) is not tied:
 * neither use case declares a call yet.
 */
class EffectFactory(
    val first: Any,
    val second: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        21 -> ((first as GetConfigLocalUseCase).getConfigLocal() as Observable<*>).take(1).map { config ->
            GooglePayDataBuilder(state as PayState, second as GooglePayStatusProvider).invoke(config as Config)
        }
        else -> throw IllegalStateException("no binding")
    }
}
