/*
 * Holds a shared singleton with a mutable TicketDetails state and a static four-argument function
 * slot.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ConfigHolder2 {
    public static final ConfigHolder2 instance = new ConfigHolder2();
    public TicketDetails state;
    public static Function4 blendFunction;
}
