/*
 * Immutable pair of nullable strings with value equality. Two pairs are equal when each pair of
 * components is equal or both are null. The hash is 31 times the first hash plus the second, with
 * null hashing to 0.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && StringPair.class == o.getClass()) {
            StringPair other = (StringPair)o;
            if(this.first != null) {
                if(!this.first.equals(other.first)) {
                    return false;
                }
            } else if(other.first != null) {
                return false;
            }

            if(this.second != null) {
                return this.second.equals(other.second);
            } else {
                return other.second == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int firstHash;
        if(this.first != null) {
            firstHash = this.first.hashCode();
        } else {
            firstHash = 0;
        }

        // For example, (null, null) hashes to 0, and (null, "b") hashes to the hash of "b".
        int result = firstHash * 31;
        String secondValue = this.second;
        int secondHash = 0;
        if(secondValue != null) {
            secondHash = this.second.hashCode();
        }

        return result + secondHash;
    }
}
