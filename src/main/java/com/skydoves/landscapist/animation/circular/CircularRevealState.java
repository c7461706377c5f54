package com.skydoves.landscapist.animation.circular;

import unnamed.NavigationState;
import unnamed.WidgetUiComponents;

/**
 * Encapsulates the state of a circular reveal animation.
 */
public enum CircularRevealState {
  None,
  Finished;

  /**
   * Built once from values(), so it lists None then Finished in declaration order.
   */
  private static final NavigationState entries = WidgetUiComponents.enumEntries(values());

  public static NavigationState getEntries() {
    return entries;
  }
}
