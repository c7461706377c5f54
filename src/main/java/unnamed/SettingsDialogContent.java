/*
 * Packs eight different composable bodies into one two-argument function object and picks one by
 * the kind value that each constructor fixes, from 0 to 7. Each constructor stores its arguments
 * in the shared untyped slots p1 to p6 and the boolean $markerClick, and invoke casts those same
 * slots back for that kind, so a constructor and its branch must agree on which slot holds what.
 * Kinds 0, 4 and 6 pass straight to dialog helpers, kind 1 wraps content in a blurred backdrop
 * container, kinds 2 and 3 build their layouts node by node, and kinds 5 and 7 delegate to their
 * own classes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import java.util.List;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextButtonColors;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class SettingsDialogContent implements SuspendFunction2 {
   /**
    * Fixed by the constructor used; invoke switches on it, and kind 7 is the only value that
    * reaches the default branch.
    */
   public final int kind;
   public final Object p3;
   public final Object p4;
   public final Object p5;
   /**
    * p1 to p5 are untyped slots whose meaning depends on kind; for example, p3 is the value-change
    * callback for kind 0 but the Modifier for kind 2.
    */
   public final Object p1;
   /**
    * p6 is the one slot typed as a click action, and every kind stores a callback in it: the
    * dismiss action for kinds 0 and 7, the confirm action for kinds 3, 4 and 6, and the back or
    * click action for the rest.
    */
   public final ClickAction p6;
   public final Object p2;
   /**
    * Handed unchanged to whatever the kind renders with; in kind 2 it chooses the status dot's
    * color, and in kind 3 it decides whether the middle button exists.
    */
   public final boolean $markerClick;

   /**
    * Kind 0 keeps onDismiss in p6 and onCancel in p5, and SettingsTextField receives them in that
    * order, right after onSubmit.
    */
   public SettingsDialogContent(String value, Function1 onValueChange, String label, boolean flag, Function1 onSubmit, ClickAction onDismiss, ClickAction onCancel, int mask) {
      this.kind = 0;
      this.p1 = value;
      this.p3 = onValueChange;
      this.p2 = label;
      this.$markerClick = flag;
      this.p4 = onSubmit;
      this.p6 = onDismiss;
      this.p5 = onCancel;
   }

   /**
    * Kind 2 stores the message in p1 and the title in p2, which is the reverse of their parameter
    * order.
    */
   public SettingsDialogContent(Modifier modifier, ScrollPosition scrollPosition, Colors colors, String message, ClickAction onClick, String title, boolean flag) {
      this.kind = 2;
      this.p3 = modifier;
      this.p4 = scrollPosition;
      this.p5 = colors;
      this.p1 = message;
      this.p6 = onClick;
      this.p2 = title;
      this.$markerClick = flag;
   }

   /**
    * Kind 6 puts the text in p1 and the selection in p2, and onSelect goes to p4 while onDismiss
    * goes to p5.
    */
   public SettingsDialogContent(boolean flag, SelectionState selection, String text, Function1 onChange, ClickAction onConfirm, ClickAction onDismiss, Function1 onSelect, int mask) {
      this.kind = 6;
      this.$markerClick = flag;
      this.p2 = selection;
      this.p1 = text;
      this.p3 = onChange;
      this.p6 = onConfirm;
      this.p5 = onDismiss;
      this.p4 = onSelect;
   }

   /**
    * Kind 5 lays its arguments out so invoke can rebuild a TraktStatisticsTopBar with the same
    * values in that class's constructor order.
    */
   public SettingsDialogContent(LayerBackdrop backdrop, boolean flag, MutableState state, ScrollBehavior behavior, ClickAction onBack, SessionViewModel viewModel, MutableState holder) {
      this.kind = 5;
      this.p1 = backdrop;
      this.$markerClick = flag;
      this.p2 = state;
      this.p3 = behavior;
      this.p6 = onBack;
      this.p4 = viewModel;
      this.p5 = holder;
   }

   /**
    * Kind 1 stores the scroll behavior in p2 and the glass state in p3, while the category and
    * colors feed the blurred container's inner content.
    */
   public SettingsDialogContent(LayerBackdrop backdrop, boolean flag, ScrollBehavior behavior, MutableState state, MediaCategory category, Colors colors, ClickAction onBack) {
      this.kind = 1;
      this.p1 = backdrop;
      this.$markerClick = flag;
      this.p2 = behavior;
      this.p3 = state;
      this.p4 = category;
      this.p5 = colors;
      this.p6 = onBack;
   }

   /**
    * Kind 3 holds three MutableStates: primaryState and secondaryState feed the middle button's
    * action, and resultState feeds the last button's action.
    */
   public SettingsDialogContent(MediaViewModel viewModel, boolean flag, MutableState primaryState, MutableState secondaryState, DismissCallback dismissCallback, ClickAction onConfirm, MutableState resultState) {
      this.kind = 3;
      this.p1 = viewModel;
      this.$markerClick = flag;
      this.p2 = primaryState;
      this.p3 = secondaryState;
      this.p4 = dismissCallback;
      this.p6 = onConfirm;
      this.p5 = resultState;
   }

   /**
    * Kind 4 keeps selectedKeys in p4 and onToggle in p3, and SearchResourceDialog reads them in
    * the order items, selectedItems, selectedKeys.
    */
   public SettingsDialogContent(List items, List selectedItems, Set selectedKeys, boolean flag, Function1 onToggle, ClickAction onConfirm, ClickAction onDismiss, int mask) {
      this.kind = 4;
      this.p1 = items;
      this.p2 = selectedItems;
      this.p4 = selectedKeys;
      this.$markerClick = flag;
      this.p3 = onToggle;
      this.p6 = onConfirm;
      this.p5 = onDismiss;
   }

   /**
    * Kind 7 stores its arguments so they can be handed to CustomHomePageDialog.Form in that
    * class's constructor order.
    */
   public SettingsDialogContent(MutableState nameState, SearchState2 mode, Function1 onDelete, ClickAction onDismiss, boolean flag, Function1 onSave, Function2 onSubmit) {
      this.kind = 7;
      this.p1 = nameState;
      this.p2 = mode;
      this.p3 = onDelete;
      this.p6 = onDismiss;
      this.$markerClick = flag;
      this.p4 = onSave;
      this.p5 = onSubmit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      ColumnScopeFactory rowScope = ColumnScopeFactory.INSTANCE;
      Modifier.Companion modifierBase = Modifier.Companion;
      EmptyMarker empty = RememberDefaults.EMPTY;
      ServiceFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
      boolean flag = this.$markerClick;
      UnitValue unit = UnitValue.INSTANCE;
      Object p5 = this.p5;
      Object p4 = this.p4;
      Object p3 = this.p3;
      Object p2 = this.p2;
      Object p1 = this.p1;
      // The slots are read into locals once, and each branch casts only the ones its constructor
      // filled.
      switch (kind) {
         case 0: {
            String value = (String) p1;
            Function1 onValueChange = (Function1) p3;
            String label = (String) p2;
            Function1 onSubmit = (Function1) p4;
            ClickAction onCancel = (ClickAction) p5;
            ComposeContext composer = (ComposeContext) composerArg;
            // changedArg is not read in this branch; a fixed value from interleaveBits(1) is
            // passed to SettingsTextField instead.
            int changed = StreamMediaUtils.interleaveBits(1);
            ComposeUtils.SettingsTextField(value, onValueChange, label, this.$markerClick, onSubmit, this.p6, onCancel, composer, changed);
            return unit;
         }
         case 1: {
            LayerBackdrop backdrop = (LayerBackdrop) p1;
            ScrollBehavior behavior = (ScrollBehavior) p2;
            State state = (MutableState) p3;
            MediaCategory category = (MediaCategory) p4;
            Colors colors = (Colors) p5;
            ComposeContext composerBase = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            // Under Compose's changed-flag convention, low bits equal to 2 mean the caller reports
            // no argument change. shouldExecute combines this with bit 0 to decide whether to emit
            // anything, and skipToGroupEnd otherwise keeps the composer's position in step.
            boolean shouldRun = (changed & 3) != 2;
            ComposeContextImpl composer = (ComposeContextImpl) composerBase;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // Reading the state value during composition ties this branch to it, so a new
               // GlassState recomposes the container.
               GlassState value = (GlassState) state.getValue();
               boolean flagValue = this.$markerClick;
               ClickAction onBack = this.p6;
               // The inner content is wrapped in composableLambda with a fixed key, so it is held
               // across recompositions of this branch rather than treated as new content each
               // time.
               BackdropBlurKt.renderBlurredContainer(backdrop, value, flagValue, behavior,
                     ChangedBits.composableLambda(-1307822292, new BlurContentLambda(category, flagValue, colors, behavior, onBack), composer), composer, 24576, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Modifier modifier = (Modifier) p3;
            ScrollPosition scrollPosition = (ScrollPosition) p4;
            Colors colors = (Colors) p5;
            String message = (String) p1;
            String title = (String) p2;
            ComposeContext composerBase = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            ComposeContextImpl composer = (ComposeContextImpl) composerBase;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // The column scrolls with scrollPosition first, and the padding of 16 left, 8 top,
               // 16 right and 24 bottom then applies around the scrolling content.
               Modifier columnModifier = PaddingModifiers.paddingLtrb(ChangedBits.applySpec(UiHelpers2.wrapWithScroll(modifier, scrollPosition, true), ChangedBits.DEFAULT_SPEC), 16.0F, 8.0F, 16.0F, 24.0F);
               MultiFunctionAdapter spacing = new MultiFunctionAdapter(8);
               ColumnMeasureSpec columnPolicy = ColumnLayoutPolicy.measurePolicy(new StrokeStyle(18.0F, true, spacing), ComposeDefaults.columnAlignment, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeHelpers.rememberModifier(composer, columnModifier);
               // Nodes follow a fixed order: start a reusable node, create it on first insertion
               // or reuse the existing one otherwise, then set the measure policy, locals, key
               // hash and modifier. Each node is closed later with end(true), and this column
               // stays open until the last end in the branch.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
               StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocalMap = ComposeDefaults.setLocalMap;
               StreamaUtils.setIfChanged(composer, setLocalMap, localMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
               StreamaUtils.setIfChanged(composer, setKeyHash, keyHashValue);
               StreamaUtils.provideDefaultSemantics(composer);
               Function2 setModifier = ComposeDefaults.setModifier;
               StreamaUtils.setIfChanged(composer, setModifier, materialized);
               Modifier.Companion companion = Modifier.Companion;
               // The full-width box is started while the column is still open, so it becomes the
               // column's first child and holds the title and the status dot.
               Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
               BoxMeasureSpec boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.boxAlignment, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = ComposeHelpers.rememberModifier(composer, boxModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               StreamaUtils.setIfChanged(composer, setMeasurePolicy, boxPolicy);
               StreamaUtils.setIfChanged(composer, setLocalMap, boxLocalMap);
               ComposeNodeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
               StreamaUtils.setIfChanged(composer, setModifier, boxMaterialized);
               MiuixTheme theme = MiuixTheme.INSTANCE;
               TextStyle title4 = theme.getTextStyles(composer, 6).getTitle4();
               long onSurface = colors.getOnSurface_0d7_KjU();
               // The title keeps 20 of right padding, and the dot is placed inside the same box by
               // indicatorAlignment.
               TextKt.Text_Nvy7gAk(title, PaddingModifiers.paddingLtrbDefault(companion, 0.0F, 0.0F, 20.0F, 0.0F, 11), onSurface, null, 0L,
                     null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, title4, composer, 0, 0, 131064);
               AlignmentSpec indicatorAlignment = ComposeDefaults.indicatorAlignment;
               // Status dot: primary color when the flag is set, error color otherwise
               BoxLayouts.box(BackgroundModifiers.background(AppUtilsKt.clip(SizeModifiers.size(PaddingModifiers.paddingLtrbDefault(BoxScopeImpl.INSTANCE.align(companion, indicatorAlignment), 0.0F, 6.0F, 0.0F, 0.0F, 13), 8.0F), EmptyState.INSTANCE),
                     flag ? colors.getPrimary_0d7_KjU() : colors.getError_0d7_KjU(), RectangleShapeKt.getRectangleShape()), composer, 0);
               // Closes the box, so the message text and the button after it become further
               // children of the column.
               composer.end(true);
               TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
               TextKt.Text_Nvy7gAk(message, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 0, 0, 131066);
               Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
               ComposableLambdaHolder buttonContent = WidgetUiComponents.lambdaCacheC;
               // The full-width button runs p6 when clicked, and its label comes from the shared
               // WidgetUiComponents.lambdaCacheC.
               ButtonKt.Button_eZJyerg(this.p6, buttonModifier, false, 0.0F, 0.0F, 0.0F, null, null, null, null, buttonContent, composer,
                     48, 6, 1020);
               // Closes the column and balances the first startReusableNode; leaving out either
               // end would shift every later group.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            MediaViewModel viewModel = (MediaViewModel) p1;
            MutableState primaryState = (MutableState) p2;
            MutableState secondaryState = (MutableState) p3;
            DismissCallback dismissCallback = (DismissCallback) p4;
            MutableState resultState = (MutableState) p5;
            ComposeContext composerBase = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 3) != 2;
            ComposeContextImpl composer = (ComposeContextImpl) composerBase;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // The color scheme is read once and later given to the last button's label
               // renderer.
               Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
               Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
               // The row holds up to three buttons, each weighted 1 so they share the width
               // equally; the middle one is emitted only when flag is set.
               MeasurePolicy2 rowPolicy = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeDefaults.rowAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposeHelpers.rememberModifier(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, rowPolicy);
               StreamaUtils.setIfChanged(composer, ComposeDefaults.setLocalMap, localMap);
               Integer keyHashValue = keyHash;
               StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, keyHashValue);
               StreamaUtils.provideDefaultSemantics(composer);
               StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
               // Each click action is remembered and rebuilt only when one of its inputs changed
               // or no value is stored yet (empty). The rememberedValue calls must keep the same
               // order on every recomposition, because the composer pairs them with slots by
               // position.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object firstAction = composer.rememberedValue();
               if (viewModelChanged || firstAction == empty) {
                  firstAction = new PlayerActionTask(viewModel, 9);
                  composer.updateRememberedValue(firstAction);
               }

               // The first button gets 6 of right padding to set it apart from the next button.
               ButtonKt.Button_eZJyerg((ClickAction) firstAction, PaddingModifiers.paddingLtrbDefault(rowScope.weight(modifierBase, 1.0F, true), 0.0F, 0.0F, 6.0F, 0.0F, 11),
                     false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.defaultButtonColors(0L, 0L, composer, 15), null, null, null, AppUtils.blacklistStyleE, composer, 0, 6, 956);
               if (flag) {
                  // The middle button lives in its own replace group, and the else branch opens an
                  // empty group with a different key, so toggling flag swaps whole groups instead
                  // of pairing the last button's remembered action with the wrong slot.
                  composer.startReplaceGroup(1108665940);
                  // The non-short-circuit | makes every changed call run and record its input,
                  // whatever the earlier calls returned.
                  boolean middleChanged = composer.changed(primaryState) | composer.changed(secondaryState) | composer.changedInstance(dismissCallback);
                  Object middleAction = composer.rememberedValue();
                  if (middleChanged || middleAction == empty) {
                     middleAction = new ActionCallbacks(dismissCallback, primaryState, secondaryState, 2);
                     composer.updateRememberedValue(middleAction);
                  }

                  ButtonKt.Button_eZJyerg((ClickAction) middleAction, rowScope.weight(modifierBase, 1.0F, true), false, 0.0F, 0.0F, 0.0F,
                        ComposeHelpers2.defaultButtonColors(0L, 0L, composer, 15), null, null, null, AppUtils.blacklistStyleF, composer, 0, 6, 956);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1109600032);
                  composer.end(false);
               }

               // viewModel is checked again because each changed call compares against its own
               // stored slot, not the one checked for the first button.
               boolean viewModelChangedAgain = composer.changedInstance(viewModel);
               ClickAction onConfirm = this.p6;
               boolean lastChanged = viewModelChangedAgain | composer.changed(onConfirm);
               Object lastAction = composer.rememberedValue();
               if (lastChanged || lastAction == empty) {
                  lastAction = new ViewModelCallbacks(viewModel, onConfirm, resultState, 2);
                  composer.updateRememberedValue(lastAction);
               }

               // The last button gets 6 of left padding and primary button colors, and its label
               // is drawn by ComposeItemRenderer with the color scheme read above.
               ButtonKt.Button_eZJyerg((ClickAction) lastAction, PaddingModifiers.paddingLtrbDefault(rowScope.weight(modifierBase, 1.0F, true), 6.0F, 0.0F, 0.0F, 0.0F, 14),
                     false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.defaultPrimaryButtonColors(composer), null, null, null,
                     ChangedBits.composableLambda(-1902747577, new ComposeItemRenderer(colorScheme, 12), composer), composer, 0, 6, 956);
               // Closes the row node opened at the start of this branch.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            List items = (List) p1;
            List selectedItems = (List) p2;
            Set selectedKeys = (Set) p4;
            Function1 onToggle = (Function1) p3;
            ClickAction onDismiss = (ClickAction) p5;
            ComposeContext composer = (ComposeContext) composerArg;
            // As in kind 0, changedArg is not read, and a fixed interleaveBits value is passed
            // instead.
            int changed = StreamMediaUtils.interleaveBits(221185);
            UiHelpers.SearchResourceDialog(items, selectedItems, selectedKeys, this.$markerClick, onToggle, this.p6, onDismiss, composer, changed);
            return unit;
         }
         // A new delegate is built on each invocation from this object's slots, given the same
         // composer and changed arguments, and its result is returned directly.
         case 5: {
            // Moved to TraktStatisticsTopBar (the Trakt statistics screen's top bar).
            return new TraktStatisticsTopBar((LayerBackdrop) p1, this.$markerClick, (MutableState) p2, (ScrollBehavior) p3, this.p6,
                  (SessionViewModel) p4, (MutableState) p5).invoke(composerArg, changedArg);
         }
         case 6: {
            SelectionState selection = (SelectionState) p2;
            String text = (String) p1;
            Function1 onChange = (Function1) p3;
            ClickAction onDismiss = (ClickAction) p5;
            Function1 onSelect = (Function1) p4;
            ComposeContext composer = (ComposeContext) composerArg;
            // changedArg is not read here either; RestoreSelectionDialog receives the flag, the
            // selection and the text first, followed by the callbacks from p3, p6, p5 and p4.
            int changed = StreamMediaUtils.interleaveBits(1);
            SettingsUiUtils.RestoreSelectionDialog(this.$markerClick, selection, text, onChange, this.p6, onDismiss, onSelect, composer, changed);
            return unit;
         }
         // Only kind 7 reaches this branch; like kind 5, it builds a fresh delegate on each call
         // and returns whatever that delegate's invoke returns.
         default: {
            // Moved to CustomHomePageDialog.Form (the custom home page dialog's form).
            return new CustomHomePageDialog.Form((MutableState) p1, (SearchState2) p2, (Function1) p3, this.p6, flag, (Function1) p4, (Function2) p5).invoke(composerArg, changedArg);
         }
      }
   }
}
