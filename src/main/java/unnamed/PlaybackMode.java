/*
 * Three playback modes, each carrying a fixed label string.
 */
package unnamed;

public enum PlaybackMode {
  DIRECT_PLAY("DirectPlay"),
  DIRECT_STREAM("DirectStream"),
  TRANSCODE("Transcode");

  public final String label;

  PlaybackMode(String label) {
    this.label = label;
  }
}
