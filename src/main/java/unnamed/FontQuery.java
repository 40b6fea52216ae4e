package unnamed;

import java.util.List;

/**
 * A query to a downloadable fonts provider: the provider's authority and package, the query, the
 * certificates the provider must be signed with, and key, which names the query in caches.
 */
public final class FontQuery {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;
    public final String key;

    public FontQuery(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.key = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /** The same query as the core library's request, which its fonts contract fetches. */
    public androidx.core.provider.FontRequest toRequest() {
        return new androidx.core.provider.FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
