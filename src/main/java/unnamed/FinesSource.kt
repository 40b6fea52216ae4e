package unnamed

/**
 * The output of the fine payment success screen, that its close action hands navigation to: the
 * fines feature's presenter ([FinesPresenter]).
 */
interface FinesSource : FineSuccessOutput
