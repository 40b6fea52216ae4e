/*
 * Each click reads the text one detail view holds at that moment and passes it to
 * fragment.viewController.dispatchInput. The clickSite given at construction fixes which view that
 * is, so an instance always reads the same view whichever view it is attached to.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment

// Hands the text of the clicked detail view to the fragment's view controller.
class EvacuationDetailClickListener(
    private val fragment: EvacuationDetailFragment,
    private val binding: FragmentEvacuationDetailBinding,
    private val clickSite: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // clickSite 0, 1 and 2 pick status, date and address. Any other value, such as 3 or -1,
        // falls to the special address.
        val text = when (clickSite) {
            0 -> binding.tvStatus.text.toString()
            1 -> binding.tvDate.text.toString()
            2 -> binding.tvAddress.text.toString()
            else -> binding.tvSpecialAddress.text.toString()
        }
        val initialFlag = EvacuationDetailFragment.FRAGMENT_ROAD_SIGN_KEY
        fragment.viewController.dispatchInput(text)
    }
}
