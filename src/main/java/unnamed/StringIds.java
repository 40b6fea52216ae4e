/*
 * Twenty string resource ids are kept here as public static int fields of an abstract class, which
 * cannot be created with new but needs no instance to be read. Each value is an id and not text,
 * so it still has to be resolved through Android's Resources, for example with getString, before
 * it can be shown.
 */
package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class StringIds {

    /**
     * Assigning a new id to a field changes only this copy, not R.string or the fields of the same
     * name in other classes.
     */
    public static int abonement = R.string.abonement;

    public static int abonements = R.string.abonements;

    public static int date_from_to = R.string.date_from_to;

    public static int date_from_to_on_n_day = R.string.date_from_to_on_n_day;

    public static int grant = R.string.grant;

    public static int location_dialog_access_message = R.string.location_dialog_access_message;

    public static int location_dialog_i_agree = R.string.location_dialog_i_agree;

    public static int location_dialog_no = R.string.location_dialog_no;

    public static int pay_abonement = R.string.pay_abonement;

    public static int payment_abonement_title_success = R.string.payment_abonement_title_success;

    public static int payment_abonement_toolbar_title = R.string.payment_abonement_toolbar_title;

    /**
     * The four vehicle type ids also live in StringRes, and both copies start from the same
     * R.string fields.
     */
    public static int screen_edit_vehicle_type_bus = R.string.screen_edit_vehicle_type_bus;

    public static int screen_edit_vehicle_type_car = R.string.screen_edit_vehicle_type_car;

    public static int screen_edit_vehicle_type_motorcycle = R.string.screen_edit_vehicle_type_motorcycle;

    public static int screen_edit_vehicle_type_truck = R.string.screen_edit_vehicle_type_truck;

    public static int screen_renewal_reservation_toolbar = R.string.screen_renewal_reservation_toolbar;

    public static int select_abonement_toolbar_title = R.string.select_abonement_toolbar_title;

    public static int toolbar_title_feedback_new = R.string.toolbar_title_feedback_new;

    public static int transport = R.string.transport;

    public static int you_not_benefits = R.string.you_not_benefits;
}
