package unnamed

/**
 * Each store starts from a new ErrorBindingState and an empty disposable.
 */
class ErrorBindingConfig(errorHandler: ErrorHandler, bindActionSources: Iterable<*>): BaseStore<Any?, Any?, Any?>(ErrorBindingState(),
    ReducerDispatcher(22),
    EmptyDisposableSingleton.INSTANCE,
    errorHandler = errorHandler,
    bindActionSources = bindActionSources)
