/*
 * Continuation wrapper that keeps thread-context elements consistent while a coroutine resumes
 * outside a DispatcherInterceptor. The constructor saves the context with the thread's prior state
 * in a thread local; afterResume restores that state, installs the completion's context, resumes
 * the completion, then decides in finally whether to restore the old state.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ThreadContextContinuation extends ResumeFrame {
   public final ThreadLocal threadLocalContext;

   public ThreadContextContinuation(final Continuation continuation, final CoroutineContext context) {
      // The context passed up always carries DispatcherElement; it is added only when absent.
      super(continuation, context.get(DispatcherElement.INSTANCE) == null ? context.plus(DispatcherElement.INSTANCE) : context);
      this.threadLocalContext = new ThreadLocal();
      if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof DispatcherInterceptor)) {
         // Updating and immediately restoring records the thread's prior state, which is saved
         // with the context for afterResume.
         Object state = ThreadContext.updateThreadContext(context, null);
         ThreadContext.restoreThreadContext(context, state);
         this.threadLocalContext.set(TuplesKt.to(context, state));
      }

   }

   /**
    * Reports whether saved state was present and drops it; afterResume uses the answer to decide
    * whether to restore the thread.
    */
   public final boolean clearThreadLocal() {
      if (this.threadLocalContext.get() == null) {
         return false;
      } else {
         this.threadLocalContext.set((Object)null);
         return true;
      }
   }

   @Override
   public final void afterResume(final Object state) {
      Pair value;
      if ((value = (Pair)this.threadLocalContext.get()) != null) {
         ThreadContext.restoreThreadContext((CoroutineContext) value.component1(), value.component2());
         this.threadLocalContext.set((Object)null);
      }

      Object result = Action3.toResumeValue(state);
      Continuation completionContinuation = this.continuation;
      CoroutineContext completionContext = completionContinuation.getContext();
      Object oldValue = ThreadContext.updateThreadContext(completionContext, (Object)null);
      ThreadContextContinuation undispatchedCompletion;
      if (oldValue != ThreadContext.noThreadElements) {
         undispatchedCompletion = Action3.findUndispatchedCompletion(completionContinuation, completionContext, oldValue);
      } else {
         undispatchedCompletion = null;
      }

      try {
         completionContinuation.resumeWith(result);
         Unit unit = Unit.INSTANCE;
      } finally {
         // Restore when no undispatched completion was found, or when that completion still held
         // saved state, which clearing discards.
         if (undispatchedCompletion == null || undispatchedCompletion.clearThreadLocal()) {
            ThreadContext.restoreThreadContext(completionContext, oldValue);
         }

      }

   }
}
