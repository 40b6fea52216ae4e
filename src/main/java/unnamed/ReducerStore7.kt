package unnamed

/**
 * Store for the login stub screen; the fixed UnitResult is handed to BaseStore together with the
 * initial state, dispatcher, error handler and all sources and handlers.
 */
class ReducerStore7(
        internalState: LoginStubState,
        reducerDispatcher: ReducerDispatcher,
        internalErrorHandler: ErrorHandler,
        initSideEffects: Iterable<SideEffect<LoginStubState, LogStub>>,
        initActionSources: Iterable<ActionSource<LogStub>>,
        initBindActionSources: Iterable<BindActionSource<LoginStubState, LogStub>>,
        initUIActionHandlers: Iterable<ActionHandler<LoginStubState, LogStub>>,

        ) : BaseStore<LoginStubState, LogStub>(
        internalState,
        reducerDispatcher,
        UnitResult,
        internalErrorHandler,
        initSideEffects,
        initActionSources,
        initBindActionSources,
        initUIActionHandlers,
)
