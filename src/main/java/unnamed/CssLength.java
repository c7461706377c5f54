/*
 * Holds a length as a value plus an integer unit code and converts it to pixels at 96 per inch.
 * Codes 1 to 9 print as px, em, ex, in, cm, mm, pt, pc and percent. Em and ex scale the text size
 * of the context's paint, and percent resolves against the viewport size, or the fallback size
 * when no viewport size is set. The width, height and base variants resolve percent themselves and
 * hand every other unit to toPxDefault.
 */
package unnamed;

public final class CssLength implements Cloneable {
    public final float value;
    public final int unit;

    public CssLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public CssLength(float value) {
        this.value = value;
        // With no unit given the code is 1, which toString prints as px.
        unit = 1;
    }

    public final float toPxForWidth(LayoutContext ctx) {
        if (unit == 9) {
            ViewContext viewCtx = (ViewContext) ctx.viewContext;
            Dimensions dim = viewCtx.viewportSize;
            if (dim == null) {
                dim = viewCtx.fallbackSize;
            }
            float percent = this.value;
            if (dim == null) {
                // With neither size set, the percentage comes back as a bare number, so 50 stays
                // 50.
                return percent;
            }
            // For 300 by 400 the basis is 500 / 1.414, about 353.6, so 50 percent gives about
            // 176.8; equal sides skip the square root and use the width, which the formula equals
            // anyway.
            float w = dim.width;
            float h = dim.height;
            // Percentages relative to the normalized viewport diagonal
            float basis = w != h ? (float) (Math.sqrt((h * h) + (w * w)) / 1.414213562373095d) : w;
            return (percent * basis) / 100.0f;
        }
        return toPxDefault(ctx);
    }

    public final float toPxOfBase(LayoutContext ctx, float base) {
        // Percent is taken of the caller's base, so 25 of 200 gives 50; other units ignore base.
        return unit == 9 ? (this.value * base) / 100.0f : toPxDefault(ctx);
    }

    public final float toPxAbsolute() {
        float v = this.value;
        // The cases sit one below the unit codes toString uses, so case 3 is inches: 2 in gives
        // 192.
        int u = CommonUtils.decrement(unit);
        return switch (u) {
            case 0 -> v;
            case 3 -> v * 96.0f;
            case 4 -> (v * 96.0f) / 2.54f;
            case 5 -> (v * 96.0f) / 25.4f;
            case 6 -> (v * 96.0f) / 72.0f;
            case 7 -> (v * 96.0f) / 6.0f;
            // Em, ex and percent land here and return the value unchanged, since no context is
            // available.
            default -> v;
        };
    }

    public final float toPxDefault(LayoutContext ctx) {
        float v = this.value;
        int u = CommonUtils.decrement(unit);
        return switch (u) {
            case 1 -> ((ViewContext) ctx.viewContext).paint.getTextSize() * v;
            case 2 -> (((ViewContext) ctx.viewContext).paint.getTextSize() / 2.0f) * v;
            case 3 -> v * 96.0f;
            case 4 -> (v * 96.0f) / 2.54f;
            case 5 -> (v * 96.0f) / 25.4f;
            case 6 -> (96.0f * v) / 72.0f;
            case 7 -> (96.0f * v) / 6.0f;
            case 8 -> {
                ViewContext viewCtx = (ViewContext) ctx.viewContext;
                Dimensions dim = viewCtx.viewportSize;
                if (dim == null) {
                    dim = viewCtx.fallbackSize;
                }
                if (dim == null) {
                    yield v;
                }
                // Here percent resolves against the width only, so 10 of a 1080 width gives 108.
                yield (v * dim.width) / 100.0f;
            }
            default -> v;
        };
    }

    public final float toPxForHeight(LayoutContext ctx) {
        if (unit == 9) {
            ViewContext viewCtx = (ViewContext) ctx.viewContext;
            Dimensions dim = viewCtx.viewportSize;
            if (dim == null) {
                dim = viewCtx.fallbackSize;
            }
            float percent = this.value;
            if (dim == null) {
                return percent;
            }
            return (percent * dim.height) / 100.0f;
        }
        return toPxDefault(ctx);
    }

    public final boolean isNegative() {
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // No separator is added, so 12 px prints as 12.0px and an unknown code ends in null.
        sb.append(String.valueOf(this.value));
        String unitStr = switch (unit) {
            case 1 -> "px";
            case 2 -> "em";
            case 3 -> "ex";
            case 4 -> "in";
            case 5 -> "cm";
            case 6 -> "mm";
            case 7 -> "pt";
            case 8 -> "pc";
            case 9 -> "percent";
            default -> "null";
        };
        sb.append(unitStr);
        return sb.toString();
    }
}
