/*
 * Holds drawable resource ids as public int fields that are not final, so code can read icons
 * through this class instead of R. Because the fields are not final, a write from anywhere changes
 * the value that every later reader gets.
 */
package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class IconRes {

    public static int ic_arrow_back = R.drawable.ic_arrow_back;

    public static int ic_arrow_bottom = R.drawable.ic_arrow_bottom;

    public static int ic_arrow_top = R.drawable.ic_arrow_top;

    public static int ic_bus_circle = R.drawable.ic_bus_circle;

    public static int ic_car_circle = R.drawable.ic_car_circle;

    public static int ic_close = R.drawable.ic_close;

    public static int ic_done = R.drawable.ic_done;

    public static int ic_edit = R.drawable.ic_edit;

    public static int ic_motorcycle_circle = R.drawable.ic_motorcycle_circle;

    /**
     * Each of the four payment method icons has two fields, a plain one and a _no_rect one. Both
     * are copied from the matching R.drawable entry.
     */
    public static int ic_payment_methods_google_pay = R.drawable.ic_payment_methods_google_pay;

    public static int ic_payment_methods_google_pay_no_rect = R.drawable.ic_payment_methods_google_pay_no_rect;

    public static int ic_payment_methods_sberbank = R.drawable.ic_payment_methods_sberbank;

    public static int ic_payment_methods_sberbank_no_rect = R.drawable.ic_payment_methods_sberbank_no_rect;

    public static int ic_payment_methods_sms = R.drawable.ic_payment_methods_sms;

    public static int ic_payment_methods_sms_no_rect = R.drawable.ic_payment_methods_sms_no_rect;

    public static int ic_payment_methods_youmoney = R.drawable.ic_payment_methods_youmoney;

    public static int ic_payment_methods_youmoney_no_rect = R.drawable.ic_payment_methods_youmoney_no_rect;

    public static int ic_status_bar_sync = R.drawable.ic_status_bar_sync;

    public static int ic_truck_circle = R.drawable.ic_truck_circle;

    /**
     * Despite the style prefix, this field is copied from R.drawable like the others, so it holds
     * a drawable id.
     */
    public static int style_small_stroke_edittext = R.drawable.style_small_stroke_edittext;
}
