/*
 * Class with no members beyond one shared INSTANCE.
 */
package unnamed;

public final class SingletonNoOp {
    public static final SingletonNoOp INSTANCE = new SingletonNoOp();
}
