/*
 * Builds a ColorStateList from a selector XML resource, adding support for an alpha factor and an
 * L* lightness per item. createFromXml skips to the first start tag and hands off to
 * createFromXmlInner. That method reads each item's color, alpha, L* and state attributes, adjusts
 * the color, and collects state specs and colors into parallel arrays. An item color that points
 * to another color state list recurses through createFromXml and uses that list's default color. A
 * per-thread TypedValue is reused for these lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Event 2 is XmlPullParser START_TAG and 1 is END_DOCUMENT: the loop skips prolog events
        // and text until either appears, and the body is empty because parser.next() does the
        // work.
        while ((type = parser.next()) != 2 && type != 1) {
        }

        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        } else {
            return createFromXmlInner(r, parser, attrs, theme);
        }
    }

    public static ColorStateList createFromXmlInner(Resources r, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        } else {
            // Items must sit exactly one level below the selector; deeper elements, such as
            // children of an item, are passed over.
            int innerDepth = parser.getDepth() + 1;
            int[][] stateSpecList = new int[20][];
            int[] colorList = new int[stateSpecList.length];
            int listSize = 0;

            int depth;
            int type;
            // Stops at END_DOCUMENT, or at an END_TAG (3) whose depth is below innerDepth, which
            // is the selector's own closing tag.
            while ((type = parser.next()) != 1 && ((depth = parser.getDepth()) >= innerDepth || type != 3)) {
                if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    int[] attrArray = StyleableIds.ColorStateListItem;
                    TypedArray a;
                    if (theme == null) {
                        a = r.obtainAttributes(attrs, attrArray);
                    } else {
                        a = theme.obtainStyledAttributes(attrs, attrArray, 0, 0);
                    }

                    int baseColor;
                    int colorResId = a.getResourceId(StyleableIds.ColorStateListItem_android_color, -1);

                    if (colorResId != -1) {
                        ThreadLocal cache = typedValueCache;
                        TypedValue tv = (TypedValue) cache.get();
                        if (tv == null){
                            tv = new TypedValue();
                            cache.set(tv);
                        }

                        // Resolving with resolveRefs true follows references, so tv.type tells
                        // whether the final value is a plain color int or another kind of value.
                        r.getValue(colorResId, tv, true);
                        int valueType = tv.type;
                        if (valueType >= TypedValue.TYPE_FIRST_COLOR_INT && valueType <= TypedValue.TYPE_LAST_COLOR_INT) {
                            baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color, Color.MAGENTA);
                        } else {
                            // The color refers to another color state list: take its default color.
                            XmlResourceParser nested = null;
                            try {
                                nested = r.getXml(colorResId);
                                // The nested list is parsed with the same theme; only its default
                                // color is kept, so its own states are lost.
                                baseColor = createFromXml(r, nested, theme).getDefaultColor();
                            } catch (Exception e) {
                                // Any failure while reading the nested resource falls back to the
                                // attribute's color, or magenta if even that is absent.
                                baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color, Color.MAGENTA);
                            } finally {
                                if (nested != null) {
                                    nested.close();
                                }
                            }
                        }
                    } else {
                        baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color, Color.MAGENTA);
                    }


                    float baseAlpha = 1.0F;

                    float lStar;
                    // The android:alpha attribute wins over the app alpha attribute; with neither,
                    // the factor stays 1.0, meaning no change.
                    if (a.hasValue(StyleableIds.ColorStateListItem_android_alpha)) {
                        baseAlpha = a.getFloat(StyleableIds.ColorStateListItem_android_alpha, 1.0F);
                    } else if (a.hasValue(StyleableIds.ColorStateListItem_alpha)) {
                        baseAlpha = a.getFloat(StyleableIds.ColorStateListItem_alpha, 1.0F);
                    }

                    lStar = -1.0F;
                    // The platform lStar attribute is read only on API 31 (S) and later;
                    // otherwise, or when it is absent there, the app lStar is read, with -1
                    // meaning none.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(StyleableIds.ColorStateListItem_android_lStar)) {
                        lStar = a.getFloat(StyleableIds.ColorStateListItem_android_lStar, -1.0F);
                    } else {
                        lStar = a.getFloat(StyleableIds.ColorStateListItem_lStar, lStar);
                    }

                    a.recycle();

                    int[] attrs3 = new int[attrs.getAttributeCount()];
                    int i = 0;
                    int j = 0;

                    while (i < attrs3.length) {
                        int stateResId = attrs.getAttributeNameResource(i);
                        // Every attribute other than color, alpha and lStar counts as a state:
                        // true gives the positive id, false the negated id, so
                        // state_pressed="true" with state_enabled="false" yields {state_pressed,
                        // -state_enabled}.
                        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != AttrIds.alpha && stateResId != AttrIds.lStar) {
                            int nextIndex = j + 1;
                            attrs3[j] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
                            j = nextIndex;
                        }

                        ++i;
                    }

                    // Cuts the array down to the j entries actually written; an item with no
                    // states gives an empty spec, which matches any state.
                    int[] stateSpec = StateSet.trimStateSet(attrs3, j);
                    boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

                    if (baseAlpha != 1.0F || hasLStar) {
                        // Alpha comes from the color as read, before any L* change, scaled and
                        // rounded: alpha 255 with factor 0.5 gives (int)(127.5 + 0.5) = 128.
                        int alpha = ScreenKeys.clamp((int) ((float) Color.alpha(baseColor) * baseAlpha + 0.5F), 0, 255);

                        lStarSearch:
                        {
                            if (hasLStar) {
                                Cam16Color baseHct = Cam16Color.fromColor(baseColor);
                                ColorAppearanceModel viewingConditions = ColorAppearanceModel.DEFAULT;
                                float high = baseHct.chroma;
                                // A chroma below 1, or a target that rounds to 0 or 100, skips the
                                // search and takes the color from intFromLstar alone.
                                if (!(high < 1.0D) && !(Math.round(lStar) <= 0.0D) && !(Math.round(lStar) >= 100.0D)) {
                                    float hue = baseHct.hue;
                                    if (hue < 0.0F) {
                                        hue = 0.0F;
                                    } else {
                                        hue = Math.min(360.0F, hue);
                                    }

                                    // Binary search over chroma, and for each chroma over lightness,
                                    // for a color with the requested L* and the same hue.
                                    float low = 0.0F;
                                    float mid = high;
                                    Cam16Color best = null;
                                    boolean isFirstLoop = true;

                                    // Narrows chroma between low and high until they are within
                                    // 0.4; the first pass tries the full chroma, later passes keep
                                    // in best the highest chroma that gave a match.
                                    while (Math.abs(low - high) >= 0.4F) {
                                        float bestDeltaL = 1000.0F;
                                        float lowJ = 0.0F;
                                        float highJ = 100.0F;
                                        float bestDeltaE = 1000.0F;
                                        Cam16Color bestCam = null;

                                        // Bisects lightness J over 0..100 until the range is
                                        // within 0.01, moving up when the candidate is darker than
                                        // the target L* and down otherwise.
                                        while (Math.abs(lowJ - highJ) > 0.01F) {
                                            float midJ = (highJ - lowJ) / 2.0F + lowJ;
                                            int candidate = Cam16Color.fromJch(midJ, mid, hue).toColor(ColorAppearanceModel.DEFAULT);
                                            float red = ActionHandler2.linearized(Color.red(candidate));
                                            float green = ActionHandler2.linearized(Color.green(candidate));
                                            float blue = ActionHandler2.linearized(Color.blue(candidate));
                                            float[] matrix = ActionHandler2.SRGB_TO_XYZ[1];
                                            // Y is the second row of the sRGB-to-XYZ matrix
                                            // applied to the linearized channels, scaled down by
                                            // 100.
                                            float y = (blue * matrix[2] + (green * matrix[1] + red * matrix[0])) / 100.0F;
                                            float candidateLStar;
                                            if (y <= 0.008856452F) {
                                                candidateLStar = y * 903.2963F;
                                            } else {
                                                candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                            }

                                            float deltaL = Math.abs(lStar - candidateLStar);
                                            // A candidate within 0.2 of the target L* is kept only
                                            // if its distance from the same J and chroma at the
                                            // wanted hue, raised to 0.63 and times 1.41, is at
                                            // most 1.
                                            if (deltaL < 0.2F) {
                                                Cam16Color proposedHct = Cam16Color.fromColor(candidate);
                                                Cam16Color referenceHct = Cam16Color.fromJch(proposedHct.lightness, proposedHct.chroma, hue);
                                                float deltaG = proposedHct.jStar - referenceHct.jStar;
                                                float deltaH = proposedHct.aStar - referenceHct.aStar;
                                                float deltaI = proposedHct.bStar - referenceHct.bStar;
                                                float deltaE = (float) (Math.pow(Math.sqrt(deltaI * deltaI + (deltaH * deltaH + deltaG * deltaG)), 0.63D) * 1.41D);
                                                if (deltaE <= 1.0F) {
                                                    bestDeltaE = deltaE;
                                                    bestCam = proposedHct;
                                                    bestDeltaL = deltaL;
                                                }
                                            }

                                            if (bestDeltaL == 0.0F && bestDeltaE == 0.0F) {
                                                break;
                                            }

                                            if (candidateLStar < lStar) {
                                                lowJ = midJ;
                                            } else {
                                                highJ = midJ;
                                            }
                                        }

                                        // If the full chroma already works, its color is used and
                                        // the labeled block is left, skipping the remaining passes
                                        // but not the alpha step; otherwise the search restarts at
                                        // half the chroma.
                                        if (isFirstLoop) {
                                            if (bestCam != null) {
                                                baseColor = bestCam.toColor(viewingConditions);
                                                break lStarSearch;
                                            }

                                            mid = (high - low) / 2.0F + low;
                                            isFirstLoop = false;
                                        } else {
                                            // A failed pass lowers high to the chroma tried, a
                                            // match raises low to it, then mid moves to the
                                            // middle: chroma 40 failing, 20 matching and 30
                                            // failing next tries 25.
                                            if (bestCam == null) {
                                                high = mid;
                                                mid = low;
                                            } else {
                                                best = bestCam;
                                            }

                                            low = mid;
                                            mid = (high - mid) / 2.0F + mid;
                                        }
                                    }

                                    if (best == null) {
                                        baseColor = ActionHandler2.intFromLstar(lStar);
                                    } else {
                                        baseColor = best.toColor(viewingConditions);
                                    }
                                } else {
                                    baseColor = ActionHandler2.intFromLstar(lStar);
                                }
                            }
                        }

                        // Keeps the low 24 color bits and puts the computed alpha in the top byte.
                        baseColor = baseColor & 16777215 | alpha << 24;
                    }

                    // Growth happens only once 20 items are stored: at listSize 20 the array
                    // doubles to 40, then to 80 at 40; both arrays grow on the same condition, so
                    // they stay the same length.
                    if (listSize + 1 > colorList.length) {
                        int[] ns = new int[listSize <= 4 ? 8 : listSize * 2];
                        System.arraycopy(colorList, 0, ns, 0, listSize);
                        colorList = ns;
                    }

                    colorList[listSize] = baseColor;
                    if (listSize + 1 > stateSpecList.length) {
                        int[][] ns = new int[listSize > 4 ? listSize * 2 : 8][];
                        System.arraycopy(stateSpecList, 0, ns, 0, listSize);
                        stateSpecList = ns;
                    }

                    stateSpecList[listSize] = stateSpec;
                    ++listSize;
                }
            }

            int[] colors = new int[listSize];
            int[][] stateSpecs = new int[listSize][];
            System.arraycopy(colorList, 0, colors, 0, listSize);
            System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
            return new ColorStateList(stateSpecs, colors);
        }
    }
}
