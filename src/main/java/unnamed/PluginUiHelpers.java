/*
 * Static helpers for the app's Compose UI and a few services. They track argument changes for
 * recomposition, animate one item of a list whose selection lives in a shared state, and read
 * strings and saved state from composition locals. They also move the work database files into the
 * no-backup directory and turn a throwable into a user-facing message. Card and directory screen
 * calls forward unchanged to another screen class, and episode offsets come from the danmaku
 * matching code. The only mutable shared state is the public workerThread field, which no method
 * here reads or writes.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;

import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule;
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

import retrofit2.HttpException;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public abstract class PluginUiHelpers {
   public static final int zeroValue = 0;
   /**
    * Starts as null and is never assigned by any method in this class.
    */
   public static Thread workerThread = null;

   public static final void ColoredCard(final InstalledAddonRequest addon, final boolean isSelected, final boolean isInstalled, final ClickAction onClick, Composer $composer, final int $changed) {
      // Moved to StremioAddonCatalogScreen (the catalog card).
      StremioAddonCatalogScreen.ColoredCard(addon, isSelected, isInstalled, onClick, $composer, $changed);
   }

   public static final void AnimatedContentItem(
      final ProgressScope $this$AnimatedContentItem,
      final CoroutineScopedSelector state,
      final Object stateValue,
      final Modifier modifier,
      boolean enableAnimation,
      final Modifier itemModifier,
      final ComposableLambdaImpl content,
      Composer $composer,
      final int $changed
   ) {
      // These getClass calls fail fast with a NullPointerException when the receiver, state or
      // stateValue is null, before any composer group is opened.
      $this$AnimatedContentItem.getClass();
      state.getClass();
      stateValue.getClass();
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-952947733);
      int $dirty;
      // Each argument owns a 3-bit slot in $changed; when the caller left a slot empty, the
      // composer is asked and 4 (changed) or 2 (unchanged) is stored, shifted into that slot.
      if (($changed & 6) == 0) {
         $dirty = (composer.changed($this$AnimatedContentItem) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(state) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(stateValue) ? 256 : 128;
      }

      // The slots for modifier and enableAnimation are not compared against earlier values but set
      // by constant. The itemModifier slot is forced to "unchanged" unless the caller already
      // filled it.
      int $dirty1 = $dirty | 27648;
      if (($changed & 196608) == 0) {
         $dirty1 = 93184 | $dirty;
      }

      if (($changed & 1572864) == 0) {
         $dirty1 |= composer.changedInstance(content) ? 1048576 : 524288;
      }

      Modifier resolvedModifier;
      Modifier resolvedItemModifier;
      // The body is skipped only when the masked flags report every compared argument unchanged
      // and the composer currently allows skipping. The previous modifiers are then reused for the
      // restart lambda.
      if (($dirty1 & 599187) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedItemModifier = itemModifier;
      } else {
         composer.startDefaults();
         Modifier defaultModifier = Modifier.Companion;
         int $dirty2;
         // In this branch the caller's modifiers are kept as they are, and the itemModifier slot
         // is cleared because its value was not recomputed here.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            $dirty2 = $dirty1 & -458753;
            resolvedModifier = modifier;
            resolvedItemModifier = itemModifier;
         } else {
            // Default path: a new placement modifier is built from three springs, with the fade-in
            // and fade-out specs built alike. It replaces itemModifier, while enableAnimation is
            // forced to true and modifier falls back to the empty Modifier.
            SpringBase fadeInSpring = AnimationUtils.springSpec(0.0F, 400.0F, 5, null);
            Map emptyMap = MapConstants.emptyMap;
            SpringBase placementSpring = AnimationUtils.springSpec(0.0F, 400.0F, 1, new OffsetUtils(4294967297L));
            SpringBase fadeOutSpring = AnimationUtils.springSpec(0.0F, 400.0F, 5, null);
            AnimatedModifier animatedModifier = new AnimatedModifier(fadeInSpring, placementSpring, fadeOutSpring);
            $dirty2 = $dirty1 & -458753;
            resolvedItemModifier = animatedModifier;
            enableAnimation = true;
            resolvedModifier = defaultModifier;
         }

         composer.endDefaults();
         // The flow compares stateValue with the shared state, and its Boolean value picks one of
         // three modifier branches below.
         ProgressState visibilityFlow = PlayerHelpers.createFlowState(new SwitchedAction(stateValue, state, 5));
         boolean isVisible = (Boolean)visibilityFlow.getValue();
         Object empty = Composer.Companion.getEmpty();
         Modifier stateModifier;
         if (isVisible) {
            composer.startReplaceGroup(-16669332);
            Modifier baseModifier = LayoutModifiers.fillFraction(defaultModifier, 1.0F);
            composer.startReplaceGroup(-1663103542);
            // A slot value of 32 means state changed. The cached TranslationUpdater is then
            // rebuilt, so an old updater never keeps pointing at a replaced state object.
            boolean stateChanged = ($dirty2 & 112) == 32;
            Object cached = composer.rememberedValue();
            if (stateChanged || cached == empty) {
               cached = new TranslationUpdater(state, 0);
               composer.updateRememberedValue(cached);
            }

            ValueAction action = (ValueAction)cached;
            composer.end(false);
            stateModifier = TextParsers.applyModifier(baseModifier, action);
            composer.end(false);
         } else if (stateValue.equals(state.stateFlow.getValue())) {
            composer.startReplaceGroup(-16414264);
            Modifier baseModifier = LayoutModifiers.fillFraction(defaultModifier, 1.0F);
            composer.startReplaceGroup(-1663095314);
            boolean stateChanged = ($dirty2 & 112) == 32;
            Object cached = composer.rememberedValue();
            if (stateChanged || cached == empty) {
               cached = new TranslationUpdater(state, 1);
               composer.updateRememberedValue(cached);
            }

            ValueAction action = (ValueAction)cached;
            composer.end(false);
            stateModifier = TextParsers.applyModifier(baseModifier, action);
            composer.end(false);
         } else {
            // Neither case holds, so the item gets the resolved item modifier, which is the spring
            // placement modifier when defaults were applied.
            composer.startReplaceGroup(-16142952);
            composer.end(false);
            stateModifier = resolvedItemModifier;
         }

         Checks.renderCheckedItem(
            state,
            stateValue,
            resolvedModifier.then(stateModifier),
            enableAnimation,
            (Boolean)visibilityFlow.getValue(),
            content,
            composer,
            $dirty2 >> 3 & 466046
         );
      }

      // A non-null scope is given a lambda that reruns this method with the resolved modifiers and
      // the original $changed, so a restart reuses the same defaults.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AnimatedContentUpdate(
            $this$AnimatedContentItem,
            state,
            stateValue,
            resolvedModifier,
            enableAnimation,
            resolvedItemModifier,
            content,
            $changed,
            0
         ));
      }
   }

   public static final void PluginDirectoryScreen(final ClickAction onBack, StreamViewModel plugins, Composer $composer, final int $changed) {
      // Moved to StremioAddonCatalogScreen (the StremioAddonCatalog route's page).
      StremioAddonCatalogScreen.PluginDirectoryScreen(onBack, plugins, $composer, $changed);
   }

   public static List resolveEpisodeOffsets(final Integer seasonNumber, final int episodeOriginal, final String seriesName, final List offsets) {
      // Only offsets is null-checked here; a null seasonNumber is passed through to the matcher.
      offsets.getClass();
      return DanmakuMatchingKt.resolveEpisodeOffsets(seasonNumber, episodeOriginal, seriesName, offsets);
   }

   public static void requireNonNullReturn(final Object result) {
      if (result == null) {
         // Any null result throws at once instead of handing null to a caller that expects a
         // value.
         ThrowingHelpers.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   public static final int toAxisPixels(final PageLayoutInfo $this$toAxisPixels) {
      // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
      return (int)($this$toAxisPixels.orientation == Orientation2.Vertical
         ? $this$toAxisPixels.packedSize() & 0xffffffffL
         : $this$toAxisPixels.packedSize() >> 32);
   }

   public static final String getStringRes(final Composer $this$getStringRes, final int resId) {
      Dispatcher primaryLocal = CompositionLocals2.primaryLocal;
      ComposerImpl composer = (ComposerImpl)$this$getStringRes;
      // The value read from primaryLocal is discarded; only the Resources from secondaryLocal
      // produce the string.
      composer.consume(primaryLocal);
      return ((Resources)composer.consume(CompositionLocals2.secondaryLocal)).getString(resId);
   }

   public static final CreationExtras getDefaultViewModelCreationExtras(final ViewModelStoreHolder owner) {
      CreationExtras extras;
      // An owner that does not supply default extras gets the shared empty extras instead of null.
      if (owner instanceof HasDefaultCreationExtras) {
         extras = ((HasDefaultCreationExtras)owner).getDefaultCreationExtras();
      } else {
         extras = CreationExtrasDefaults.EMPTY;
      }

      return extras;
   }

   public static boolean hasAndroidAttribute(XmlPullParser parser, String attributeName) {
      boolean hasAttribute;
      // Only the Android XML namespace is checked. An attribute that is present but empty still
      // counts as present, because only null means absent.
      if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null) {
         hasAttribute = true;
      } else {
         hasAttribute = false;
      }

      return hasAttribute;
   }

   public static final BlendPalette interpolate(final BlendPalette $this$lerp, final BlendPalette stop, final float fraction) {
      // Each channel is blended with the same fraction. The color and mix helpers take the
      // fraction first and lerpFloat takes it last, so the argument order differs on purpose.
      return new BlendPalette(
         TextParsers.lerpColor(fraction, $this$lerp.primary, stop.primary),
         UiUtils.mix(fraction, $this$lerp.secondary, stop.secondary),
         AppUtilsKt.lerpFloat($this$lerp.weight, stop.weight, fraction)
      );
   }


   public static final void migrateWorkDatabase(final Context context) {
      context.getClass();
      File workDbFile = context.getDatabasePath("androidx.work.workdb");
      workDbFile.getClass();
      // When the old database file is missing, nothing is moved or logged, so repeated calls after
      // a migration do nothing.
      if (workDbFile.exists()) {
         WorkLogger.getInstance().info(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
         workDbFile = context.getDatabasePath("androidx.work.workdb");
         workDbFile.getClass();
         File targetFile = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), "androidx.work.workdb");
         String[] suffixes = WorkDatabaseConstants.DATABASE_SUFFIXES;
         // The map holds one entry per suffix; its capacity never drops below 16, and the linked
         // order keeps the side files in suffix order.
         int capacity = UiUtils.mapCapacity(suffixes.length);
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map filesToMigrate = new LinkedHashMap<>(initialCapacity);

         for (String suffix : suffixes) {
            filesToMigrate.put(new File(workDbFile.getPath() + suffix), new File(targetFile.getPath() + suffix));
         }

         // The main database file is added as a last pair, and every pair whose source exists is
         // renamed. A missing source is skipped silently.
         for (Map.Entry entry : (Set<Map.Entry>)UiUtils.plusPair(filesToMigrate, new Pair(workDbFile, targetFile)).entrySet()) {
            File source = (File)entry.getKey();
            File target = (File)entry.getValue();
            if (source.exists()) {
               if (target.exists()) {
                  WorkLogger.getInstance().warning(WorkDatabaseConstants.TAG, "Over-writing contents of " + target);
               }

               String message;
               // A failed rename is only logged and throws nothing, so the app continues with
               // whichever files did move.
               if (source.renameTo(target)) {
                  message = "Migrated " + source + "to " + target;
               } else {
                  message = "Renaming " + source + " to " + target + " failed";
               }

               WorkLogger.getInstance().info(WorkDatabaseConstants.TAG, message);
            }
         }
      }
   }

   public static final String getErrorMessage(final Throwable e) {
      Integer httpCode = null;
      // The identity set stops the walk when a cause chain loops back on itself, where getCause
      // could otherwise cycle forever.
      Set visited = Collections.newSetFromMap(new IdentityHashMap<>());
      Throwable tracker = e;

      // Walk the cause chain once, looking for the first HTTP error.
      while (tracker != null && visited.add(tracker)) {
         // Example: an IOException caused by an HttpException with code 404 yields httpCode 404.
         // Without any HttpException in the chain, httpCode stays null.
         if (tracker instanceof HttpException) {
            httpCode = ((HttpException)tracker).code();
            break;
         }

         tracker = tracker.getCause();
      }

      String formatted = ErrorFormatter.formatErrorMessage(e, httpCode, false);
      // When the formatter gives null, the exception's own message is used, and a fixed default
      // message is used if that is null too.
      if (formatted == null) {
         String message = e.getMessage();
         return message == null ? "播放器初始化失败" : message;
      }

      return formatted;
   }

   public static final SaveableStateHolder rememberStateHolder(final Composer $composer) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startReplaceGroup(1967007413);
      Object[] inputs = new Object[0];
      Object initObject = composer.rememberedValue();
      // The init factory is built once per composition slot and reused on later recompositions.
      if (initObject == Composer.Companion.getEmpty()) {
         initObject = new ValueFactory(23);
         composer.updateRememberedValue(initObject);
      }

      ClickAction init = (ClickAction)initObject;
      // With an empty inputs array the saved holder is never reset by key changes; it is restored
      // through STATE_SAVER.
      SaveableStateHolder holder = (SaveableStateHolder)SettingsUi.rememberSavedValueInline(inputs, SaveableStateHolder.STATE_SAVER, init, composer, 384);
      // The registry is taken from the composition local on every call, so the holder always uses
      // the registry currently provided.
      holder.registry = (ObjectRegistry)composer.consume(RegistryLocals.registryLocal);
      composer.end(false);
      return holder;
   }

   public static String buildLabel(final int seasonNumber, final int totalSeasons, final byte suffix, final String language, final String translation) {
      // The capacity counts only the two numbers' digits plus suffix, not the two strings; the
      // builder grows if they are longer. Example: seasonNumber 3, totalSeasons 12 and suffix 5
      // give 2 + 5 + 1 = 8.
      int capacity = String.valueOf(totalSeasons).length() + suffix + String.valueOf(seasonNumber).length();
      // The parts are joined as language, totalSeasons, translation, then seasonNumber, with no
      // separators added.
      return new StringBuilder(capacity).append(language).append(totalSeasons).append(translation).append(seasonNumber).toString();
   }
}
