/*
 * Takes a value plus a Continuation, the shape of a one-argument Kotlin suspend function called
 * from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    Object execute(Object obj, Continuation continuation);
}
