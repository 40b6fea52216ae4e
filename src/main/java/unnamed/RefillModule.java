/*
 * Holds a single Integer given at construction, which is not checked and may be null.
 */
package unnamed;

public final class RefillModule {
    public final Integer value;

    public RefillModule(Integer num) {
        this.value = num;
    }
}
