/*
 * Two separate shared instances of a stateless BaseErrorState subclass, told apart by identity.
 */
package unnamed;

public final class ResultDefaults extends BaseErrorState {

    public static final ResultDefaults FIRST_INSTANCE = new ResultDefaults();
    public static final ResultDefaults SECOND_INSTANCE = new ResultDefaults();
}
