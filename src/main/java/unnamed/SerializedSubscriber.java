/*
 * Serializes signals from possibly concurrent callers into one downstream StreamProcessor. The
 * caller that sets emitting delivers its signal directly, while others append to a chunked queue
 * that the emitter drains before releasing the flag. A terminal signal sets done, after which
 * onNext is ignored, a late subscription is cancelled and a further error is reported as
 * undeliverable.
 */
package unnamed;

public final class SerializedSubscriber extends StreamProcessor {
    public final StreamProcessor downstream;
    public boolean emitting;
    public ChunkedBuffer queue;
    /**
     * Volatile so each method can skip the lock on a quick check; the check is repeated under the
     * lock before acting.
     */
    public volatile boolean done;

    public SerializedSubscriber(SourceProcessor processor) {
        this.downstream = processor;
    }

    @Override // unnamed.StreamProcessor
    public final void onSubscribe(org.reactivestreams.Subscription subscription) {
        boolean z;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        ChunkedBuffer chunkedBuffer = this.queue;
                        if (chunkedBuffer == null) {
                            chunkedBuffer = new ChunkedBuffer(null);
                            this.queue = chunkedBuffer;
                        }
                        // Another caller is emitting, so the subscription is queued, wrapped in a
                        // ValueSignal, for the emitter to deliver during its drain.
                        chunkedBuffer.append(new ValueSignal(subscription));
                        return;
                    }
                    this.emitting = true;
                    z = false;
                } else {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        if (z) {
            // Already terminated, so the new subscription is cancelled instead of reaching the
            // downstream.
            subscription.cancel();
            return;
        }
        this.downstream.onSubscribe(subscription);
        // Delivers whatever other callers queued while this one was emitting.
        drainQueue();
    }

    /**
     * Swaps the queue out under the lock and delivers it outside, looping until none is left.
     * Emitting is cleared only under the lock when the queue is empty, so a concurrent caller
     * either sees emitting true and its item is caught by the next pass, or sees false and emits
     * itself.
     */
    public final void drainQueue() {
        while (true) {
            ChunkedBuffer chunkedBuffer;
            synchronized (this) {
                chunkedBuffer = this.queue;
                if (chunkedBuffer == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            chunkedBuffer.drainTo(this.downstream);
        }
    }

    @Override // unnamed.StreamProcessor
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Set under the lock, so at most one terminal signal is accepted.
            this.done = true;
            if (this.emitting) {
                ChunkedBuffer chunkedBuffer = this.queue;
                if (chunkedBuffer == null) {
                    chunkedBuffer = new ChunkedBuffer(null);
                    this.queue = chunkedBuffer;
                }
                chunkedBuffer.append(CompleteSignal.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        // No drain follows: once done is set, every method returns or reports instead of queuing.
        this.downstream.onComplete();
    }

    @Override // unnamed.StreamProcessor
    public final void onError(Throwable th) {
        boolean z;
        if (this.done) {
            // An error after termination is reported undeliverable rather than silently lost.
            Preconditions.reportUndeliverable(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                z = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    ChunkedBuffer chunkedBuffer = this.queue;
                    if (chunkedBuffer == null) {
                        chunkedBuffer = new ChunkedBuffer(null);
                        this.queue = chunkedBuffer;
                    }
                    ErrorSignal errorSignal = new ErrorSignal(th);
                    // the error takes the first slot of the queue
                    Object[] objArr = (Object[]) chunkedBuffer.frontChunk;
                    objArr[0] = errorSignal;
                    return;
                }
                this.emitting = true;
                z = false;
            }
        }
        if (z) {
            Preconditions.reportUndeliverable(th);
            return;
        }
        this.downstream.onError(th);
    }

    @Override // unnamed.StreamProcessor
    public final void onNext(Object obj) {
        // A value after termination is dropped.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ChunkedBuffer chunkedBuffer = this.queue;
                if (chunkedBuffer == null) {
                    chunkedBuffer = new ChunkedBuffer(null);
                    this.queue = chunkedBuffer;
                }
                chunkedBuffer.append(obj);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(obj);
        drainQueue();
    }

    @Override // unnamed.StreamProcessor
    public final void subscribeActual(org.reactivestreams.Subscriber observer) {
        // Subscribers attach to the downstream itself, so they receive the serialized signals.
        this.downstream.subscribe(observer);
    }
}
