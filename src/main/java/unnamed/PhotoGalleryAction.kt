package unnamed

/**
 * An action of the photo gallery's store: the gallery's opening, whose encoded photos are decoded,
 * and the decoded photos ([PhotosDecodedAction]) that the reducer shows.
 */
abstract class PhotoGalleryAction : BaseStateModel()
