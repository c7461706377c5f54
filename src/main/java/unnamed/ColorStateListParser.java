/*
 * Builds an Android ColorStateList from a selector XML resource. createFromXml advances to the
 * first start tag and hands off to createFromXmlInner. createFromXmlInner walks the direct item
 * children and resolves each item's color, following a referenced resource into a nested selector
 * when it is not a plain color. It then applies an optional alpha multiplier and an optional L*
 * target, found by a CAM16 search, and records the item's state spec. The colors and specs build
 * up in growable parallel arrays, are copied into exact-size arrays, and become the result. The
 * only shared state is a per-thread TypedValue reused across calls.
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

import com.lantatro.streama.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
    /**
     * One TypedValue per thread, created lazily and reused for every resource lookup, so
     * concurrent parses on different threads never share an instance.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT. The loop skips prolog events until
     * either occurs, so a document with no elements fails here instead of in createFromXmlInner.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlPullParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        do {
            next = xmlPullParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, xmlPullParser, attributeSetAsAttributeSet, theme);
    }

    /**
     * Precondition: the parser sits on the root start tag, which must be named selector. Items are
     * returned in document order, and ColorStateList uses the first spec that matches.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only elements one level below the selector count as items. The loop ends at END_DOCUMENT
        // or at the END_TAG (3) that closes the selector.
        int innerDepth = parser.getDepth() + 1;
        // The parallel arrays start with room for 20 items and grow further down when full.
        // listSize counts the entries filled so far.
        Object[] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                break;
            }
            // Start tags that are not item, or are nested deeper, are skipped without affecting
            // the output.
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.COLOR_STATE_LIST_ITEM;
                TypedArray array;
                // Without a theme, theme attribute references in the item cannot be resolved, so
                // the plain Resources lookup is used.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                // Index 0 of the styleable holds the color. A resource id is present when the
                // value references another resource, which may itself be a selector.
                int resourceId = array.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal cache = typedValueCache;
                    TypedValue value = (TypedValue) cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    // resolveRefs is true, so chains of references are followed to the final value
                    // before its type is checked.
                    resources.getValue(resourceId, value, true);
                    int valueType = value.type;
                    // Non-color values are parsed as nested color state lists
                    if (valueType < 28 || valueType > 31) {
                        // TypedValue types 28 to 31 are the color-int types. Any failure while
                        // loading or parsing the nested XML falls back to the array's color, or to
                        // the fixed fallback color.
                        try {
                            XmlResourceParser nestedParser = resources.getXml(resourceId);
                            try {
                                // A nested selector contributes only its default color, not its
                                // per-state colors.
                                color = createFromXml(resources, nestedParser, theme).getDefaultColor();
                            } finally {
                                // Closing in finally releases the nested parser even when parsing
                                // throws.
                                nestedParser.close();
                            }
                        } catch (Exception e) {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    color = array.getColor(0, -65281);
                }
                float alphaMod;
                // Index 1 is preferred over index 3 for the alpha multiplier, and 1.0 means no
                // change.
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // On API 31 and later index 2 is used when present; otherwise index 4 is read. A
                // result of -1 marks the L* target as absent.
                if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }
                // The typed array is recycled before the raw attributes are scanned, and it is not
                // read after this point.
                array.recycle();
                // Every attribute other than the color, alpha and lStar attributes becomes a
                // state. A true value keeps its positive id and false negates it. For example,
                // state_pressed="true" with state_enabled="false" gives {pressed, -enabled}.
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                // Drops the unused tail so the spec length equals stateCount. An item with no
                // state attributes gets an empty spec, which matches every state.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                // Only targets in [0, 100] count, so the -1 default disables the L* adjustment.
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                // When the multiplier is 1.0 and there is no L* target, the resolved color is
                // stored untouched.
                if (alphaMod != 1.0F || hasLStar) {
                    // Alpha comes from the color before any L* change and is rounded to the
                    // nearest value: 255 × 0.5 + 0.5 gives 128. It is then clamped to 0..255, so a
                    // multiplier of 1.2 on 255 gives 306, stored as 255.
                    int alpha = (int) (Color.alpha(color) * alphaMod + 0.5F);
                    int clampedAlpha;
                    if (alpha < 0) {
                        clampedAlpha = 0;
                    } else {
                        clampedAlpha = 255;
                        if (alpha <= 255) {
                            clampedAlpha = alpha;
                        }
                    }
                    // The labeled block lets a first-pass hit leave the search at once while still
                    // reaching the alpha merge below.
                    lStarBlock: {
                        if (hasLStar) {
                            Cam16Color cam = Cam16Color.fromColor(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
                            // For chroma below 1, or targets rounding to 0 or 100, no hue search
                            // is run and the color comes straight from ColorMath.colorFromLstar.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                // Hue is clamped into [0, 360] before it is reused for every
                                // candidate.
                                if (hue < 0.0F) {
                                    clampedHue = 0.0F;
                                } else {
                                    clampedHue = Math.min(360.0F, hue);
                                }
                                float lowChroma = 0.0F;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                Cam16Color bestAnswer = null;
                                // Binary search over chroma, and for each chroma over lightness, for a color with the requested L*
                                while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                    // Per chroma step, the lightness bisection and its best match
                                    // start over.
                                    float lowestDelta = 1000.0F;
                                    float highJ = 100.0F;
                                    float lowJ = 0.0F;
                                    float lowestDeltaE = 1000.0F;
                                    Cam16Color candidate = null;
                                    // Bisects CAM16 J between 0 and 100 until the bracket is at
                                    // most 0.01 wide, building a color at the midpoint each time.
                                    while (Math.abs(lowJ - highJ) > 0.01F) {
                                        float midJ = (highJ - lowJ) / 2.0F + lowJ;
                                        int candidateColor = Cam16Color.fromJch(midJ, midChroma, clampedHue).toColor(ColorViewingConditions.DEFAULT);
                                        // Y is computed from the linearized channels using the
                                        // second row of SRGB_TO_XYZ, then divided by 100 to get
                                        // the 0..1 range used for L*.
                                        float red = ColorMath.linearize(Color.red(candidateColor));
                                        float green = ColorMath.linearize(Color.green(candidateColor));
                                        float blue = ColorMath.linearize(Color.blue(candidateColor));
                                        float[] row = ColorMath.SRGB_TO_XYZ[1];
                                        float redPart = red * row[0];
                                        float redGreenPart = green * row[1] + redPart;
                                        float y = (blue * row[2] + redGreenPart) / 100.0F;
                                        float candidateLStar;
                                        // This is the CIE L* formula: linear below 0.008856 and
                                        // 116·cbrt(Y) − 16 above, giving L* in 0..100.
                                        if (y <= 0.008856452F) {
                                            candidateLStar = y * 903.2963F;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                        }
                                        float delta = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 of the target L* is accepted only
                                        // if it stays close to the requested hue. Its own J and
                                        // chroma are rebuilt at that hue, and the distance
                                        // 1.41·d^0.63 over jStar/aStar/bStar must be at most 1.
                                        if (delta < 0.2F) {
                                            Cam16Color answer = Cam16Color.fromColor(candidateColor);
                                            Cam16Color reference = Cam16Color.fromJch(answer.lightness, answer.chroma, clampedHue);
                                            float deltaJ = answer.jStar - reference.jStar;
                                            float deltaA = answer.aStar - reference.aStar;
                                            float deltaB = answer.bStar - reference.bStar;
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            // Later qualifying candidates replace earlier ones
                                            // whatever their distance, so the last match in the
                                            // bisection wins.
                                            if (deltaE <= 1.0F) {
                                                lowestDeltaE = deltaE;
                                                lowestDelta = delta;
                                                candidate = answer;
                                            }
                                        }
                                        // Leaves early only when both the L* and hue errors are
                                        // exactly zero.
                                        if (lowestDelta == 0.0F && lowestDeltaE == 0.0F) {
                                            break;
                                        }
                                        // Moves the bracket toward the target L*: too dark raises
                                        // the lower bound, otherwise the upper bound drops.
                                        if (candidateLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // The first pass tries the full source chroma. A hit ends the
                                    // search; otherwise the search switches to bisecting chroma
                                    // from its midpoint.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toColor(conditions);
                                            break lStarBlock;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // A miss lowers the upper chroma bound and a hit raises
                                        // the lower one. For chroma 40: 40 fails, then 20
                                        // succeeds, then 30 fails, then 25 is tried, and so on
                                        // until the bounds are within 0.4.
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            bestAnswer = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // If no chroma tried produced a match, the result falls back to
                                // the L*-only color.
                                if (bestAnswer == null) {
                                    color = ColorMath.colorFromLstar(lStar);
                                } else {
                                    color = bestAnswer.toColor(conditions);
                                }
                            } else {
                                color = ColorMath.colorFromLstar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB bits of the possibly adjusted color and replaces its alpha
                    // byte with clampedAlpha.
                    color = 0xffffff & color | clampedAlpha << 24;
                }
                // When full, capacity becomes 8 if listSize is at most 4, otherwise twice
                // listSize. With the initial 20 slots, the 21st item grows the array to 40.
                int newSize = listSize + 1;
                int length = colorList.length;
                int grownSize = 8;
                if (newSize > length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;
                // The state-spec array grows by the same rule. It uses Array.newInstance on the
                // current component type so the new array is still an int[][] at runtime.
                if (newSize > stateSpecList.length) {
                    Class componentType = stateSpecList.getClass().getComponentType();
                    if (listSize > 4) {
                        grownSize = listSize * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, grownSize);
                    System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                    stateSpecList = grownSpecs;
                }
                stateSpecList[listSize] = trimmedStateSpec;
                listSize = newSize;
            }
        }
        // Copies into arrays of exactly listSize entries. A selector without items yields a
        // ColorStateList with no entries.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
