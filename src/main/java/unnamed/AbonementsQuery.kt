package unnamed

import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The abonement selection screen's loads of the abonement pages, by [kind]: 0 asks for the first
 * page and follows the whole list loaded so far (which grows with each page), 1 (a scroll to the
 * end) asks for the next page, whose items reach the screen through the list that kind 0 follows.
 */
class AbonementsQuery(
    private val getAbonementsUseCase: GetAbonementsUseCase,
    private val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(state: Any?, action: Any?): Any {
        val paginator = getAbonementsUseCase.abonementsStore
        // No explicit params: the paginator lists the abonements with its default params.
        paginator.request(Either.Left(Unit))
        return when (kind) {
            // Each list loaded so far becomes the store's AbonementsLoaded (ResultMapper5 10).
            0 -> paginator.results.map { ResultMapper5.ERROR_MAPPER_10(PaginatorState().apply { data = it; isFinished = paginator.isFinished }) }
            else -> Observable.empty<Any>()
        }
    }
}
