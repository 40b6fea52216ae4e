package unnamed;

/**
 * Stateless marker with no fields, shared through INSTANCE.
 */
public final class NoOpHolder2 implements MarkerType {
   public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
