/*
 * One shared instance of an AdapterItemAction subtype that declares no members of its own.
 */
package unnamed;

public final class EmptyTransformer extends AdapterItemAction {
    public static final EmptyTransformer INSTANCE;

    static {
        EmptyTransformer instance = new EmptyTransformer();
        INSTANCE = instance;
    }
}
