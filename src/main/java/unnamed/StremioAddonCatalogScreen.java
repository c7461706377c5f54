package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The StremioAddonCatalog route's page (PluginUiHelpers.PluginDirectoryScreen, moved here with the
 * catalog card PluginUiHelpers.ColoredCard and the pieces they draw: the body ComposeLambdaSwitch
 * kind 28, one catalog row ComposeSlotLambda2 kind 8, the card's content SliderPreviewContent's
 * add-on kind, and the filter label WidgetComposeLambda's last kind; those hand on to it): the
 * official add-on catalog of StreamViewModel with a search field, the resource filters 全部 /
 * Stream / 目录 / 字幕, the status line, and one card per matching add-on whose button installs it.
 */
public final class StremioAddonCatalogScreen {
    private StremioAddonCatalogScreen() {
    }

   public static final void PluginDirectoryScreen(final ClickAction onBack, StreamViewModel plugins, Composer $composer, final int $changed) {
      onBack.getClass();
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1967833451);
      int $dirty = (composer.changedInstance(onBack) ? 4 : 2) | $changed | 16;

      // This is skipped only when both onBack and plugins report unchanged. The 16 ORed in above
      // marks plugins as unchanged.
      if (!composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Without a ViewModelStoreOwner there is nothing to resolve the view model from, so
            // this fails instead of continuing.
            if (owner == null) {
               MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelProvider.Factory factory = ServerUiHelpers.createHiltViewModelFactory(owner, composer);
            CreationExtras extras;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            plugins = (StreamViewModel)Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(StreamViewModel.class), owner, null, factory, extras, composer);
         }

