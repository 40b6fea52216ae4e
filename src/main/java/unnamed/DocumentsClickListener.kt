/*
 * Turns a view click into one DocumentsFragment action, chosen by the actionType fixed at
 * construction, so one listener class can serve several buttons.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeaturefines.documents.internal.presentation.view.DocumentsFragment

/** Слушатель нажатий [DocumentsFragment] */
internal class DocumentsClickListener(
    private val fragment: DocumentsFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Codes 0 and 2 both dispatch BeforeBack, but 2 first swaps the toolbar icon; any code
        // outside 0..3, negatives included, falls to Reset.
        when (actionType) {

            0 -> fragment.viewController.dispatch(DocumentsAction.BeforeBack)

            // The add-document click goes through the fragment's throttler.
            1 -> fragment.throttler { fragment.viewController.dispatch(AddDocumentClickAction) }

            /** Устанавливаем иконку «назад» на тулбаре */
            2 -> with(fragment) {
                toolbar.leftIcon = (DrawableLoader.getDrawable(requireContext(), R.drawable.ic_arrow_back))
                viewController.dispatch(DocumentsAction.BeforeBack)
            }

            /** Отправляем документы из адаптера на сохранение изменений */
            3 -> {
                // Every adapter item's document is sent, in adapter order; an empty adapter sends
                // an empty list.
                val modifiedDocuments = fragment.adapter.items.map { it.document }
                val action = DocumentsAction.SavingChangesStart(modifiedDocuments)
                fragment.viewController.dispatch(action)
            }

            else -> fragment.viewController.dispatch(DocumentsAction.Reset)
        }
    }
}
