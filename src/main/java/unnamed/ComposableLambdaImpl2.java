/*
 * Stores one composable call as data and runs it later: a kind tag, three untyped slots and an int
 * of flags, which invoke unpacks to call one composable with the composer it is handed. The kind
 * decides how each slot is cast and which target runs, so a slot whose type does not match its
 * kind makes the cast throw ClassCastException. Kind 0 draws a whole home media card inline: a
 * full-size box with an optional cover image and a gradient scrim, then a padded column holding a
 * count badge row and a title and subtitle. Most other kinds call a composable defined elsewhere,
 * passing the stored flags through updateChangedFlags, and return the unit value.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.R;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup;

import java.util.List;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.layout.BottomSheetContentLayoutKt;
import top.yukonga.miuix.kmp.nav.state.NavSaveableStateHolder;
import top.yukonga.miuix.kmp.popup.DropdownEntriesContentKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;

/**
 * The meaning of first, second and third depends on kind, so a constructor and the matching invoke
 * branch must agree on which object goes in which slot.
 */
public final class ComposableLambdaImpl2 implements ComposableSlot {
   /**
    * Picks the branch in invoke; values 0 to 28 each have a case, and any other value, negative
    * ones included, runs the default slot-layout branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Most branches turn this into the callee's changed mask as updateChangedFlags(flags | 1);
    * kinds 1, 7, 11, 15 and 28 pass it as a separate argument, and kind 0 hands it to imageModel.
    */
   public final int flags;

   /**
    * Builds kind 23: the label goes into first and the icon into second, the order in which case
    * 23 casts them before calling iconLabel.
    */
   public ComposableLambdaImpl2(ImageVector iconPainter, String label, ClickAction onClick, int flags) {
      this.kind = 23;
      this.second = iconPainter;
      this.first = label;
      this.third = onClick;
      this.flags = flags;
   }

   /**
    * Builds kind 15, whose branch passes spec, second, flags and third to specContent in that
    * order.
    */
   public ComposableLambdaImpl2(ContentSpec spec, Object key, int flags, Object extra, int defaults) {
      this.kind = 15;
      this.first = spec;
      this.second = key;
      this.flags = flags;
      this.third = extra;
   }

