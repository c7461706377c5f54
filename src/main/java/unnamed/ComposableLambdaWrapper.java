/*
 * Packs the arguments of one of two ItemList render calls into a function of a Composer and an
 * int, so the call can be replayed later with the same enabled flag, modifier, content, source,
 * text and arrangement. The constructor that was used fixes variant, and invoke switches on it:
 * variant 0 calls renderFull and any other value calls renderCompact.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaWrapper extends Lambda<Object> implements SuspendFunction2 {
   /**
    * 0 when built by the eight-argument constructor, 1 when built by the seven-argument one;
    * invoke picks the render call from it.
    */
   public final int variant;
   public final boolean enabled;
   public final Modifier modifier;
   public final ContentFunction content;
   public final WrappedSource source;
   public final String text;
   public final ArrangementSpec arrangement;
   public final int changed;

   /**
    * The int before changed is not stored; only changed reaches invoke.
    */
   public ComposableLambdaWrapper(boolean enabled, Modifier modifier, ContentFunction content, WrappedSource source, String text, ArrangementSpec arrangement, int unusedFlags, int changed) {
      // Arity 2 matches invoke's two arguments, the Composer and the flags.
      super(2);
      this.variant = 0;
      this.enabled = enabled;
      this.modifier = modifier;
      this.content = content;
      this.source = source;
      this.text = text;
      this.arrangement = arrangement;
      this.changed = changed;
   }

   public ComposableLambdaWrapper(boolean enabled, Modifier modifier, ContentFunction content, WrappedSource source, String text, ArrangementSpec arrangement, int changed) {
      super(2);
      this.variant = 1;
      this.enabled = enabled;
      this.modifier = modifier;
      this.content = content;
      this.source = source;
      this.text = text;
      this.arrangement = arrangement;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) flagsArg).intValue();
            // The flags passed on come from the fixed input 200065, not from changed; renderFull
            // gets changed as a separate argument.
            int updatedFlags = StreamMediaUtils.interleaveBits(200065);
            int changed = this.changed;
            ItemList.renderFull(enabled, modifier, content, this.source, text, arrangement, composer, updatedFlags, changed);
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) flagsArg).intValue();
            // Here changed, with its lowest bit set, is what goes through interleaveBits, and
            // renderCompact takes no separate changed value.
            int updatedFlags = StreamMediaUtils.interleaveBits(this.changed | 1);
            ItemList.renderCompact(enabled, modifier, content, this.source, text, arrangement, composer, updatedFlags);
            return unit;
         }
      }
   }
}
