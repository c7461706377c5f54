package unnamed;

/**
 * One of the fixed TMDB home sections (HomeSectionPresets): its key ("tmdb:<kind>"), the label the
 * editor and the TMDB filter screen show, and a one-line description.
 */
public final class SectionPreset {
    public final String key;
    public final String label;
    public final String description;

    public SectionPreset(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }
}
