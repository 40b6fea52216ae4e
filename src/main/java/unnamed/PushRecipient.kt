package unnamed

import io.reactivex.ObservableEmitter

/**
 * A subscriber to the pushes that arrive while the app runs: its [emitter] is given each such push
 * that [repository] keeps.
 */
class PushRecipient(val emitter: ObservableEmitter<Any?>, val repository: PushRecipientRepositoryImpl)
