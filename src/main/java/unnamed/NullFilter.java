/*
 * Single shared instance of a BaseErrorState subtype that declares no members of its own.
 */
package unnamed;

public final class NullFilter extends BaseErrorState {
    public static final NullFilter INSTANCE = new NullFilter();
}
