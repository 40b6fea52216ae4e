package unnamed

import io.reactivex.Observable
import parking.ru.localstorage.ObservableLocalStorageServiceImpl

/**
 * A function over a captured object and an id; [kind] 2 (SwitchedLambda 19): at each change of the
 * stored not-confirmed e-mail, the one stored for the account [id] ("key_not_confirmed_email" + id,
 * as NotConfirmedEmailRepository.notConfirmedEmail writes it; "" when there is none).
 */
class IdCapturingLambda(@JvmField val captured: Any?, @JvmField val id: Int, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            val storage = (captured as NotConfirmedEmailRepository).observableLocalStorageService as ObservableLocalStorageServiceImpl
            Observable.just(storage.localStorageService.getString("key_not_confirmed_email$id", "") ?: "")
        }
        else -> throw IllegalArgumentException("IdCapturingLambda: unknown kind $kind")
    }
}
