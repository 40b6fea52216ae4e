/*
 * Exposes one instance of this GlobalInstanceType subclass, created at class initialization.
 */
package unnamed;

public final class GlobalInstance extends GlobalInstanceType {
    public static final GlobalInstance INSTANCE = new GlobalInstance();
}
