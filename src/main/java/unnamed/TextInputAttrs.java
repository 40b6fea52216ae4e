package unnamed;

/**
 * Static copies of the Material text input layout's styleable indexes that the carried code reads (material's R.styleable).
 */
public abstract class TextInputAttrs {

    public static int TextInputLayout_endIconDrawable = com.google.android.material.R.styleable.TextInputLayout_endIconDrawable;

    public static int TextInputLayout_passwordToggleDrawable = com.google.android.material.R.styleable.TextInputLayout_passwordToggleDrawable;
}
