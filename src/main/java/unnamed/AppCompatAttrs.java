package unnamed;

/**
 * Static copies of the AppCompat styleables that the carried AppCompat helpers read (androidx.appcompat's R.styleable): the checked text view's check mark, the compound button's button and the text view's emoji flag.
 */
public abstract class AppCompatAttrs {

    public static int[] AppCompatTextView = androidx.appcompat.R.styleable.AppCompatTextView;

    public static int AppCompatTextView_emojiCompatEnabled = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;

    public static int[] CheckedTextView = androidx.appcompat.R.styleable.CheckedTextView;

    public static int CheckedTextView_android_checkMark = androidx.appcompat.R.styleable.CheckedTextView_android_checkMark;

    public static int CheckedTextView_checkMarkCompat = androidx.appcompat.R.styleable.CheckedTextView_checkMarkCompat;

    public static int CheckedTextView_checkMarkTint = androidx.appcompat.R.styleable.CheckedTextView_checkMarkTint;

    public static int CheckedTextView_checkMarkTintMode = androidx.appcompat.R.styleable.CheckedTextView_checkMarkTintMode;

    public static int[] CompoundButton = androidx.appcompat.R.styleable.CompoundButton;

    public static int CompoundButton_android_button = androidx.appcompat.R.styleable.CompoundButton_android_button;

    public static int CompoundButton_buttonCompat = androidx.appcompat.R.styleable.CompoundButton_buttonCompat;

    public static int CompoundButton_buttonTint = androidx.appcompat.R.styleable.CompoundButton_buttonTint;

    public static int CompoundButton_buttonTintMode = androidx.appcompat.R.styleable.CompoundButton_buttonTintMode;
}
