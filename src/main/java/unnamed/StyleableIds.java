package unnamed;

/**
 * Static copies of the styleables that the carried AndroidX code reads: the color state list item
 * attributes (androidx.core) and the AppCompat text view's emoji flag (androidx.appcompat).
 */
public abstract class StyleableIds {

    public static int[] AppCompatTextView = androidx.appcompat.R.styleable.AppCompatTextView;

    public static int AppCompatTextView_emojiCompatEnabled = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;

    public static int[] ColorStateListItem = androidx.core.R.styleable.ColorStateListItem;

    public static int ColorStateListItem_alpha = androidx.core.R.styleable.ColorStateListItem_alpha;

    public static int ColorStateListItem_android_alpha = androidx.core.R.styleable.ColorStateListItem_android_alpha;

    public static int ColorStateListItem_android_color = androidx.core.R.styleable.ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = androidx.core.R.styleable.ColorStateListItem_android_lStar;

    public static int ColorStateListItem_lStar = androidx.core.R.styleable.ColorStateListItem_lStar;
}
