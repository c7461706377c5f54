/*
 * Packs the arguments for one of two composable page renderers into a single Function3, and a tag
 * fixed at construction picks which renderer runs. Each constructor stores its arguments in
 * shared, loosely typed fields and sets the tag. invoke casts those fields back to the types that
 * constructor accepted and builds the matching renderer. It then forwards the receiver, composer
 * and changed arguments to that renderer and returns its result.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

// Composable lambda holder: case 0 renders the home component edit page (HomeComponentEditContent), case 1 the player controls (PlayerControlsContent).
public final class PageContentLambda implements Function3 {
    /**
     * Only the constructors set this, to 0 or 1, and invoke sends 0 to the first branch and every
     * other value to the default branch.
     */
    public final int switchId;
    /**
     * Holds a LayerBackdrop when switchId is 0 and a MediaViewModel when it is 1, and invoke casts
     * it according to switchId.
     */
    public final Object primary;
    /**
     * Holds a ScrollBehavior when switchId is 0 and a Function0 callback when it is 1.
     */
    public final Object secondary;
    public final boolean flag;
    /**
     * Holds the chosen CalendarSource (possibly null) when switchId is 0 and an Android Context when
     * it is 1.
     */
    public final Object context;
    /**
     * Both constructors fill these seven states in the same field order, and both branches of
     * invoke pass them on in that order.
     */
    public final MutableState queryState;
    public final MutableState seasonState;
    public final MutableState uiState;
    public final MutableState sectionState;
    public final MutableState detailState;
    public final MutableState scrollState;
    public final MutableState sourceState;
    /**
     * Despite its name, this holds a MutableState when switchId is 0 (read back as optionState) and the
     * title String when it is 1.
     */
    public final Object title;

    public PageContentLambda(LayerBackdrop backdrop, ScrollBehavior behavior, boolean flag, CalendarSource context, MutableState queryState, MutableState seasonState, MutableState uiState, MutableState sectionState, MutableState detailState, MutableState scrollState, MutableState sourceState, MutableState title) {
        this.switchId = 0;
        this.primary = backdrop;
        this.secondary = behavior;
        this.flag = flag;
        this.context = context;
        this.queryState = queryState;
        this.seasonState = seasonState;
        this.uiState = uiState;
        this.sectionState = sectionState;
        this.detailState = detailState;
        this.scrollState = scrollState;
        this.sourceState = sourceState;
        this.title = title;
    }

    /**
     * The parameter order differs from the first constructor, since text and flag sit among the
     * states, yet each value lands in the same named field, so invoke rebuilds
     * PlayerControlsContent in this constructor's order.
     */
    public PageContentLambda(MediaViewModel viewModel, Function0 callback, Context ctx, MutableState queryState, String text, MutableState seasonState, boolean flag, MutableState uiState, MutableState sectionState, MutableState detailState, MutableState scrollState, MutableState sourceState) {
        this.switchId = 1;
        this.primary = viewModel;
        this.secondary = callback;
        this.context = ctx;
        this.queryState = queryState;
        this.title = text;
        this.seasonState = seasonState;
        this.flag = flag;
        this.uiState = uiState;
        this.sectionState = sectionState;
        this.detailState = detailState;
        this.scrollState = scrollState;
        this.sourceState = sourceState;
    }

    /**
     * A new renderer is built on every call and not kept, and the three arguments are handed to it
     * unchanged.
     */
    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        switch (switchId) {
            case 0:
                // The home component edit page moved to HomeComponentEditContent.
                return new HomeComponentEditContent((LayerBackdrop) primary, (ScrollBehavior) secondary, flag, (CalendarSource) context, queryState, seasonState, uiState, sectionState, detailState, scrollState, sourceState, (MutableState) title).invoke(receiver, composerParam, changedArg);
            // Only switchId 1 reaches this branch, because no constructor sets any other value.
            default:
                // The player controls moved to PlayerControlsContent.
                return new PlayerControlsContent((MediaViewModel) primary, (Function0) secondary, (Context) context, queryState, (String) title, seasonState, flag, uiState, sectionState, detailState, scrollState, sourceState).invoke(receiver, composerParam, changedArg);
        }
    }
}
