/*
 * Runs one of thirty small functions, chosen by the kind fixed at construction, through a single
 * Function1. Each branch casts the argument to the type it expects and either reads a field or
 * computes a tone from a DynamicScheme, sets semantics flags, checks a node's state, forwards to a
 * Ktor content-negotiation or cookie helper, formats a byte as two hex digits, or tests a string,
 * group or provider. Any kind outside 0–28 takes the default branch, which behaves like case 5.
 */
package unnamed;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DispatchFunction1 implements Function1 {
   /**
    * Selects the switch branch in invoke; it never changes after construction.
    */
   public final int kind;

   public DispatchFunction1(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      boolean no = false;
      Unit unit = Unit.INSTANCE;
      // A branch given an argument of the wrong type fails with ClassCastException at its cast.
      switch (kind) {
         case 0: {
            DynamicScheme scheme = (DynamicScheme) o;
            // Calling getClass() here serves as a null check, so a null scheme throws
            // NullPointerException before the field read.
            scheme.getClass();
            return scheme.primaryPalette;
         }
         case 1: {
            DynamicScheme scheme = (DynamicScheme) o;
            scheme.getClass();
            // A NEUTRAL scheme always gets tone 85.0. Any other variant gets the tone that
            // ToneMath.maxChromaTone chooses from the primary palette within 0.0 to 90.0.
            return scheme.variant == SchemeVariant.NEUTRAL ? 85.0 : ToneMath.maxChromaTone(scheme.primaryPalette, 0.0, 90.0);
         }
         case 2: {
            ((DynamicScheme) o).getClass();
            // Only the null check uses the scheme; the result is always the contrast curve built
            // from 4.5.
            return ToneMath.contrastCurve(4.5);
         }
         case 3: {
            DynamicScheme scheme = (DynamicScheme) o;
            scheme.getClass();
            return scheme.secondaryPalette;
         }
         case 4: {
            DynamicScheme scheme = (DynamicScheme) o;
            scheme.getClass();
            SchemeVariant variant = scheme.variant;
            TonePalette palette = scheme.secondaryPalette;
            // The secondary palette's range is capped at 90.0 for TONAL_SPOT and at 100.0 for
            // every other variant.
            return variant == SchemeVariant.TONAL_SPOT ? ToneMath.maxChromaTone(palette, 0.0, 90.0) : ToneMath.maxChromaTone(palette, 0.0, 100.0);
         }
         case 5: {
            SemanticsConfig config = (SemanticsConfig) o;
            config.getClass();
            // Both flags are set to true in place on the passed config, and the branch returns
            // Unit.
            config.isMergingSemanticsOfDescendants = true;
            config.isClearingSemantics = true;
            return unit;
         }
         case 6: {
            ComposerHelpers node = (ComposerHelpers) o;
            ComposeLocals layoutNode;
            // A node that is not a ComposeLocals passes with no check.
            if (node instanceof ComposeLocals) {
               layoutNode = (ComposeLocals) node;
            } else {
               layoutNode = null;
            }

            if (layoutNode != null && layoutNode.isDeactivated) {
               ErrorReporter.illegalState("Apply is called on deactivated node " + node);
            }

            return unit;
         }
         case 7:
            // Returns true for any element that is not a DelegatedNode.
            return !((ElementNode) o instanceof DelegatedNode);
         case 8:
            return Configuration.DefaultImpls.a((ContentConverter) o);
         case 9:
            // A null argument, or one whose toString returns null, yields the literal string
            // "null".
            if (o != null) {
               String text = o.toString();
               if (text != null) {
                  return text;
               }
            }

            return "null";
         case 10:
            return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) o);
         case 11:
            return ContentNegotiationKt.a((ClientPluginBuilder) o);
         case 12:
            return CookieDateParser.h((Character) o);
         case 13:
            return CookieDateParser.f((Character) o);
         case 14:
            return CookieDateParser.c((Character) o);
         case 15:
            return CookieDateParser.b((Character) o);
         case 16:
            return CookieKt.b((CookieSegment) o);
         case 17:
            return CookieKt.a((CookiePair) o);
         case 18:
            return ((CoroutineDispatcher.Key) null).a((ContextElement) o);
         case 19: {
            Object[] args = new Object[1];
            Byte value = (Byte) o;
            args[0] = value;
            // Unboxing throws NullPointerException for a null Byte. With %02x, a Byte argument is
            // printed as unsigned, so 10 gives "0a" and -1 gives "ff".
            value.byteValue();
            return String.format("%02x", Arrays.copyOf(args, 1));
         }
         case 20: {
            Object[] args = new Object[1];
            Byte value = (Byte) o;
            args[0] = value;
            value.byteValue();
            return String.format("%02x", Arrays.copyOf(args, 1));
         }
         case 21: {
            HomeMediaSection section = (HomeMediaSection) o;
            section.getClass();
            return section.id;
         }
         case 22: {
            ComponentCompat2 component = (ComponentCompat2) o;
            component.getClass();
            Iterable snapshot = (Iterable) component.uiSnapshot;
            return new SequenceWrapper(snapshot, 1);
         }
         case 23: {
            String line = (String) o;
            line.getClass();
            // Keeps only non-empty lines that do not start with "#". For example, "" and "# note"
            // give false, and "a=b" gives true.
            return line.length() > 0 && !StringsKt.startsWith(line, "#", false) ? true : no;
         }
         case 24: {
            EntryGroup group = (EntryGroup) o;
            group.getClass();
            // True when the group holds at least one entry.
            return !group.entries.isEmpty();
         }
         case 25: {
            TextureLayoutParamProvider provider = (TextureLayoutParamProvider) o;
            provider.getClass();
            // Case 25 passes false to SizeResolver.resolve, while cases 26 and 27 both pass true.
            return SizeResolver.resolve(provider, false);
         }
         case 26: {
            TextureLayoutParamProvider provider = (TextureLayoutParamProvider) o;
            provider.getClass();
            return SizeResolver.resolve(provider, true);
         }
         case 27: {
            TextureLayoutParamProvider provider = (TextureLayoutParamProvider) o;
            provider.getClass();
            return SizeResolver.resolve(provider, true);
         }
         case 28:
            // The byte is masked with 0xff before formatting, so -1 becomes 255 and prints "ff",
            // the same text that cases 19 and 20 produce.
            return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) o).byteValue() & 0xff)}, 1));
         // Any kind not matched above ends here and does exactly what case 5 does.
         default: {
            SemanticsConfig config = (SemanticsConfig) o;
            config.getClass();
            config.isMergingSemanticsOfDescendants = true;
            config.isClearingSemantics = true;
            return unit;
         }
      }
   }
}
