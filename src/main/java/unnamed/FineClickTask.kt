package unnamed

import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesFragment

/**
 * The throttled tap on a row of the fines list ([item] wraps the row's content). Kind 0: a fine
 * row opens that fine's detail; kind 1: a document's head row shows or hides its fines.
 */
internal class FineClickTask(
    private val fragment: FinesFragment,
    private val item: ShadowSectionAdapterWrapper,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val content = item.adapter as FineContent
                fragment.viewController.dispatch(FineDetailOpenAction(content.fine.uin.orEmpty()))
            }
            else -> {
                val content = item.adapter as FineGroupContent
                fragment.viewController.dispatch(ShowOrHideAllFine(content.userDocument))
            }
        }
    }
}
