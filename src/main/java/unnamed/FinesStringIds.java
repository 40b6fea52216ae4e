/*
 * Holds the string resource ids that the fines and evacuation screens show, as named public static
 * ints filled from R.string when the class is first loaded. Each field is not final, so a write to
 * any of them changes what every later reader gets. Code that reads an id once and caches it will
 * not see such a write. The field names match their R.string names, so a renamed resource needs
 * its field renamed too.
 */
package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class FinesStringIds {

    public static int add_document_title = R.string.add_document_title;

    public static int evacuation_filter_off = R.string.evacuation_filter_off;

    public static int evacuation_filter_on = R.string.evacuation_filter_on;

    public static int evacuation_for_you_vrp_not_found = R.string.evacuation_for_you_vrp_not_found;

    public static int evacuation_info = R.string.evacuation_info;

    public static int evacuation_info_in = R.string.evacuation_info_in;

    public static int evacuation_request_error = R.string.evacuation_request_error;

    public static int fines_evacuationdetail_evacuation_title = R.string.fines_evacuationdetail_evacuation_title;

    public static int fines_filter_off = R.string.fines_filter_off;

    public static int fines_filter_on = R.string.fines_filter_on;

    public static int fines_screen_hide = R.string.fines_screen_hide;

    public static int fines_screen_show_all = R.string.fines_screen_show_all;

    public static int fines_section_not_found = R.string.fines_section_not_found;

    public static int fines_services_dont_work = R.string.fines_services_dont_work;

    public static int new_evacuation_not_found = R.string.new_evacuation_not_found;

    public static int section_not_found_repeate = R.string.section_not_found_repeate;

    public static int section_not_found_update = R.string.section_not_found_update;
}
