/*
 * Zero-argument function that, on each call, builds a fresh EmitterObservable over an
 * OpenTicketSource from the stored offset, limit, query and sortOrder.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PagedRequestLambda(
        val offset: Int,
        val limit: Int,
         val query: String,
         val sortOrder: String): Lambda<EmitterObservable>(0), Function0<EmitterObservable> {

    override fun invoke(): EmitterObservable {
        return EmitterObservable(OpenTicketSource(offset , limit, query, sortOrder), 2)
    }
}
