/*
 * UiState that carries one boolean, fixed at construction.
 */
package unnamed;

public final class FlagState2 extends UiState {
    public final boolean value;

    public FlagState2(boolean value) {
        this.value = value;
    }
}
