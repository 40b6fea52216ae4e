package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The legal entity limits screen's data request, first part: the stored config, again whenever
 * it changes; nothing while none is stored.
 */
class GetConfigEffect(private val getConfigLocalUseCase: GetConfigLocalUseCase) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? =
        (getConfigLocalUseCase.getConfigLocal() as Observable<Any>)
            .filter { (it as OptionalValue<*>).isPresent() }
            .map { (it as OptionalValue<*>).get() as Config }
}
