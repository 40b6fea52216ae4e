/*
 * A zero-argument function bound to a MainViewController that runs one of two search actions
 * chosen by actionKind.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.garrotor.fedfeaturemap.main.internal.viewcontroller.MainViewController
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * The reference's name and signature read onClickClearSearch when actionKind is 1 and
 * onClickBackSearch for any other value.
 */
internal class MainViewClickAction(
    controller: MainViewController,
    val actionKind: Int,
) : FunctionReferenceImpl(
        0,
        controller,
        MainViewController::class.java,
        if (actionKind == 1) "onClickClearSearch" else "onClickBackSearch",
        if (actionKind == 1) "onClickClearSearch()V" else "onClickBackSearch()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke(): Any? {
        // 0 dispatches ToggleOption; any other value emits SearchObjectType.ALL on the
        // repository's subject, and the cast throws if the repository is not a SearchTypeHolder.
        when (actionKind) {
            0 -> {
                (receiver as MainViewController).dispatch(ToggleOption.INSTANCE)
            }

            else -> {
                val controller = receiver as MainViewController
                val repository = controller.searchQueryRepository as SearchTypeHolder
                repository.searchTypeSubject.onNext(SearchObjectType.ALL)
            }
        }
        return Unit
    }
}
