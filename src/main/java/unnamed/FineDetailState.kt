/*
 * Immutable snapshot of a fine's detail screen: the fine, its payment methods, photos, list items
 * and UI progress flags, where each change of screen is a new instance made by copy.
 */
package unnamed

import android.graphics.Bitmap
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Readers must treat every nullable field as possibly absent, and the two star-projected lists
 * return their elements as Any?.
 */
data class FineDetailState(
        val error: Throwable?,
        val payMethodsSet: PayMethodsSet?,
        val googlePayAvailable: Boolean?,
        val isButtonPayEnabled: Boolean,
        val paymentMethodAdapter: DiffItem?,
        val photoAdapter: DiffItem?,
        val payMethodWrapper: PayMethodWrapper?,
        val fine: Fine?,
        val isUiUpdateFinish: Boolean,
        val isReadyToUpdateUi: Boolean,
        val isNotPaidGrant: Boolean,
        val isPhotoLoaded: Boolean,
        val isNeedMapToOpenPhotoGallery: Boolean,
        val isNeedUpdateFinePhotoItem: Boolean,
        val adapterItems: List<*>,
        val payMethodsCount: Int,
        val encodedPhotos: List<*>,
        val previewPhoto: Bitmap?
)