   /**
    * General constructor with kind as the last parameter, for kinds that have no dedicated
    * constructor.
    */
   public ComposableLambdaImpl2(Object first, Object second, Object third, int unusedFlag, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Builds kind 0, the home media card; imageUrl and item may be null and each has its own
    * fallback in the card code, while section is always read.
    */
   public ComposableLambdaImpl2(String imageUrl, int flags, HomeMediaSection section, HomeMediaItem item) {
      this.kind = 0;
      this.first = imageUrl;
      this.flags = flags;
      this.second = section;
      this.third = item;
   }

   /**
    * Builds kind 28: the dialog text goes into first and the two actions into second and third, as
    * confirmDialog takes them.
    */
   public ComposableLambdaImpl2(int flags, int defaults, ClickAction action, ClickAction secondaryAction, String text) {
      this.kind = 28;
      this.first = text;
      this.flags = flags;
      this.second = action;
      this.third = secondaryAction;
   }

   /**
    * General constructor with kind as the second parameter; the slot order is the same as in the
    * other general constructor.
    */
   public ComposableLambdaImpl2(int flags, int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.flags = flags;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int flags = this.flags;
      UnitValue unit = UnitValue.INSTANCE;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (kind) {
      case 0: {
         String imageUrl = (String) first;
         HomeMediaSection section = (HomeMediaSection) second;
         HomeMediaItem item = (HomeMediaItem) third;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         // Reads the two low bits of changed: 2 gives needsUpdate false and forced 0, 3 gives
         // needsUpdate true and forced 1, and 0 gives needsUpdate true and forced 0. When
         // shouldExecute rejects the pair, the else branch calls skipToGroupEnd and no node is
         // emitted.
         boolean needsUpdate = (changed & 3) != 2;
         int forced = changed & 1;
         UiComposerImpl impl = (UiComposerImpl) composer;
         if (impl.shouldExecute(forced, needsUpdate)) {
            Modifier fillSize = SizeModifiers.fillMaxSize;
            // The outer box centers its children and fills the whole space; each later child is
            // stacked on top of the ones before it.
            LayoutPolicy boxPolicy = BoxLayout.rememberBoxPolicy(ComposeDefaults.center, false);
            int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalsMap boxLocals = impl.currentLocals();
            Modifier boxModifier = ComposeHelpers.rememberModifier(impl, fillSize);
            ComposerHelpers.INSTANCE.getClass();
            // Each layout node opens with startNode, then creates a fresh node while inserting
            // (first composition) or reuses the existing node on recomposition; the same node
            // factory serves the box, both columns and the row.
            impl.startNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            Function2 setPolicy = ComposeDefaults.setMeasurePolicy;
            // The measure policy, locals, key hash and modifier are written to the current node
            // through setIfChanged with the matching setter; the same four setters are reused for
            // every nested node below.
            StreamaUtils.setIfChanged(impl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeDefaults.setLocals;
            StreamaUtils.setIfChanged(impl, setLocals, boxLocals);
            Integer boxKey = boxKeyHash;
            Function2 setKeyHash = ComposeDefaults.setKeyHash;
            StreamaUtils.setIfChanged(impl, setKeyHash, boxKey);
            StreamaUtils.provideDefaultSemantics(impl);
            Function2 setModifier = ComposeDefaults.setModifier;
            StreamaUtils.setIfChanged(impl, setModifier, boxModifier);
            // The two branches open groups with different keys, so changing between a null and a
            // non-null URL swaps the group instead of reusing the image's slots; the empty group
            // keeps the group structure in step.
            if (imageUrl != null) {
               impl.startReplaceableGroup(-1471545796);
               // The image model is built from this instance's flags and the URL, and the image
               // fills the box under the scrim.
               SingletonAsyncImageKt.AsyncImage_gl8XCv8(StringTruncateKt.imageModel(flags, null, imageUrl), null, fillSize, null, null, null,
                     ContentScales.defaultScale, 0.0F, null, 0, false, null, impl, 1573296, 0, 4024);
               impl.endReplaceableGroup(false);
            } else {
               impl.startReplaceableGroup(-1471224140);
               impl.endReplaceableGroup(false);
            }

            // dark vertical scrim over the cover image
            GradientBrushCompanion brushes = GradientBrush.Companion;
            // The scrim uses black at 0.25 alpha at the top and 0.65 at the bottom, so the lower
            // area, where the title and subtitle end up, is darkest.
            Color2[] scrimColors = new Color2[2];
            long black = Color2.black;
            long topScrim = Color2.copyAlpha(black, 0.25F);
            scrimColors[0] = new Color2(topScrim);
            long bottomScrim = Color2.copyAlpha(black, 0.65F);
            scrimColors[1] = new Color2(bottomScrim);
            // This box comes after the image inside the outer box, so its gradient is painted over
            // the cover.
            BoxLayout.box(HomeSupport.applyBackgroundBrush(fillSize, GradientBrushCompanion.vertical(brushes, CollectionsKt.listOf(scrimColors), 0.0F, 0.0F, 14), 6), impl, 6);
            // 20 units of padding on every side inset the badge and the texts from the card edges.
            Modifier paddedModifier = PaddingModifiers.padding(fillSize, 20.0F);
            Alignment2 start = ComposeDefaults.start;
            // spaceBetween in the column keeps the badge row at the top and pushes the title and
            // subtitle column to the bottom.
            LinearArrangement spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.rememberPolicy(spaceBetween, start, impl, 6);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalsMap columnLocals = impl.currentLocals();
            Modifier columnModifier = ComposeHelpers.rememberModifier(impl, paddedModifier);
            impl.startNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            StreamaUtils.setIfChanged(impl, setPolicy, columnPolicy);
            StreamaUtils.setIfChanged(impl, setLocals, columnLocals);
            BuilderUtils.setKeyHash(columnKeyHash, impl, setKeyHash, impl);
            StreamaUtils.setIfChanged(impl, setModifier, columnModifier);
            Modifier.Companion modifierRoot = Modifier.Companion;
            Modifier rowFillModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0F);
            // The row spans the full width with spaceBetween and centers its children vertically,
            // so the badge and the count text sit at opposite ends.
            RowPolicy rowPolicy = RowLayoutPolicy.rememberPolicy(spaceBetween, ComposeDefaults.centerVertically, impl, 54);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalsMap rowLocals = impl.currentLocals();
            Modifier rowModifier = ComposeHelpers.rememberModifier(impl, rowFillModifier);
            impl.startNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            StreamaUtils.setIfChanged(impl, setPolicy, rowPolicy);
            StreamaUtils.setIfChanged(impl, setLocals, rowLocals);
            BuilderUtils.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
            StreamaUtils.setIfChanged(impl, setModifier, rowModifier);
            SmoothCapsuleShape capsule = SmoothShapes.capsuleShape;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // The badge fills with the primary container color at 0.35 alpha and casts a shadow in
            // primary at 0.4 alpha, both in the same capsule shape.
            long badgeColor = Color2.copyAlpha(theme.getColorScheme(impl, 6).getPrimaryContainer_0d7_KjU(), 0.35F);
            SurfaceKt.Surface_F_jzlyU(ComposeHelpers.applyShadow(modifierRoot, 1.0F,
                  Color2.copyAlpha(theme.getColorScheme(impl, 6).getPrimary_0d7_KjU(), 0.4F), capsule), capsule, badgeColor, 0L, null,
                  0.0F, ComposeUtils.surfaceContent, impl, 1572864, 56);
            // The count is section.items.size() formatted into home_playlist_count; for a section
            // with 12 items the formatted string receives 12.
            String countText = PlayerHelpers.stringResource(R.string.home_playlist_count, new Object[]{section.items.size()}, impl);
            TextStyle countStyle = theme.getTextStyles(impl, 6).getBody2();
            long white = Color2.white;
            TextKt.Text_Nvy7gAk(countText, null, Color2.copyAlpha(white, 0.8F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, countStyle, impl, 384, 0, 131066);
            // Closes the row node, so the text column below becomes the second child of the padded
            // column.
            impl.endReplaceableGroup(true);
            // Stacks title and subtitle with 4 units between them, aligned to the start edge.
            ColumnPolicy textColumnPolicy = ColumnLayoutPolicy.rememberPolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment(8)), start, impl, 0);
            int textKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalsMap textLocals = impl.currentLocals();
            Modifier textModifier = ComposeHelpers.rememberModifier(impl, modifierRoot);
            impl.startNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            StreamaUtils.setIfChanged(impl, setPolicy, textColumnPolicy);
            StreamaUtils.setIfChanged(impl, setLocals, textLocals);
            BuilderUtils.setKeyHash(textKeyHash, impl, setKeyHash, impl);
            StreamaUtils.setIfChanged(impl, setModifier, textModifier);
            String title;
            // The title falls back to the section title when there is no item or the item has no
            // title.
            if (item == null || (title = item.title) == null) {
               title = section.title;
            }

            // Starts from the theme's headline1 style and changes only the weight to semi-bold and
            // the font to the display family.
            TextKt.Text_Nvy7gAk(title, null, white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null,
                  TextStyleSpec.copy(theme.getTextStyles(impl, 6).getHeadline1(), 0L, FontWeights.semiBold, TextFonts.display, null, 0L, 0, 0L,
                  null, 16777209), impl, 384, 0, 131066);
            String subtitle;
            if (item != null) {
               subtitle = item.subtitle;
            } else {
               subtitle = null;
            }

            // A missing item or subtitle falls back to the home_playlist_fallback string inside a
            // keyed group; the other branch opens an empty group with its own key so both paths
            // leave the same group shape.
            if (subtitle == null) {
               subtitle = BuilderUtils.groupString(impl, 1761266505, R.string.home_playlist_fallback, impl, false);
            } else {
               impl.startReplaceableGroup(1761265606);
               impl.endReplaceableGroup(false);
            }

            TextStyle subtitleStyle = theme.getTextStyles(impl, 6).getBody2();
            TextKt.Text_Nvy7gAk(subtitle, null, Color2.copyAlpha(white, 0.6F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, subtitleStyle, impl, 384, 0, 131066);
            // Three nodes are still open at this point, the outer box, the padded column and the
            // text column (the row was closed earlier), hence the three true arguments.
            CommonUtils.endNodes(impl, true, true, true);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         String text = (String) first;
         Modifier modifier = (Modifier) second;
         ComposableBlock content = (ComposableBlock) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // InfoCard gets a fixed changed mask from updateChangedFlags(391), while the stored flags
         // go in as its last argument.
         ComposeUtils.InfoCard(text, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(391), this.flags);
         return unit;
      }
      case 2: {
         ClickAction action = (ClickAction) first;
         DisplayOptions options = (DisplayOptions) second;
         ComposableBlock content = (ComposableBlock) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // Setting bit 0 before updateChangedFlags turns stored flags of 6 into 7, for example;
         // the kinds that follow use the same pattern.
         AppUtils.HostComposeView(action, options, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 3: {
         StateSource source = (StateSource) first;
         EntryController controller = (EntryController) second;
         ComposableBlock content = (ComposableBlock) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         EntryComposables.stateEntry(source, controller, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 4: {
         Modifier modifier = (Modifier) first;
         WidgetParamSet params = (WidgetParamSet) second;
         ComposableBlock content = (ComposableBlock) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         WidgetUiComponents.widgetFrame(modifier, params, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 5: {
         String title = (String) first;
         ComposableSlot header = (ComposableSlot) second;
         ComposableSlot content = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         // Passes the stored flags and the incoming changed value straight through and returns the
         // callee's result rather than the unit value.
         return BottomSheetContentLayoutKt.D(title, header, content, this.flags, composer, changed);
      }
      case 6: {
         ComposableBlock content = (ComposableBlock) first;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // The content block gets second and third as its own arguments. Here bit 0 is set after
         // updateChangedFlags, not before it as in the other cases.
         content.render(second, third, composer, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
         return unit;
      }
      case 7: {
         Modifier modifier = (Modifier) first;
         ZoneRecord zone = (ZoneRecord) second;
         Function1 callback = (Function1) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // As in kind 11, the changed mask is fixed at updateChangedFlags(1) and the stored flags
         // travel as a separate final argument.
         ComposeSupport.zoneCard(modifier, zone, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
         return unit;
      }
      case 8: {
         ZoneRecord zone = (ZoneRecord) first;
         Modifier modifier = (Modifier) second;
         ComposableBlock content = (ComposableBlock) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         ComposeSupport.zoneContent(zone, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 9: {
         ContinueWatchingGroup group = (ContinueWatchingGroup) first;
         ClickAction action = (ClickAction) second;
         Function1 callback = (Function1) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         ContinueWatchingComponents.groupCard(group, action, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 10: {
         ReaderSpec spec = (ReaderSpec) first;
         ValueHolder holder = (ValueHolder) second;
         ClickAction action = (ClickAction) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).intValue();
         ControlsLayout.controls(spec, holder, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 11: {
         List list = (List) first;
         Function1 callback = (Function1) second;
         ListCallback listCallback = (ListCallback) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // List, item callback and list callback are passed in slot order, with the changed mask
         // fixed at updateChangedFlags(1).
         ListComposables.itemList(list, callback, listCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
         return unit;
      }
      case 12: {
         NetworkStatus status = (NetworkStatus) first;
         ClickAction action = (ClickAction) second;
         Modifier modifier = (Modifier) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         ListComposables.statusBanner(status, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 13: {
         List list = (List) first;
         DropdownColors colors = (DropdownColors) second;
         ComposableSlot slot = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         // Like kind 5, the stored flags and the raw changed value pass straight through and the
         // callee's result is returned.
         return DropdownEntriesContentKt.c(list, colors, slot, this.flags, composer, changed);
      }
      case 14:
         // TitleSubtitleRow's restart moved to HomeComponentPreviews.OptionRowRestart.
         return new HomeComponentPreviews.OptionRowRestart((String) first, (String) second, (Function0) third, flags).invoke(composerArg, changedArg);
      case 15: {
         ContentSpec spec = (ContentSpec) first;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         // Reads second and third straight from the fields without casting, in the order the kind
         // 15 constructor filled them.
         ServerUiHelpers.specContent(spec, this.second, this.flags, this.third, composer, changedFlags);
         return unit;
      }
      case 16: {
         ContentHost host = (ContentHost) first;
         ComposableSlot slot = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // The key in second is handed to the host uncast; kind 24 follows the same shape with a
         // different host type.
         host.content(second, slot, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 17: {
         Set set = (Set) first;
         ComposableSlot slot = (ComposableSlot) second;
         ClickAction action = (ClickAction) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         SettingsComposables.selectionList(set, slot, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 18: {
         ListState state = (ListState) second;
         Function1 callback = (Function1) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         // first is passed uncast as the entry's key, so any object can sit in that slot.
         EntryComposables.keyedEntry(first, state, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 19: {
         ListState state = (ListState) first;
         ListLayout layout = (ListLayout) second;
         Function1 callback = (Function1) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).intValue();
         EntryComposables.scrollEntry(state, layout, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 20: {
         ListState state = (ListState) first;
         GridLayout layout = (GridLayout) second;
         Function1 callback = (Function1) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).intValue();
         EntryComposables.gridEntry(state, layout, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 21: {
         NavSaveableStateHolder holder = (NavSaveableStateHolder) first;
         ComposableSlot slot = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         int changed = (Integer) changedArg;
         // The holder's key in second goes through uncast, and the call's result is returned
         // directly.
         return NavSaveableStateHolder.a(holder, this.second, slot, this.flags, composer, changed);
      }
      case 22: {
         ClickAction action = (ClickAction) first;
         ClickAction secondaryAction = (ClickAction) second;
         SheetState state = (SheetState) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         SheetComposables.sheet(action, secondaryAction, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 23: {
         ImageVector painter = (ImageVector) second;
         String label = (String) first;
         ClickAction action = (ClickAction) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).intValue();
         // Casts second to the icon and first to the label, matching the kind 23 constructor.
         PlayerComponentsKt.iconLabel(painter, label, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 24: {
         NavContentHost host = (NavContentHost) first;
         ComposableSlot slot = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         host.content(second, slot, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 25: {
         List list = (List) first;
         EventBase event = (EventBase) second;
         Function1 callback = (Function1) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).intValue();
         WidgetUiHelper.eventList(list, event, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 26: {
         DetailState state = (DetailState) first;
         Function1 callback = (Function1) second;
         ComposableSlot slot = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).intValue();
         WidgetUiHelper.detailPanel(state, callback, slot, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 27: {
         NoticeModel notice = (NoticeModel) first;
         ClickAction action = (ClickAction) second;
         ClickAction secondaryAction = (ClickAction) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         WidgetUiHelper.noticeRow(notice, action, secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      case 28: {
         String text = (String) first;
         ClickAction action = (ClickAction) second;
         ClickAction secondaryAction = (ClickAction) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
         // The dialog gets a fixed changed mask from updateChangedFlags(385) and the stored flags
         // as its second argument.
         DialogComposables.confirmDialog(text, this.flags, action, secondaryAction, composer, changedFlags);
         return unit;
      }
      default: {
         // Reached for every kind not matched above, so an instance built with an out-of-range
         // kind needs a SubcomposeState, a Modifier and a slot in its three fields, or these casts
         // throw.
         SubcomposeState state = (SubcomposeState) first;
         Modifier modifier = (Modifier) second;
         ComposableSlot slot = (ComposableSlot) third;
         UiComposer composer = (UiComposer) composerArg;
         ((Integer) changedArg).getClass();
         LayoutComposables.slotLayout(state, modifier, slot, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
         return unit;
      }
      }
   }
}
