/*
 * Zero-argument function that returns the stored source on each call, whatever caseId is.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class InstanceProvider(val source: ProvidedDependency,
                       val caseId: Int) :
        Lambda<Any?>(0),
        Function0<Any?> {
    override fun invoke(): Any? =
            when (caseId) {
                else -> source
            }
}
