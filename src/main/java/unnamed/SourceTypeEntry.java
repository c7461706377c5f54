/*
 * Passes a string and two ints straight to the ph4 constructor and adds nothing.
 */
package unnamed;

public final class SourceTypeEntry extends ph4 {

    public SourceTypeEntry(String str, int i, int i2) {
        super(str, i, i2);
    }
}
