/*
 * Shared java.util.logging logger named "okio.Okio", created once when this class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLogging {

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
