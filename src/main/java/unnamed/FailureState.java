/*
 * An EditFullNameAction that only carries the Throwable it was built with.
 */
package unnamed;

public final class FailureState extends EditFullNameAction {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
