package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Filters of (state, action) of the fines, fine detail and documents stores, one per [variant];
 * variant 23 is no filter but the documents' effect that turns the start of saving into the save
 * action itself.
 */
class StateActionFilter2(@JvmField val variant: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /** The fines list screen. */
    fun checkFines(state: FinesState, action: Any?): Boolean = when (variant) {
        // Both syncs start when the screen asks for its fines, each only where its feature is on.
        0 -> action is LoadFinesAction && state.isFineFeatureEnabled
        1 -> action is LoadFinesAction && state.isEvacuationFeatureEnabled
        2 -> action is EvacuationDetailOpenAction
        3 -> action is FineDetailOpenAction
        4 -> action is BackPressedAction
        // The content is built again whenever fines or evacuations arrive, or the documents' items change (a document
        // shows all its fines or folds them; the documents arrived).
        5 -> action is FinesContainer || action is EvacuationHolder || action is SetItemUserDocument
        6 -> action is LoadFinesAction
        // The add-document button adds a first document, or opens the list when there are some.
        7 -> action is AddDocumentClickAction && state.userDocuments.isEmpty()
        else -> action is AddDocumentClickAction && state.userDocuments.isNotEmpty()
    }

    /** The fine detail screen. */
    fun checkFineDetail(state: FineDetailState, action: Any?): Boolean = when (variant) {
        9 -> action is FineDetailAction.BackPressed
        // The payment method row's click (TaggedCallback 5): the output opens the methods of its set.
        10 -> action is ChangePaymentMethod
        // The payment-method section is built with the fine (the "no payment methods" row, which
        // opens the selection, while none is chosen) and again once a payment method has arrived
        // (the stored default or the one picked on the selection screen).
        11 -> action is PayMethodWrapper || action is PayMethodSelected || action is LoadFine
        // The photos load for the preview while there is none (the fine's first load, the retry);
        // a click on the preview loads them for the gallery. A stored fine's later change does not.
        12 -> action is OnFineReceived || (action is LoadFine && state.previewPhoto == null)
        13 -> action is OpenPhotoGalleryAction
        14 -> action is PayClickAction
        15 -> state.isNeedMapToOpenPhotoGallery
        16 -> state.isNeedUpdateFinePhotoItem
        17 -> action is PhotoStateAction
        else -> state.isReadyToUpdateUi && !state.isUiUpdateFinish
    }

    /** The documents screen. */
    fun checkDocuments(action: Any?): Boolean = when (variant) {
        19 -> action is AddDocumentClickAction
        20 -> action == DocumentsCommand.BACK_PRESSED
        21 -> action is ChangesSaveAction
        else -> action is DocumentsAction.SavingChangesStart
    }

    override fun invoke(p1: Any?, p2: Any?): Any = when (variant) {
        in 0..8 -> checkFines(p1 as FinesState, p2)
        in 9..18 -> checkFineDetail(p1 as FineDetailState, p2)
        in 19..22 -> checkDocuments(p2)
        else -> Single.just<Any>(ChangesSaveAction((p2 as DocumentsAction.SavingChangesStart).documents))
    }

    companion object {
        @JvmField val syncFinesFilter = StateActionFilter2(0)
        @JvmField val syncEvacuationFilter = StateActionFilter2(1)
        @JvmField val evacuationDetailOpenFilter = StateActionFilter2(2)
        @JvmField val fineDetailOpenFilter = StateActionFilter2(3)
        @JvmField val exitClickFilter = StateActionFilter2(4)
        @JvmField val contentCreateFilter = StateActionFilter2(5)
        @JvmField val fineTitleFilter = StateActionFilter2(6)
        @JvmField val addDocumentOpenFilter = StateActionFilter2(7)
        @JvmField val documentsOpenFilter = StateActionFilter2(8)

        @JvmField val BACK = StateActionFilter2(9)
        @JvmField val CHANGE_PAY_METHOD = StateActionFilter2(10)
        @JvmField val CREATE_SECTION_PAYMENT_METHOD = StateActionFilter2(11)
        @JvmField val GET_MORE_PHOTOS = StateActionFilter2(12)
        @JvmField val OUTPUT = StateActionFilter2(13)
        @JvmField val payFilter = StateActionFilter2(14)
        @JvmField val openPhotoGalleryFilter = StateActionFilter2(15)
        @JvmField val findPhotoItemFilter = StateActionFilter2(16)
        @JvmField val successfulPayFilter = StateActionFilter2(17)
        @JvmField val updateUiFilter = StateActionFilter2(18)

        @JvmField val ADD_DOCUMENT_CLICK_ACTION_FILTER = StateActionFilter2(19)
        @JvmField val EXIT_CLICK_ACTION_FILTER = StateActionFilter2(20)
        @JvmField val CHANGES_SAVE_ACTION_FILTER = StateActionFilter2(21)
        @JvmField val MAP_TO_CHANGES_SAVE_ACTION_FILTER = StateActionFilter2(22)
        @JvmField val MAP_TO_CHANGES_SAVE_EFFECT = StateActionFilter2(23)
    }
}
