package unnamed;

/**
 * Static copies of string ids from R.string: the pin-code screen's texts.
 */
public abstract class SignInStrings {

    public static int request_pin_code_again_format_string = R.string.request_pin_code_again_format_string;

    public static int request_pin_code_again_hour_limit_format_string = R.string.request_pin_code_again_hour_limit_format_string;
}
