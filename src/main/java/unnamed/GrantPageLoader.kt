package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase

/**
 * The page holder is a shared reference read on every call, so a status change affects the next
 * loaded page.
 */
internal class GrantPageLoader(
    val getAllGrantsUseCase: GetAllGrantsUseCase,
    val page: GrantStatusHolder
) : Lambda<Any>(
    arity = 1
), Function1<Any?, Any> {

    /** Set once a page comes back with fewer than 10 grants: it was the last, so the pages after it are not requested. */
    @Volatile
    private var lastPageLoaded = false

    override fun invoke(page: Any?): Any {
        // A new run of the range (page 0) starts again; after the last page the rest are empty.
        if (page == 0) lastPageLoaded = false else if (lastPageLoaded) return io.reactivex.Observable.empty<Any?>()
        val repository = getAllGrantsUseCase.grantRepository
        // Pages are fixed at 10 items, so page 2 starts at offset 20; page numbering starts at 0.
        val offset = (page as Int) * 10
        // The status is read at call time and passed as its string form.
        val grantStatus = this.page.grantStatus.toString()
        val grants = (repository as GrantRepositoryImpl).fetchGrants(offset, 10, grantStatus)
        val mapped = MappedObservable(grants, FunctionMapper(23) { result: Any? ->
            (GrantPageFunctions.mapPage(result) as List<*>).also { if (it.size < 10) lastPageLoaded = true }
        }, 0)
        return PageResultSource(mapped, ResultFunction(22, GrantPageFunctions.mapResult), 1)
    }
}
