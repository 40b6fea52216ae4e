package unnamed;

/**
 * Base of the small listeners that are told when their owner pauses and resumes; kind tells which
 * listener the subclass is.
 */
public abstract class PauseResumeListener {
    public final int kind;

    public PauseResumeListener(int kind) {
        this.kind = kind;
    }

    /** The owner paused. */
    public abstract void onPause();

    /** The owner resumed. */
    public abstract void onResume();
}
