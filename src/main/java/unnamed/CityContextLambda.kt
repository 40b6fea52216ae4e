package unnamed

import io.reactivex.Observable

/**
 * A step over the authorized city's use case and a context; [kind] 25 (DispatchLambda 6, the main
 * screen's account source): for each account, the icons of its vehicles in the city's default
 * colour are made and cached (SwitchedLambda 25, the same captures under the same number), as a
 * stream of the one result.
 */
class CityContextLambda(@JvmField val cityUseCase: Any?, @JvmField val context: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        25 -> Observable.fromCallable { SwitchedLambda(cityUseCase, context, 25).invoke(p1)!! }
        else -> throw IllegalArgumentException("CityContextLambda: unknown kind $kind")
    }
}
