/*
 * One Compose content lambda class serves three settings pages: each constructor fixes kind and
 * fills the same sixteen Object slots, whose meaning depends on kind, and invoke switches on it.
 * Kind 0 draws its page inline as a themed surface card holding a scrollable list, plus a search
 * dialog while a Boolean state is true. It stores built lambdas with p0 and reuses them when R's
 * result is not Composer's Empty value. Kinds 1 and 2 rebuild the matching page's PageContent from
 * the slots and invoke it with the same three arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SettingsPageContent2 implements Function3 {
    /**
     * Slot names do not describe their contents; each constructor fixes what it stores where, and
     * invoke reads the slots back by the same positions.
     */
    public final Object actions;
    public final Object backdrop;
    public final Object colors;
    public final Object extras;
    public final Object footer;
    public final Object header;
    /**
     * items is the only slot typed beyond Object, since every constructor stores a List in it.
     */
    public final List items;
    /**
     * It is set only by the constructors, to 0, 1 or 2, and invoke sends every value other than 0
     * and 1 down the kind-2 path.
     */
    public final int kind;
    public final Object onBack;
    public final Object options;
    public final Object rows;
    public final Object scrollBehavior;
    public final Object sectionList;
    public final Object sectionState;
    public final Object state;
    public final Object switchColors;
    public final Object title;

    /**
     * Kind 2 stores the playback page's sixteen inputs in this parameter order, and the default
     * branch of invoke passes them back to PlaybackSettingsCards.PageContent in the same order.
     */
    public SettingsPageContent2(List list, ArrayList arrayList, BasicComponentColors basicComponentColors, BasicComponentColors basicComponentColors2, DropdownColors dropdownColors, BackupViewModel backupViewModel, SwitchColors switchColors, MutableState mutableStateHolder, List list2, ArrayList arrayList2, List list3, ArrayList arrayList3, MutableState mutableStateHolder2, NavigationState navigationState, ArrayList arrayList4, Function1 function1) {
        this.kind = 2;
        this.items = list;
        this.backdrop = arrayList;
        this.scrollBehavior = basicComponentColors;
        this.title = basicComponentColors2;
        this.state = dropdownColors;
        this.colors = backupViewModel;
        this.switchColors = switchColors;
        this.sectionState = mutableStateHolder;
        this.sectionList = list2;
        this.rows = arrayList2;
        this.options = list3;
        this.extras = arrayList3;
        this.footer = mutableStateHolder2;
        this.header = navigationState;
        this.actions = arrayList4;
        this.onBack = function1;
    }

    /**
     * In kind 0, footer holds the Boolean that opens the search dialog, header holds the selected
     * Set, and actions holds a state handed only to ActionRunner; the remaining callbacks feed the
     * list content.
     */
    public SettingsPageContent2(LayerBackdrop layerBackdrop, ScrollBehavior scrollBehavior, String str, ItemsHolder itemsHolder, Function1 function1, Function1 function12, ClickAction clickAction, List list, Function3 suspendFunction3, Function1 function13, Function2 suspendFunction2, CoroutineScope coroutineScope, Function2 suspendFunction22, MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3) {
        this.kind = 0;
        this.backdrop = layerBackdrop;
        this.scrollBehavior = scrollBehavior;
        this.title = str;
        this.state = itemsHolder;
        this.onBack = function1;
        this.colors = function12;
        this.sectionState = clickAction;
        this.items = list;
        this.sectionList = suspendFunction3;
        this.switchColors = function13;
        this.rows = suspendFunction2;
        this.extras = coroutineScope;
        this.options = suspendFunction22;
        this.footer = mutableStateHolder;
        this.header = mutableStateHolder2;
        this.actions = mutableStateHolder3;
    }

    /**
     * Kind 1 stores the ExoPlayer page's inputs, and case 1 of invoke hands them to
     * ExoPlayerSettingsPage.PageContent in exactly this parameter order, with colors read back as
     * State.
     */
    public SettingsPageContent2(BackupViewModel backupViewModel, BasicComponentColors basicComponentColors, SwitchColors switchColors, List list, ArrayList arrayList, DropdownColors dropdownColors, MutableState mutableStateHolder, List list2, ArrayList arrayList2, List list3, ArrayList arrayList3, List list4, ArrayList arrayList4, List list5, ArrayList arrayList5, PlaybackLogExport logState) {
        this.kind = 1;
        this.backdrop = backupViewModel;
        this.scrollBehavior = basicComponentColors;
        this.title = switchColors;
        this.items = list;
        this.state = arrayList;
        this.onBack = dropdownColors;
        this.colors = mutableStateHolder;
        this.switchColors = list2;
        this.sectionState = arrayList2;
        this.sectionList = list3;
        this.rows = arrayList3;
        this.options = list4;
        this.extras = arrayList4;
        this.footer = list5;
        this.header = arrayList5;
        this.actions = logState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All sixteen slots are read into locals up front, and each branch then casts them to the
        // types its constructor stored.
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.onBack;
        Object obj5 = this.actions;
        Object obj6 = this.header;
        Object obj7 = this.footer;
        Object obj8 = this.extras;
        Object obj9 = this.options;
        Object obj10 = this.rows;
        Object obj11 = this.sectionList;
        Object obj12 = this.sectionState;
        Object obj13 = this.switchColors;
        Object obj14 = this.colors;
        Object obj15 = this.state;
        Object obj16 = this.title;
        Object obj17 = this.scrollBehavior;
        Object obj18 = this.backdrop;
        switch (i) {
            case 0: {
                LayerBackdrop layerBackdrop = (LayerBackdrop) obj18;
                ScrollBehavior scrollBehavior = (ScrollBehavior) obj17;
                String str = (String) obj16;
                ItemsHolder itemsHolder = (ItemsHolder) obj15;
                Function1 function1 = (Function1) obj4;
                Function1 function12 = (Function1) obj14;
                ClickAction clickAction = (ClickAction) obj12;
                Function3 suspendFunction3 = (Function3) obj11;
                Function1 function13 = (Function1) obj13;
                Function2 suspendFunction2 = (Function2) obj10;
                CoroutineScope coroutineScope = (CoroutineScope) obj8;
                Function2 suspendFunction22 = (Function2) obj9;
                MutableState mutableStateHolder = (MutableState) obj7;
                MutableState mutableStateHolder2 = (MutableState) obj6;
                MutableState mutableStateHolder3 = (MutableState) obj5;
                PaddingValues insetsPaddingProvider = (PaddingValues) obj;
                vn0 composer = (vn0) obj2;
                int intValue = ((Integer) obj3).intValue();
                // A null padding fails here with NullPointerException before anything is composed.
                insetsPaddingProvider.getClass();
                // The padding's bit code is added only when the caller left bits 6 clear: 4 when g
                // returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= ((yk2) composer).g(insetsPaddingProvider) ? 4 : 2;
                }
                yk2 composerImpl = (yk2) composer;
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear,
                // as in 18, and any such value leads to Z instead of the page.
                if (composerImpl.W(intValue & 1, (intValue & 19) != 18)) {
                    Modifier modifier = Modifier.Companion;
                    // The layer backdrop is added only when one was given, and nestedScroll offers
                    // the content's scroll deltas to scrollBehavior's connection with no
                    // dispatcher.
                    Modifier scrollable = NestedScrollModifierKt.nestedScroll(SizeModifiers.fillMaxSize.then(layerBackdrop != null ? LayerBackdropModifierKt.layerBackdrop(modifier, layerBackdrop) : modifier), scrollBehavior.getNestedScrollConnection(), null);
                    // The top padding comes from the provided insets, the fourth value is a fixed
                    // 24, and the first and third values are 0.
                    RectLayout paddingValuesDefault = PaddingModifiers.paddingValuesDefault(0.0f, PaddingModifiers.topPadding(insetsPaddingProvider), 0.0f, 24.0f, 5);
                    StrokeStyle strokeStyle = new StrokeStyle(0.0f, true, new MultiFunctionAdapter(8));
                    // The single | operator makes all nine g calls run every time, so none is
                    // skipped once an earlier input has already reported a change.
                    boolean changed = composerImpl.g(str) | composerImpl.g(itemsHolder) | composerImpl.g(function1) | composerImpl.g(function12) | composerImpl.g(clickAction) | composerImpl.g(this.items) | composerImpl.g(suspendFunction3) | composerImpl.g(function13) | composerImpl.g(suspendFunction2);
                    Object content = composerImpl.R();
                    Object arrangementSubtitleParser = Composer.Companion.getEmpty();
                    // A new ListContentLambda is built when any input changed or when R returned
                    // Composer's Empty value; otherwise the stored one is reused.
                    if (changed || content == arrangementSubtitleParser) {
                        content = new ListContentLambda(str, itemsHolder, this.items, function1, function12, clickAction, suspendFunction3, function13, suspendFunction2);
                        composerImpl.p0(content);
                    }
                    UiUtils.ThemedSurfaceCard(scrollable, null, paddingValuesDefault, false, strokeStyle, null, null, false, null, (Function1) content, composerImpl, 24576, 490);
                    // The footer state must hold a non-null Boolean. True adds the search dialog
                    // after the card, and false only calls f0 with a different key, so both paths
                    // pair f0 with r(false).
                    if (((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                        composerImpl.f0(-1129632969);
                        List list = itemsHolder.entries;
                        List list2 = itemsHolder.options;
                        // header's value must be a Set, and it is passed to the dialog as its
                        // third argument.
                        Set set = (Set) mutableStateHolder2.getValue();
                        boolean z = itemsHolder.enabled;
                        // These two lambdas are built only when R returns Empty, since they
                        // capture only states held in final fields of this object.
                        Object R = composerImpl.R();
                        if (R == arrangementSubtitleParser) {
                            R = new StateSetterFunction2(mutableStateHolder2, 23);
                            composerImpl.p0(R);
                        }
                        Function1 function14 = (Function1) R;
                        Object R2 = composerImpl.R();
                        if (R2 == arrangementSubtitleParser) {
                            R2 = new StateActionLambda(mutableStateHolder, 5);
                            composerImpl.p0(R2);
                        }
                        ClickAction clickAction2 = (ClickAction) R2;
                        // ActionRunner is rebuilt when i reports a change in either coroutineScope
                        // or suspendFunction22, and it also captures all three states.
                        boolean i2 = composerImpl.i(coroutineScope) | composerImpl.i(suspendFunction22);
                        Object R3 = composerImpl.R();
                        if (i2 || R3 == arrangementSubtitleParser) {
                            R3 = new ActionRunner(coroutineScope, mutableStateHolder3, suspendFunction22, mutableStateHolder2, mutableStateHolder, 8);
                            composerImpl.p0(R3);
                        }
                        UiHelpers.SearchResourceDialog(list, list2, set, z, function14, clickAction2, (ClickAction) R3, composerImpl, 221184);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-1128449017);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            // The arguments follow the kind-1 constructor's order: backdrop, scrollBehavior,
            // title, items, state, onBack, colors, then the remaining slots.
            case 1: {
                // Moved to ExoPlayerSettingsPage.PageContent (the ExoPlayer page's body).
                return new ExoPlayerSettingsPage.PageContent((BackupViewModel) obj18, (BasicComponentColors) obj17, (SwitchColors) obj16, this.items, (ArrayList) obj15, (DropdownColors) obj4, (State) obj14, (List) obj13, (ArrayList) obj12,
                        (List) obj11, (ArrayList) obj10, (List) obj9, (ArrayList) obj8, (List) obj7, (ArrayList) obj6, (PlaybackLogExport) obj5).invoke(obj, obj2, obj3);
            }
            // The slots go back in the kind-2 constructor's order, starting with items and ending
            // with onBack.
            default: {
                // Moved to PlaybackSettingsCards.PageContent (the playback page's body).
                return new PlaybackSettingsCards.PageContent(this.items, (ArrayList) obj18, (BasicComponentColors) obj17, (BasicComponentColors) obj16, (DropdownColors) obj15, (BackupViewModel) obj14,
                        (SwitchColors) obj13, (State) obj12, (List) obj11, (ArrayList) obj10, (List) obj9, (ArrayList) obj8, (MutableState) obj7, (List) obj6, (ArrayList) obj5, (Function1) obj4).invoke(obj, obj2, obj3);
            }
        }
    }
}
