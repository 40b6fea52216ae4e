package unnamed;

/**
 * Type of the process-wide stateless instance (GlobalInstance).
 */
public abstract class GlobalInstanceType {
}
