/*
 * Static helpers for a media player: kotlinx.serialization lookup and construction, TextView
 * metric and layout tweaks, Compose pieces (a keyed snackbar stack, a clipped bordered surface,
 * weighted row measurement), RecyclerView scrollbar math, and diagnostics text. The diagnostics
 * methods share toSingleLine, so each value stays on one line, and the per-stream ones share
 * describeStream. appendStreamSummary shows only the scheme of external subtitle URIs, and
 * redactUrl drops token-bearing query parameters. buildWidgetStream hashes length-prefixed fields
 * into a stable id, and resolveStreamSource classifies a stream by the first source it carries.
 * Mutable state lives only in Compose remembered objects and in the arrays and builders callers
 * pass in.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.stremio.protocol.StremioStream;
import com.lantatro.streama.core.widget.model.ForwardStreamSource;
import com.lantatro.streama.core.widget.model.WidgetModule;

import java.lang.reflect.Type;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PrimitivesKt;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.collections.CollectionsKt;
import com.google.common.reflect.TypeToken;

import top.yukonga.miuix.kmp.theme.ContentColorKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.basic.SnackbarData;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AccessibilityManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.RowColumnImplKt;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Abstract and made only of static members, so it is used through the class name and not
 * instantiated.
 */
public abstract class StreamMediaUtils {
   public static final int UNSET_INDEX = 0;

   /**
    * Builds a serializer for a class with no type arguments. The reflective lookup gets an empty
    * argument array. Only when it yields null does the built-in table get a turn, and a miss in
    * both returns null.
    */
   public static final KSerializer findSerializer(KClass type) {
      // Acts as a null check: a null type throws NullPointerException here before any lookup.
      type.getClass();
      KSerializer[] typeArgumentSerializers = new KSerializer[0];
      KSerializer serializer = PlatformKt.constructSerializerForGivenTypeArgs(JvmClassMappingKt.getJavaClass(type), Arrays.copyOf(typeArgumentSerializers, 0));
      if (serializer == null) {
         return (KSerializer) PrimitivesKt.builtinSerializerOrNull(type);
      }
      return serializer;
   }

   /**
    * Resolves one serializer per type argument, keeping the order of typeArguments so the result
    * lines up index by index with the arguments.
    */
   public static final ArrayList serializersForTypes(SerializersModule module, List typeArguments, boolean failOnMissing) {
      module.getClass();
      typeArguments.getClass();
      // With failOnMissing, the first argument lacking a serializer aborts with a
      // SerializationException naming its class. Otherwise the lenient branch below returns null
      // for the whole list instead of a partial one. An empty list yields an empty ArrayList in
      // both branches.
      if (failOnMissing) {
         Iterable iterable = (Iterable) typeArguments;
         // collectionSizeOrDefault presizes the list to the argument count, or to 10 when the
         // iterable's size is not known.
         ArrayList serializers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (KType typeArgument : (Iterable<KType>) iterable) {
            typeArgument.getClass();
            KSerializer serializer = SerializersKt.serializer(module, typeArgument);
            if (serializer == null) {
               KClass classifier = Platform_commonKt.kclass(typeArgument);
               throw new SerializationException(Platform_commonKt.notRegisteredMessage(classifier));
            }
            serializers.add(serializer);
         }
         return serializers;
      }
      Iterable iterable = (Iterable) typeArguments;
      ArrayList serializers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (KType typeArgument : (Iterable<KType>) iterable) {
         typeArgument.getClass();
         // serializerOrNull does not throw for a missing serializer, so null is the only signal.
         // Returning at once means callers never receive a list shorter than the type arguments.
         KSerializer serializer = SerializersKt.serializerOrNull(module, typeArgument);
         if (serializer == null) {
            return null;
         }
         serializers.add(serializer);
      }
      return serializers;
   }

   /**
    * Makes the distance from the view's top to the first baseline equal px. From API 28 the
    * framework does it. Below that, the top padding is set so that padding plus the font's extent
    * above the baseline equals px. A negative px throws IllegalArgumentException.
    */
   public static void setTopPaddingFromFont(TextView view, int px) {
      if (px >= 0) {
         if (Build.VERSION.SDK_INT >= 28) {
            view.setFirstBaselineToTopHeight(px);
            return;
         }
         Paint.FontMetricsInt fmi = view.getPaint().getFontMetricsInt();
         int baselineTopFromTop;
         // With font padding included the line box starts at fmi.top, otherwise at fmi.ascent;
         // both are negative offsets above the baseline.
         if (view.getIncludeFontPadding()) {
            baselineTopFromTop = fmi.top;
         } else {
            baselineTopFromTop = fmi.ascent;
         }
         // Padding is only set when px exceeds the glyph extent. With top = -20 and px = 28 the
         // padding becomes 28 + (-20) = 8. With px = 15 the padding is left untouched.
         if (px > Math.abs(baselineTopFromTop)) {
            view.setPadding(view.getPaddingLeft(), px + baselineTopFromTop, view.getPaddingRight(), view.getPaddingBottom());
         }
         return;
      }
      Intrinsics.throwIllegalArgument();
   }

