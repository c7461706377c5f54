/*
 * Collects five view-model flows as composition state, builds the three retention labels and
 * remembers one StorageStatsEffect, then hands all of it to the settings scaffold, whose body
 * CacheContent splits into two CacheSection cards drawn by ImageCacheRows and DiskCacheRows. The
 * states go by constructor position: the backup-size flow becomes the image cache size, the
 * restore-size flow the player cache size, the backup info the retention, the cache-size flow the
 * HTTP size and the total-size flow the total. Restart lets Compose rerun just this group with the
 * arguments it was first called with.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lantatro.streama.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import androidx.compose.runtime.Composer;

/**
 * The storage cleanup page of the SettingsSection route (SettingsUiUtils.ImageCacheSettings, moved
 * here with its restart, BackupSectionLambda kind 2): the image cache's retention and the cache
 * sizes, read when the page shows. Its body (CacheLambda kind 0) and first look
 * (SettingsEffectLambda kind 13) are named nowhere else: {@link CacheContent} and
 * {@link StorageStatsEffect}.
 */
public final class StorageCleanupPage {
   private StorageCleanupPage() {
   }

   public static final void ImageCacheSettings(Function0 onBack, BackupViewModel viewModel, Composer composer, int changed) {
      onBack.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1650611250);
      int dirty;
      // Bits 1 to 3 of changed describe onBack; when the caller left them at 0, the composer
      // compares the instance itself, giving 4 if it changed and 2 if not.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Bits 4 to 6 do the same for viewModel (32 changed, 16 same); bit 0x40 picks an instance
      // check over an equality check.
      int flags = (changed & 0x30) == 0
            ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 32 : 16)
            : dirty;
      // The body is skipped only when both arguments are known unchanged and bit 1 is clear: with
      // onBack same (2) and viewModel same (16), flags & 0x13 is 18 and the group may skip.
      if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Local names do not match the rows these states feed; see the CacheContent argument
         // order below for where each one ends up.
         State usageState = SnapshotStateKt.collectAsState(viewModel.getBackupSizeState(), null, composerImpl, 0, 1);
         State retentionState = SnapshotStateKt.collectAsState(viewModel.getRestoreSizeState(), null, composerImpl, 0, 1);
         State progressState = SnapshotStateKt.collectAsState(viewModel.getCacheSizeState(), null, composerImpl, 0, 1);
         State resultState = SnapshotStateKt.collectAsState(viewModel.getTotalSizeState(), null, composerImpl, 0, 1);
         State preferencesState = SnapshotStateKt.collectAsState(viewModel.getBackupInfo(), null, composerImpl, 0, 1);
         // Three labels in the order of RetentionEntry.getEntries(), so a dropdown index picks the
         // matching entry.
         List retentionOptions = CollectionsKt.listOf(new String[]{
               StringResources.getStringRes(composerImpl, R.string.settings_image_cache_retention_7_days),
               StringResources.getStringRes(composerImpl, R.string.settings_image_cache_retention_15_days),
               StringResources.getStringRes(composerImpl, R.string.settings_image_cache_retention_20_days)});
         BasicComponentColors componentColors = DanmakuSettingsUiKt.createTitleColors(composerImpl);
         DropdownColors dropdownColors = DanmakuSettingsUiKt.createDropdownColors(composerImpl);
         // True when the caller marked viewModel changed (0x70 == 32), or when only an instance
         // check was asked for and it reports a change.
         boolean viewModelChanged = (flags & 0x70) == 32 || (flags & 0x40) != 0 && composerImpl.changedInstance(viewModel);
         boolean invalid = composerImpl.changedInstance(context) | viewModelChanged;
         Object remembered = composerImpl.rememberedValue();
         // The effect object is rebuilt on first composition or when context or viewModel change,
         // so it never runs against a stale view model.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new StorageStatsEffect(viewModel, context);
            composerImpl.updateRememberedValue(remembered);
         }
         // The key Unit is a constant and never changes across recompositions.
         CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) remembered, Unit.INSTANCE);
         // flags << 3 & 0x70 moves onBack's bits from the first argument slot to the second, where
         // onBack sits in the scaffold's parameter list.
         DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(composerImpl, R.string.settings_storage_cleanup), onBack, false, null, false, false, null,
               ChangedBits.composableLambda(875911057,
                     new CacheContent(viewModel, context, RetentionEntry.getEntries(), retentionOptions, componentColors,
                           dropdownColors, retentionState, preferencesState, progressState, resultState, usageState),
                     composerImpl),
               composerImpl, flags << 3 & 0x70 | 0xc00000, 124);
      } else {
         // Nothing is drawn; the composer reuses what the last composition produced for this
         // group.
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope restartScope = composerImpl.endRestartGroup();
      // Null when the group read no state, in which case it never needs to rerun on its own.
      if (restartScope != null) {
         restartScope.updateBlock = new Restart(onBack, viewModel, changed);
      }
   }

   /** Runs {@link #ImageCacheSettings} again with the same arguments (BackupSectionLambda kind 2). */
   public static final class Restart implements Function2 {
      public final Function0 onBack;
      public final BackupViewModel viewModel;
      public final int changed;

      public Restart(Function0 onBack, BackupViewModel viewModel, int changed) {
         this.onBack = onBack;
         this.viewModel = viewModel;
         this.changed = changed;
      }

      @Override
      public final Object invoke(Object composer, Object force) {
         // ORing in 1 sets the bit that is passed to shouldExecute as its first argument, so the
         // rerun draws the body instead of skipping it.
         ImageCacheSettings(this.onBack, this.viewModel, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         return UnitValue.INSTANCE;
      }
   }

   /**
    * The page's body (CacheLambda kind 0): the image section (retention, image cache) and the disk
    * section (player, HTTP and all caches), each a titled card. The two cards' lambda keys are
    * lost; 1205164801 and 1205164802 are this file's.
    */
   public static final class CacheContent implements Function3 {
      public final BackupViewModel viewModel;
      public final Context context;
      public final List entries;
      public final List retentionOptions;
      public final BasicComponentColors componentColors;
      public final DropdownColors dropdownColors;
      /** The player caches' size (exo_* folders). */
      public final State playerCacheSize;
      /** The stored image retention window. */
      public final State retention;
      /** The stored HTTP responses' size. */
      public final State httpCacheSize;
      /** All cache folders together. */
      public final State totalSize;
      /** The image cache's size. */
      public final State imageCacheSize;

      /**
       * Positional: the caller passes the restore, backup-info, cache, total and backup-size
       * states in that order.
       */
      public CacheContent(BackupViewModel viewModel, Context context, List entries, List retentionOptions, BasicComponentColors componentColors,
            DropdownColors dropdownColors, State playerCacheSize, State retention, State httpCacheSize, State totalSize, State imageCacheSize) {
         this.viewModel = viewModel;
         this.context = context;
         this.entries = entries;
         this.retentionOptions = retentionOptions;
         this.componentColors = componentColors;
         this.dropdownColors = dropdownColors;
         this.playerCacheSize = playerCacheSize;
         this.retention = retention;
         this.httpCacheSize = httpCacheSize;
         this.totalSize = totalSize;
         this.imageCacheSize = imageCacheSize;
      }

      @Override
      public final Object invoke(Object scope, Object composer, Object changed) {
         int flags = (Integer) changed;
         scope.getClass();
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // Same skip test as the page, for the scope argument: flags & 17 equal to 16 means it is
         // unchanged and bit 1 is clear.
         if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_section_image), true, composerImpl, 48, 0);
            // Kind 0 makes the card draw the retention dropdown and image cache row.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1205164801, new CacheSection(this, 0), composerImpl), composerImpl, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.getStringRes(composerImpl, R.string.settings_disk_cache), false, composerImpl, 0, 2);
            // Kind 1 makes the card draw the player, HTTP and total cache rows.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(1205164802, new CacheSection(this, 1), composerImpl), composerImpl, 48);
         } else {
            composerImpl.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
   }

   /** One card of {@link CacheContent} (the card hands its content a ColumnScope): kind 0 the image rows, 1 the disk rows. */
   public static final class CacheSection implements Function3 {
      public final CacheContent page;
      public final int kind;

      public CacheSection(CacheContent page, int kind) {
         this.page = page;
         this.kind = kind;
      }

      @Override
      public final Object invoke(Object scope, Object composer, Object changed) {
         int flags = (Integer) changed;
         scope.getClass();
         ComposerImpl composerImpl = ComposerImpl.wrap(composer);
         if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            CacheContent page = this.page;
            // Any kind other than 0 falls through to the disk rows.
            if (this.kind == 0) {
               // The row reads retention to find the selected index and imageCacheSize as its
               // summary, both re-read on each state change.
               StorageCleanupPartsKt.ImageCacheRows(page.viewModel, page.context, page.entries, page.retentionOptions, page.retention,
                     page.imageCacheSize, page.componentColors, page.dropdownColors, composerImpl, 0);
            } else {
               // playerCacheSize has no click; the other two rows clear caches through
               // ActionLauncher kinds 0 and 3.
               StorageCleanupPartsKt.DiskCacheRows(page.viewModel, page.context, page.playerCacheSize, page.httpCacheSize, page.totalSize,
                     page.componentColors, composerImpl, 0);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }
         return UnitValue.INSTANCE;
      }
   }
}
