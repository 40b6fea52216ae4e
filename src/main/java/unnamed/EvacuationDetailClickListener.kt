package unnamed

import android.view.View
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment

// Hands the text of the clicked detail view to the fragment's view controller.
class EvacuationDetailClickListener(
    private val fragment: EvacuationDetailFragment,
    private val binding: EvacuationDetailBinding,
    private val clickSite: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // clickSite 0 to 2 pick the first three value texts; any other number, negative ones
        // included, falls to the fourth.
        val text = when (clickSite) {
            0 -> binding.firstValueText.text.toString()
            1 -> binding.secondValueText.text.toString()
            2 -> binding.thirdValueText.text.toString()
            else -> binding.fourthValueText.text.toString()
        }
        // Reading the static value forces the fragment class to initialise before the controller
        // call; the local itself is unused.
        val initialFlag = EvacuationDetailFragment.initialFlag
        fragment.viewController.onValueClick(text)
    }
}
