/*
 * A store over a LoginStubState: it hands its state, dispatcher, error handler, side effects,
 * action sources and UI handlers to BaseStore unchanged, with UnitResult.FIRST as the third
 * argument.
 */
package unnamed

/**
 * It adds no members of its own, so all of its behaviour comes from BaseStore.
 */
class ReducerStore7(
        internalState: LoginStubState,
        reducerDispatcher: ReducerDispatcher,
        internalErrorHandler: ErrorHandler,
        initSideEffects: Iterable<Any>,
        initActionSources: Iterable<ActionSource>,
        initBindActionSources: Iterable<Any>,
        initUIActionHandlers: Iterable<Any>,

        ) : BaseStore(
        internalState,
        reducerDispatcher,
        UnitResult.FIRST,
        internalErrorHandler,
        initSideEffects,
        initActionSources,
        initBindActionSources,
        initUIActionHandlers,
)
