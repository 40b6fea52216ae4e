package unnamed

/**
 * Error mappers of the gated parking store's navigation side effects (exit, refill, success,
 * payment account, pay): a failure of the effect becomes an [ErrorReceivedAction], which the
 * reducer keeps as the state's error; anything else passes through unchanged.
 */
class EffectMappers private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? =
        if (result is Throwable) ErrorReceivedAction(result) else result

    companion object {
        @JvmField val actionMapperZero = EffectMappers(0)
        @JvmField val actionMapperOne = EffectMappers(1)
        @JvmField val actionMapperTwo = EffectMappers(2)
        @JvmField val actionMapperFour = EffectMappers(4)
        @JvmField val errorActionMapper = EffectMappers(5)
    }
}
