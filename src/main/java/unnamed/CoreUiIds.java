/*
 * Keeps view ids from R.id in static int fields. Because the fields are not final, they are not
 * compile-time constants, so the Java compiler does not copy their values into the code that reads
 * them. Each read fetches the field at run time, and the value is whatever R.id held when the
 * class was initialised.
 */
package unnamed;

public abstract class CoreUiIds {

    /**
     * Each field holds the R.id value of the same name, so a caller's findViewById with it finds
     * that view.
     */
    public static int arrow_image = R.id.arrow_image;

    public static int barrier = R.id.barrier;

    public static int button = R.id.button;

    public static int button_with_subtitle = R.id.button_with_subtitle;

    /**
     * The payment method row's ids: its container, logo, name and commission text.
     */
    public static int cl_payment_method = R.id.cl_payment_method;

    public static int guideline2 = R.id.guideline2;

    public static int item_progress_bar_transparent = R.id.item_progress_bar_transparent;

    public static int iv_icon = R.id.iv_icon;

    public static int iv_icon_car = R.id.iv_icon_car;

    public static int iv_method_logo = R.id.iv_method_logo;

    public static int text_info = R.id.text_info;

    public static int toolbar = R.id.toolbar;

    public static int tv_info = R.id.tv_info;

    public static int tv_method_name = R.id.tv_method_name;

    public static int tv_payment_comission = R.id.tv_payment_comission;

    public static int tv_section_name = R.id.tv_section_name;

    public static int tv_text = R.id.tv_text;

    public static int tv_title = R.id.tv_title;

    public static int tv_vehicle_name = R.id.tv_vehicle_name;

    public static int tv_vrp_reservation = R.id.tv_vrp_reservation;

    /**
     * The wheel picker has a label and a wheel id for each of the day, the hour and the minute.
     */
    public static int wheel_picker_day_label = R.id.wheel_picker_day_label;

    public static int wheel_picker_day_wheel = R.id.wheel_picker_day_wheel;

    public static int wheel_picker_time_hour_label = R.id.wheel_picker_time_hour_label;

    public static int wheel_picker_time_hour_wheel = R.id.wheel_picker_time_hour_wheel;

    public static int wheel_picker_time_minute_label = R.id.wheel_picker_time_minute_label;

    public static int wheel_picker_time_minute_wheel = R.id.wheel_picker_time_minute_wheel;

    public static int wheel_subtitle = R.id.wheel_subtitle;
}
