/*
 * Holds named int constants in public static fields that stay reassignable; the six notification_
 * names and the two zxing_ names each hold consecutive values.
 */
package unnamed;

public abstract class NotificationIds {
    public static int notification_action = 2131493791;
    public static int notification_action_tombstone = 2131493792;
    public static int notification_template_custom_big = 2131493793;
    public static int notification_template_icon_group = 2131493794;
    public static int notification_template_part_chronometer = 2131493795;
    public static int notification_template_part_time = 2131493796;
    public static int zxing_barcode_scanner = 2131494409;
    public static int zxing_capture = 2131494410;
}
