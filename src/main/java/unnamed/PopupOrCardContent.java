/*
 * Holds every argument of one of two composable calls and replays it when invoked with a composer
 * and a changed value: kind 0 forwards to CardKt.g and kind 1 to WindowListPopupKt.h. The two
 * calls take different types in four slots, so provider, align, feedback and content are stored
 * loosely typed and cast back on use. Each constructor fixes kind together with the types it
 * stores there.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import top.yukonga.miuix.kmp.window.WindowListPopupKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class PopupOrCardContent implements SuspendFunction2 {
  public final int kind;
  public final Modifier modifier;
  public final float cornerRadius;
  /**
   * For kind 1, provider is a PopupPositionProvider, align its Align, feedback a FloatUtils and
   * content a Function2.
   */
  public final Object provider;
  public final Object align;
  public final Comparable feedback;
  public final boolean interactive;
  public final boolean visible;
  public final ClickAction onPrimaryAction;
  public final ClickAction onSecondaryAction;
  public final kotlin.Function content;
  /**
   * Both flag words are kept as given and passed to the target right after the content argument,
   * ahead of the composer and the changed value.
   */
  public final int changedFlags;
  public final int changedFlags2;

  public PopupOrCardContent(boolean interactive, Modifier modifier, PopupPositionProvider provider, PopupPositionProvider.Align align, boolean visible, ClickAction onPrimaryAction, ClickAction onSecondaryAction, FloatUtils feedback, float cornerRadius, Function2 content, int changedFlags, int changedFlags2) {
    super();
    this.kind = 1;
    this.interactive = interactive;
    this.modifier = modifier;
    this.provider = provider;
    this.align = align;
    this.visible = visible;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
    this.feedback = feedback;
    this.cornerRadius = cornerRadius;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  /**
   * kind 0 means provider is an PaddingValues, align is CardColors, feedback is a
   * PressFeedbackType and content is a Function3.
   */
  public PopupOrCardContent(Modifier modifier, float cornerRadius, PaddingValues provider, CardColors align, PressFeedbackType feedback, boolean interactive, boolean visible, ClickAction onPrimaryAction, ClickAction onSecondaryAction, Function3 content, int changedFlags, int changedFlags2) {
    super();
    this.kind = 0;
    this.modifier = modifier;
    this.cornerRadius = cornerRadius;
    this.provider = provider;
    this.align = align;
    this.feedback = feedback;
    this.interactive = interactive;
    this.visible = visible;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Only the constructors set kind, to 0 or 1, so default covers exactly the popup case.
    switch(this.kind) {
      case 0: {
        // changed arrives boxed and is unboxed here, so a null value throws NullPointerException;
        // the casts match the types the kind-0 constructor accepted.
        return CardKt.g(this.modifier, this.cornerRadius, ((PaddingValues)this.provider), ((CardColors)this.align), ((PressFeedbackType)this.feedback), this.interactive, this.visible, this.onPrimaryAction, this.onSecondaryAction, ((Function3)this.content), this.changedFlags, this.changedFlags2, ((Composer)composer), ((int)(((Integer)changed))));
      }
      default: {
        // Argument order follows WindowListPopupKt.h, which takes interactive first, unlike the
        // card call, where modifier comes first.
        return WindowListPopupKt.h(this.interactive, this.modifier, ((PopupPositionProvider)this.provider), ((PopupPositionProvider.Align)this.align), this.visible, this.onPrimaryAction, this.onSecondaryAction, ((FloatUtils)this.feedback), this.cornerRadius, ((Function2)this.content), this.changedFlags, this.changedFlags2, ((Composer)composer), ((int)(((Integer)changed))));
      }
    }
  }
}
