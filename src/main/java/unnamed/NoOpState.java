/*
 * Single shared instance of an AppException subtype that declares no members.
 */
package unnamed;

public final class NoOpState extends AppException {
    public static final NoOpState INSTANCE = new NoOpState();
}
