/*
 * Five transition styles as enum constants: none, elastic, fade, circular and overshoot.
 */
package unnamed;

public enum TransitionStyle {
   NONE,
   ELASTIC,
   FADE,
   CIRCULAR,
   OVERSHOOT;
}
