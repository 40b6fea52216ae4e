/*
 * Maps each upstream value to an inner ObservableSource and relays those sources to the downstream
 * one at a time, in upstream order. Upstream values wait in a queue, which is either the fused
 * upstream itself or a linked array queue sized by prefetch. The AtomicInteger this class extends
 * counts pending drain requests, so only one thread runs drain at a time. The active flag blocks
 * polling while an inner subscription runs. Errors are gathered in one AtomicThrowable and either
 * emitted at once or held until the queue is exhausted, depending on delayErrors.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapObserver extends AtomicInteger implements io.reactivex.Observer, Disposable {
   private static final long serialVersionUID = -6951100001833242599L;
   public final Mapper2 mapper;
   public final int prefetch;
   public SimpleQueue queue;
   public Disposable upstream;
   public volatile boolean active;
   public volatile boolean done;
   public volatile boolean cancelled;
   /**
    * 0 means no fusion, 1 a synchronous fused upstream and 2 an asynchronous one; set once in
    * onSubscribe.
    */
   public int sourceMode;
   public final io.reactivex.Observer downstream;
   public final InnerObserver2 inner;

   @Override
   public final void onComplete() {
      this.done = true;
      this.drain();
   }

   @Override
   public final void onError(Throwable e) {
      if (this.errors.addThrowable(e)) {
         this.done = true;
         this.drain();
      } else {
         // addThrowable fails once errors was terminated, so the error can no longer reach
         // downstream and goes to the global handler instead.
         Preconditions.reportUndeliverable(e);
      }

   }

   @Override
   public final void onNext(Object value) {
      if (this.sourceMode == 0) {
         // In fused modes the upstream owns the queue, so onNext only signals that drain should
         // poll; values are offered only when unfused.
         this.queue.offer(value);
      }

      this.drain();
   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }

   public final boolean delayErrors;
   public final AtomicThrowable errors;

   @Override
   public final void onSubscribe(Disposable d) {
      if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         if (d instanceof io.reactivex.internal.fuseable.QueueDisposable) {
            io.reactivex.internal.fuseable.QueueDisposable qd = (io.reactivex.internal.fuseable.QueueDisposable)d;
            // Asks for either fusion mode (3 means any); the reply decides how the queue is
            // filled.
            int m = qd.requestFusion(3);
            if (m == 1) {
               this.sourceMode = m;
               this.queue = qd;
               // A synchronous fused queue already holds every value, so the source counts as done
               // and drain runs at once.
               this.done = true;
               this.downstream.onSubscribe(this);
               this.drain();
               return;
            }

            if (m == 2) {
               this.sourceMode = m;
               this.queue = qd;
               this.downstream.onSubscribe(this);
               return;
            }
         }

         // Unfused fallback: prefetch sets the chunk size of this linked queue, not a bound on how
         // much it holds.
         this.queue = new io.reactivex.internal.queue.SpscLinkedArrayQueue(this.prefetch);
         this.downstream.onSubscribe(this);
      }

   }

   public ConcatMapObserver(io.reactivex.Observer actual, Mapper2 mapper, int prefetch, boolean delayError) {
      this.downstream = actual;
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.delayErrors = delayError;
      this.errors = new AtomicThrowable();
      this.inner = new InnerObserver2(actual, this);
   }

   @Override
   public final void dispose() {
      this.cancelled = true;
      // Clearing the queue is left to drain, which checks cancelled whenever no inner source is
      // active.
      this.upstream.dispose();
      InnerObserver2 inner = this.inner;
      io.reactivex.internal.disposables.DisposableHelper.dispose(inner);
   }

   public final void drain() {
      // Only the caller that moves the counter from 0 runs the loop; others just increment it, and
      // the loop repeats until decrementAndGet reaches 0, so no request is lost.
      if (this.getAndIncrement() == 0) {
         io.reactivex.Observer undelivered = this.downstream;
         SimpleQueue queue = this.queue;
         AtomicThrowable errors = this.errors;

         while(true) {
            // While an inner source is running nothing is polled; the pass only settles the
            // missed-drain count.
            if (!this.active) {
               Object v;
               if (this.cancelled) {
                  queue.clear();
                  return;
               }

               if (!this.delayErrors) {
                  Throwable ex = (Throwable) errors.get();
                  if (ex != null) {
                     queue.clear();
                     this.cancelled = true;
                     undelivered.onError(errors.terminate());
                     return;
                  }
               }

               // done is read before polling, so done plus an empty poll proves upstream finished;
               // reading it afterwards could miss a value offered in between.
               boolean d = this.done;

               io.reactivex.ObservableSource cs;
               try {
                  v = queue.poll();
               } catch (Throwable ex) {
                  Preconditions.throwIfFatal(ex);
                  this.cancelled = true;
                  this.upstream.dispose();
                  errors.addThrowable(ex);
                  undelivered.onError(errors.terminate());
                  return;
               }

               boolean empty = v == null;
               // errors.terminate() yields any error still held, as happens with delayErrors, and
               // that choice picks onError over onComplete.
               if (d && empty) {
                  this.cancelled = true;
                  Throwable ex = errors.terminate();
                  if (ex != null) {
                     undelivered.onError(ex);
                  } else {
                     undelivered.onComplete();
                  }

                  return;
               }

               if (!empty) {
                  Object p;
                  try {
                     p = this.mapper.apply(v);
                     FlowableChecks.requireNonNull(p, "The mapper returned a null ObservableSource");
                     cs = (io.reactivex.ObservableSource)p;
                  } catch (Throwable ex) {
                     Preconditions.throwIfFatal(ex);
                     this.cancelled = true;
                     this.upstream.dispose();
                     queue.clear();
                     errors.addThrowable(ex);
                     undelivered.onError(errors.terminate());
                     return;
                  }

                  // Callable sources are emitted directly without subscribing.
                  if (cs instanceof Callable) {
                     try {
                        v = ((Callable)cs).call();
                     } catch (Throwable ex) {
                        Preconditions.throwIfFatal(ex);
                        // A failing call is stored rather than emitted: without delayErrors the
                        // next pass emits it at the top of the loop, and with delayErrors it waits
                        // for completion.
                        errors.addThrowable(ex);
                        continue;
                     }

                     // A null result counts as an empty source and is skipped.
                     if (v != null && !this.cancelled) {
                        undelivered.onNext(v);
                     }
                     continue;
                  }

                  // Set before subscribe, since an inner source can emit and finish inside that
                  // call.
                  this.active = true;
                  cs.subscribe(this.inner);
               }
            }

            if (this.decrementAndGet() == 0) {
               break;
            }
         }
      }

   }
}
