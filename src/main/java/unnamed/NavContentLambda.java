/*
 * Composable content function for navigation entries. invoke takes a NavKey, a Composer and an int
 * of change flags, then renders one NavEntryContent variant through ActivityUtils.renderContent
 * with the shared DisplayModeRepository. lambdaId is fixed at construction and picks the variant
 * through a switch. Every branch runs the same steps: reject a null key, fill in the key's change
 * bits if the caller left them unknown, then either build and render the entry or skip the group.
 * The composer is always cast to ComposerImpl, so any other Composer implementation fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import androidx.compose.runtime.Composer;

/**
 * Function3 over (NavKey, Composer, flags number) that always returns UnitValue.INSTANCE; the
 * three raw parameters are cast without checks, so wrong argument types throw ClassCastException.
 */
public final class NavContentLambda implements Function3 {
   /**
    * Chooses the branch of invoke: 0 to 28 have their own cases, and any other value, negative
    * ones included, falls to default, which uses variant 29.
    */
   public final int lambdaId;
   /**
    * Passed unchanged as the first argument of every renderContent call, whatever the variant.
    */
   public final DisplayModeRepository displayModeRepository;
   /**
    * Handed into every NavEntryContent together with the current key, so each variant wraps the
    * same content.
    */
   public final ComposableLambdaImpl content;

   /**
    * Stores the three values with no checks; the int parameter becomes lambdaId.
    */
   public NavContentLambda(DisplayModeRepository displayModeRepository, ComposableLambdaImpl composableLambdaImpl, int i) {
      this.lambdaId = i;
      this.displayModeRepository = displayModeRepository;
      this.content = composableLambdaImpl;
   }

