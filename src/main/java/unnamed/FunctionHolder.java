/*
 * Process-wide holder of a mutable static Function5 callback, a singleton, and one settable state
 * field.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

public final class FunctionHolder {
    public static Function5 callback = null;
    public static final FunctionHolder INSTANCE = new FunctionHolder();
    public ComParkingSessionInfoComponent state;
}
