package unnamed

import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment

/** Shows the text of an error of the evacuation detail screen in the screen's message view. */
class BaseDispatchInputSource(private val fragment: EvacuationDetailFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.binding?.userMessageEvacuation?.showMessage(message)
    }
}
