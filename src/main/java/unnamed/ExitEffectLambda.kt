package unnamed

import io.reactivex.Single

/**
 * Effects that leave a screen through its [output], picked by [kind]. Kind 0 (the payment store's
 * ExitSideEffect): the payment screen is closed through the app's router ([Router3], what the payment's
 * dependency 14 hands in); no action follows.
 */
class ExitEffectLambda(private val output: Any?, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        else -> {
            (output as Router3).exit()
            Single.never<Any>()
        }
    }
}
