/*
 * Captures every argument of a tab row call, including the stored change and default flag ints, so
 * that invoke can later pass them with a fresh Composer and changed value. The variant field
 * chooses which of two TabRowKt functions receives the call. Both branches pass the same stored
 * arguments in the same order, so only the target differs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import top.yukonga.miuix.kmp.basic.TabRowColors;
import top.yukonga.miuix.kmp.basic.TabRowKt;
import androidx.compose.runtime.Composer;

public final class TabRowContent implements SuspendFunction2 {
   // selects which tab row variant is recomposed
   public final int variant;
   public final List tabs;
   public final int selectedTabIndex;
   public final ComposableSlot onTabSelected;
   public final Modifier modifier;
   public final TabRowColors colors;
   public final float minWidth;
   public final float maxWidth;
   public final float height;
   public final float cornerRadius;
   public final float spacing;
   public final MotionSpec motionSpec;
   public final PagingHost pagingHost;
   public final BrushStyle brushStyle;
   public final RememberProvider rememberProvider;
   public final int changedFlags;
   public final int changedFlagsHigh;
   public final int defaultFlags;

   /**
    * Stores each reference as given; the tabs list is assigned, not copied, so later changes to it
    * show up when invoke runs.
    */
   public TabRowContent(List tabs, int selectedTabIndex, ComposableSlot onTabSelected, Modifier modifier, TabRowColors colors, float minWidth, float maxWidth, float height, float cornerRadius, float spacing, MotionSpec motionSpec, PagingHost pagingHost, BrushStyle brushStyle, RememberProvider rememberProvider, int changedFlags, int changedFlagsHigh, int defaultFlags, int variant) {
      this.variant = variant;
      this.tabs = tabs;
      this.selectedTabIndex = selectedTabIndex;
      this.onTabSelected = onTabSelected;
      this.modifier = modifier;
      this.colors = colors;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.height = height;
      this.cornerRadius = cornerRadius;
      this.spacing = spacing;
      this.motionSpec = motionSpec;
      this.pagingHost = pagingHost;
      this.brushStyle = brushStyle;
      this.rememberProvider = rememberProvider;
      this.changedFlags = changedFlags;
      this.changedFlagsHigh = changedFlagsHigh;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      // Only 0 selects TabRowKt.h; every other value, negative ones included, goes to the default
      // branch.
      case 0:
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The three stored flag ints come before the composer, and the per-call changed value is
         // passed last.
         return TabRowKt.h(this.tabs, this.selectedTabIndex, this.onTabSelected, this.modifier, this.colors, this.minWidth, this.maxWidth, this.height, this.cornerRadius, this.spacing, this.motionSpec, this.pagingHost, this.brushStyle, this.rememberProvider, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, composer, changed);
      default:
         Composer otherComposer = (Composer)composerArg;
         int otherChanged = (Integer)changedArg;
         return TabRowKt.p(this.tabs, this.selectedTabIndex, this.onTabSelected, this.modifier, this.colors, this.minWidth, this.maxWidth, this.height, this.cornerRadius, this.spacing, this.motionSpec, this.pagingHost, this.brushStyle, this.rememberProvider, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, otherComposer, otherChanged);
      }
   }
}