         // The plugins bits (112) are cleared because its value may now come from the defaults
         // branch rather than from the caller.
         int $dirty1 = $dirty & -113;
         composer.endDefaults();
         State stateFlow = FlowExtKt.collectAsStateWithLifecycle(plugins.getState(), (LifecycleOwner) null, null, null, composer, 0, 7);
         DanmakuSettingsUiKt.SettingsScaffold(
            "Stremio \u63d2\u4ef6\u76ee\u5f55",
            onBack,
            false,
            null,
            false,
            false,
            null,
            ChangedBits.composableLambda(-1259424530, new CatalogBody(plugins, stateFlow), composer),
            composer,
            $dirty1 << 3 & 112 | 12582918,
            // scrollable is passed (false), not defaulted (bit 0x10 cleared): the body holds a
            // LazyColumn, which a scrolling column measures with infinite height and fails.
            108
         );
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new Restart(0, onBack, plugins, null, false, false, $changed);
      }
   }

   public static final void ColoredCard(final InstalledAddonRequest addon, final boolean isSelected, final boolean isInstalled, final ClickAction onClick, Composer $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-908384724);
      int $dirty = (composer.changedInstance(addon) ? 4 : 2)
         | $changed
         | (composer.changed(isSelected) ? 32 : 16)
         | (composer.changed(isInstalled) ? 256 : 128)
         | (composer.changedInstance(onClick) ? 2048 : 1024);

      // This is skipped only when every parameter reports unchanged. 1170 is 2 + 16 + 128 + 1024,
      // the "unchanged" bit for each of the four parameters. Bit 1 in the mask forces execution.
      if (!composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
         composer.skipToGroupEnd();
      } else {
         Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         MiuixTheme theme = MiuixTheme.INSTANCE;
         long backgroundColor = theme.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
         long contentColor = theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
         CardColors cardColors = CardDefaults.INSTANCE.defaultColors_dgg9oW8(backgroundColor, contentColor, composer, 384, 0);
         CardKt.Card_EUb7tLY(
            cardModifier,
            0.0F,
            new RectLayout(12.0F, 12.0F, 12.0F, 12.0F),
            cardColors,
            (Function3) ChangedBits.composableLambda(2080237147, new SliderPreviewContent(addon, onClick, isSelected, isInstalled), composer),
            composer,
            24582,
            2
         );
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes this function with the same arguments when the scope is
         // invalidated.
         scope.updateBlock = new Restart(1, onClick, null, addon, isSelected, isInstalled, $changed);
      }
   }

    public static final Object CatalogContent(StreamViewModel viewModel, State stateFlow, Object first, Object second, Object third) {
        Function2 setModifier = ComposeDefaults.setModifier;
        Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
        Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
        Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
        ColumnScope columnScope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int changedMask = (Integer) third;
        Alignment.Horizontal horizontalBias = ComposeDefaults.start;
        columnScope.getClass();
        boolean shouldSkip = (changedMask & 17) != 16;
        int groupIndex = changedMask & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new MultiFunctionAdapter(8)), horizontalBias, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposerHelpers.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            StreamaUtils.set(composerImpl, setLocalMap, compositionLocalMap);
            InlineHelpers.setKeyHash(compositeKeyHash, composerImpl, setKeyHash, composerImpl);
            StreamaUtils.set(composerImpl, setModifier, composedModifier);
            String query = ((StremioAddonCatalogUiState) stateFlow.getValue()).query;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedQuery = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setQuery reference is rebuilt only when the view model instance changes. Typing
            // does not recreate it.
            if (viewModelChanged || rememberedQuery == empty) {
                CatalogAction setQuery = new CatalogAction(0, viewModel, null, null);
                composerImpl.updateRememberedValue(setQuery);
                rememberedQuery = setQuery;
            }
            Function1 onQueryChange = (Function1) rememberedQuery;
            Modifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextStyle fieldStyle = TextStyleSpec.copy(miuixTheme.getTextStyles(composerImpl, 6).getMain(), miuixTheme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), 0L, null, null, 0L, 0, 0L, null, 16777214);
            TextFieldKt.TextField_PK7Qhw0_2(query, (Function1) onQueryChange, fieldModifier, 0L, null, 0.0f, "\u641c\u7d22\u63d2\u4ef6", false, false, false, fieldStyle, null, null, null, null, true, 0, 0, null, null, null, null, composerImpl, 1573248, 196608, 0, 4160440);
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy rowMeasurePolicy = RowLayoutPolicy.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.top, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            StreamaUtils.set(composerImpl, setLocalMap, rowLocalMap);
            InlineHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            StreamaUtils.set(composerImpl, setModifier, composedRowModifier);
            composerImpl.startReplaceGroup(-959706376);
            // There are four filters, and the first has a null key. Each button's click lambda is
            // keyed on both the view model and its key, so the lambdas stay distinct per filter.
            for (Pair filterOption : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(null, "\u5168\u90e8"), new Pair("stream", "Stream"),
                    new Pair("catalog", "\u76ee\u5f55"), new Pair("subtitles", "\u5b57\u5e55")})) {
                String param = (String) filterOption.getFirst();
                String label = (String) filterOption.getSecond();
                boolean filterChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(param);
                Object rememberedClick = composerImpl.rememberedValue();
                if (filterChanged || rememberedClick == empty) {
                    rememberedClick = new CatalogAction(1, viewModel, param, null);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                ClickAction onSelect = (ClickAction) rememberedClick;
                // Each button takes weight 1 at a fixed 40 height, so the filters share the row
                // width equally.
                Modifier buttonModifier = SizeModifiers.height(new WeightSpec(1.0f, true), 40.0f);
                ButtonColors colors;
                // The button drawn with primary colours is the one whose key equals the state's
                // selectedType. All others use secondary colours.
                if (SharedHelpers.areEqual(((StremioAddonCatalogUiState) stateFlow.getValue()).resourceFilter, param)) {
                    composerImpl.startReplaceGroup(-850090463);
                    colors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-849983544);
                    colors = ComposeHelpers2.secondaryButtonColors(0L, 0L, composerImpl, 15);
                    composerImpl.endGroup(false);
                }
                ButtonKt.Button_eZJyerg(onSelect, buttonModifier, false, 0.0f, 0.0f, 0.0f, colors, null, null, null,
                        (Function3) ChangedBits.composableLambda(-1289600247, new FilterLabel(label, param, stateFlow), composerImpl), composerImpl, 0, 6, 956);
            }
            // Closes the loop's replace group first, then the row node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            String statusMessage = ((StremioAddonCatalogUiState) stateFlow.getValue()).message;
            // The two keys differ by one, so showing or hiding the status line does not reuse the
            // other branch's slots.
            if (statusMessage == null) {
                composerImpl.startReplaceGroup(-1864031271);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1864031270);
                MiuixTheme miuixTheme2 = MiuixTheme.INSTANCE;
                TextStyle body2 = miuixTheme2.getTextStyles(composerImpl, 6).getBody2();
                long primary = miuixTheme2.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();
                TextKt.Text_Nvy7gAk(statusMessage, PaddingModifiers.paddingSymmetric(companion, 4.0f, 0.0f, 2), primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131064);
                composerImpl.endGroup(false);
            }
            // Loading takes precedence over failure. The list is shown only when the state is
            // neither loading nor failed.
            if (((StremioAddonCatalogUiState) stateFlow.getValue()).isLoading) {
                composerImpl.startReplaceGroup(-1863676320);
                MiuixTheme miuixTheme3 = MiuixTheme.INSTANCE;
                TextStyle body2 = miuixTheme3.getTextStyles(composerImpl, 6).getBody2();
                long onSurfaceContainerVariant = miuixTheme3.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
                TextKt.Text_Nvy7gAk("\u6b63\u5728\u52a0\u8f7d\u5b98\u65b9\u76ee\u5f55\u2026", PaddingModifiers.paddingAll(companion, 4.0f), onSurfaceContainerVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131064);
                composerImpl.endGroup(false);
            } else if (((StremioAddonCatalogUiState) stateFlow.getValue()).loadFailed) {
                composerImpl.startReplaceGroup(1048270283);
                Modifier errorModifier = PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), 4.0f);
                MeasurePolicy errorMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new MultiFunctionAdapter(8)), horizontalBias, composerImpl, 0);
                int errorKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap errorLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier composedErrorModifier = ComposedModifierKt.materializeModifier(composerImpl, errorModifier);
                ComposerHelpers.INSTANCE.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                StreamaUtils.set(composerImpl, setMeasurePolicy, errorMeasurePolicy);
                StreamaUtils.set(composerImpl, setLocalMap, errorLocalMap);
                InlineHelpers.setKeyHash(errorKeyHash, composerImpl, setKeyHash, composerImpl);
                StreamaUtils.set(composerImpl, setModifier, composedErrorModifier);
                MiuixTheme miuixTheme4 = MiuixTheme.INSTANCE;
                TextStyle body2 = miuixTheme4.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk("\u76ee\u5f55\u52a0\u8f7d\u5931\u8d25\uff0c\u53ef\u7a0d\u540e\u91cd\u8bd5\u6216\u624b\u52a8\u7c98\u8d34 manifest \u94fe\u63a5\u6dfb\u52a0\u3002",
                        null, miuixTheme4.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 6, 0, 131066);
                boolean refreshChanged = composerImpl.changedInstance(viewModel);
                Object rememberedRefresh = composerImpl.rememberedValue();
                if (refreshChanged || rememberedRefresh == empty) {
                    // The refresh reference is rebuilt only when the view model instance changes.
                    rememberedRefresh = new CatalogAction(2, viewModel, null, null);
                    composerImpl.updateRememberedValue(rememberedRefresh);
                }
                ButtonKt.Button_eZJyerg((ClickAction) rememberedRefresh, SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0f), 44.0f), false, 0.0f, 0.0f, 0.0f,
                        ComposeHelpers2.secondaryButtonColors(0L, 0L, composerImpl, 15), null, null, null, RetryLabel.INSTANCE, composerImpl, 48, 6, 956);
                // Closes the error column node, then the replace group that wraps the failure
                // branch.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1048296573);
                SpacedArrangement listArrangement = new SpacedArrangement(10.0f, true, new MultiFunctionAdapter(8));
                // The list content lambda is rebuilt when either the state holder or the view
                // model instance changes.
                boolean listChanged = composerImpl.changed(stateFlow) | composerImpl.changedInstance(viewModel);
                Object rememberedContent = composerImpl.rememberedValue();
                if (listChanged || rememberedContent == empty) {
                    rememberedContent = new CatalogList(stateFlow, viewModel);
                    composerImpl.updateRememberedValue(rememberedContent);
                }
                ComposeLoweredCalls.lazyColumn(null, null, null, false, listArrangement, null, null, false, null, (Function1) rememberedContent, composerImpl, 24576, 495);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public static final Object CatalogRow(List items, State callback, StreamViewModel context, Object p1, Object p2, Object p3, Object p4) {
                LazyItemScope listItemScope6 = (LazyItemScope) p1;
                int intValue11 = ((Number) p2).intValue();
                Composer composer9 = (Composer) p3;
                int i24 = ((Number) p4).intValue();
                int i25 = i24;
                if ((i24 & 6) == 0) {
                    i25 = i24 | (((ComposerImpl) composer9).changed(listItemScope6) ? 4 : 2);
                }
                int i26 = i25;
                if ((i24 & 48) == 0) {
                    i26 = i25 | (((ComposerImpl) composer9).changed(intValue11) ? 32 : 16);
                }
                if (!((ComposerImpl) composer9).W(i26 & 1, (i26 & 147) != 146)) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    // This case requires items to be an ArrayList, not just any List.
                    InstalledAddonRequest installedAddonRequest = (InstalledAddonRequest) ((ArrayList) items).get(intValue11);
                    ((ComposerImpl) composer9).startReplaceGroup(403922470);
                    boolean contains = ((StremioAddonCatalogUiState) ((State) callback).getValue()).installedAddonIds.contains(installedAddonRequest.id);
                    String str3 = ((StremioAddonCatalogUiState) ((State) callback).getValue()).installingAddonId;
                    String str4 = installedAddonRequest.id;
                    boolean isNullOrBlank = StringUtils.isNullOrBlank(str4);
                    String str5 = installedAddonRequest.transportUrl;
                    // An addon counts as installing when the in-progress id equals its id, or its
                    // fallback id when the id is null or blank. The installed check always uses
                    // the plain id.
                    boolean objectsEqual3 = SharedHelpers.objectsEqual(str3, isNullOrBlank ? str5 : str4);
                    StreamViewModel streamViewModel = (StreamViewModel) context;
                    boolean changed11 = ((ComposerImpl) composer9).changedInstance(streamViewModel) | ((ComposerImpl) composer9).changedInstance(installedAddonRequest);
                    Object rememberedValue10 = ((ComposerImpl) composer9).rememberedValue();
                    if (changed11 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new CatalogAction(3, streamViewModel, null, installedAddonRequest);
                        ((ComposerImpl) composer9).updateRememberedValue(rememberedValue10);
                    }
                    ColoredCard(installedAddonRequest, contains, objectsEqual3, (ClickAction) rememberedValue10, (ComposerImpl) composer9, 0);
                    ((ComposerImpl) composer9).end(false);
                }
                return UnitValue.INSTANCE;
    }

    public static final Object AddonCard(InstalledAddonRequest value, ClickAction callback, boolean enabled, boolean loading, Object scope, Object composerArg, Object changedArg) {
                // addon card: title row with action button, optional detail line and tag line
                InstalledAddonRequest installedAddonRequest = value;
                String detailText = installedAddonRequest.description;
                ClickAction pauseDownload = (ClickAction) callback;
                ColumnScope columnScope = (ColumnScope) scope;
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
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                            new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.start,
                            composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap columnLocals = composerImpl.currentLocals();
                    Modifier materializedColumn = ComposeHelpers.rememberModifier(composerImpl, columnModifier);
                    // The column node opened here is closed by the final end(true), so every child
                    // below lands inside the column.
                    composerImpl.startNode();
                    boolean inserting = composerImpl.inserting;
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    MeasurePolicy rowMeasurePolicy2 = RowLayoutPolicy.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                            Alignment.Companion.getCenterVertically(), composerImpl, 54);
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
                    InlineHelpers.setKeyHash(rowHash, composerImpl, setHash, composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, setModifier, materializedRow);
                    String name = installedAddonRequest.name;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle headline2 = theme.getTextStyles(composerImpl, 6).getHeadline2();
                    long onSurface = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
                    // The weight makes the name take all width the button leaves, which pushes the
                    // button to the row's end.
                    TextKt.Text_Nvy7gAk(name, new WeightSpec(1.0F, true), onSurface, null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headline2, composerImpl, 0, 0, 131064);
                    SpacerKt.Spacer(SizeModifiers.height(companion, 0.0F), composerImpl, 0);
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
                            (Function3) ChangedBits.composableLambda(1292774803, new InstallStatusText(enabled, loading), composerImpl),
                            composerImpl, 0, 6, 954);
                    composerImpl.end(true);
                    // Both branches end one replace group, so the composition has the same group
                    // shape whether or not a detail line is shown.
                    if (!StringUtils.isBlank(detailText)) {
                        TextStyle detailTextStyle = InlineHelpers.startGroupWithStyle(composerImpl, -391255889, theme, composerImpl, 6);
                        TextKt.Text_Nvy7gAk(detailText, null,
                                theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 3, 0, null, detailTextStyle, composerImpl, 0, 24576, 114682);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-391013283);
                        composerImpl.end(false);
                    }
                    Collection labels = (Collection) installedAddonRequest.resources;
                    Iterable tags = (Iterable) installedAddonRequest.types;
                    // Tags are wrapped in brackets and labels are appended unchanged, all joined
                    // by spaces. For example, tags [HD, 4K] and labels [Movies] give "[HD] [4K]
                    // Movies". If the size is unknown, capacity starts at 10.
                    ArrayList bracketedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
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

    public static final Object FilterLabelContent(String captured0, String captured1, State captured2, Object p, Object p2, Object p3) {
        UnitValue unit = UnitValue.INSTANCE;
                String roleName = captured0;
                String currentRole = captured1;
                State catalogState = captured2;
                RowScope scope = (RowScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(force, changed)) {
                    long textColor;
                    // The role whose id matches the catalog's selected id gets the on-primary text
                    // colour. All others get on-surface.
                    if (Intrinsics.areEqual(((StremioAddonCatalogUiState) catalogState.getValue()).resourceFilter,
                            currentRole)) {
                        composer.startReplaceableGroup(1651161);
                        textColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnPrimary_0d7_KjU();
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1752345);
                        textColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
                        composer.endGroup(false);
                    }
                    TextKt.Text_Nvy7gAk(roleName, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2(), composer, 0,
                            0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }


    /** The page's body in the scaffold's column (ComposeLambdaSwitch kind 28's captures). */
    public static final class CatalogBody implements Function3 {
        public final StreamViewModel viewModel;
        public final State state;

        public CatalogBody(StreamViewModel viewModel, State state) {
            this.viewModel = viewModel;
            this.state = state;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return CatalogContent(this.viewModel, this.state, scope, composer, changed);
        }
    }

    /**
     * The catalog list's content (named nowhere: DispatchingLambda3 kind 1 has its shape but is the
     * library picker's): one row per add-on that matches the query and the resource filter, keyed
     * by the add-on's id.
     */
    public static final class CatalogList implements Function1 {
        public final State state;
        public final StreamViewModel viewModel;

        public CatalogList(State state, StreamViewModel viewModel) {
            this.state = state;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object scope) {
            ArrayList entries = ((StremioAddonCatalogUiState) this.state.getValue()).filterEntries();
            ((LazyListScope) scope).items(entries.size(), new RowKey(entries), new RowKey(null),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(403922470, true, new CatalogRowContent(entries, this.state, this.viewModel)));
            return UnitValue.INSTANCE;
        }
    }

    /** A row's key (the add-on's id) or, without entries, its content type (none). */
    public static final class RowKey implements Function1 {
        public final List entries;

        public RowKey(List entries) {
            this.entries = entries;
        }

        @Override
        public final Object invoke(Object index) {
            return this.entries == null ? null : ((InstalledAddonRequest) this.entries.get((Integer) index)).id;
        }
    }

    /** One catalog row (ComposeSlotLambda2 kind 8's captures). */
    public static final class CatalogRowContent implements Function4 {
        public final List items;
        public final State state;
        public final StreamViewModel viewModel;

        public CatalogRowContent(List items, State state, StreamViewModel viewModel) {
            this.items = items;
            this.state = state;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object scope, Object index, Object composer, Object changed) {
            return CatalogRow(this.items, this.state, this.viewModel, scope, index, ComposerImpl.wrap(composer), changed);
        }
    }

    /** A filter button's label (WidgetComposeLambda's last kind). */
    public static final class FilterLabel implements Function3 {
        public final String label;
        public final String resource;
        public final State state;

        public FilterLabel(String label, String resource, State state) {
            this.label = label;
            this.resource = resource;
            this.state = state;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return FilterLabelContent(this.label, this.resource, this.state, scope, composer, changed);
        }
    }

    /**
     * The page's callbacks on the view model: kind 0 the search field's change (setQuery), 1 a
     * filter button (setResourceFilter with its resource, null for 全部), 2 the retry button
     * (refresh), 3 a card's install button (install).
     */
    public static final class CatalogAction implements ClickAction, Function1 {
        public final int kind;
        public final StreamViewModel viewModel;
        public final String resource;
        public final InstalledAddonRequest addon;

        public CatalogAction(int kind, StreamViewModel viewModel, String resource, InstalledAddonRequest addon) {
            this.kind = kind;
            this.viewModel = viewModel;
            this.resource = resource;
            this.addon = addon;
        }

        @Override
        public final Object invoke(Object query) {
            this.viewModel.setQuery((String) query);
            return UnitValue.INSTANCE;
        }

        @Override
        public final Object invoke() {
            if (this.kind == 1) {
                this.viewModel.setResourceFilter(this.resource);
            } else if (this.kind == 2) {
                this.viewModel.refresh();
            } else if (this.kind == 3) {
                this.viewModel.install(this.addon);
            } else {
                throw new IllegalStateException("No catalog action of kind " + this.kind);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The retry button's label (ComposeHelpers.refreshButtonContent, whose body is lost): 重试
     * (INFERRED) in the body style, in the on-surface colour of the secondary button.
     */
    public static final class RetryLabel implements Function3 {
        public static final RetryLabel INSTANCE = new RetryLabel();

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            int flags = (Integer) changed;
            ((RowScope) scope).getClass();
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                TextKt.Text_Nvy7gAk("\u91cd\u8bd5", null, MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 6, 0, 131066);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Restart blocks: kind 0 the page (ScreenLambda kind 2), 1 the card (ServerStatusContent kind 3). */
    public static final class Restart implements Function2 {
        public final int kind;
        public final ClickAction action;
        public final StreamViewModel viewModel;
        public final InstalledAddonRequest addon;
        public final boolean installed;
        public final boolean installing;
        public final int changed;

        public Restart(int kind, ClickAction action, StreamViewModel viewModel, InstalledAddonRequest addon, boolean installed, boolean installing, int changed) {
            this.kind = kind;
            this.action = action;
            this.viewModel = viewModel;
            this.addon = addon;
            this.installed = installed;
            this.installing = installing;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ComposerImpl composerImpl = ComposerImpl.wrap(composer);
            if (this.kind == 0) {
                PluginDirectoryScreen(this.action, this.viewModel, composerImpl, flags);
            } else if (this.kind == 1) {
                ColoredCard(this.addon, this.installed, this.installing, this.action, composerImpl, flags);
            } else {
                throw new IllegalStateException("No catalog page restart of kind " + this.kind);
            }
            return UnitValue.INSTANCE;
        }
    }
}
