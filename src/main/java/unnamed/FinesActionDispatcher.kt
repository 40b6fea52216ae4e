/*
 * Routes fines-screen navigation actions to the mediator that handles each target: the inner
 * screen, payment methods, payment or the photo gallery. handleAction only forwards to dispatch.
 * dispatch converts each recognised action into the message type of its mediator and ignores any
 * other action.
 */
package unnamed

class FinesActionDispatcher(
    finesAndInnerMediator: ScreenReceiver2,
    finesAndPaymentMethodsMediator: FinesAndPaymentMethodsMediator,
    finesAndPaymentMediator: FinesAndPaymentMediator,
    finesAndPhotoGalleryMediator: FinesAndPhotoGalleryMediator
) : ActionHandler2(), ActionDispatcher {

    val finesInnerMediator = finesAndInnerMediator
    val finesPaymentMethodsMediator = finesAndPaymentMethodsMediator
    val finesPaymentMediator = finesAndPaymentMediator
    val finesPhotoGalleryMediator = finesAndPhotoGalleryMediator

    override fun handleAction(action: Action2) = dispatch(action)

    override fun dispatch(action: Any) {
        if (action is OpenFinesInnerAction) {
            // FinesInnerState is used as a single object, because the open action carries no data
            // to pass on.
            val innerState = FinesInnerState
            finesInnerMediator.handle(innerState)
        } else if (action is PaymentMethodsOpenAction) {
            val paymentMethodsAction = OpenPaymentMethodsAction(action.payMethodsSet, action.isGooglePayAvailable)
            finesPaymentMethodsMediator.handle(paymentMethodsAction)
        } else if (action is PaymentOpenAction) {
            val paymentAction = FinePaymentAction(action.fine)
            finesPaymentMediator.handle(paymentAction)
        } else if (action is PhotoGalleryOpenAction) {
            // Null entries in the encoded photo list are dropped first, so for example [a, null,
            // b] reaches the gallery as [a, b].
            val galleryAction = OpenPhotoGallery(action.encodedPhotos.filterNotNull(), action.title)
            finesPhotoGalleryMediator.handle(galleryAction)
        }
    }
}
