/*
 * Enumerates four states: loading, content, stub and hide.
 */
package unnamed;

public enum LoadingState {
    LOADING,
    CONTENT,
    STUB,
    HIDE
}
