/*
 * Holds string resource ids in static int fields, each copied from R.string when the class is
 * initialized. The fields are not final, so readers see the last value assigned to them.
 */
package unnamed;

/**
 * Static copies of string ids from R.string, read by the fines and documents screens.
 */
public abstract class ResStrings {

    /**
     * Every field follows the same pattern as this one and holds the R.string value unless
     * something assigns it later.
     */
    public static int add_document_title = R.string.add_document_title;

    public static int date_from_to_time = R.string.date_from_to_time;

    public static int fine_detail_title = R.string.fine_detail_title;

    public static int fine_detail_uin_number = R.string.fine_detail_uin_number;

    public static int fine_detail_uin_number_with_date = R.string.fine_detail_uin_number_with_date;

    public static int fine_detail_violation_with_place_and_date = R.string.fine_detail_violation_with_place_and_date;

    public static int fines_driver_license = R.string.fines_driver_license;

    public static int fines_driver_license_prefix = R.string.fines_driver_license_prefix;

    public static int fines_section_documents_header = R.string.fines_section_documents_header;

    public static int fines_sts = R.string.fines_sts;

    public static int fines_sts_prefix = R.string.fines_sts_prefix;

    public static int from_to_date = R.string.from_to_date;
}
