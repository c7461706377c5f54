/*
 * Passes a slider's new float value to one of two SliderKt functions, chosen by variant, and
 * returns that function's result. Along with the value it passes the slider state captured at
 * construction. The fields are final and are read again on each call to invoke, so one instance
 * can be called many times with different values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import top.yukonga.miuix.kmp.basic.SliderDefaults;
import top.yukonga.miuix.kmp.basic.SliderHapticState;
import top.yukonga.miuix.kmp.basic.SliderKt;
import kotlin.jvm.functions.Function1;

public final class SliderValueCallback implements Function1 {

   /**
    * Picks the target in invoke: 0 calls SliderKt.m, and any other value calls SliderKt.b.
    */
   public final int variant;
   public final boolean enabled;
   public final Function1 onValueChange;
   public final SliderHapticState hapticState;
   public final Colors2 colors;
   public final SliderDefaults.SliderHapticEffect hapticEffect;
   public final DragState3 dragState;
   public final float[] stops;
   public final List ticks;
   public final AnimatableFloat animatable;
   public final Bound lowerBound;
   public final Bound upperBound;
   public final MutableState stateHolder;

   /**
    * Every argument is stored unchanged; variant is the last parameter even though it is the first
    * field.
    */
   public SliderValueCallback(boolean enabled, Function1 onValueChange, SliderHapticState hapticState, Colors2 colors, SliderDefaults.SliderHapticEffect hapticEffect, DragState3 dragState, float[] stops, List ticks, AnimatableFloat animatable, Bound lowerBound, Bound upperBound, MutableState stateHolder, int variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.hapticState = hapticState;
      this.colors = colors;
      this.hapticEffect = hapticEffect;
      this.dragState = dragState;
      this.stops = stops;
      this.ticks = ticks;
      this.animatable = animatable;
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
      this.stateHolder = stateHolder;
   }

	
   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      // The argument must be a Float: any other type fails the cast with ClassCastException, and
      // null fails on unboxing with NullPointerException.
      float value = (Float) arg;
      boolean enabled;
      Function1 onValueChange;
      SliderHapticState hapticState;
      Colors2 colors;
      SliderDefaults.SliderHapticEffect hapticEffect;
      DragState3 dragState;
      float[] stops;
      List ticks;
      AnimatableFloat animatable;
      Bound lowerBound;
      Bound upperBound;
      MutableState stateHolder;
      // Both branches copy the same twelve fields into locals and differ only in the function that
      // receives them; for example, variant 0 with value 0.5f ends in SliderKt.m(enabled, ...,
      // stateHolder, 0.5f).
      switch (variant) {
         case 0:
            enabled = this.enabled;
            onValueChange = this.onValueChange;
            hapticState = this.hapticState;
            colors = this.colors;
            hapticEffect = this.hapticEffect;
            dragState = this.dragState;
            stops = this.stops;
            ticks = this.ticks;
            animatable = this.animatable;
            lowerBound = this.lowerBound;
            upperBound = this.upperBound;
            stateHolder = this.stateHolder;
            arg = SliderKt.m(enabled, onValueChange, hapticState, colors, hapticEffect, dragState, stops, ticks, animatable, lowerBound, upperBound, stateHolder, value);
            return arg;
         // Every variant other than 0, negative ones included, comes here.
         default:
            enabled = this.enabled;
            onValueChange = this.onValueChange;
            hapticState = this.hapticState;
            colors = this.colors;
            hapticEffect = this.hapticEffect;
            dragState = this.dragState;
            stops = this.stops;
            ticks = this.ticks;
            animatable = this.animatable;
            lowerBound = this.lowerBound;
            upperBound = this.upperBound;
            stateHolder = this.stateHolder;
            arg = SliderKt.b(enabled, onValueChange, hapticState, colors, hapticEffect, dragState, stops, ticks, animatable, lowerBound, upperBound, stateHolder, value);
            return arg;
      }
   }
}
