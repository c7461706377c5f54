/*
 * Immutable value holding anchorPositionMs, anchorRealtimeNanos, playbackSpeed and playing, with
 * field-by-field equality, a 31-based hash and a State(...) toString.
 */
package unnamed;

public final class PlaybackState4 {
  public final double anchorPositionMs;
  public final long anchorRealtimeNanos;
  public final float playbackSpeed;
  public final boolean playing;

  public PlaybackState4(double anchorPositionMs, long anchorRealtimeNanos, float playbackSpeed, boolean playing) {
    super();
    this.anchorPositionMs = anchorPositionMs;
    this.anchorRealtimeNanos = anchorRealtimeNanos;
    this.playbackSpeed = playbackSpeed;
    this.playing = playing;
  }

  public PlaybackState4() {
    // Defaults: position 0, realtime 0, speed 1 and not playing.
    this(0.0, 0L, 1f, false);
  }

  /**
   * Position and realtime always come from the arguments; mask bit 4 keeps state's speed and bit 8
   * keeps its playing flag. Mask 12 thus replaces only the anchor pair.
   */
  public static PlaybackState4 copy(PlaybackState4 state, double anchorPositionMs, long anchorRealtimeNanos, float playbackSpeed, boolean playing, int mask) {
    if((mask & 4) != 0) {
      playbackSpeed = state.playbackSpeed;
    }

    if((mask & 8) != 0) {
      playing = state.playing;
    }

    return new PlaybackState4(anchorPositionMs, anchorRealtimeNanos, playbackSpeed, playing);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof PlaybackState4)) {
      return false;
    }

    // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
    // -0.0, matching the hash functions used in hashCode.
    if(Double.compare(this.anchorPositionMs, ((PlaybackState4)other).anchorPositionMs) != 0) {
      return false;
    }

    if(this.anchorRealtimeNanos != ((PlaybackState4)other).anchorRealtimeNanos) {
      return false;
    }

    if(Float.compare(this.playbackSpeed, ((PlaybackState4)other).playbackSpeed) != 0) {
      return false;
    }

    return this.playing == ((PlaybackState4)other).playing;
  }

  @Override
  public int hashCode() {
    // Seeds with the position hash times 31, then folds in realtime and speed, and adds the hash
    // of playing last.
    return Boolean.hashCode(this.playing) + BuilderUtils.hashCombineFloat(this.playbackSpeed, MiscUtils.hashCombineLong(Double.hashCode(this.anchorPositionMs) * 0x1F, 0x1F, this.anchorRealtimeNanos), 0x1F);
  }

  @Override
  public String toString() {
    return "State(anchorPositionMs=" + this.anchorPositionMs + ", anchorRealtimeNanos=" + this.anchorRealtimeNanos + ", playbackSpeed=" + this.playbackSpeed + ", playing=" + this.playing + ")";
  }
}
