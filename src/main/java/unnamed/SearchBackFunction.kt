package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.garrotor.featuresearch.internal.presentation.viewcontroller.SearchViewController

/**
 * Although named for back(), invoking this dispatches SearchDone to the controller held as the
 * receiver.
 */
class SearchBackFunction(searchViewController: SearchViewController) : FunctionReferenceImpl(0, searchViewController, SearchViewController::class.java, "back", "back()V", 0), Function0<Unit> {
    override fun invoke() {
        ((this.receiver) as SearchViewController).dispatch(SearchDone)
    }

}
