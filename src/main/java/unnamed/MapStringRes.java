package unnamed;

/**
 * Static copies of string ids from R.string that the selected parking's details are built with.
 * These are plain statics read at class init, so they follow the R values of the build.
 */
public abstract class MapStringRes {

    public static int comparking_additionaly_info_levels = R.string.comparking_additionaly_info_levels;

    public static int comparking_additionaly_info_note = R.string.comparking_additionaly_info_note;

    public static int comparking_additionaly_info_schedule = R.string.comparking_additionaly_info_schedule;

    public static int comparking_additionaly_info_tariff = R.string.comparking_additionaly_info_tariff;

    public static int subway = R.string.subway;
}