   /**
    * Branch for lambdaId 28, written as its own method but with the same steps as the inline
    * cases; it renders NavEntryContent variant 28.
    */
   private final Object invokeCase28(Object rawKey, Object rawComposer, Object rawFlags) {
      NavKey key = (NavKey)rawKey;
      Composer composer = (Composer)rawComposer;
      // The flags arrive boxed as a Number, and intValue() unboxes them.
      int flags = ((Number)rawFlags).intValue();
      // Calling getClass() on a null key throws NullPointerException, so the rest of the method
      // can rely on a key.
      key.getClass();
      // Bits 2 and 4 (mask 6) hold the key's change state, and the composer is asked only when
      // both are clear. Bit 8 picks changedInstance over changed. A changed key sets bit 4 and an
      // unchanged key sets bit 2; for example, flags 0 with changed(key) false gives flags 2.
      if ((flags & 6) == 0) {
         flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      // The second argument is false only when (flags & 19) == 18, that is bits 16 and 2 set and
      // bit 1 clear. For example, flags 16 with an unchanged key becomes 18, so W gets (0, false);
      // with a changed key it becomes 20, 20 & 19 = 16, and W gets (0, true).
      if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
         // A new NavEntryContent is built from content, key and 28 on each pass through this
         // branch. It is then wrapped by ChangedBits.composableLambda with the same constant that
         // every branch uses.
         ComposableLambdaImpl entryContent = ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 28), composerImpl);
         // 48 is the fixed last argument to renderContent in every branch.
         ActivityUtils.renderContent(this.displayModeRepository, entryContent, composerImpl, 48);
      } else {
         // When W returns false, nothing is built. skipToGroupEnd, a Compose Composer call, keeps
         // the group's earlier output.
         composerImpl.skipToGroupEnd();
      }

      // Every path returns UnitValue.INSTANCE, the same value that each branch returns.
      return UnitValue.INSTANCE;
   }

   /**
    * Dispatches on lambdaId. Case and variant match for 0 to 10, 17 to 21 and 28. Cases 11 to 15
    * pass one more than the case (12 to 16) and case 16 passes 11. Cases 22 to 26 pass 23 to 27
    * and case 27 passes 22. Default passes 29.
    */
   @Override
   public final Object invoke(Object rawKey, Object rawComposer, Object rawFlags) {
      // lambdaId selects which NavEntryContent variant is rendered.
      switch (this.lambdaId) {
         // Each case runs the same steps as invokeCase28: cast the arguments, reject a null key,
         // complete the change bits, then render or skip. Only the variant number differs.
         case 0: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Passes NavEntryContent variant 0, the case number itself, along with this.content
               // and the key.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 0), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            // Example: flags 8 has both change bits clear and bit 8 set, so changedInstance(key)
            // is asked; a true answer makes flags 8 | 4 = 12.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 1, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 1), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            // Example: caller flags 6 already carry both change bits, so no lookup runs, and 6 &
            // 19 = 2 makes the second argument true.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 2 with the shared display mode repository.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 2), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 3: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            // The key is checked for null before the composer is read, so a null key fails even
            // when the group would be skipped.
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 3), composerImpl), composerImpl, 48
               );
            } else {
               // Reached when W returns false; the key's NavEntryContent is not built at all.
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 4: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            // Bits are only ORed in, so any bit the caller set survives, including bit 1, which is
            // passed on as flags & 1.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 4, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 4), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 5: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            // Example: flags 17 with an unchanged key becomes 19, and 19 & 19 = 19, not 18, so bit
            // 1 keeps the second argument true.
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 5, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 5), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 6: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            // Example: flags 24 asks changedInstance(key); an unchanged key gives 26, 26 & 19 =
            // 18, so W gets (0, false) and the group is skipped.
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 6, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 6), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 7: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            // Example: flags 1 asks changed(key); a changed key gives 5, so W gets (1, true).
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 7, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 7), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 8: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            // Caller flags 18 skip the lookup because bit 2 is set, and 18 & 19 = 18, so W gets
            // (0, false) directly.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 8, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 8), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 9: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            // Example: caller flags 4, marking the key as changed, give 4 & 19 = 0, so W gets (0,
            // true).
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 9, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository, ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 9), composerImpl), composerImpl, 48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 10: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            // A third argument that is not a Number throws ClassCastException here, before the key
            // is checked.
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 10, the last of the first run where case and variant match.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 10), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 11: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            // The cast inside the change lookup runs only when the change bits are unknown, but
            // this cast always runs, so a composer of another type fails here even when the flags
            // were complete.
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 12, one above the case number; cases 11 to 15 all pass the case
               // number plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 12), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 12: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 13, case 12 plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 13), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 13: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 14, case 13 plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 14), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 14: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 15, case 14 plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 15), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 15: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 16, case 15 plus one; this is the only case that renders it,
               // because case 16 passes 11.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 16), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 16: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 11, which closes the shifted run; this is the only case that
               // renders variant 11.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 11), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 17: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 17; from here through case 21, case and variant match again.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 17), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 18: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 18, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 18), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 19: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 19, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 19), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 20: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 20, equal to the case number.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 20), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 21: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 21, the last of the matching run that starts at case 17.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 21), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 22: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 23, one above the case number; cases 22 to 26 all pass the case
               // number plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 23), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 23: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 24, case 23 plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 24), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 24: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 25, case 24 plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 25), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 25: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 26, case 25 plus one.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 26), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 26: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 27, case 26 plus one; no other case passes 27.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 27), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 27: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 22, which closes the second shifted run; this is the only case
               // that renders variant 22.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 22), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         // Renders variant 28 through invokeCase28, the one case not written inline; its result is
         // returned unchanged.
         case 28:
            return this.invokeCase28(rawKey, rawComposer, rawFlags);
         // Any lambdaId below 0 or above 28 lands here, so no value is rejected; all of them
         // render the same variant.
         default: {
            NavKey key = (NavKey)rawKey;
            Composer composer = (Composer)rawComposer;
            int flags = ((Number)rawFlags).intValue();
            key.getClass();
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(key) : ((ComposerImpl)composer).changedInstance(key)) ? 4 : 2;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
               // Renders variant 29, which no numbered case passes.
               ActivityUtils.renderContent(
                  this.displayModeRepository,
                  ChangedBits.composableLambda(1181334738, new NavEntryContent(this.content, key, 29), composerImpl),
                  composerImpl,
                  48
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
