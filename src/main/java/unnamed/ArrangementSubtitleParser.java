/*
 * A single class implements several interfaces, and the kind field selects its behaviour in the
 * arrangement, layout and text methods; fifteen shared instances cover kinds 0 to 14. Subtitle
 * parsing and time parsing are handed to AssSubtitleParser. The static hueToChannel and
 * hsvToChannel helpers each compute one colour channel from a hue. Kinds 18, 19 and 28 select
 * special branches in some methods; none of the shared instances holds these kinds, so the shared
 * instances always take the default branches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ArrangementSubtitleParser implements ui4, he2, gq, jq, SubtitleParser, gt {
    public static final ArrangementSubtitleParser Kind0;
    public static final ArrangementSubtitleParser Kind1;
    public static final ArrangementSubtitleParser Kind2;
    public static final ArrangementSubtitleParser Kind3;
    public static final ArrangementSubtitleParser Kind4;
    public static final ArrangementSubtitleParser Kind5;
    public static final ArrangementSubtitleParser Kind6;
    public static final ArrangementSubtitleParser Kind7;
    public static final ArrangementSubtitleParser Kind8;
    public static final ArrangementSubtitleParser Kind9;
    public static final ArrangementSubtitleParser Kind10;
    public static final ArrangementSubtitleParser Kind11;
    public static final ArrangementSubtitleParser Kind12;
    public static final ArrangementSubtitleParser Kind13;
    public static final ArrangementSubtitleParser Kind14;
    /**
     * Set at construction; because the constructor is public, instances can also hold kinds
     * outside 0 to 14, such as the 18, 19 and 28 tested below.
     */
    public final int kind;

    static {
        Kind0 = new ArrangementSubtitleParser(0);
        Kind1 = new ArrangementSubtitleParser(1);
        Kind2 = new ArrangementSubtitleParser(2);
        Kind3 = new ArrangementSubtitleParser(3);
        Kind4 = new ArrangementSubtitleParser(4);
        Kind5 = new ArrangementSubtitleParser(5);
        Kind6 = new ArrangementSubtitleParser(6);
        Kind7 = new ArrangementSubtitleParser(7);
        Kind8 = new ArrangementSubtitleParser(8);
        Kind9 = new ArrangementSubtitleParser(9);
        Kind10 = new ArrangementSubtitleParser(10);
        Kind11 = new ArrangementSubtitleParser(11);
        Kind12 = new ArrangementSubtitleParser(12);
        Kind13 = new ArrangementSubtitleParser(13);
        Kind14 = new ArrangementSubtitleParser(14);
    }

    public ArrangementSubtitleParser(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(
            fi4 fi,
            boolean z) {
    }

    @Override
    public float b() {
        // Both branches return 0, so the result does not depend on kind.
        switch (this.kind) {
            case 18:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    public static long getTimeBase() {
        return kh0.b;
    }

    public static long getTimeScale() {
        return kh0.d;
    }

    public static float hueToChannel(
            float hue,
            int offset) {
        // Dividing by 30 maps hue onto a cycle of 12 steps, so a hue of 360 becomes 12 and wraps
        // to 0; Java's % keeps the sign of the dividend, so a negative sum gives a negative v2.
        float v = hue / 30.0F + (float) offset;
        float v2 = v % 12.0F;
        // diff always evaluates to 0.42, so the returned value ranges from 0.58 - 0.2604 = 0.3196
        // to 0.58 + 0.2604 = 0.8404.
        float diff = Math.min(0.58F, 0.42000002F);
        // Example: hue 0 with offset 0 gives v2 = 0 and an inner minimum of -3, which clamps to -1
        // and returns 0.8404; offset 8 gives v2 = 8, which clamps to 1 and returns 0.3196.
        float clampedV = Math.max(-1.0F, Math.min(v2 - 3.0F, Math.min(9.0F - v2, 1.0F)));
        return 0.58F - diff * 0.62F * clampedV;
    }

    public static float hsvToChannel(
            float hue,
            float saturation,
            float value,
            int offset
    ) {
        // Computes k = (hue / 60 + offset) mod 6 and returns value minus value*saturation*max(0,
        // min(k, 4 - k, 1)). Example with hue 0, saturation 1 and value 1: offset 5 gives k = 5, a
        // factor of 0 and a result of 1; offset 1 gives k = 1, a factor of 1 and a result of 0.
        float m = hue / 60.0F + (float) offset;
        float m2 = m % 6.0F;
        float m3 = value - Math.max(0.0F, Math.min(m2, Math.min(4.0F - m2, 1.0F))) * (saturation * value);
        return m3;
    }

    @Override
    public void c(
            u81 scope,
            int size,
            int[] sizes,
            uq3 layoutDirection,
            int[] outPositions
    ) {
        // Kind 18 fills outPositions with kq.a and every other kind with kq.c; any layout
        // direction other than uq3.Ltr passes true as the last argument.
        switch (this.kind) {
            case 18:
                if (layoutDirection == uq3.Ltr) {
                    kq.a(size, sizes, outPositions, false);
                } else {
                    kq.a(size, sizes, outPositions, true);
                }
                break;
            default:
                if (layoutDirection == uq3.Ltr) {
                    kq.c(size, sizes, outPositions, false);
                } else {
                    kq.c(size, sizes, outPositions, true);
                }
                break;
        }
    }

    @Override
    public w56 d(
            na6 measurable,
            x66 constraints
    ) {
        // getClass throws NullPointerException for null constraints before null is returned.
        constraints.getClass();
        return null;
    }

    @Override
    public void g(
            u81 scope,
            int size,
            int[] sizes,
            int[] outPositions
    ) {
        // Uses the same kind split as the five-argument overload, but always passes false as the
        // last flag because no layout direction is given.
        switch (this.kind) {
            case 18:
                kq.a(size, sizes, outPositions, false);
                break;
            default:
                kq.c(size, sizes, outPositions, false);
                break;
        }
    }

    /** The ASS role's parse: moved into AssSubtitleParser, which SubtitleTranslator uses. */
    @Override
    public List parse(String src) {
        return new AssSubtitleParser().parse(src);
    }

    /** See AssSubtitleParser.parseTimeMs. */
    public static long parseTimeMs(String time) {
        return AssSubtitleParser.parseTimeMs(time);
    }

    @Override
    public boolean q(
            fi4 fi
    ) {
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "Arrangement#Center";
            case 19:
                return "Arrangement#SpaceEvenly";
            case 28:
                return "Empty";
            default:
                return super.toString();
        }
    }
}
