package unnamed;

/**
 * The CAM16 constants that the default viewing conditions ([ColorAppearanceModel]) are built from.
 */
final class ColorMath {

    /** The D65 white point in XYZ, with Y = 100. */
    static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to the CAM16 cone responses (rows: the three channels). */
    static final float[][] matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    private ColorMath() {
    }

    /** The relative luminance Y (0..100) of a mid-grey background, L* = 50. */
    static float luminance() {
        float lstar = 50.0f;
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }
}
