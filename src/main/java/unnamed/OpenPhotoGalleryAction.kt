/*
 * Carries a list of encoded photos and a title; equality needs both to match, with the lists
 * compared element by element in order.
 */
package unnamed

public class OpenPhotoGalleryAction(
    public val encodedPhotos: List<*>,
    public val title: String,
) : BasePhotoAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPhotoGalleryAction) return false

        if (encodedPhotos != other.encodedPhotos) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = encodedPhotos.hashCode()
        // Combines the hashes as 31 times the list hash plus the title hash; for a list hash of 1
        // and a title hash of 2 the result is 33.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenPhotoGalleryAction(encodedPhotos=$encodedPhotos, title=$title)"
    }
}
