package unnamed;

/**
 * One icon of an imported icon pack as the widget page editor offers it (AppUtilsKt.buildIconEntries):
 * the entry's id, the pack's display name, and the icon's name, search name and image URL.
 */
public final class IconEntryItem {
    public final String id;
    public final String packName;
    public final String name;
    public final String searchName;
    public final String iconUrl;

    public IconEntryItem(String id, String packName, String name, String searchName, String iconUrl) {
        this.id = id;
        this.packName = packName;
        this.name = name;
        this.searchName = searchName;
        this.iconUrl = iconUrl;
    }
}
