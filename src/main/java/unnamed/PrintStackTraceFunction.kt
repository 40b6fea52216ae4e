/*
 * Single shared function object that prints a Throwable's stack trace; the FunctionReferenceImpl
 * arguments describe it as a one-argument reference to Throwable.printStackTrace.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public class PrintStackTraceFunction :
    FunctionReferenceImpl(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0),
    Function1<Throwable, Any?> {

    public override fun invoke(throwable: Throwable) {
        throwable.printStackTrace();
    }

    public companion object {
        @JvmField
        public val INSTANCE: PrintStackTraceFunction = PrintStackTraceFunction();
    }
}
