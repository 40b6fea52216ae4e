/*
 * A BroadcastRegistrar whose only behavior is passing 3 to its superclass constructor.
 */
package unnamed;

public final class SupportAndFeedbackMediator extends BroadcastRegistrar {
    public SupportAndFeedbackMediator() {
        super(3);
    }
}
