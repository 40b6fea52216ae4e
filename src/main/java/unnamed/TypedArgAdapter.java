/*
 * A BroadcastRegistrar built from a TimerSource owner and a StoppableSource listener, adding
 * nothing else.
 */
package unnamed;

public final class TypedArgAdapter extends BroadcastRegistrar {

    public TypedArgAdapter(TimerSource owner, StoppableSource listener) {
        super(owner, listener);
    }
}
