package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.preference.SliderPreferenceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * Kind selects which composable body invoke runs. Kinds 0 and 1 forward the text and callback to
 * the slider preference helpers, and every other kind draws an addon card.
 */
public final class SliderPreviewContent implements SuspendFunction3 {
    public final int kind;
    public final Object value;
    public final FunctionBase callback;
    public final boolean enabled;
    public final boolean loading;

    /**
     * Only kinds 0 and 1 read value as a String and callback as a SuspendFunction3. Any other kind
     * makes invoke cast them to the addon types, which throws ClassCastException.
     */
    public SliderPreviewContent(boolean enabled, boolean loading, String str, SuspendFunction3 function3, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.loading = loading;
        this.value = str;
        this.callback = function3;
    }

    /**
     * Kind is fixed at 2 so invoke takes the default branch and casts value and callback back to
     * InstalledAddonRequest and ClickAction.
     */
    public SliderPreviewContent(InstalledAddonRequest installedAddonRequest, ClickAction clickAction, boolean enabled, boolean loading) {
        this.kind = 2;
        this.value = installedAddonRequest;
        this.callback = clickAction;
        this.enabled = enabled;
        this.loading = loading;
    }

    /**
     * The arguments are the layout scope, the composer and the changed bits, and each branch casts
     * them to the types it expects.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        FunctionBase callback = this.callback;
        Object value = this.value;
        switch (kind) {
            case 0: {
                String text = (String) value;
                SuspendFunction3 onValueChange = (SuspendFunction3) callback;
                RowScope textScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SliderPreferenceKt.f(this.enabled, this.loading, text, onValueChange, textScope, composer, changed);
            }
            case 1: {
                String text = (String) value;
                SuspendFunction3 onValueChange = (SuspendFunction3) callback;
                RowScope textScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SliderPreferenceKt.e(this.enabled, this.loading, text, onValueChange, textScope, composer, changed);
            }
            default: {
                // addon card: title row with action button, optional detail line and tag line
                InstalledAddonRequest installedAddonRequest = (InstalledAddonRequest) value;
                String detailText = installedAddonRequest.detail;
                ClickAction pauseDownload = (ClickAction) callback;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The group runs unless bit 4 is set and bit 0 is clear. For example, changed = 16
                // gives 16 & 0x11 = 16, so it may skip, while 17 or 0 forces it to run.
                boolean changedBits = (intValue & 0x11) != 16;
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When skipped, skipToGroupEnd keeps the composer's slot positions aligned as if
                // the whole card had been emitted.
                if (composerImpl.shouldExecute(forceBit, changedBits)) {
                    ModifierCompanion companion = ModifierCompanion.Companion;
                    Modifier columnModifier = SizeModifiers.fillWidth(companion, 1.0F);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                            new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.defaultSpec,
                            composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier materializedColumn = ComposeHelpers.rememberModifier(composerImpl, columnModifier);
                    // The column node opened here is closed by the final end(true), so every child
                    // below lands inside the column.
                    composerImpl.startNode();
                    boolean inserting = composerImpl.inserting;
                    Function0 constructor = UiNodes.Constructor;
                    // On first composition a new node is created. On recomposition the existing
                    // node is reused, so its state survives.
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeDefaults.SetPolicy;
                    // Each setter writes only when the value differs from the one stored on the
                    // node, so unchanged policy, locals, hash and modifier cost no update.
                    StreamaUtils.setIfChanged(composerImpl, setPolicy, columnPolicy);
                    Function2 setLocals = ComposeDefaults.SetLocals;
                    StreamaUtils.setIfChanged(composerImpl, setLocals, columnLocals);
                    Integer columnHashValue = columnHash;
                    Function2 setHash = ComposeDefaults.SetHash;
                    StreamaUtils.setIfChanged(composerImpl, setHash, columnHashValue);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    Function2 setModifier = ComposeDefaults.SetModifier;
                    StreamaUtils.setIfChanged(composerImpl, setModifier, materializedColumn);
                    Modifier rowModifier = SizeModifiers.fillWidth(companion, 1.0F);
                    MeasurePolicy2 rowMeasurePolicy2 = RememberHelper.rememberRow(ColumnArrangement.Center,
                            ComposeDefaults.defaultAlignment, composerImpl, 54);
                    int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap rowLocals = composerImpl.currentLocals();
                    Modifier materializedRow = ComposeHelpers.rememberModifier(composerImpl, rowModifier);
                    // The row holds the title and the button. It is closed before the detail line,
                    // so detail and tags stack below it in the column.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, setPolicy, rowMeasurePolicy2);
                    StreamaUtils.setIfChanged(composerImpl, setLocals, rowLocals);
                    BuilderUtils.updateCompositeHash(rowHash, composerImpl, setHash, composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, setModifier, materializedRow);
                    String name = installedAddonRequest.name;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle headline2 = theme.getTextStyles(composerImpl, 6).getHeadline2();
                    long onSurface = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
                    // The weight makes the name take all width the button leaves, which pushes the
                    // button to the row's end.
                    TextKt.Text_Nvy7gAk(name, new WeightSpec(1.0F, true), onSurface, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headline2, composerImpl, 0, 0, 131064);
                    FutureValues.spacer(composerImpl, SizeModifiers.height(companion, 0.0F));
                    boolean enabled = this.enabled;
                    boolean loading = this.loading;
                    // The button is clickable only when neither enabled nor loading is set.
                    boolean clickable = !enabled && !loading;
                    ButtonColors colors;
                    // Each color branch gets its own replace group key, so toggling enabled swaps
                    // calls without misreading remembered slots. Every start is paired with
                    // end(false).
                    if (enabled) {
                        composerImpl.startReplaceGroup(-867729718);
                        colors = ComposeHelpers2.secondaryButtonColors(0L, 0L, composerImpl, 15);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-867637245);
                        colors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15);
                        composerImpl.end(false);
                    }
                    ButtonKt.Button_eZJyerg(pauseDownload, null, clickable, 0.0F, 0.0F, 0.0F, colors, null, null, null,
                            ChangedBits.composableLambda(1292774803, new InstallStatusText(enabled, loading), composerImpl),
                            composerImpl, 0, 6, 954);
                    composerImpl.end(true);
                    // Both branches end one replace group, so the composition has the same group
                    // shape whether or not a detail line is shown.
                    if (!StringUtils.isBlank(detailText)) {
                        TextStyle detailTextStyle = BuilderUtils.rememberTextStyle(composerImpl, -391255889, theme, composerImpl, 6);
                        TextKt.Text_Nvy7gAk(detailText, null,
                                theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 3, 0, null, detailTextStyle, composerImpl, 0, 24576, 114682);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-391013283);
                        composerImpl.end(false);
                    }
                    Collection labels = (Collection) installedAddonRequest.labels;
                    Iterable tags = (Iterable) installedAddonRequest.tags;
                    // Tags are wrapped in brackets and labels are appended unchanged, all joined
                    // by spaces. For example, tags [HD, 4K] and labels [Movies] give "[HD] [4K]
                    // Movies". If the size is unknown, capacity starts at 10.
                    ArrayList bracketedTags = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tags, 10));
                    Iterator iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        bracketedTags.add("[" + (String) iterator.next() + "]");
                    }
                    // With no tags and no labels this is an empty string, and the Text is still
                    // emitted.
                    String joinToString = ListUtils.joinToString(ListUtils.plus(bracketedTags, labels), " ", null, null, null, 62);
                    MiuixTheme bodyTheme = MiuixTheme.INSTANCE;
                    TextStyle body2 = bodyTheme.getTextStyles(composerImpl, 6).getBody2();
                    TextKt.Text_Nvy7gAk(joinToString, null,
                            bodyTheme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
                    // Closes the column node opened at the top of the card.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

}
