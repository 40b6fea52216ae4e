package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase

/**
 * The legal entity limits screen's data request, second part: the stored driver whose id the
 * [LoadLegalEntityAction] names, again whenever it changes; nothing while none is stored.
 */
class GetLegalEntityByIdEffect(
    private val getLegalEntityDriverByIdLocalUseCase: GetLegalEntityDriverByIdLocalUseCase
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? {
        val legalEntityDriverId = (action as LoadLegalEntityAction).legalEntityDriverId
        return (getLegalEntityDriverByIdLocalUseCase.getLegalEntityDriverByIdLocal(legalEntityDriverId) as Observable<Any>)
            .filter { (it as OptionalValue<*>).isPresent() }
            .map { (it as OptionalValue<*>).get() as LegalEntityDriver }
    }
}
