/*
 * Handles OpenPhotoGallery by navigating the router to a photo gallery screen with the action's
 * encoded photos and title; other actions do nothing.
 */
package unnamed

import ru.garrotor.fedfeaturephotogallery.internal.presentation.view.PhotoGalleryScreen

class PhotoGalleryActionHandler(private val router: Router3) : ActionHandler<PaymentParkingAction, Unit>(), PhotoGalleryNavigation  {
    override fun handleAction(action: PaymentParkingAction) {
        when(action){
            is OpenPhotoGallery -> router.navigateTo(PhotoGalleryScreen(action.encodedPhotos, action.title))
        }
    }

}
