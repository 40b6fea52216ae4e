/*
 * Declares the network settings a client reads: base URL, token, timeouts, logging and default
 * headers.
 */
package unnamed;

import java.util.Map;

public interface NetworkConfig {
    String getBaseUrl();

    String getMobileConfigToken();

    long getConnectTimeoutMillis();

    long getReadTimeoutMillis();

    boolean isLogEnabled();

    Map getDefaultHeaders();
}
