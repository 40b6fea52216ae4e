package unnamed

/**
 * Marks the handler that takes a payment screen's actions to the photo gallery screen.
 */
interface PhotoGalleryNavigation
