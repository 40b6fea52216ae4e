/*
 * Runs one of several effects on a FineDetailState and a BasePhotoAction, chosen by the
 * constructor's mode. Mode 0 sends a gallery-open action to the owner's coordinator and returns
 * Unit. Modes 1 and 2 return an observable from handle. Any other mode returns a single built from
 * the state and owner. A wrong argument type for the mode throws ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class EncodedPhotosEffectHandler(
    val _owner: FineOutput,
    val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun handle(
        state: FineDetailState,
        action: BasePhotoAction
    ): Observable<*> {
        // Modes 1 and 2 use handle; only mode 1 skips the action, any other mode needs
        // ChangePaymentMethod (the payment method row's click, with the set to choose from).
        return when (mode) {
            // This branch never reads the action.
            1 -> EmitterObservable(TaggedDispatcher(_owner, 8), 2)

            else -> {
                action as ChangePaymentMethod
                EmitterObservable(PairEmitterBody(_owner, action, 19), 2)
            }
        }
    }

    // mode selects which handler this instance stands for
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as FineDetailState
                val action = p2 as BasePhotoAction
                // Mode 0 accepts only OpenPhotoGalleryAction, and _owner must be a FinesPresenter.
                val openAction = action as OpenPhotoGalleryAction
                val encodedPhotos = openAction.encodedPhotos
                val owner = _owner as FinesPresenter
                val title = openAction.title
                // Each photo keeps its position and is only re-typed as a nullable String.
                val galleryAction = PhotoGalleryOpenAction(encodedPhotos.map { it as String? }, title)
                val sender = owner.coordinatorSender as ScreenReceiver2
                // The gallery is sent immediately; Unit is returned, not a stream.
                sender.sendToParent(galleryAction)
                Unit
            }

            1 -> handle(p1 as FineDetailState, p2 as BasePhotoAction)

            2 -> handle(p1 as FineDetailState, p2 as BasePhotoAction)

            else -> {
                val state = p1 as FineDetailState
                val action = p2 as BasePhotoAction
                // The cast only checks the action's type; the single captures the state and owner
                // instead.
                action as PhotoStateAction
                EmitterSingle(PairEmitterBody(state, _owner, 22), 0)
            }
        }
    }
}
