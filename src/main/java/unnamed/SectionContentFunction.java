/*
 * One Function1 class with three behaviours, each chosen by its constructor. Kind 0 forwards all
 * captured values plus a Float argument to ColorPickerKt.C. Kind 1 adds the items of a
 * HomeMediaSection to a lazy list, and kind 2 lays out a whole screen from a ViewState2. The
 * shared fields owner, theme, onChange, onFinished, onValueChanged and onTap hold different things
 * per kind, so each branch of invoke casts them back to the types its constructor stored. For
 * kinds 1 and 2 the argument is the LazyListScope, which is cast to LazyListBuilder to add items.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.util.Collection;
import java.util.List;

import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import top.yukonga.miuix.kmp.basic.SliderDefaults;
import top.yukonga.miuix.kmp.basic.SliderHapticState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionContentFunction implements Function1 {
    public final boolean enabled;
    public final int kind;
    /**
     * What this and the following Object fields hold depends on kind; the three constructors show
     * which parameter each one receives.
     */
    public final Object owner;
    public final Object theme;
    public final Object onChange;
    public final float value;
    public final Object onFinished;
    public final Object onValueChanged;
    public final Object onTap;

    public SectionContentFunction(boolean enabled, ViewState2 viewState, float value, ThemePalette palette, Function3 suspendLambda, ClickAction clickAction, Function1 jumpHandler, ClickAction clickAction2) {
        // Kind 2: owner is the ViewState2, onFinished the action for the empty-sections item,
        // onValueChanged the function handed to section rows, and onTap the add-component action.
        this.kind = 2;
        this.enabled = enabled;
        this.owner = viewState;
        this.value = value;
        this.theme = palette;
        this.onChange = suspendLambda;
        this.onFinished = clickAction;
        this.onValueChanged = jumpHandler;
        this.onTap = clickAction2;
    }

    public SectionContentFunction(boolean enabled, float currentOffset, MutableState opacity, SliderHapticState theme, SliderDefaults.SliderHapticEffect animator, DragState3 physics, AnimatableFloat spring, AnimatableFloat timeFormat) {
        // Kind 0: the values are kept only to be passed, in this order, to ColorPickerKt.C
        // together with the invocation's Float.
        this.kind = 0;
        this.enabled = enabled;
        this.value = currentOffset;
        this.owner = opacity;
        this.theme = theme;
        this.onChange = animator;
        this.onFinished = physics;
        this.onValueChanged = spring;
        this.onTap = timeFormat;
    }

    public SectionContentFunction(HomeMediaSection section, MediaItemHandler itemHandler, Function3 itemAction, ItemConfig itemConfig, float currentOffset, LazyListState emitter, MutableState isGridInput, boolean enabled) {
        // Kind 1: owner is the section whose items become list rows, and theme is the item handler
        // used both for keys and for the rows themselves.
        this.kind = 1;
        this.owner = section;
        this.theme = itemHandler;
        this.onChange = itemAction;
        this.onFinished = itemConfig;
        this.value = currentOffset;
        this.onValueChanged = emitter;
        this.onTap = isGridInput;
        this.enabled = enabled;
    }


    @Override
    public final Object invoke(Object p0) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument must be a Float, otherwise the cast throws ClassCastException.
                return ColorPickerKt.C(this.enabled, this.value, (MutableState) this.owner, (SliderHapticState) this.theme, (SliderDefaults.SliderHapticEffect) this.onChange, (DragState3) this.onFinished, (AnimatableFloat) this.onValueChanged, (AnimatableFloat) this.onTap, (Float) p0);
            case 1: {
                LazyListScope LazyColumn = (LazyListScope) p0;
                List homeMediaSection = ((HomeMediaSection) this.owner).items;

                // Keys come from the item handler and content types from a HomeItemKeyFunction;
                // each is wrapped with the item list so it can be asked per index.
                MediaItemKeyFunction keyLambda = new MediaItemKeyFunction((MediaItemHandler) this.theme, 0);
                HomeItemKeyFunction contentTypeLambda = new HomeItemKeyFunction(21);

                int size = homeMediaSection.size();
                ListItemLambda keyProvider = new ListItemLambda(keyLambda, homeMediaSection, 6);
                ListItemLambda contentTypeProvider = new ListItemLambda(contentTypeLambda, homeMediaSection, 7);
                MediaSectionItems itemLambda = new MediaSectionItems(homeMediaSection, ((Function3) this.onChange), ((ItemConfig)this.onFinished), this.value, (LazyListState) this.onValueChanged, ((MediaItemHandler)this.theme), (State) this.onTap, this.enabled);

                // Registers the section's item count together with the key, content-type and item
                // providers in one call.
                ComposableLambdaImpl composableItem = new ComposableLambdaImpl(802480018, true, itemLambda);
                ((LazyListBuilder) LazyColumn).addItem(size,  keyProvider, contentTypeProvider, composableItem);
                return unitValue;
            }
            default: {
                LazyListScope LazyColumn = (LazyListScope) p0;
                // The hero entry exists only when enabled and is added before every other entry.
                if (this.enabled) {
                    ZipListContent zipListContent = new ZipListContent(value, (ViewState2)this.owner, (ThemePalette)this.theme, (Function3)this.onChange);
                    ComposableLambdaImpl composableItemX = new ComposableLambdaImpl(-833540796, true, zipListContent);
                    ((LazyListBuilder) LazyColumn).addKeyedItem("hero", "hero", composableItemX);
                }
                ViewState2 state = (ViewState2) owner;
                String str = state.message;
                List zipSectionEntries = state.sections;
                List zipEntryList = state.components;

                // A non-null message adds a message item whatever the rest of the state is.
                if (str != null) {
                    MessageItem messageItem = new MessageItem(str, 9);
                    SectionScope.item(LazyColumn, "message", new ComposableLambdaImpl(1806268767, true,  messageItem), 2);
                }

                // This block runs only when components is non-empty. Inside it, loading wins over
                // everything, an empty section list gives the empty_sections item, and sections
                // are listed only otherwise. For example, components [a], isLoading false and
                // sections [] add only empty_sections.
                if (true ^ ((Collection) zipEntryList).isEmpty()) {
                    if (((ViewState2) owner).isLoading) {
                        SectionScope.item(LazyColumn, "loading", ListFactory.loadingContent, 2);
                    } else if (zipSectionEntries.isEmpty()) {
                        SettingsContent emptyContent = new SettingsContent((ViewState2) owner, (ClickAction) onFinished, 4);
                        SectionScope.item(LazyColumn, "empty_sections", new ComposableLambdaImpl(2105228841, true, emptyContent), 2);
                    } else {
                        SectionKeyFunction keyFunction = new SectionKeyFunction(23);
                        SectionKeyFunction contentTypeFunction = new SectionKeyFunction(24);

                        int totalCount = zipSectionEntries.size();
                        IndexedItemMapper keyProvider = new IndexedItemMapper(keyFunction, zipSectionEntries, 1);
                        IndexedItemMapper contentTypeProvider = new IndexedItemMapper(contentTypeFunction, zipSectionEntries, 2);
                        ComposeSlotLambda2 gridContent = new ComposeSlotLambda2(zipSectionEntries, (Function3)onChange, (Function1)onValueChanged, 11);
                        ComposableLambdaImpl gridItem = new ComposableLambdaImpl(802480018, true, gridContent);
                        ((LazyListBuilder) LazyColumn).addItem(totalCount, keyProvider, contentTypeProvider, gridItem);

                    }
                }
                // This entry also needs a non-empty component list and is added after the loading,
                // empty or section entries.
                if (zipEntryList.size() > 0) {
                    ComposeLambdaHolder addComponent = new ComposeLambdaHolder(2, (ClickAction)onTap);
                    SectionScope.item(LazyColumn, "add_component", new ComposableLambdaImpl(-305077300, true, addComponent), 2);
                }
                return unitValue;
            }
        }
    }
}
