package unnamed

/**
 * The callback that a completable body is handed (onComplete/complete, onError): the app's
 * completion emitter under the name the bodies take it by.
 */
typealias ActionCallback2 = CompletionEmitter
