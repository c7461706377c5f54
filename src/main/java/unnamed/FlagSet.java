/*
 * Plain holder of four independent boolean flags, all false until set.
 */
package unnamed;

public final class FlagSet {
    public boolean primary;
    public boolean secondary;
    public boolean tertiary;
    public boolean quaternary;
}
