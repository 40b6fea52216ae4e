package unnamed

import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesFragment

/**
 * The throttled tap on a row of the fines list ([item], the row's item). Kind 0: a fine row
 * ([FineItem]) opens that fine's detail; kind 1: a document's head row ([SectionUserDocumentAdapter])
 * shows or hides its fines;
 * kind 2: an evacuation row ([EvacuationItem]) opens that evacuation's detail.
 */
internal class FineClickTask(
    private val fragment: FinesFragment,
    private val item: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val content = item as FineItem
                fragment.viewController.dispatch(FineDetailOpenAction(content.fine.uin.orEmpty()))
            }
            2 -> fragment.viewController.dispatch(EvacuationDetailOpenAction((item as EvacuationItem).vrp))
            else -> {
                val content = item as SectionUserDocumentAdapter
                fragment.viewController.dispatch(ShowOrHideAllFine(content.userDocument))
            }
        }
    }
}
