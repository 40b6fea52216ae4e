package unnamed

import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.userdocument.UserDocument

/**
 * A reducer chosen by [type], as [ReducerDispatcher] is: 16, the fine detail screen's
 * [FineDetailState] (StoreFactory 0); 17, the fines screen's [FinesState]
 * (FinesStoreFactory). Fines and evacuations keep their own loading flag and error; the overall
 * flag and error are those of the screen's first data.
 */
class IndexedReducer(val type: Int) : VrpNormalizer<Any, Any>() {

    override fun reduce(state: Any, action: Any): Any {
        return when (type) {
            16 -> reduceFineDetailState(state as FineDetailState, action)
            else -> reduceFinesState(state as FinesState, action)
        }
    }

    companion object {
        /**
         * The fine detail: the loaded fine makes the screen ready to build its content, and every
         * later part (the photo item, the payment method row) asks for the content again; the
         * built content ([UiAdapterItems]) ends the update. Photos loaded while the preview is
         * already there come from a click on it and open the gallery.
         */
        private fun reduceFineDetailState(state: FineDetailState, action: Any): FineDetailState {
            return when (action) {
                is LoadFine -> state.copy(
                    fine = action.fine,
                    isNotPaidGrant = !action.fine.isPartiallyOrFullyPaid,
                    isReadyToUpdateUi = true,
                    isUiUpdateFinish = false,
                    error = null
                )
                is MoreFinePhotosLoadedAction ->
                    if (state.isPhotoLoaded) state.copy(
                        encodedPhotos = action.encodedPhotos,
                        isNeedMapToOpenPhotoGallery = true
                    ) else state.copy(
                        encodedPhotos = action.encodedPhotos,
                        previewPhoto = action.previewPhoto,
                        isPhotoLoaded = true,
                        isNeedUpdateFinePhotoItem = true
                    )
                is OpenPhotoGalleryAction -> state.copy(isNeedMapToOpenPhotoGallery = false)
                // The photo item built from the preview (GetFinePhotoItemSideEffect).
                is FinePhotoItem -> state.copy(
                    photoAdapter = action as? DiffItem,
                    isNeedUpdateFinePhotoItem = false,
                    isUiUpdateFinish = false
                )
                // The chosen payment method: the stored default or one picked on the selection screen.
                is PayMethodWrapper -> state.copy(payMethodWrapper = action, payMethodsCount = 1, isButtonPayEnabled = true)
                is PayMethodSelected -> state.copy(payMethodWrapper = action.payMethod, payMethodsCount = 1, isButtonPayEnabled = true)
                is SetSectionPaymentMethod -> state.copy(
                    paymentMethodAdapter = action.sectionPaymentMethod as? DiffItem,
                    payMethodWrapper = action.payMethodWrapper,
                    payMethodsSet = action.payMethodsSet,
                    googlePayAvailable = action.googlePayAvailable,
                    isUiUpdateFinish = false
                )
                is ChangePaymentMethod -> state.copy(
                    payMethodsSet = action.payMethodsSet,
                    googlePayAvailable = action.isGooglePayAvailable
                )
                is UiAdapterItems -> state.copy(
                    adapterItems = action.adapterItems,
                    isNotPaidGrant = action.isNotPaidGrant,
                    isUiUpdateFinish = action.isUiUpdateFinish
                )
                // A payment is under way: the button waits for its result.
                PayClickAction -> state.copy(isButtonPayEnabled = false)
                // The payment was left unpaid (the pay output, PayResultActionSource): Pay again.
                PayOutputResult.NOT_SUCCESSFUL -> state.copy(isButtonPayEnabled = state.payMethodWrapper != null)
                is Throwable -> state.copy(error = action, isButtonPayEnabled = state.payMethodWrapper != null)
                is ErrorInfo -> state.copy(error = action.error, isButtonPayEnabled = state.payMethodWrapper != null)
                else -> state
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun reduceFinesState(state: FinesState, action: Any): FinesState {
            return when (action) {
                // The screen asks for its data: both lists load again.
                is LoadFinesAction -> state.copy(
                    isLoading = true, isLoadingFines = true, isLoadingEvacuation = true, error = null
                )
                // The fines with the user's documents and vehicles (the screen's data source).
                is DataChangeFinesAction -> state.copy(
                    isLoading = false,
                    isLoadingFines = false,
                    fines = action.fines.list as List<Fine>,
                    errorFines = action.fines.error,
                    userDocuments = action.userDocuments.list as List<UserDocument>,
                    vehicles = action.vehicles
                )
                // The fines of a sync.
                is FinesContainer -> state.copy(
                    isLoadingFines = false,
                    fines = action.fines.list as List<Fine>,
                    errorFines = action.fines.error
                )
                is EvacuationHolder -> state.copy(
                    isLoadingEvacuation = false,
                    evacuations = action.evacuation.list as List<Evacuation>,
                    errorEvacuation = action.evacuation.error
                )
                is DataChangeEvacuationAction -> state.copy(
                    isLoadingEvacuation = false,
                    evacuations = action.evacuation.list as List<Evacuation>,
                    errorEvacuation = action.evacuation.error
                )
                is FinesFeatureEnabledAction -> state.copy(isFineFeatureEnabled = action.isEnabled)
                is EvacuationFeatureEnabledAction -> state.copy(isEvacuationFeatureEnabled = action.isEnabled)
                is SendErrorAction -> state.copy(isLoading = false, error = action.throwable)
                is ContentChangeAction2 -> state.copy(
                    contents = action.contents as List<DiffItem>,
                    contentsEvacuations = action.contentsEvacuations as List<DiffItem>,
                    contentsFines = action.contentsFines as List<DiffItem?>
                )
                is SetTabsAction -> state.copy(tabLayouts = action.tabLayouts)
                is SetSelectedTab -> state.copy(selected = action.type)
                // The screen's title (FineTitleSideEffect).
                is TitledAction -> state.copy(title = action.title)
                // Every document, with whether it shows all its fines.
                is SetItemUserDocument -> state.copy(
                    itemUserDocument = action.itemUserDocument
                )
                else -> state.copy()
            }
        }
    }
}
