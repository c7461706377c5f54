package unnamed;

import java.util.List;

public abstract class LayoutVariantKeys {
    public static final List cardLayoutKeys;
    public static final List listLayoutKeys;

    static {
        listLayoutKeys = ListFactory.listOf(new String[]{"vertical", "preview_small", "horizontal"});
        cardLayoutKeys = ListFactory.listOf(new String[]{"progress_full", "horizontal", "cover_wide"});
    }

}
