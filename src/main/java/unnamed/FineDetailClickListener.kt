package unnamed

import android.view.View
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.ui.FineDetailFragment

/**
 * The fine detail screen's clicks ([kind] picks which): 0 the toolbar's back arrow (as a back
 * press), 1 the pay button.
 */
class FineDetailClickListener(private val fragment: FineDetailFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.viewController.dispatch(FineDetailAction.BackPressed)
            else -> fragment.viewController.dispatch(PayClickAction)
        }
    }
}
