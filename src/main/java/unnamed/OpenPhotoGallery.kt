/*
 * Parking payment action carrying encoded photo strings and a gallery title.
 */
package unnamed

data class OpenPhotoGallery(
    val encodedPhotos: List<String>,
    val title: String
) : PaymentParkingAction
