package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /**
     * Returns the {@link LifecycleState} the owner will be in after the dispatch
     * of a certain {@link LifecycleEvent event}.
     *
     * @throws IllegalArgumentException for {@link LifecycleEvent#ON_ANY}, which has no target state
     */
    public final LifecycleState getTargetState() {
        // ON_STOP leads back to CREATED and ON_PAUSE back to STARTED, so two events share each of
        // those target states.
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            // Reached only by ON_ANY, as every other constant is listed above.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    public static final LifecycleEventMapper Companion = LifecycleEventMapper.INSTANCE;
}
