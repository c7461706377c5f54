/*
 * Three render modes; declaration order fixes the ordinals OFF 0, NATIVE 1 and OVERLAY 2.
 */
package unnamed;

public enum RenderMode {
    OFF,
    NATIVE,
    OVERLAY
}
