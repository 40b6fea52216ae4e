package unnamed

/** The vehicles store's error handling: the app's [ErrorHandler] (the store's recipe passes it as is). */
typealias VehicleErrorHandler = ErrorHandler
