package unnamed;

/**
 * A font family resource that a downloadable fonts provider serves: the query, the system family to
 * take instead when the device has it, whether to fetch blocking (0) or asynchronously (1), and the
 * timeout of a blocking fetch in milliseconds (-1: none).
 */
public final class ProviderFontRequest implements FontRequest {
    public final FontQuery query;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFamilyName;

    public ProviderFontRequest(FontQuery query, int fetchStrategy, int timeoutMs, String systemFamilyName) {
        this.query = query;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFamilyName = systemFamilyName;
    }
}
