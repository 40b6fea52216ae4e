package unnamed;

/**
 * The scheduler that the carried WorkManager code (WorkTimer) posts delayed runnables to and cancels
 * them on: WorkManager's RunnableScheduler under the name that code uses.
 */
public interface EmojiCompatLoader extends androidx.work.RunnableScheduler {
}
