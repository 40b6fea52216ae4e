/*
 * Keeps an observer's single upstream Disposable in resource, where dispose swaps in the DISPOSED
 * marker and isDisposed checks for it; onSubscribe refuses to replace a value already there.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Observer2 implements io.reactivex.Observer, Disposable {
   public final AtomicReference resource = new AtomicReference();

   @Override
   public final void onSubscribe(Disposable d) {
      AtomicReference field = this.resource;
      Class<? extends Disposable> cls = this.getClass();
      if (d == null) {
         throw new NullPointerException("next is null");
      } else {
         // Only the first disposable is kept; any later one is disposed.
         boolean set;
         while(true) {
            if (field.compareAndSet((Object)null, d)) {
               set = true;
               break;
            }

            // A failed CAS followed by a null read means the slot was cleared in between, so the
            // loop tries again.
            if (field.get() != null) {
               set = false;
               break;
            }
         }

         if (!set) {
            d.dispose();
            // If the slot holds DISPOSED, this observer was disposed before subscribing, so the
            // late disposable is dropped quietly; otherwise this is a second subscription and it
            // is reported.
            if (field.get() != io.reactivex.internal.disposables.DisposableHelper.DISPOSED) {
               io.reactivex.internal.util.EndConsumerHelper.reportDoubleSubscription(cls);
            }
         }

      }
   }

   @Override
   public final void dispose() {
      io.reactivex.internal.disposables.DisposableHelper.dispose(this.resource);
   }

   @Override
   public final boolean isDisposed() {
      return this.resource.get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
   }
}
