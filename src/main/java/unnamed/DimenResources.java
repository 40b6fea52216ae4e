/*
 * Holds mutable static int fields, each set to a fixed integer; the abstract class has no methods
 * and only groups these values.
 */
package unnamed;

public abstract class DimenResources {
    /**
     * The seven compat_ fields hold consecutive values from 2131099743 to 2131099749 in
     * declaration order. They are not final, so any code can reassign them at runtime.
     */
    public static int compat_button_inset_horizontal_material = 2131099743;

    public static int compat_button_inset_vertical_material = 2131099744;

    public static int compat_button_padding_horizontal_material = 2131099745;

    public static int compat_button_padding_vertical_material = 2131099746;

    public static int compat_control_corner_material = 2131099747;

    public static int compat_notification_large_icon_max_height = 2131099748;

    public static int compat_notification_large_icon_max_width = 2131099749;

    /**
     * The fifteen notification_ fields also run consecutively, from 2131100532 to 2131100546,
     * separate from the compat_ block.
     */
    public static int notification_action_icon_size = 2131100532;

    public static int notification_action_text_size = 2131100533;

    public static int notification_big_circle_margin = 2131100534;

    public static int notification_content_margin_start = 2131100535;

    public static int notification_large_icon_height = 2131100536;

    public static int notification_large_icon_width = 2131100537;

    public static int notification_main_column_padding_top = 2131100538;

    public static int notification_media_narrow_margin = 2131100539;

    public static int notification_right_icon_size = 2131100540;

    public static int notification_right_side_padding_top = 2131100541;

    public static int notification_small_icon_background_padding = 2131100542;

    public static int notification_small_icon_size_as_large = 2131100543;

    public static int notification_subtext_size = 2131100544;

    public static int notification_top_pad = 2131100545;

    public static int notification_top_pad_large_text = 2131100546;
}
