/*
 * Coroutine that passes every exception it is asked to handle to Action3.reportUncaught along with
 * its context, and always reports the exception as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionLoggingScope extends BaseCoroutine {
	
   	public ExceptionLoggingScope(CoroutineContext coroutineContext, boolean active) {
   		super(coroutineContext, active);
   	}

    @Override
    public final boolean handleException(Throwable e) {
        Action3.reportUncaught(context, e);
        return true;
    }
}
