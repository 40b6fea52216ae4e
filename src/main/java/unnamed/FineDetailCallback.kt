package unnamed

import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.ui.FineDetailFragment
import ru.galnelio.domain.entity.fine.Fine

class FineDetailCallback(private val fragment: FineDetailFragment, private val branch: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            // Branch 0 handles a clicked fine photo: the store is told by OnFineReceived, which
            // loads the fine's further photos and opens them in the gallery.
            0 -> {
                val state = p1 as Fine
                fragment.viewController.dispatch(OnFineReceived)
            }

            else -> {
                val error = p1 as String
                // The holder may be absent when the view is gone, and then the error is silently
                // dropped.
                val holder = fragment.binding
                if (holder != null) {
                    holder.loadingGroup.showContent()
                    holder.messageView.showMessage(error)
                }
            }
        }
    }
}
