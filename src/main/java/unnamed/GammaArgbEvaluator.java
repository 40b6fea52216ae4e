/*
 * Blends two packed ARGB colours at a given fraction for Android animations; INSTANCE lets callers
 * share one evaluator, since it keeps no state.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();


    // Interpolates colour channels in linear space (gamma 2.2) and converts back.
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        // Both ends must be Integer values; any other type throws ClassCastException.
        int startColor = (Integer) obj;
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        int endColor = (Integer) obj2;
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        // Alpha is blended as it is, without the 2.2 power that is applied to the colour channels.
        float alpha = StoreHelpers.lerpWithOffset(((endColor >> 24) & 255) / 255.0f, startAlpha, f, startAlpha);
        float red = StoreHelpers.lerpWithOffset(endRed, startRed, f, startRed);
        float green = StoreHelpers.lerpWithOffset(endGreen, startGreen, f, startGreen);
        float blue = StoreHelpers.lerpWithOffset(endBlue, startBlue, f, startBlue);
        // The power 0.4545…, which is 1/2.2, undoes the earlier one; if the helper yields the
        // linear midpoint, black to white at 0.5 gives 0.5^(1/2.2) × 255 ≈ 186, not 128.
        float red255 = (float) Math.pow(red, 0.45454545454545453d) * 255.0f;
        float green255 = (float) Math.pow(green, 0.45454545454545453d) * 255.0f;
        float blue255 = (float) Math.pow(blue, 0.45454545454545453d) * 255.0f;
        // Alpha lands in the top byte; an alpha of 255 makes the int negative, which is normal for
        // packed colours.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int argb = Math.round(red255) << 16 | alphaBits | Math.round(green255) << 8;
        return Math.round(blue255) | argb;
    }
}
