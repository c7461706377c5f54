/*
 * Two-argument callback that replays one of six composable calls with the arguments captured at
 * construction. Each constructor fixes variant to a value from 0 to 5 and spreads its arguments
 * over the generic primary, secondary, tertiary, content and flag fields. invoke switches on
 * variant, casts those fields back to the types that constructor stored, and passes its first
 * argument on as the composer. The field mapping differs by variant, so a constructor and its
 * switch case must be changed together. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import androidx.compose.runtime.Composer;

public final class ComposeContentWrapper implements Func2 {

    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object content;
    public final boolean flag;
    /**
     * Bit field forwarded to the composable. Cases 0, 1 and 4 set its low bit and pass it through
     * StreamMediaUtils.interleaveBits. Cases 2, 3 and 5 pass it unchanged as an extra argument
     * after a converted constant.
     */
    public final int changed;

    /**
     * Variant 4 puts the second action into secondary and the first into tertiary, which matches
     * the order in which case 4 hands them to ServerCard.
     */
    public ComposeContentWrapper(LibraryServerCardModel server, boolean z, ClickAction firstAction, ClickAction secondAction, Modifier modifier, int i) {
        this.variant = 4;
        this.primary = server;
        this.flag = z;
        this.tertiary = firstAction;
        this.secondary = secondAction;
        this.content = modifier;
        this.changed = i;
    }

    public ComposeContentWrapper(WidgetPageRowConfig config, CalendarSource source, HomeMediaSection section, boolean z, Func1 onClick, int i) {
        this.variant = 1;
        this.primary = config;
        this.secondary = source;
        this.tertiary = section;
        this.flag = z;
        this.content = onClick;
        this.changed = i;
    }

    public ComposeContentWrapper(String s, String s1, boolean z, ClickAction clickAction, WidgetConfigViewModel viewModel, int i) {
        this.variant = 0;
        this.primary = s;
        this.secondary = s1;
        this.flag = z;
        this.tertiary = clickAction;
        this.content = viewModel;
        this.changed = i;
    }

    public ComposeContentWrapper(String s, boolean z, ClickAction clickAction, ClickAction clickAction1, ComposableBlock block, int i, int i1) {
        this.variant = 2;
        this.primary = s;
        this.flag = z;
        this.tertiary = clickAction;
        this.secondary = clickAction1;
        this.content = block;
        this.changed = i1;
    }

    public ComposeContentWrapper(LayerBackdrop backdrop, GlassState state, boolean z, ScrollBehavior behavior, ComposableBlock block, int i, int i1) {
        this.variant = 5;
        this.primary = backdrop;
        this.secondary = state;
        this.flag = z;
        this.tertiary = behavior;
        this.content = block;
        this.changed = i1;
    }

    /**
     * Variant 3 stores the image vector in secondary and the second action in content, unlike the
     * other constructors.
     */
    public ComposeContentWrapper(HomeCacheState cacheState, boolean z, ImageVector painter, ClickAction clickAction, ClickAction clickAction1, int i, int i1) {
        this.variant = 3;
        this.primary = cacheState;
        this.flag = z;
        this.secondary = painter;
        this.tertiary = clickAction;
        this.content = clickAction1;
        this.changed = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // variant is final and only ever set to 0 through 5, so the default branch always means
        // the backdrop variant 5.
        switch(this.variant) {
            case 0: {
                WidgetConfigUi.ConfigEntryRow(((String)this.primary), ((String)this.secondary), this.flag, ((ClickAction)this.tertiary), ((WidgetConfigViewModel)this.content), ((UiComposer)obj), StreamMediaUtils.interleaveBits(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                HomeSupport.HomeSectionRow(((WidgetPageRowConfig)this.primary), ((CalendarSource)this.secondary), ((HomeMediaSection)this.tertiary), this.flag, ((Func1)this.content), ((UiComposer)obj), StreamMediaUtils.interleaveBits(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                StreamaSupport.ExpandableHeader(((String)this.primary), this.flag, ((ClickAction)this.tertiary), ((ClickAction)this.secondary), ((ComposableBlock)this.content), ((UiComposer)obj), StreamMediaUtils.interleaveBits(0x6187), this.changed);
                return UnitValue.INSTANCE;
            }
            case 3: {
                StreamaSupport.HomeCard(((HomeCacheState)this.primary), this.flag, ((ImageVector)this.secondary), ((ClickAction)this.tertiary), ((ClickAction)this.content), ((UiComposer)obj), StreamMediaUtils.interleaveBits(1), this.changed);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Case 4 is the only case that casts the composer argument to Composer rather than
                // UiComposer.
                ServerCardHelper.ServerCard(((LibraryServerCardModel)this.primary), this.flag, ((ClickAction)this.tertiary), ((ClickAction)this.secondary), ((Modifier)this.content), ((Composer)obj), StreamMediaUtils.interleaveBits(this.changed | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                BackdropBlurKt.renderBlurredContainer(((LayerBackdrop)this.primary), ((GlassState)this.secondary), this.flag, ((ScrollBehavior)this.tertiary), ((ComposableBlock)this.content), ((UiComposer)obj), StreamMediaUtils.interleaveBits(0x6001), this.changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
