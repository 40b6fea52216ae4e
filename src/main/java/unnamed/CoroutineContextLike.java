/*
 * Context operations: join two contexts with plus, fold one into a single value, and check or
 * remove a key; EMPTY is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextLike {
    /**
     * EMPTY is set through a method call rather than a literal, so it is not a compile-time
     * constant.
     */
    int EMPTY = initEmpty();

    static int initEmpty() {
        return 0;
    }


    CoroutineContextLike plus(CoroutineContextLike otherContext);

   Object fold(Object initialValue, Function2 operation);

    boolean containsKey(ContextKey contextKey);

    boolean removeKey(ContextKey contextKey);

}
