/*
 * Shared default values kept as boxed constants on an interface, so implementers can read them
 * without a type prefix. The fields initialize in textual order when the interface is first
 * initialized, and that step also creates the 1 by 1 bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

/**
 * Interface fields are implicitly public static final. The PointF, ScaleXY, ColorFilter and
 * Bitmap values are still mutable objects shared by every user.
 */
public interface DynamicTextDefaults {
    Integer MODE_ONE = 1;
    Integer MODE_TWO = 2;
    Integer MODE_THREE = 3;
    Integer MODE_FOUR = 4;
    Integer MODE_FIVE = 5;
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    Float SIZE_A = 15.0F;
    Float SIZE_B = 16.0F;
    Float SIZE_C = 17.0F;
    PointF POINT_C = new PointF();
    PointF POINT_D = new PointF();
    Float ZERO_SIZE = 0.0F;
    PointF POINT_E = new PointF();
    ScaleXY HOLDER = new ScaleXY();
    Float UNIT_SIZE = 1.0F;
    /**
     * Reads ZERO_SIZE, which is already set above, so both this field and DEFAULT_SIZE_ALT refer
     * to the same Float 0.0 object.
     */
    Float DEFAULT_SIZE = DynamicTextDefaults.ZERO_SIZE;
    Float DEFAULT_SIZE_ALT = DynamicTextDefaults.DEFAULT_SIZE;
    Float SIZE_TWO = 2.0F;
    Float SIZE_THREE = 3.0F;
    Float SIZE_FOUR = 4.0F;
    Float SIZE_FIVE = 5.0F;
    Float SIZE_SIX = 6.0F;
    Float SIZE_SEVEN = 7.0F;
    Float SIZE_EIGHT = 8.0F;
    Float SIZE_NINE = 9.0F;
    Float SIZE_TEN = 10.0F;
    Float SIZE_ELEVEN = 11.0F;
    Float SIZE_TWELVE = 12.0F;
    Float SIZE_TWELVE_ONE = 12.1F;
    Float SIZE_THIRTEEN = 13.0F;
    Float SIZE_FOURTEEN = 14.0F;
    /**
     * These three alias SIZE_A to SIZE_C, giving 15, 16 and 17.
     */
    Float DEFAULT_SIZE_G = DynamicTextDefaults.SIZE_A;
    Float DEFAULT_SIZE_H = DynamicTextDefaults.SIZE_B;
    Float DEFAULT_SIZE_I = DynamicTextDefaults.SIZE_C;
    Float SIZE_EIGHTEEN = 18.0F;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_ARRAY = new Integer[0];
    Typeface TYPEFACE = Typeface.DEFAULT;
    Bitmap EMPTY_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * Set through a static method call, so unlike a string literal it is not a compile-time
     * constant and is read at run time.
     */
    String DYNAMIC_TEXT_NAME = initDynamicTextName();

    static String initDynamicTextName() {
        return "dynamic_text";
    }
}
