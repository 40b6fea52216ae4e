/*
 * Sends exceptions to an ExceptionProcessor that is built once from the given context and a new
 * ExceptionsConfig.
 */
package unnamed;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionReporter
        implements ErrorReporter
{
    public final ExceptionProcessor processor;

    public ExceptionReporter(Context context)
    {
        this.processor = new ExceptionProcessor(context, new ExceptionsConfig());
    }

    @Override
    public final void reportException(String message, Throwable e)
    {
        // Catching Throwable keeps a failed report from reaching the caller, so the failure is
        // dropped silently.
        try
        {
            this.processor.onException(message, e);
            return;
        }
        catch (Throwable localThrowable) {}
    }
}
