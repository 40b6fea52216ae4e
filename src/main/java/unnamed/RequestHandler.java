/*
 * DEFAULT_VALUE comes from a method call, so it is not a compile-time constant and callers are not
 * given an inlined 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface RequestHandler extends CoroutineContext.Element {
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    Object process(RecomposeFrameAction action, Request request);
}
