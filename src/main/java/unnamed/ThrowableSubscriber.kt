/*
 * Fails immediately with the stored throwable. A Completable receives it via onError, and an
 * emitter receives it as an ErrorWas value.
 */
package unnamed

class ThrowableSubscriber(private val throwable: Throwable) : CompletableOnSubscribe, EmitterSource {

  override fun subscribe(emitter: CompletableEmitter) {
    emitter.onError(throwable)
  }

  override fun subscribe(emitter: Emitter) {
    emitter.onNext(ErrorWas(throwable))
  }
}
