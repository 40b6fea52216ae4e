package unnamed

/**
 * The news item screen's store (SwitchingProvider8 11): it starts loading, with no content yet;
 * the back and load sources are bound to it.
 */
fun ClickModule.detailNewStoreImpl(
    backBindActionSource: BindActionSource,
    loadDetailNewsBindActionSource: BindActionSource,
    errorHandler: ErrorHandler
): DetailNewStore = DetailNewStore(
    DetailNewState(isLoading = true, content = "", date = null, error = null),
    ReducerDispatcher(0),
    errorHandler,
    emptyList(),
    emptyList(),
    listOf(backBindActionSource, loadDetailNewsBindActionSource)
)
