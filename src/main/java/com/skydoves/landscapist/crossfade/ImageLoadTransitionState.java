/*
 * Package-private enum with two states, Loaded and Empty; getEntries returns a list built once.
 */
package com.skydoves.landscapist.crossfade;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ImageLoadTransitionState {
  Loaded,
  Empty;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
