package unnamed

import io.reactivex.Single

/**
 * The legal entity limits screen's content: once the driver and the config have come
 * ([StateReducerLambda] 8), the driver's limits are turned into the screen's rows
 * ([LegalEntityLimitsContent]) by the limit mapper.
 */
class LimitsContentEffect(private val params: MapperParams4) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = Single.fromCallable<Any> {
        LegalEntityLimitsContent(params.limitToViewModelMapper.map(state as LegalEntityLimitsState))
    }
}
