/*
 * Holds every argument of one WidgetUiComponents.WidgetPageContent call so the call can be
 * replayed. Invoking it with a Composer and an Integer re-runs WidgetPageContent with the eighteen
 * stored values. It also passes two flag words derived from the stored change masks. The Integer
 * is null-checked and otherwise ignored.
 */
package unnamed;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
public final class SlotContentBinder implements SuspendFunction2 {
    public final String label;
    public final ViewState2 style;
    public final Function3 contentBuilder;
    public final ClickAction startBuilder;
    public final ClickAction endBuilder;
    public final ClickAction topBuilder;
    public final ClickAction bottomBuilder;
    public final Function1 enabledProvider;
    public final Function1 visibleProvider;
    public final Function2 headerSlot;
    public final Function2 footerSlot;
    public final Function2 prefixSlot;
    public final Function3 suffixSlot;
    public final Function2 overlaySlot;
    public final Function2 backgroundSlot;
    public final Function1 colorProvider;
    public final Function1 contentColorProvider;
    public final Function1 borderColorProvider;
    /**
     * The first changed mask of the original call; bit 0 is set on it before replay.
     */
    public final int changedFlags;
    /**
     * The second changed mask, passed through interleaveBits unmodified before replay.
     */
    public final int defaultsChangedFlags;

    public SlotContentBinder(String label, ViewState2 style, Function3 contentBuilder,
                             ClickAction startBuilder, ClickAction endBuilder, ClickAction topBuilder,
                             ClickAction bottomBuilder, Function1 enabledProvider,
                             Function1 visibleProvider, Function2 headerSlot,
                             Function2 footerSlot, Function2 prefixSlot,
                             Function3 suffixSlot, Function2 overlaySlot,
                             Function2 backgroundSlot, Function1 colorProvider,
                             Function1 contentColorProvider, Function1 borderColorProvider,
                             int changedFlags, int defaultsChangedFlags) {
        this.label = label;
        this.style = style;
        this.contentBuilder = contentBuilder;
        this.startBuilder = startBuilder;
        this.endBuilder = endBuilder;
        this.topBuilder = topBuilder;
        this.bottomBuilder = bottomBuilder;
        this.enabledProvider = enabledProvider;
        this.visibleProvider = visibleProvider;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.overlaySlot = overlaySlot;
        this.backgroundSlot = backgroundSlot;
        this.colorProvider = colorProvider;
        this.contentColorProvider = contentColorProvider;
        this.borderColorProvider = borderColorProvider;
        this.changedFlags = changedFlags;
        this.defaultsChangedFlags = defaultsChangedFlags;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        ((Integer) t2).getClass();
        // Setting bit 0 before conversion marks the replay as forced, so the call recomposes even
        // if no argument changed; for example, changedFlags 0x10 becomes 0x11.
        int lowBit = StreamMediaUtils.interleaveBits(changedFlags | 1);
        int i2 = StreamMediaUtils.interleaveBits(defaultsChangedFlags);
        // The arguments go back in the original parameter order; reordering them here would pass
        // values into the wrong parameters.
        WidgetUiComponents.WidgetPageContent(label, style, contentBuilder, startBuilder, endBuilder,
                topBuilder, bottomBuilder, enabledProvider, visibleProvider, headerSlot, footerSlot,
                prefixSlot, suffixSlot, overlaySlot, backgroundSlot, colorProvider, contentColorProvider,
                borderColorProvider, composer, lowBit, i2);
        // Returns UnitValue.INSTANCE as the result of the replay.
        return UnitValue.INSTANCE;
    }
}
