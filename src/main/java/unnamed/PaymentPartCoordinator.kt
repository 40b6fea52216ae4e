package unnamed

/**
 * The photo gallery part's coordinator (DependencyProvider2 11, between the payment parking's presenter and the
 * ticket scanner's, as the features sort): opens the gallery on the app's router, as the fines flow registers it
 * on its photo gallery mediator.
 */
typealias PaymentPartCoordinator = PhotoGalleryActionHandler
