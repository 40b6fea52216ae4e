/*
 * Exposes one shared DefaultInstanceHolder3 object through the static final field instance.
 */
package unnamed;

public final class DefaultInstanceHolder3 extends StatelessReducer {
    public static final DefaultInstanceHolder3 instance = new DefaultInstanceHolder3();
}
