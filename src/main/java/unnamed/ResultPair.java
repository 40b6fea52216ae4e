/*
 * Holder with two final references, a ResourceManager and a BuildConfigDeps, stored as passed and
 * not copied.
 */
package unnamed;

public final class ResultPair {
    public final ResourceManager first;

    /**
     * The second element of this pair.
     */
    public final BuildConfigDeps second;

    public ResultPair(final ResourceManager first, final BuildConfigDeps second) {
        this.first = first;
        this.second = second;
    }
}