   /**
    * Mirrors the top case for the last baseline, with no API branch. Here bottom and descent are
    * positive offsets below the baseline, so the padding becomes px minus that extent. A negative
    * px throws.
    */
   public static void setBottomPaddingFromFont(TextView view, int px) {
      if (px >= 0) {
         Paint.FontMetricsInt fmi = view.getPaint().getFontMetricsInt();
         int baselineBottomFromBottom;
         if (view.getIncludeFontPadding()) {
            baselineBottomFromBottom = fmi.bottom;
         } else {
            baselineBottomFromBottom = fmi.descent;
         }
         // With descent = 6 and px = 10 the bottom padding becomes 4. A px of 6 or less changes
         // nothing.
         if (px > Math.abs(baselineBottomFromBottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), px - baselineBottomFromBottom);
         }
         return;
      }
      Intrinsics.throwIllegalArgument();
   }

   /**
    * Sets extra line spacing so that each line is lineHeight pixels tall. A negative value throws
    * IllegalArgumentException.
    */
   public static void setLineHeightPx(TextView view, int lineHeight) {
      if (lineHeight >= 0) {
         // With a null argument getFontMetricsInt returns the font's recommended line spacing, the
         // baseline-to-baseline distance before any extra spacing.
         int currentLineHeight = view.getPaint().getFontMetricsInt(null);
         if (lineHeight != currentLineHeight) {
            // The difference is added with multiplier 1.0. A natural height of 20 and a target of
            // 24 adds 4 pixels; a smaller target gives a negative add that tightens lines.
            view.setLineSpacing(lineHeight - currentLineHeight, 1.0F);
         }
         return;
      }
      Intrinsics.throwIllegalArgument();
   }

   public static String pointerIdToString(long pointerId) {
      return StringFormat.concatLong(pointerId, "PointerId(value=", ")");
   }

   /**
    * Treats value as 3-bit groups from bit 0. In each group bit 0 is kept, bit 1 becomes (bit 1 OR
    * bit 2) and bit 2 becomes (bit 1 AND bit 2); bit 31 passes through unchanged. A group 100
    * becomes 010, while 110 and 010 stay as they are.
    */
   public static final int interleaveBits(int value) {
      int middleBits = 0x12492492 & value;
      int highBits = 0x24924924 & value;
      return value & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
   }

   /**
    * Always throws. The message quotes the character at index, so index must lie inside input or
    * charAt throws StringIndexOutOfBoundsException first.
    */
   public static final void throwExpectedAt(String input, int index, String env) {
      throw new IllegalArgumentException("Expected " + env + " at index " + index + ", but was '" + input.charAt(index) + "'");
   }

   /**
    * Only API 27 and below get the compat wrapper. Newer versions and a null callback return the
    * argument as it is.
    */
   public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
      if (Build.VERSION.SDK_INT <= 27 && callback != null) {
         return TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback);
      }
      return callback;
   }

   /**
    * Returns the same instance when no 'a'..'z' occurs, so a copy is made only when something
    * changes. Other letters, including non-ASCII ones, are left alone.
    */
   public static String toAsciiUpperCase(String text) {
      int length = text.length();
      for (int i = 0; i < length; i++) {
         char current = text.charAt(i);
         if (current >= 'a' && current <= 'z') {
            // The copy is made at the first lowercase letter; characters before it need no change,
            // so the inner loop continues from i.
            char[] chars = text.toCharArray();
            for (; i < length; i++) {
               char c = chars[i];
               if (c >= 'a' && c <= 'z') {
                  // Flipping bit 0x20 maps ASCII 'a'..'z' onto 'A'..'Z', so 'q' (0x71) becomes 'Q'
                  // (0x51).
                  chars[i] = (char) (c ^ 0x20);
               }
            }
            return String.valueOf(chars);
         }
      }
      return text;
   }

   /**
    * Composes a Box in which each kept snackbar key gets its own entry, rendered in a movable
    * group keyed by that SnackbarData, so an entry's composition state follows its key. The entry
    * list and the last seen key live in one remembered ResultHolder that survives recompositions.
    */
   public static final void SnackbarStack(SnackbarData currentKey, Modifier modifier, Composer composer, int changed) {
      ComposableLambdaImpl content = SnackbarFade.defaultContent;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-977568115);
      int dirty;
      // Changed flags give each parameter a 3-bit slot above force bit 0. An empty slot is filled
      // by comparing the value: 4 for changed or 2 for same, shifted into the slot.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(currentKey) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 256 : 128;
      }
      // The body is skipped only when the force bit is clear and each of the three slots carries
      // its "same" bit; any change or uncertainty recomposes.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         String paneTitle = StringResources.getStringRes(composerImpl, R.string.m3c_snackbar_pane_title);
         // On first composition the holder starts with a fresh Object that no SnackbarData equals.
         // The key comparison below therefore fails once and the entry list is built.
         Object remembered = composerImpl.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            ResultHolder holder = new ResultHolder();
            remembered = holder;
            holder.value = new Object();
            holder.items = new ArrayList<>();
            composerImpl.updateRememberedValue(remembered);
         }
         ResultHolder state = (ResultHolder) remembered;
         Object previousKey = state.value;
         ArrayList activeEntries = state.items;
         // Entries are rebuilt only when the current key differs from the last one; otherwise the
         // existing entry lambdas are reused as they are.
         if (!SharedHelpers.areEqual(currentKey, previousKey)) {
            composerImpl.startReplaceGroup(1441886385);
            state.value = currentKey;
            ArrayList previousKeys = new ArrayList<>(activeEntries.size());
            int entryCount = activeEntries.size();
            for (int index = 0; index < entryCount; index++) {
               previousKeys.add((SnackbarData) ((SnackbarEntry) activeEntries.get(index)).key);
            }
            // The new key set is the old keys in their old order, plus the current key appended if
            // absent, so a snackbar being replaced keeps its entry next to the new one.
            ArrayList keys = new ArrayList<>(previousKeys);
            if (!keys.contains(currentKey)) {
               keys.add(currentKey);
            }
            // Entries are rebuilt from keys, not edited in place. A null current key (no snackbar)
            // adds nothing, and the filter below keeps nulls out of the list.
            activeEntries.clear();
            ArrayList nonNullKeys = new ArrayList<>(keys.size());
            int keyCount = keys.size();
            for (int index = 0; index < keyCount; index++) {
               Object key = keys.get(index);
               if (key != null) {
                  nonNullKeys.add(key);
               }
            }
            int nonNullCount = nonNullKeys.size();
            for (int index = 0; index < nonNullCount; index++) {
               SnackbarData codeKey = (SnackbarData) nonNullKeys.get(index);
               // Each entry's content lambda captures its own key, the current key and the shared
               // holder, so it can compare itself with the active snackbar.
               activeEntries.add(new SnackbarEntry(codeKey, ComposableLambdas.rememberComposableLambda(-1952400805, SnackbarFade.entryContent(codeKey, currentKey, state, paneTitle), composerImpl)));
            }
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1443889109);
            composerImpl.end(false);
         }
         // Emits the Box layout node. The node is created while inserting or reused otherwise,
         // then the measure policy, locals, composite key hash and materialized modifier are set
         // in that order.
         MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutNodeDefaults.topStartAlignment, false);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         ComposerHelpers.companion.getClass();
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setMeasurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setCompositionLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setCompositeKeyHash, keyHash);
         NodeUpdater.updateCompositeKeyHash(composerImpl);
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setModifier, materialized);
         // The scope is stored on the holder that every entry lambda received, so entry content
         // can reach the stack's own scope. If there is no scope, an error is reported and the
         // function returns.
         androidx.compose.runtime.RecomposeScope scope = composerImpl.getRecomposeScope();
         if (scope == null) {
            ComposeInternals.reportError("no recompose scope found");
            return;
         }
         composerImpl.recordUsed(scope);
         state.source = scope;
         composerImpl.startReplaceGroup(-1888182177);
         int size = activeEntries.size();
         for (int index = 0; index < size; index++) {
            SnackbarEntry entry = (SnackbarEntry) activeEntries.get(index);
            SnackbarData entryKey = (SnackbarData) entry.key;
            ComposableLambdaImpl entryContent = entry.content;
            // Movable groups keyed by the SnackbarData let Compose carry an entry's state along
            // when entries are reordered or the list shrinks.
            composerImpl.startMovableGroup(1325010085, entryKey);
            entryContent.invoke(ComposableLambdas.rememberComposableLambda(-1893791890, SnackbarFade.keyedContent(entryKey), composerImpl), composerImpl, Integer.valueOf(6));
            composerImpl.end(false);
         }
         // Closes the replace group opened for the loop, then the layout node.
         composerImpl.end(false);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      // The restart lambda recomposes just this function with the same arguments when its scope is
      // invalidated.
      RecomposeScope endScope = composerImpl.endRestartGroup();
      if (endScope != null) {
         endScope.updateScope(new SnackbarStackRestart(currentKey, modifier, changed));
      }
   }

   /**
    * Binds a SnackbarHostState to the stack: it reads the current SnackbarData, runs a keyed
    * timeout effect and renders the stack for that data. The content argument is replaced by the
    * default fade content before use.
    */
   public static final void SnackbarStackWithState(SnackbarHostState state, Modifier modifier, Function3 content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1077081618);
      // Slot bits 0x180 mark the content parameter as static without comparing it, so only the
      // modifier is compared here.
      int dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed | 0x180;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         content = SnackbarFade.defaultContent;
         SnackbarData currentKey = state.getCurrentSnackbarData();
         AccessibilityManager status = (AccessibilityManager) composerImpl.consume(CompositionLocalsKt.getLocalAccessibilityManager());
         // The effect object is recreated when either the snackbar data or the accessibility
         // manager changes, so its timing always sees current accessibility settings.
         boolean invalid = composerImpl.changed(currentKey) | composerImpl.changedInstance(status);
         Object effect = composerImpl.rememberedValue();
         if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = new SnackbarTimeout(currentKey, status);
            composerImpl.updateRememberedValue(effect);
         }
         // Keying the launched effect on currentKey restarts it for each new snackbar and cancels
         // the run started for the previous one.
         CoroutineScopeUtils.launchedEffect(composerImpl, (SuspendFunction2) effect, currentKey);
         // Masking with 0x3f0 forwards the modifier and content slots and clears slot 0, so
         // SnackbarStack compares the snackbar data itself.
         SnackbarStack(state.getCurrentSnackbarData(), modifier, composerImpl, dirty & 0x3f0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      // The restart lambda captures the content actually used in this pass.
      Function3 finalContent = content;
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SnackbarHostRestart(state, modifier, finalContent, changed));
      }
   }

   /**
    * Draws a clipped Box. The outer node carries the clip and an optional border. A first child
    * fills the parent with backgroundColor in the same shape, then content runs with
    * LocalContentColor set to contentColor. changed1 flags defaulted parameters: 2 for shape, 8
    * for enabled, 0x20 for contentColor and 0x40 for the border.
    */
   public static final void ColoredSurface(Modifier modifier, Shape shape, long backgroundColor, GlassState enabled, long contentColor, BorderStroke boxSize, ComposableLambdaImpl content, Composer composer, int changed, int changed1) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(433247179);
      int dirty = (changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed;
      int shapeBits;
      Shape currentShape;
      // A defaulted shape is not compared; it is marked as same (16) and replaced by the card
      // shape in the defaults block.
      if ((changed1 & 2) == 0) {
         currentShape = shape;
         if (composerImpl.changed(shape)) {
            shapeBits = 32;
         } else {
            shapeBits = 16;
         }
      } else {
         currentShape = shape;
         shapeBits = 16;
      }
      int dirty1 = dirty | shapeBits | (composerImpl.changed(backgroundColor) ? 256 : 128);
      int enabledDefault = changed1 & 8;
      int dirty2;
      GlassState currentEnabled;
      if (enabledDefault != 0) {
         // A defaulted enabled state fills its slot with both bits, the static marker, skipping
         // the comparison.
         dirty2 = dirty1 | 0xc00;
         currentEnabled = enabled;
      } else {
         currentEnabled = enabled;
         dirty2 = dirty1 | (composerImpl.changed(enabled) ? 2048 : 1024);
      }
      int dirty3 = dirty2 | 0x6000;
      if ((changed & 0x30000) == 0) {
         int colorBits;
         // A defaulted contentColor counts as same; the theme color is read later in the defaults
         // block.
         if ((changed1 & 0x20) == 0 && composerImpl.changed(contentColor)) {
            colorBits = 131072;
         } else {
            colorBits = 65536;
         }
         dirty3 |= colorBits;
      }
      BorderStroke currentBorder;
      if ((changed & 0x180000) == 0) {
         int borderBits;
         if ((changed1 & 0x40) == 0) {
            currentBorder = boxSize;
            if (composerImpl.changed(boxSize)) {
               borderBits = 1048576;
            } else {
               borderBits = 524288;
            }
         } else {
            currentBorder = boxSize;
            borderBits = 524288;
         }
         dirty3 |= borderBits;
      } else {
         currentBorder = boxSize;
      }
      // The 0x492493 mask selects the force bit and the "same" bit of every parameter slot up to
      // bit 22. The body is skipped only when all of those slots report same.
      if (composerImpl.shouldExecute(dirty3 & 1, (0x492493 & dirty3) != 4793490)) {
         composerImpl.startDefaults();
         // On a restart with valid defaults, the defaults group is skipped and the values already
         // passed in stand. Otherwise theme values fill each parameter flagged in changed1.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            if ((changed1 & 2) != 0) {
               currentShape = SmoothShapes.cardShape;
            }
            if (enabledDefault != 0) {
               currentEnabled = null;
            }
            if ((changed1 & 0x20) != 0) {
               contentColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            }
            if ((changed1 & 0x40) != 0) {
               // The default border is a 1-unit stroke in the theme divider color at 45% alpha.
               currentBorder = HomeSupport.strokeOf(ColorValue.copyWithAlpha(MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getDividerLine_0d7_KjU(), 0.45F), 1.0F);
            }
         }
         composerImpl.endDefaults();
         // Clipping comes first, so the background and the border drawn after it follow the same
         // shape.
         Modifier clipped = ClipKt.clip(modifier, currentShape);
         composerImpl.startReplaceGroup(491032167);
         composerImpl.end(false);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier surfaceModifier = clipped.then(emptyModifier).then(currentBorder != null ? BorderKt.border(emptyModifier, currentBorder, currentShape) : emptyModifier);
         MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(LayoutNodeDefaults.topStartAlignment, false);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, surfaceModifier);
         ComposerHelpers.companion.getClass();
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setMeasurePolicy, measurePolicy);
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setCompositionLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setCompositeKeyHash, keyHash);
         NodeUpdater.updateCompositeKeyHash(composerImpl);
         NodeUpdater.set(composerImpl, LayoutNodeDefaults.setModifier, materialized);
         composerImpl.startReplaceGroup(1176006543);
         // The background is a separate child sized through matchParentSize, so it never adds to
         // the Box's measured size.
         BoxKt.box(BackgroundModifiers.background(BoxLayout.INSTANCE.matchParentSize(emptyModifier), backgroundColor, currentShape), composerImpl, 0);
         composerImpl.end(false);
         // Content runs under LocalContentColor, so text and icons inside pick up contentColor
         // unless they set their own.
         HomeSupport.provideLocal(ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) ColorValue.box(contentColor)), ComposableLambdas.rememberComposableLambda(708638277, new SurfaceContentLambda(content), composerImpl), composerImpl, 56);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the resolved values along with changed1, so defaults are
         // re-evaluated on the same rules.
         scope.updateScope(new ColoredSurfaceLambda(modifier, currentShape, backgroundColor, currentEnabled, contentColor, currentBorder, content, changed, changed1));
      }
   }

   /**
    * Packs x's raw IEEE-754 bits into the high 32 bits and y's into the low 32. For example, x =
    * 1.0f (0x3F800000) and y = 0.0f give 0x3F80000000000000.
    */
   public static final long packFloats(float x, float y) {
      long xBits = Float.floatToRawIntBits(x);
      // The 0xffffffffL mask stops y's sign bit from spreading into the upper half when the int is
      // widened to long.
      long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
      // reading the field makes sure the offset class is initialized
      int offsetMarker = PackedOffset.zero;
      return packed;
   }

   /**
    * Appends three sections (audio, embedded subtitles, external subtitles), each with a count
    * line and then one line per track numbered from 0. External subtitle lines never show the raw
    * URI, only its scheme or a placeholder.
    */
   public static final void appendStreamSummary(StringBuilder builder, PlaylistItem item) {
      List audioStreams = item.audioTracks;
      List externalSubtitles = item.subtitleTracks;
      List embeddedSubtitles = item.subtitles;
      builder.append("audioStreamCount=" + audioStreams.size());
      builder.append('\n');
      int externalIndex = 0;
      int audioIndex = 0;
      for (Object stream : item.audioTracks) {
         int nextIndex = audioIndex + 1;
         // A negative index means more than Int.MAX_VALUE elements. throwIndexOverflow throws, so
         // the throw null after it is never reached.
         if (audioIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         // Audio lines go through describeAudioStream, so each carries the position label and the
         // resolved stream index.
         builder.append(describeAudioStream(item, audioIndex, (StreamOption) stream));
         builder.append('\n');
         audioIndex = nextIndex;
      }
      builder.append("embeddedSubtitleStreamCount=" + embeddedSubtitles.size());
      builder.append('\n');
      int subtitleIndex = 0;
      for (Object stream : embeddedSubtitles) {
         int nextIndex = subtitleIndex + 1;
         if (subtitleIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         builder.append(describeSubtitleStream(item, subtitleIndex, (StreamOption) stream));
         builder.append('\n');
         subtitleIndex = nextIndex;
      }
      builder.append("externalSubtitleCount=" + externalSubtitles.size());
      builder.append('\n');
      for (Object entry : externalSubtitles) {
         int nextIndex = externalIndex + 1;
         if (externalIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         SubtitleTrack track = (SubtitleTrack) entry;
         List parts = CollectionsKt.createListBuilder();
         parts.add("externalSubtitle[" + externalIndex + "]");
         parts.add("id=external-" + externalIndex);
         parts.add("label=" + toSingleLine(track.label));
         parts.add("mimeType=" + toSingleLine(track.mimeType));
         parts.add("provenance=" + track.provenance.name());
         String uri = track.uri;
         parts.add("uri="
                 .concat(StringsKt.startsWith(uri, "content://", true) ? "content://<redacted>"
                 : StringsKt.startsWith(uri, "file://", true) ? "file://<redacted>"
                 : StringsKt.startsWith(uri, "https://", true) ? "https://<redacted>"
                 : StringsKt.startsWith(uri, "http://", true) ? "http://<redacted>" : StringUtils.isBlank(uri) ? "<empty>" : "<local-path>"));
         // The fields are joined with single spaces into one line per external subtitle.
         builder.append(ListUtils.joinToString(CollectionsKt.build(parts), " ", null, null, null, 62));
         builder.append('\n');
         externalIndex = nextIndex;
      }
   }

   /**
    * Turns a player stream index into a description in two steps. First it looks for the position
    * of the track whose own index equals it; if none matches, it uses the position of the value in
    * audioStreamIndices. Returns null when neither finds it or that position has no track.
    */
   public static final String findAudioStreamLabel(PlaylistItem item, int index) {
      Iterator iterator = item.audioTracks.iterator();
      int position = 0;
      while (true) {
         if (!iterator.hasNext()) {
            position = -1;
            break;
         }
         Integer streamIndex = ((StreamOption) iterator.next()).index;
         if (streamIndex != null && streamIndex.intValue() == index) {
            break;
         }
         position++;
      }
      Integer found = position;
      if (position < 0) {
         found = null;
      }
      if (found == null) {
         // Suppose the tracks have no own indices and audioStreamIndices is [3, 5]. Index 5 maps
         // to position 1, and the description reads audio[1] streamIndex=5.
         int indexOf = item.audioStreamIndices.indexOf(index);
         found = indexOf;
         if (indexOf < 0) {
            found = null;
         }
      }
      if (found != null) {
         // getOrNull covers a position that is valid in the index list but past the end of the
         // track list.
         StreamOption stream = (StreamOption) ListUtils.getOrNull(found.intValue(), item.audioTracks);
         if (stream != null) {
            return describeAudioStream(item, found, stream);
         }
      }
      return null;
   }

   /**
    * Same two-step lookup as for audio, over embedded subtitles. The value -1 stands for the
    * disabled state and returns "disabled" without any lookup.
    */
   public static final String findSubtitleStreamLabel(PlaylistItem item, int index) {
      int position = -1;
      if (index == -1) {
         return "disabled";
      }
      int current = 0;
      for (StreamOption stream : (List<StreamOption>) item.subtitles) {
         Integer streamIndex = stream.index;
         if (streamIndex != null && streamIndex.intValue() == index) {
            position = current;
            break;
         }
         current++;
      }
      Integer found = position;
      if (position < 0) {
         found = null;
      }
      if (found == null) {
         int indexOf = item.subtitleStreamIndices.indexOf(index);
         found = indexOf;
         if (indexOf < 0) {
            found = null;
         }
      }
      if (found != null) {
         StreamOption stream = (StreamOption) ListUtils.getOrNull(found.intValue(), item.subtitles);
         if (stream != null) {
            return describeSubtitleStream(item, found, stream);
         }
      }
      return null;
   }

   /**
    * Turns one forwarded stream source into a playback entry. Its id is a SHA-256 over the script
    * id, widget id, widget title and a canonical form of the URL plus headers. So the same stream
    * from the same widget gets the same id, whatever the header order or name case.
    */
   public static final PlaybackSourceUi buildWidgetStream(ForwardStreamSource streamSource, WidgetStreamRequest request) {
      try {
         ScriptSourceEntity source = request.scriptSource;
         WidgetModule widget = request.module;
         String scriptId = source.id;
         String type = request.entry.type;
         // A blank entry type falls back to the module's type. If that is null too, the
         // next line throws NullPointerException.
         if (StringUtils.isBlank(type)) {
            type = null;
         }
         if (type == null) {
            type = request.module.type;
         }
         type.getClass();
         // Any type containing "vod" in any case collapses to "VOD"; other types pass through
         // unchanged as the gate label.
         String gate = StringsKt.contains(type, "vod", true) ? "VOD" : type;
         String sourceId = widget.id;
         String sourceName = widget.title;
         streamSource.getClass();
         String title = streamSource.name;
         String url = streamSource.url;
         StringBuilder builder = new StringBuilder();
         // The URL opens the canonical string, followed by the header name and value pairs.
         appendLengthPrefixed(builder, url);
         Iterable headerEntries = (Iterable) streamSource.headers.entrySet();
         ArrayList normalizedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headerEntries, 10));
         for (Map.Entry entry : (Iterable<Map.Entry>) headerEntries) {
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();
            Locale locale = Locale.ROOT;
            locale.getClass();
            // Locale.ROOT keeps lowercasing independent of the device language, so the same header
            // name hashes the same on every locale.
            String lowerName = name.toLowerCase(locale);
            lowerName.getClass();
            normalizedHeaders.add(new Pair3(lowerName, value));
         }
         // Sorting by name, then by value, makes the result independent of map iteration order and
         // keeps repeated names in a fixed order.
         for (Pair3 header : (List<Pair3>) CollectionsKt.sortedWith(normalizedHeaders, Comparator.comparing((Pair3 pair) -> (String) pair.first).thenComparing(pair -> (String) pair.second))) {
            String headerName = (String) header.first;
            String headerValue = (String) header.second;
            appendLengthPrefixed(builder, headerName);
            appendLengthPrefixed(builder, headerValue);
         }
         String canonicalHeaders = builder.toString();
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         StringBuilder hashInput = new StringBuilder();
         // Length prefixes keep fields from running together. "ab" then "c" gives 2:ab|1:c|, while
         // "a" then "bc" gives 1:a|2:bc|, so different field splits never produce the same hash
         // input.
         appendLengthPrefixed(hashInput, scriptId);
         appendLengthPrefixed(hashInput, sourceId);
         appendLengthPrefixed(hashInput, sourceName);
         appendLengthPrefixed(hashInput, canonicalHeaders);
         byte[] bytes = hashInput.toString().getBytes(TextCharsets.UTF_8);
         bytes.getClass();
         byte[] hash = digest.digest(bytes);
         hash.getClass();
         // Each digest byte is turned into text by ByteStringTransform, and the pieces are joined
         // with no separator after the widget-stream: prefix.
         String id = "widget-stream:".concat(ArrayCopies.joinToString(hash, "", new ByteStringTransform(2), 30));
         String collectionId = "widget:".concat(scriptId);
         long accentColor = ColorKt.Color(4285291751L);
         String fileName = StringUtils.isBlank(title) ? StringUtils.substringBefore(StringUtils.substringAfterLast('/', url, url), '?') : title;
         String displayName = StringUtils.isBlank(title) ? widget.title : title;
         String sourceLabel = StringUtils.isBlank(title) ? gate : title;
         String description = streamSource.description;
         // A blank description falls back to the full stream URL.
         String sourceDescription = StringUtils.isBlank(description) ? url : description;
         String streamUrl = streamSource.url;
         Map headers = streamSource.headers;
         return new PlaybackSourceUi(id, collectionId, gate, accentColor, null, id, null, fileName, 0L, 0L, 0.0F, "", DynamicRange.Sdr, null, null, null, displayName, sourceLabel, sourceDescription,
                 null, EmptyList.INSTANCE, ItemKind.Widget, streamUrl, headers, null, null, 235406336);
      } catch (Throwable thrown) {
         // MessageDigest.getInstance declares a checked exception. sneakyThrow passes any failure
         // up unchanged, without wrapping it or declaring it.
         throw sneakyThrow(thrown);
      }
   }

   public static final String redactUrl(String url) {
      Object result;
      try {
         URI source = new URI(url);
         String rawQuery = source.getRawQuery();
         String queryComponent;
         if (rawQuery != null) {
            Iterable queryParts = (Iterable) StringUtils.split(rawQuery, new char[]{'&'});
            ArrayList keptParts = new ArrayList<>();
            for (Object part : queryParts) {
               // A part without '=' is matched by its whole text. Matching ignores case, so
               // API_KEY is dropped too.
               String name = StringUtils.substringBefore((String) part, '=');
               // drop parameters that carry credentials or session tokens
               if (!name.equalsIgnoreCase("api_key") && !name.equalsIgnoreCase("X-Emby-Token")
                       && !name.equalsIgnoreCase("X-Emby-Authorization") && !name.equalsIgnoreCase("PlaySessionId")
                       && !name.equalsIgnoreCase("access_token") && !name.equalsIgnoreCase("token")) {
                  keptParts.add(part);
               }
            }
            queryComponent = ListUtils.joinToString(keptParts, "&", null, null, null, 62);
            // When every parameter is removed, the '?' is left out as well.
            if (StringUtils.isBlank(queryComponent)) {
               queryComponent = null;
            }
         } else {
            queryComponent = null;
         }
         // The raw components are reused, so percent-encoding in the kept parts is unchanged. The
         // URI constructor reparses the result and may itself throw, which lands in the catch.
         result = new URI((source.getScheme() != null ? source.getScheme() + ":" : "") + (source.getRawAuthority() != null ? "//" + source.getRawAuthority() : "")
                 + (source.getRawPath() != null ? source.getRawPath() : "") + (queryComponent != null ? "?" + queryComponent : "")).toString();
      } catch (Throwable exception) {
         result = new ResultFailure(exception);
      }
      // If parsing or rebuilding fails, the fallback cuts everything from the first '?' and then
      // the first '#', so no query parameter survives.
      String stripped = StringUtils.substringBefore(StringUtils.substringBefore(url, '?'), '#');
      return (String) (result instanceof ResultFailure ? stripped : result);
   }

   /**
    * Adds key=value only for non-blank values, flattening the value to one line.
    */
   public static final void addIfNotBlank(List parts, String key, String value) {
      if (!StringUtils.isBlank(value)) {
         parts.add(key + "=" + toSingleLine(value));
      }
   }

   /**
    * Writes value as length:value|, where the length counts UTF-16 chars; a null value throws
    * NullPointerException.
    */
   public static final void appendLengthPrefixed(StringBuilder builder, String value) {
      builder.append(value.length());
      builder.append(':');
      builder.append(value);
      builder.append('|');
   }

   /**
    * Labels the track by its list position. The stream index comes from the track itself or, when
    * absent, from audioStreamIndices at the same position; an out-of-range position gives null and
    * no streamIndex field.
    */
   public static final String describeAudioStream(PlaylistItem item, int index, StreamOption stream) {
      String label = StringFormat.concatWithInt("audio[", index, "]");
      Integer streamIndex = stream.index;
      return describeStream(label, streamIndex == null ? (Integer) ListUtils.getOrNull(index, item.audioStreamIndices) : streamIndex, stream, true);
   }

   /**
    * Builds one space-separated line: the non-blank media info fields in a fixed order, then the
    * selected audio and subtitle, each as a key= group of space-joined fields. A null selection
    * leaves its group out, e.g. videoCodec=hevc container=mkv selectedAudio=id=2 label=English.
    */
   public static final String describePlayback(MediaInfo info, SelectionEventData selectedAudio, ItemEventData selectedSubtitle) {
      List parts = CollectionsKt.createListBuilder();
      addIfNotBlank(parts, "videoResolution", info.videoResolution);
      addIfNotBlank(parts, "videoFrameRate", info.videoFrameRate);
      addIfNotBlank(parts, "videoBitrate", info.videoBitrate);
      addIfNotBlank(parts, "videoCodec", info.videoCodec);
      addIfNotBlank(parts, "videoDecoder", info.videoDecoder);
      addIfNotBlank(parts, "videoDecodePath", info.videoDecodePath);
      addIfNotBlank(parts, "audioCodec", info.audioCodec);
      addIfNotBlank(parts, "audioChannels", info.audioChannels);
      addIfNotBlank(parts, "audioSampleRate", info.audioSampleRate);
      addIfNotBlank(parts, "audioBitrate", info.audioBitrate);
      addIfNotBlank(parts, "audioDecoder", info.audioDecoder);
      addIfNotBlank(parts, "audioDecodePath", info.audioDecodePath);
      addIfNotBlank(parts, "container", info.container);
      addIfNotBlank(parts, "hdr", info.hdr);
      String supportingText = null;
      if (selectedAudio != null) {
         List audioParts = CollectionsKt.createListBuilder();
         audioParts.add("id=" + toSingleLine(selectedAudio.id));
         audioParts.add("label=" + toSingleLine(selectedAudio.label));
         String audioText = selectedAudio.supportingText;
         if (StringUtils.isBlank(audioText)) {
            audioText = null;
         }
         if (audioText != null) {
            audioParts.add("supportingText=" + toSingleLine(audioText));
         }
         parts.add("selectedAudio=".concat(ListUtils.joinToString(CollectionsKt.build(audioParts), " ", null, null, null, 62)));
      }
      if (selectedSubtitle != null) {
         boolean external = selectedSubtitle.external;
         List subtitleParts = CollectionsKt.createListBuilder();
         // External subtitles report the fixed id "external" in place of their own id.
         subtitleParts.add("id=" + (external ? "external" : toSingleLine(selectedSubtitle.id)));
         subtitleParts.add("label=" + toSingleLine(selectedSubtitle.label));
         String subtitleText = selectedSubtitle.supportingText;
         // The subtitle's supportingText is used only when non-blank; the variable starts null and
         // is written only in this branch.
         if (!StringUtils.isBlank(subtitleText)) {
            supportingText = subtitleText;
         }
         if (supportingText != null) {
            subtitleParts.add("supportingText=" + toSingleLine(supportingText));
         }
         subtitleParts.add("external=" + external);
         parts.add("selectedSubtitle=".concat(ListUtils.joinToString(CollectionsKt.build(subtitleParts), " ", null, null, null, 62)));
      }
      return ListUtils.joinToString(CollectionsKt.build(parts), " ", null, null, null, 62);
   }

   /**
    * Joins the label, an optional streamIndex and each non-blank descriptive field of the stream
    * in a fixed order, with values flattened to one line. Channels appear only when
    * includeChannels is set and the count is positive, e.g. audio[0] streamIndex=1 language=eng
    * codec=aac channels=6.
    */
   public static final String describeStream(String label, Integer explicitIndex, StreamOption stream, boolean includeChannels) {
      List parts = CollectionsKt.createListBuilder();
      parts.add(label);
      if (explicitIndex != null) {
         parts.add("streamIndex=" + explicitIndex.intValue());
      }
      String displayTitle = stream.displayTitle;
      Number channels = null;
      if (displayTitle != null) {
         if (StringUtils.isBlank(displayTitle)) {
            displayTitle = null;
         }
         if (displayTitle != null) {
            parts.add("displayTitle=" + toSingleLine(displayTitle));
         }
      }
      String title = stream.title;
      if (title != null) {
         if (StringUtils.isBlank(title)) {
            title = null;
         }
         if (title != null) {
            parts.add("title=" + toSingleLine(title));
         }
      }
      String displayLanguage = stream.displayLanguage;
      if (displayLanguage != null) {
         if (StringUtils.isBlank(displayLanguage)) {
            displayLanguage = null;
         }
         if (displayLanguage != null) {
            parts.add("displayLanguage=" + toSingleLine(displayLanguage));
         }
      }
      String language = stream.language;
      if (language != null) {
         if (StringUtils.isBlank(language)) {
            language = null;
         }
         if (language != null) {
            parts.add("language=" + toSingleLine(language));
         }
      }
      String codec = stream.codec;
      if (codec != null) {
         if (StringUtils.isBlank(codec)) {
            codec = null;
         }
         if (codec != null) {
            parts.add("codec=" + toSingleLine(codec));
         }
      }
      // Subtitle descriptions pass false, so channel counts never appear for them.
      if (includeChannels) {
         Number streamChannels = stream.channels;
         if (streamChannels != null) {
            if (streamChannels.intValue() > 0) {
               channels = streamChannels;
            }
            if (channels != null) {
               parts.add("channels=" + channels.intValue());
            }
         }
      }
      return ListUtils.joinToString(CollectionsKt.build(parts), " ", null, null, null, 62);
   }

   /**
    * Classifies a stream by the first source it carries, checked in a fixed order: an http or
    * https URL (keeping its host), then infoHash, ytId, externalUrl and nzb, then the rar or zip
    * lists. With none of them the stream gets the empty kind.
    */
   public static StreamSourceKind resolveStreamSource(StremioStream stream) {
      stream.getClass();
      String url = stream.url;
      if (url != null) {
         HttpUrl parsed = null;
         try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, url);
            parsed = urlBuilder.build();
         } catch (IllegalArgumentException ignored) {
            // not a valid URL; fall through to the other sources
         }
         if (parsed != null) {
            String scheme = parsed.scheme;
            // A URL that parses with any scheme other than http or https also falls through to the
            // checks below.
            if (SharedHelpers.areEqual(scheme, "http") || SharedHelpers.areEqual(scheme, "https")) {
               return new HttpStreamKind(parsed.host);
            }
         }
      }
      String infoHash = stream.infoHash;
      StreamSourceKind kind;
      // Blank strings count as absent for every field checked below.
      if (infoHash != null && !StringUtils.isBlank(infoHash)) {
         kind = TorrentStreamKind.INSTANCE;
      } else {
         String ytId = stream.ytId;
         if (ytId != null && !StringUtils.isBlank(ytId)) {
            kind = YoutubeStreamKind.INSTANCE;
         } else {
            String externalUrl = stream.externalUrl;
            if (externalUrl != null && !StringUtils.isBlank(externalUrl)) {
               kind = ExternalStreamKind.INSTANCE;
            } else {
               String nzbUrl = stream.nzb;
               // The archive kind needs at least one rar or zip URL; with both lists empty, the
               // stream has no recognised source.
               kind = nzbUrl != null && !StringUtils.isBlank(nzbUrl) ? UsenetStreamKind.INSTANCE
                       : ((Collection) stream.rarUrls).isEmpty() && ((Collection) stream.zipUrls).isEmpty() ? EmptyStreamKind.INSTANCE : ArchiveStreamKind.INSTANCE;
            }
         }
      }
      return kind;
   }

   /**
    * Computes the scrollbar extent. With isScrollingDpad false it counts the items from startChild
    * to endChild inclusive. With it true it uses the pixel distance from startChild's decorated
    * start to endChild's decorated end, capped at the total space. No children, no items or a
    * missing child gives 0.
    */
   public static int computeItemSpan(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean isScrollingDpad) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         if (!isScrollingDpad) {
            // Positions 10 and 14 give 5 in either order, because of abs.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
         }
         int itemOffset = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
         return Math.min(orientationHelper.getTotalSpace(), itemOffset);
      }
      return 0;
   }

   /**
    * Computes the scrollbar offset by counting the items before the visible range, or, with
    * isInverse, the items after the last visible one.
    */
   public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean isScrollingDpad, boolean isInverse) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
         int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
         int itemsBefore;
         if (isInverse) {
            // With 100 items and visible positions 10..14 this gives 10 normally, and 100 - 14 - 1
            // = 85 when inverse.
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }
         if (!isScrollingDpad) {
            return itemsBefore;
         }
         // Pixel mode multiplies that count by the average visible item size and adds how far the
         // first child sits past the start padding. Five items over 500 px give 100 per item, so
         // 10 items before plus a child 30 px past the padding give 1030.
         return Math.round(itemsBefore * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))
                 / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
                 + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
      }
      return 0;
   }

   /**
    * Computes the scrollbar range. In item mode it is the item count. With isReverseLayout true it
    * is the average visible item size times the item count, so 100 px per item and 100 items give
    * 10000.
    */
   public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean isReverseLayout) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         if (!isReverseLayout) {
            return state.getItemCount();
         }
         return (int) ((float) (orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))
                 / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)
                 * state.getItemCount());
      }
      return 0;
   }

   /**
    * Same as describeAudioStream, but labelled embeddedSubtitle[i], taking its fallback from
    * subtitleStreamIndices and never listing channels.
    */
   public static final String describeSubtitleStream(PlaylistItem item, int index, StreamOption stream) {
      String label = StringFormat.concatWithInt("embeddedSubtitle[", index, "]");
      Integer streamIndex = stream.index;
      return describeStream(label, streamIndex == null ? (Integer) ListUtils.getOrNull(index, item.subtitleStreamIndices) : streamIndex, stream, false);
   }

   public static final boolean pointerIdEquals(long first, long second) {
      return first == second;
   }

   /**
    * Writes bytes startByte up to endByte - 1 of value, where byte 0 is the most significant. Each
    * byte becomes two output bytes from ByteLookup.table, high byte first. So startByte 0 and
    * endByte 8 write 16 bytes from offset. If endByte is not above startByte nothing is written.
    * output needs room for 2 × (endByte - startByte) bytes.
    */
   public static final void writeEncodedChunk(long value, byte[] output, int offset, int startByte, int endByte) {
      int shift = 7 - startByte;
      int lastShift = 8 - endByte;
      if (lastShift <= shift) {
         while (true) {
            // shift counts bytes from the low end, and shift << 3 turns it into a bit shift, so
            // shift 7 picks the top byte.
            int byteValue = (int) (value >> (shift << 3) & 0xffL);
            int encoded = ByteLookup.table[byteValue];
            int next = offset + 1;
            output[offset] = (byte) (encoded >> 8);
            offset += 2;
            output[next] = (byte) encoded;
            if (shift == lastShift) {
               return;
            }
            shift--;
         }
      }
   }

   /**
    * Captures what decides a TextView's text layout: paint, direction heuristic, break strategy
    * and hyphenation frequency. API 28 and later read these from the view in one call; older
    * versions rebuild them from the view's own settings.
    */
   public static TextLayoutParams createTextLayoutParams(TextView textView) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 28) {
         return new TextLayoutParams(textView.getTextMetricsParams());
      }
      // The paint is copied, so later changes to the view's paint do not alter the captured
      // params.
      TextPaint textPaint = new TextPaint(textView.getPaint());
      TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      int breakStrategy = textView.getBreakStrategy();
      int hyphenationFrequency = textView.getHyphenationFrequency();
      // Password fields are always laid out left to right.
      if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
         textDir = TextDirectionHeuristics.LTR;
      } else {
         if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0]
                    .codePointAt(0));
            textDir = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
         } else {
            boolean defaultIsRtl = textView.getLayoutDirection() == 1;
            // Values follow View's text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong LTR (the initial value), 7 first-strong RTL. Anything else follows the
            // layout direction, where 1 means right to left.
            switch (textView.getTextDirection()) {
               case 2:
                  textDir = TextDirectionHeuristics.ANYRTL_LTR;
                  break;
               case 3:
                  textDir = TextDirectionHeuristics.LTR;
                  break;
               case 4:
                  textDir = TextDirectionHeuristics.RTL;
                  break;
               case 5:
                  textDir = TextDirectionHeuristics.LOCALE;
                  break;
               case 6:
                  break;
               case 7:
                  textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                  break;
               default:
                  if (defaultIsRtl) {
                     textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                  }
                  break;
            }
         }
      }
      return new TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
   }

   /**
    * Turns CR and LF into spaces and then trims both ends, so " a\r\nb " becomes "a  b" with two
    * spaces; inner runs of spaces are not collapsed.
    */
   public static final String toSingleLine(String text) {
      String singleLine = StringUtils2.replaceChar(text, '\n', ' ').replace('\r', ' ');
      singleLine.getClass();
      return StringUtils.trim(singleLine).toString();
   }

   /**
    * Measures children from startIndex up to placeables - 1 in two passes. Unweighted children
    * take what is left, then weighted children share the remaining main-axis space by weight. Here
    * layoutDirection acts as the main-axis maximum, width as the main-axis minimum, height as the
    * cross minimum and totalCrossAxisSize as the gap. Placeables already in visibleChildren are
    * reused, and new ones are stored back.
    */
   public static final MeasureResult measureWeightedRow(RowColumnPolicy cota, int width, int height, int layoutDirection, int mainAxisPositions, int totalCrossAxisSize, MeasureScope arrangement, List gravities, Placeable[] visibleChildren, int startIndex,
           int placeables, int[] widthRequiredAfterMeasure, int isLtr) {
      long spacing = totalCrossAxisSize;
      int childCount = placeables - startIndex;
      int[] childSizes = new int[childCount];
      int crossAxisSpace = 0;
      int weightedChildrenCount = 0;
      int fixedSpace = 0;
      int lastSpacing = 0;
      float totalWeight = 0.0F;
      for (int index = startIndex; index < placeables; index++) {
         Measurable child = (Measurable) gravities.get(index);
         float weight = RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(child));
         if (weight > 0.0F) {
            totalWeight += weight;
            weightedChildrenCount++;
         } else {
            // An unweighted child gets at most what is left after earlier fixed children and gaps;
            // an unbounded maximum stays unbounded.
            int remaining = layoutDirection - fixedSpace;
            Placeable placeable = visibleChildren[index];
            if (placeable == null) {
               int maxSize;
               if (layoutDirection == Integer.MAX_VALUE) {
                  maxSize = Integer.MAX_VALUE;
               } else {
                  maxSize = remaining < 0 ? 0 : remaining;
               }
               placeable = RowColumnPolicy.measure(child, cota.createConstraints(false, 0, maxSize, mainAxisPositions));
            }
            int mainSize = cota.mainAxisSize(placeable);
            int crossSize = cota.crossAxisSize(placeable);
            childSizes[index - startIndex] = mainSize;
            int left = remaining - mainSize;
            if (left < 0) {
               left = 0;
            }
            // The gap after each child is capped by the space still free, so gaps shrink to 0 once
            // the row is full.
            lastSpacing = Math.min(totalCrossAxisSize, left);
            fixedSpace += mainSize + lastSpacing;
            crossAxisSpace = Math.max(crossAxisSpace, crossSize);
            visibleChildren[index] = placeable;
         }
      }
      int weightedSpace;
      if (weightedChildrenCount == 0) {
         // With no weighted children, the gap after the last fixed child is taken back out.
         fixedSpace -= lastSpacing;
         weightedSpace = 0;
      } else {
         // Only the gaps between weighted children are counted here. The unit size is the space
         // left over, never below 0, divided by the total weight; width is the base when the
         // maximum is unbounded.
         long totalSpacing = (weightedChildrenCount - 1) * spacing;
         long remainingSpace = (layoutDirection != Integer.MAX_VALUE ? layoutDirection : width) - fixedSpace - totalSpacing;
         if (remainingSpace < 0L) {
            remainingSpace = 0L;
         }
         float weightUnitSpace = remainingSpace / totalWeight;
         // Subtracts each child's rounded share. Unweighted children have weight 0 and subtract
         // nothing, so only the rounding error, positive or negative, is left.
         for (int index = startIndex; index < placeables; index++) {
            remainingSpace -= (long) Math.round(RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData((Measurable) gravities.get(index))) * weightUnitSpace);
         }
         int weightedSize = 0;
         for (int index = startIndex; index < placeables; index++) {
            if (visibleChildren[index] == null) {
               Measurable child = (Measurable) gravities.get(index);
               RowColumnParentData parentData = RowColumnImplKt.getRowColumnParentData(child);
               float weight = RowColumnImplKt.getWeight(parentData);
               if (!(weight > 0.0F)) {
                  Preconditions.checkFailed("All weights <= 0 should have placeables");
               }
               // spreads the rounding remainder one pixel at a time
               int remainder = Long.signum(remainingSpace);
               // With 100 px over three weights of 1, the unit is 33.33 and each share rounds to
               // 33, leaving a remainder of 1. The first weighted child gets 34 and the others 33.
               int childMainSize = Math.round(weight * weightUnitSpace) + remainder;
               remainingSpace -= (long) remainder;
               int size = Math.max(0, childMainSize);
               // A filling child, which is the default when there is no parent data, gets its size
               // as minimum too, so it takes exactly its share. A non-filling child may end up
               // smaller. An unbounded size keeps the minimum at 0.
               Placeable placeable = RowColumnPolicy.measure(child, cota.createConstraints(true, (parentData != null ? parentData.getFill() : true) && size != Integer.MAX_VALUE ? size : 0, size, mainAxisPositions));
               int mainSize = cota.mainAxisSize(placeable);
               int crossSize = cota.crossAxisSize(placeable);
               childSizes[index - startIndex] = mainSize;
               weightedSize += mainSize;
               crossAxisSpace = Math.max(crossAxisSpace, crossSize);
               visibleChildren[index] = placeable;
            }
         }
         // The weighted total is clamped to the range 0 up to the maximum minus the fixed space.
         weightedSpace = (int) (weightedSize + totalSpacing);
         int availableSpace = layoutDirection - fixedSpace;
         if (weightedSpace < 0) {
            weightedSpace = 0;
         }
         if (weightedSpace > availableSpace) {
            weightedSpace = availableSpace;
         }
      }
      int totalSpace = weightedSpace + fixedSpace;
      // The row is at least width long, and at least as tall as its tallest child and height.
      int mainAxisLayoutSize = Math.max(totalSpace < 0 ? 0 : totalSpace, width);
      int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(height, 0));
      int[] positions = new int[childCount];
      // Positions come from the arrangement over the final sizes, and then the helper places each
      // child at its position.
      cota.populateMainAxisPositions(mainAxisLayoutSize, childSizes, positions, arrangement);
      return cota.placeHelper(visibleChildren, arrangement, positions, mainAxisLayoutSize, crossAxisLayoutSize, widthRequiredAfterMeasure, isLtr, startIndex, placeables);
   }

   /**
    * Picks a built-in serializer for standard collection and tuple classes, taking element
    * serializers by position from serializers. Lists, sets and arrays take one, maps, map entries
    * and pairs take two, and triples take three. Arrays get their element class from arrayType.
    * Any other class goes to the reflective lookup with all serializers as type arguments, which
    * may return null.
    */
   public static final KSerializer createSerializer(KClass classInterface, ArrayList serializers, ClickAction arrayType) {
      classInterface.getClass();
      KSerializer serializer;
      if (classInterface.equals(Reflection.getOrCreateKotlinClass(Collection.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(List.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(List.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
         // Collection and List both map to the ArrayList serializer.
         serializer = new ArrayListSerializer((KSerializer) serializers.get(0));
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(HashSet.class))) {
         serializer = new HashSetSerializer((KSerializer) serializers.get(0));
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(Set.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(Set.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(LinkedHashSet.class))) {
         // Set maps to the LinkedHashSet serializer, and Map below to LinkedHashMap, so insertion
         // order is kept.
         serializer = new LinkedHashSetSerializer((KSerializer) serializers.get(0));
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(HashMap.class))) {
         serializer = new HashMapSerializer((KSerializer) serializers.get(0), (KSerializer) serializers.get(1));
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(Map.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(Map.class))
         || classInterface.equals(Reflection.getOrCreateKotlinClass(LinkedHashMap.class))) {
         serializer = new LinkedHashMapSerializer((KSerializer) serializers.get(0), (KSerializer) serializers.get(1));
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(Map.Entry.class))) {
         KSerializer keySerializer = (KSerializer) serializers.get(0);
         KSerializer valueSerializer = (KSerializer) serializers.get(1);
         keySerializer.getClass();
         valueSerializer.getClass();
         serializer = new MapEntrySerializer(keySerializer, valueSerializer);
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(kotlin.Pair.class))) {
         KSerializer firstSerializer = (KSerializer) serializers.get(0);
         KSerializer secondSerializer = (KSerializer) serializers.get(1);
         firstSerializer.getClass();
         secondSerializer.getClass();
         serializer = new PairSerializer(firstSerializer, secondSerializer);
      } else if (classInterface.equals(Reflection.getOrCreateKotlinClass(kotlin.Triple.class))) {
         KSerializer firstSerializer = (KSerializer) serializers.get(0);
         KSerializer secondSerializer = (KSerializer) serializers.get(1);
         KSerializer thirdSerializer = (KSerializer) serializers.get(2);
         firstSerializer.getClass();
         secondSerializer.getClass();
         thirdSerializer.getClass();
         serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
      } else if (JvmClassMappingKt.getJavaClass(classInterface).isArray()) {
         // The array's element class cannot be read from classInterface here, so arrayType
         // supplies it.
         Object itemInterface = arrayType.invoke();
         itemInterface.getClass();
         KClass elementType = (KClass) itemInterface;
         KSerializer elementSerializer = (KSerializer) serializers.get(0);
         elementSerializer.getClass();
         serializer = new ReferenceArraySerializer(elementType, elementSerializer);
      } else {
         serializer = null;
      }

      if (serializer == null) {
         // The list is turned into an array because the reflective lookup takes its type-argument
         // serializers as an array.
         KSerializer[] serializerArray = (KSerializer[]) serializers.toArray(new KSerializer[0]);
         KSerializer[] serializerCopy = Arrays.copyOf(serializerArray, serializerArray.length);
         return PlatformKt.constructSerializerForGivenTypeArgs(JvmClassMappingKt.getJavaClass(classInterface), Arrays.copyOf(serializerCopy, serializerCopy.length));
      }
      return serializer;
   }

   /**
    * Looks up a serializer for a java.lang.reflect.Type. A miss throws SerializationException
    * naming the raw class, so List<String> is reported as List.
    */
   public static final KSerializer serializerForJavaType(SerializersModule module, Type type) {
      module.getClass();
      KSerializer serializer = SerializersKt.serializer(module, type);
      if (serializer == null) {
         Class rawClass = TypeToken.of(type).getRawType();
         rawClass.getClass();
         throw new SerializationException(Platform_commonKt.notRegisteredMessage(Reflection.getOrCreateKotlinClass(rawClass)));
      }
      return serializer;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The declared RuntimeException return type lets callers write throw sneakyThrow(e), which
      // tells Java the path ends there; the method itself never returns normally.
      throw (T) thrown;
   }

    /** Changed flags handed to a recomposed scope: the "different" bits are kept as "uncertain". */
    public static final int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
