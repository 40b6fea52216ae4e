/*
 * Enum with two library version constants and NONE for when neither applies.
 */
package unnamed;

public enum LibraryVersion {
    LIBRARY_V3,
    LIBRARY_V4,
    NONE;

    LibraryVersion() {
    }
}
