/*
 * Value object holding one int limit, which is 10 when built without arguments. equals and
 * hashCode depend only on that limit, and any int is accepted, including zero and negatives.
 */
package unnamed;

public final class LimitParams {
    public final int limit;

    public LimitParams() {
        this(10);
    }

    public LimitParams(int limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LimitParams)) {
                return false;
            }
            if (this.limit != ((LimitParams) obj).limit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.limit;
    }

    @Override
    public final String toString() {
        // Output has the form Params(limit=N), for example Params(limit=10) for the default.
        StringBuilder builder = new StringBuilder("Params(limit=");
        builder.append(this.limit);
        builder.append(')');
        return builder.toString();
    }
}
