package com.skydoves.landscapist.crossfade;

import unnamed.NavigationState;
import unnamed.WidgetUiComponents;

enum ImageLoadTransitionState {
  Loaded,
  Empty;

  /**
   * Built once from values(), so the order is Loaded, then Empty.
   */
  private static final NavigationState entries = WidgetUiComponents.enumEntries(values());

  public static NavigationState getEntries() {
    return entries;
  }
}
