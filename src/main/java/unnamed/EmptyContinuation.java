/*
 * Kotlin continuation that runs in the empty coroutine context and discards whatever it is resumed
 * with; one shared instance serves every caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   public static final EmptyCoroutineContext EMPTY_CONTEXT;

   @Override
   public final CoroutineContext getContext() {
      return EMPTY_CONTEXT;
   }

   /**
    * Successful values and failures are both ignored.
    */
   @Override
   public final void resumeWith(final Object result) {
   }

   static {
      EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;
   }
}
