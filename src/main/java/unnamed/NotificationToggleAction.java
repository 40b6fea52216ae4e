/*
 * Shared single instance of a NotificationSettingsAction subclass that adds no state of its own.
 */
package unnamed;

public final class NotificationToggleAction extends NotificationSettingsAction {
    public static final NotificationToggleAction INSTANCE = new NotificationToggleAction();
}
