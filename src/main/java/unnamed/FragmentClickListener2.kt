/*
 * Click listener for the search fragment that dispatches one of two fixed click actions to the
 * fragment's view controller.
 */
package unnamed

import android.view.View
import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment

internal class FragmentClickListener2(
    val fragment: SearchFragment,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 sends the first action; every other value sends the second.
        when(actionType) {
            0 -> {
                fragment.viewController.dispatch(FirstSearchClickAction.instance)
            }

            else -> {
                fragment.viewController.dispatch(SecondSearchClickAction.instance)
            }
        }
    }
}
