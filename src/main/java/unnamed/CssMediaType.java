/*
 * CSS media types, each constant named exactly as its CSS keyword.
 */
package unnamed;

public enum CssMediaType {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv
}
