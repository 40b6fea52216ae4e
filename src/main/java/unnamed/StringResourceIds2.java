/*
 * Maps string names to integer resource identifiers in non-final static fields, listed in name
 * order with values rising from 2131886118 to 2131886329.
 */
package unnamed;

public abstract class StringResourceIds2 {

    public static int action_settings = 2131886118;

    /**
     * The six alert_dialog entries take consecutive values, 2131886128 to 2131886133, in negative
     * and positive pairs.
     */
    public static int alert_dialog_cancel_parking_negative_button = 2131886128;

    public static int alert_dialog_cancel_parking_positive_button = 2131886129;

    public static int alert_dialog_fifteen_minutes_reminder_negative_button = 2131886130;

    public static int alert_dialog_fifteen_minutes_reminder_positive_button = 2131886131;

    public static int alert_dialog_has_expired_reminder_negative_button = 2131886132;

    public static int alert_dialog_has_expired_reminder_positive_button = 2131886133;

    public static int default_notification_channel_id = 2131886263;

    public static int extension_is_currently_unavailable = 2131886329;
			
}
