/*
 * Called as a no-argument function, it dispatches SearchDone to the wrapped search view
 * controller.
 */
package unnamed


import ru.garrotor.featuresearch.internal.presentation.viewcontroller.SearchViewController

internal class SearchBackFunction(private val receiver: SearchViewController) : Function0<Unit> {
    override fun invoke() {
        receiver.dispatch(SearchDone)
    }

}
