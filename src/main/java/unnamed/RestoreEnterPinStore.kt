package unnamed

// The last argument is the mask of constructor parameters left at their defaults
class RestoreEnterPinStore(state: RestoreEnterPinErrorState, reducer: ReducerDispatcher, errorHandler: ErrorHandler, bindActionSources: List<*>) : BaseStore(state, reducer, SingletonHolder.INSTANCE, errorHandler, bindActionSources = bindActionSources.filterNotNull()) {
}
