/*
 * Shows one fine's photo in a list item in one of three states. With no bitmap and retry allowed,
 * it shows a placeholder and a retry control. With no bitmap and no retry, it shows a placeholder
 * and a spinner. With a bitmap, it shows the image, and tapping it opens the fine. Both the retry
 * control and retryClicks push the fine into clickFlow to ask for the photo again.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat
import io.reactivex.functions.Consumer

import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class FinePhotoItem(
    private val photo: Bitmap?,
    private val onPhotoClick: (Fine) -> Unit,
    private val clickFlow: ChangesFlow,
    private val fine: Fine,
    private val canRetry: Boolean
) : BaseAdapterItem<ItemFinePhotoBinding>() {

    /** The retry signal that ClickListenerDispatcher 6 pushes: true asks for the photo again, as the retry below does. */
    val retryClicks = Consumer<Boolean> { retry -> if (retry) clickFlow.tryEmit(fine) }

    override fun getLayoutRes(): Int
        = R.layout.item_fine_photo

    override fun createViewBinding(view: View): ItemFinePhotoBinding = ItemFinePhotoBinding.bind(view)

    override fun bind(position: Int, viewBinding: ItemFinePhotoBinding) = with(viewBinding) {
        val canRetry = canRetry
        when {
            photo == null && canRetry -> {
                ivViolation.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_placeholder_gary_medium))
                progressPhoto.hide()
                loadingPhotoRetry.show()
                // Replaces any photo-tap listener that a reused view may still hold, so tapping
                // the placeholder does nothing.
                ivViolation.setOnClickListener { }
            }

            photo == null && !canRetry -> {
                ivViolation.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_placeholder_gary_medium))
                progressPhoto.show()
                loadingPhotoRetry.hide()
                ivViolation.setOnClickListener { }
            }

            else -> {
                ivViolation.setImageBitmap(photo)
                progressPhoto.hide()
                loadingPhotoRetry.hide()
                ivViolation.setOnClickListener { onPhotoClick(fine) }

            }
        }

        // Set on every bind, whatever the state; it swaps to the spinner before emitting, so the
        // item shows loading until it is bound again.
        loadingPhotoRetry.setOnClickListener {
            loadingPhotoRetry.hide()
            progressPhoto.show()
            clickFlow.tryEmit(fine)
        }
    }

}
