/*
 * Immutable set of ten float values plus a three-element factor array, with one DEFAULT instance
 * computed once at class load from ColorMath's white point, matrix and luminance. The static block
 * turns the white point into three channel responses, derives a clamped adaptation degree,
 * per-channel factors, a luminance adaptation value and a weighted sum of nonlinear channel
 * responses, then passes them positionally to the constructor. The constructor stores the
 * rgbFactors array reference as given, without copying it.
 */
package unnamed;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float backgroundLuminance;
    public final float chromaticInduction;
    public final float discountingFactor;
    public final float fourthRootLuminance;
    public final float nonlinearityFactor;
    public final float[] rgbFactors;
    public final float surroundFactor;
    public final float zFactor;

    static {
        float[] fArr = ColorMath.whitePoint;
        float q = (float) ((ColorMath.luminance() * 63.66197723675813d) / 100.0d);
        float[][] fArr2 = ColorMath.matrix;
        float[] fArr3 = fArr2[0];
        // f, f2 and f3 are the three rows of ColorMath.matrix multiplied by the white point, a 3x3
        // matrix-vector product.
        float f = (fArr3[0] * fArr[0]) + (fArr3[1] * fArr[1]) + (fArr3[2] * fArr[2]);
        float[] fArr4 = fArr2[1];
        float f2 = (fArr4[0] * fArr[0]) + (fArr4[1] * fArr[1]) + (fArr4[2] * fArr[2]);
        float[] fArr5 = fArr2[2];
        float f3 = (fArr5[0] * fArr[0]) + (fArr5[1] * fArr[1]) + (fArr5[2] * fArr[2]);
        float f4 = 1.0f;
        float f5 = 0.9f;
        // f4 is 1.0 and f5 is 0.9, so both tests take their first branch: 0.100000046 + 0.59 gives
        // about 0.69, which becomes discountingFactor.
        float f7 = (f4 >= f5 ? 0.100000046f : 0.12999998f) + (f4 >= f5 ? 0.59f : 0.525f);
        float exp = (1.0f - (((float) Math.exp(((-q) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        // Clamps the adaptation degree into the range 0 to 1 before it weights the channel
        // factors.
        float f8 = (double) exp > 1.0d ? 1.0f : exp < 0.0f ? 0.0f : exp;
        // Each factor blends 100 divided by that channel's response with 1, weighted by f8: at f8
        // = 1 the factor is 100/f, and at f8 = 0 it is 1.
        float[] fArr8 = {((100.0f / f) * f8) + 1.0f - f8, ((100.0f / f2) * f8) + 1.0f - f8, ((100.0f / f3) * f8) + 1.0f - f8};
        float f9 = 1.0f / ((q * 5.0f) + 1.0f);
        // f10 is f9 to the fourth power; when q is 0, f9 and f10 are 1, f11 is 0, and cbrt reduces
        // to q, which is 0.
        float f10 = f9 * f9 * f9 * f9;
        float f11 = 1.0f - f10;
        float cbrt = (0.1f * f11 * f11 * ((float) Math.cbrt(q * 5.0d))) + (f10 * q);
        float q2 = ColorMath.luminance();
        float f12 = fArr[1];
        // The ratio of luminance to the white point's second component feeds sqrt, pow and
        // adaptingLuminance.
        float f13 = q2 / f12;
        float sqrt = 1.48f + ((float) Math.sqrt(f13));
        float pow = 0.725f / ((float) Math.pow(f13, 0.2d));
        float[] fArr9 = new float[3];
        fArr9[0] = (float) Math.pow((fArr8[0] * cbrt) * f / 100.0d, 0.42d);
        fArr9[1] = (float) Math.pow((fArr8[1] * cbrt) * f2 / 100.0d, 0.42d);
        fArr9[2] = (float) Math.pow((fArr8[2] * cbrt) * f3 / 100.0d, 0.42d);
        // Arguments map by position: f13 to adaptingLuminance, the weighted response sum times pow
        // to achromaticResponse, pow to both nonlinearityFactor and surroundFactor, and 1.0 to
        // chromaticInduction.
        DEFAULT = new ColorAppearanceModel(f13, ((((400.0f * fArr9[2]) / (fArr9[2] + 27.13f)) * 0.05f) + ((((400.0f * fArr9[0]) / (fArr9[0] + 27.13f)) * 2.0f) + ((400.0f * fArr9[1]) / (fArr9[1] + 27.13f)))) * pow, pow, pow, f7, 1.0f, fArr8, cbrt, (float) Math.pow(cbrt, 0.25d), sqrt);
    }

    public ColorAppearanceModel(float f, float f2, float f3, float f4, float f5, float f6, float[] rgbFactors, float f7, float f8, float f9) {
        this.adaptingLuminance = f;
        this.achromaticResponse = f2;
        this.nonlinearityFactor = f3;
        this.surroundFactor = f4;
        this.discountingFactor = f5;
        this.chromaticInduction = f6;
        this.rgbFactors = rgbFactors;
        this.backgroundLuminance = f7;
        this.fourthRootLuminance = f8;
        this.zFactor = f9;
    }
}
