package unnamed;

/**
 * One subtitle choice of a playback version (DetailVersionOption.subtitleOptions): the track id (the
 * stream index as text, else its title), the name shown in the menu, and the language, "" when the
 * server gives none. The player matches it against a stream by id first, then by language.
 */
public final class FontCandidate {
    public final String id;
    public final String name;
    public final String language;

    public FontCandidate(String id, String name, String language) {
        this.id = id;
        this.name = name;
        this.language = language;
    }
}
