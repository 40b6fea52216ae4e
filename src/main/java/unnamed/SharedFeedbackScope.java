/*
 * Six separately constructed constants of a BaseAction2 subtype that adds no fields or behavior,
 * so each constant is its own object.
 */
package unnamed;

public final class SharedFeedbackScope extends BaseAction2 {
   public static final SharedFeedbackScope FIRST = new SharedFeedbackScope();
   public static final SharedFeedbackScope SECOND = new SharedFeedbackScope();
   public static final SharedFeedbackScope THIRD = new SharedFeedbackScope();
   public static final SharedFeedbackScope FOURTH = new SharedFeedbackScope();
   public static final SharedFeedbackScope FIFTH = new SharedFeedbackScope();
   public static final SharedFeedbackScope SIXTH = new SharedFeedbackScope();
}
