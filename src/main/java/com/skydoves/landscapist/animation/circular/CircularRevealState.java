package com.skydoves.landscapist.animation.circular;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Encapsulates the state of a circular reveal animation.
 */
public enum CircularRevealState {
  None,
  Finished;

  /**
   * Built once from values(), so it lists None then Finished in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
