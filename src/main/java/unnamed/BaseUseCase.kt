package unnamed

/** The domain's use cases ([UseCase]) under the name that the stores' producers give their slots. */
typealias BaseUseCase = UseCase
