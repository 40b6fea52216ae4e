/*
 * Carries a list of adapter items together with an enabled flag.
 */
package unnamed

public class AdapterItemsUpdate(
    public val adapterItems: List<*>,
    public val enabled: Boolean,
) : AdapterAction3()
