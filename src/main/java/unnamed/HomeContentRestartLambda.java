/*
 * Replays a call to HomeScreenUi.homeContent. The constructor captures the 24 screen arguments,
 * two changed masks and a case index in final fields. When invoke is given a composer, it passes
 * all of those fields back into homeContent. The composer is the only value taken from the caller,
 * so each replay sees exactly the arguments of the call that built this object.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;

/// Re-invokes the home content composable with the captured arguments; both cases do the same.
public final class HomeContentRestartLambda implements Function, kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke: 0 takes the first branch, and any other value falls
     * into the default branch.
     */
    public final int caseIndex;
    public final HomeUiState uiState;
    public final boolean flag;
    public final Function3 contentSlot;
    public final ClickAction onFirstClick;
    public final Function4 predicate;
    public final Function firstSlot;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function1 onFifthChange;
    public final ClickAction onSecondClick;
    public final ClickAction onThirdClick;
    public final Function1 onSixthChange;
    public final Function secondSlot;
    public final Function1 onSeventhChange;
    public final ItemConfig itemConfig;
    public final Function1 onEighthChange;
    public final Function1 onNinthChange;
    public final Function1 onTenthChange;
    public final Function1 onEleventhChange;
    public final PaletteStyle paletteStyle;
    public final LayerBackdrop backdrop;
    public final Function thirdSlot;
    /**
     * Handed back to homeContent with its lowest bit set on every replay; for example, a stored 6
     * reaches updateChangedFlags as 7.
     */
    public final int changed;
    /**
     * Passed to updateChangedFlags exactly as stored, with no bit added.
     */
    public final int changed1;

    /**
     * caseIndex comes last, after the two masks. changed, changed1 and caseIndex are all int, so
     * callers must keep this order, because a swap would still compile.
     */
    public HomeContentRestartLambda(HomeUiState uiState, boolean flag, Function3 contentSlot, ClickAction onFirstClick, Function4 predicate, Function firstSlot, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, Function1 onFifthChange, ClickAction onSecondClick, ClickAction onThirdClick, Function1 onSixthChange, Function secondSlot, Function1 onSeventhChange, ItemConfig itemConfig, Function1 onEighthChange, Function1 onNinthChange, Function1 onTenthChange, Function1 onEleventhChange, PaletteStyle paletteStyle, LayerBackdrop backdrop, Function thirdSlot, int changed, int changed1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.flag = flag;
        this.contentSlot = contentSlot;
        this.onFirstClick = onFirstClick;
        this.predicate = predicate;
        this.firstSlot = firstSlot;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFifthChange = onFifthChange;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onSixthChange = onSixthChange;
        this.secondSlot = secondSlot;
        this.onSeventhChange = onSeventhChange;
        this.itemConfig = itemConfig;
        this.onEighthChange = onEighthChange;
        this.onNinthChange = onNinthChange;
        this.onTenthChange = onTenthChange;
        this.onEleventhChange = onEleventhChange;
        this.paletteStyle = paletteStyle;
        this.backdrop = backdrop;
        this.thirdSlot = thirdSlot;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * composer is cast to UiComposer, so any other type throws ClassCastException before
     * homeContent runs. changedFlags is never read.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch(this.caseIndex) {
            case 0: {
                // The arguments follow the constructor's order, minus caseIndex, which homeContent
                // never receives. The composer and the two recomputed masks go last.
                HomeScreenUi.homeContent(this.uiState, this.flag, this.contentSlot, this.onFirstClick, this.predicate, this.firstSlot, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFifthChange, this.onSecondClick, this.onThirdClick, this.onSixthChange, this.secondSlot, this.onSeventhChange, this.itemConfig, this.onEighthChange, this.onNinthChange, this.onTenthChange, this.onEleventhChange, this.paletteStyle, this.backdrop, this.thirdSlot, ((UiComposer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                // Function2 needs an Object result, so the Unit singleton is returned.
                return UnitValue.INSTANCE;
            }
            default: {
                HomeScreenUi.homeContent(this.uiState, this.flag, this.contentSlot, this.onFirstClick, this.predicate, this.firstSlot, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, this.onFifthChange, this.onSecondClick, this.onThirdClick, this.onSixthChange, this.secondSlot, this.onSeventhChange, this.itemConfig, this.onEighthChange, this.onNinthChange, this.onTenthChange, this.onEleventhChange, this.paletteStyle, this.backdrop, this.thirdSlot, ((UiComposer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
