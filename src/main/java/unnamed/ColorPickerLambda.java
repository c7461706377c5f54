/*
 * Adapts one of sixteen ColorPickerKt functions to a one-argument Kotlin function. The constructor
 * captures an AnimatableFloat, a long color value, a State and a MutableState, plus an integer
 * variant. Each invoke unboxes its Float argument and passes it, with the four captured values, to
 * the function the variant selects. The captured fields are final, so every call on one instance
 * reaches the same target with the same first four arguments; only the float changes. The target's
 * result is returned unchanged as Object.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import kotlin.jvm.functions.Function1;

public final class ColorPickerLambda implements Function1 {
  /**
   * Chooses the target in invoke: each of 0 through 14 maps to its own function, and any other
   * value, negative or above 14, reaches the default branch.
   */
  public final int variant;
  public final AnimatableFloat animatable;
  public final long colorValue;
  public final State state;
  public final MutableState stateHolder;

  /**
   * The variant comes last in the parameter list even though it is the first field assigned, so
   * callers must pass it in that final position.
   */
  public ColorPickerLambda(
      AnimatableFloat animatableFloat, long j, State stateValue, MutableState mutableStateHolder, int i) {
    this.variant = i;
    this.animatable = animatableFloat;
    this.colorValue = j;
    this.state = stateValue;
    this.stateHolder = mutableStateHolder;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a non-null Float. Anything else fails here with a ClassCastException,
    // and null with a NullPointerException, before any target runs.
    float fFloatValue = ((Float) obj).floatValue();
    // All sixteen branches pass the same arguments in the same order and differ only in the
    // function called, so adding a variant needs just one more case.
    switch (this.variant) {
      case 0:
        return ColorPickerKt.L(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 1:
        return ColorPickerKt.c(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 2:
        return ColorPickerKt.b0(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 3:
        return ColorPickerKt.S(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 4:
        return ColorPickerKt.e(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 5:
        return ColorPickerKt.n(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 6:
        return ColorPickerKt.a0(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 7:
        return ColorPickerKt.T(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 8:
        return ColorPickerKt.t(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 9:
        return ColorPickerKt.k(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 10:
        return ColorPickerKt.V(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 11:
        return ColorPickerKt.U(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 12:
        return ColorPickerKt.M(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 13:
        return ColorPickerKt.u(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      case 14:
        return ColorPickerKt.d(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
      // Catches every variant not listed above, so an unexpected value such as 15 or -1 still
      // calls D instead of failing.
      default:
        return ColorPickerKt.D(
            this.animatable,
            this.colorValue,
            this.state,
            this.stateHolder,
            fFloatValue);
    }
  }
}
