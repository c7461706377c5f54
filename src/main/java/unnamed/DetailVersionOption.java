/*
 * Immutable description of one playable version: id, label, supporting text, subtitle option and
 * media stream lists, plus nullable container, size in bytes, overall bit rate and run time ticks.
 * withId makes a copy under a new id. equals, hashCode and toString cover all nine fields in
 * declaration order, so the class behaves as a value type in collections.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailVersionOption {
    public final String id;
    public final String label;
    public final String supportingText;
    public final List subtitleOptions;
    public final List mediaStreams;
    public final String container;
    public final Long sizeBytes;
    public final Integer overallBitRate;
    public final Long runTimeTicks;

    public DetailVersionOption(
            String id,
            String label,
            String supportingText,
            List subtitleOptions,
            List mediaStreams,
            String container,
            Long sizeBytes,
            Integer overallBitRate,
            Long runTimeTicks
    ) {
        this.id = id;
        this.label = label;
        this.supportingText = supportingText;
        this.subtitleOptions = subtitleOptions;
        this.mediaStreams = mediaStreams;
        this.container = container;
        this.sizeBytes = sizeBytes;
        this.overallBitRate = overallBitRate;
        this.runTimeTicks = runTimeTicks;
    }

    /**
     * Every field except id is carried over from option by reference, so the new instance shares
     * the same list objects as the source.
     */
    public static DetailVersionOption withId(DetailVersionOption option, String newId) {
        String label = option.label;
        String supportingText = option.supportingText;
        List subtitleOptions = option.subtitleOptions;
        List mediaStreams = option.mediaStreams;
        String container = option.container;
        Long sizeBytes = option.sizeBytes;
        Integer overallBitRate = option.overallBitRate;
        Long runTimeTicks = option.runTimeTicks;
        option.getClass();
        // getClass serves as a null check: a null newId throws NullPointerException before any
        // object is built.
        newId.getClass();
        return new DetailVersionOption(
                newId,
                label,
                supportingText,
                subtitleOptions,
                mediaStreams,
                container,
                sizeBytes,
                overallBitRate,
                runTimeTicks
        );
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailVersionOption)) {
            return false;
        }
        DetailVersionOption option = (DetailVersionOption) other;
        // The first five fields are compared by calling equals on this instance's value, so they
        // are expected to be non-null. The last four may be null and use Intrinsics.areEqual,
        // where two nulls count as equal.
        return id.equals(option.id) &&
                label.equals(option.label) &&
                supportingText.equals(option.supportingText) &&
                subtitleOptions.equals(option.subtitleOptions) &&
                mediaStreams.equals(option.mediaStreams) &&
                Intrinsics.areEqual(container, option.container) &&
                Intrinsics.areEqual(sizeBytes, option.sizeBytes) &&
                Intrinsics.areEqual(overallBitRate, option.overallBitRate) &&
                Intrinsics.areEqual(runTimeTicks, option.runTimeTicks);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash. It starts from id.hashCode() * 31 and
        // folds in label, supportingText and both lists with multiplier 31.
        int hash = HashUtil.hashCombineList(
                HashUtil.hashCombineList(
                        HashUtil.hashCombineString(
                                HashUtil.hashCombineString(id.hashCode() * 31, 31, label),
                                31,
                                supportingText
                        ),
                        31,
                        subtitleOptions
                ),
                31,
                mediaStreams
        );
        // A null nullable field contributes 0; with all four null, the result is hash * 31 * 31 *
        // 31, wrapping on int overflow.
        int hashContainer = (hash + (container == null ? 0 : container.hashCode())) * 31;
        Long sizeValue = sizeBytes;
        return (
                (
                        (hashContainer + (sizeValue == null ? 0 : sizeValue.hashCode())) * 31
                ) + (
                        overallBitRate == null ? 0 : overallBitRate.hashCode()
                )
        ) * 31 + (runTimeTicks == null ? 0 : runTimeTicks.hashCode());
    }

    @Override
    public final String toString() {
        // Produces DetailVersionOption(id=..., label=..., ..., runTimeTicks=...) with fields in
        // declaration order.
        StringBuilder builder = StringBuilderUtil.buildStart(
                "DetailVersionOption(id=",
                id,
                ", label=",
                label,
                ", supportingText="
        );
        Formatter.appendTo(builder, supportingText, ", subtitleOptions=", subtitleOptions, ", mediaStreams=");
        builder.append(mediaStreams);
        builder.append(", container=");
        builder.append(container);
        builder.append(", sizeBytes=");
        builder.append(sizeBytes);
        builder.append(", overallBitRate=");
        builder.append(this.overallBitRate);
        builder.append(", runTimeTicks=");
        builder.append(this.runTimeTicks);
        builder.append(")");
        return builder.toString();
    }
}
