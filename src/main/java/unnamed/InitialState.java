/*
 * Exposes a shared, stateless BaseClickAction instance through INSTANCE.
 */
package unnamed;

public final class InitialState extends BaseClickAction{

    public static final InitialState INSTANCE = new InitialState();
}
