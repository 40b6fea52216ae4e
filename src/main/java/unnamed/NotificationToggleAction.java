package unnamed;

public final class NotificationToggleAction extends ErrorBase {
    /**
     * Shared singleton instance.
     */
    public static final NotificationToggleAction INSTANCE = new NotificationToggleAction();
}
