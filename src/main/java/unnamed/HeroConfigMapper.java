/*
 * Maps a WidgetPageConfig to a new config whose hero section is rebuilt from the selected source
 * and option. The replacement hero copies the current one with the boolean true, the sourceType
 * and sourceId of sourceConfig, and the selectedId of heroOptions.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageConfig;

public final class HeroConfigMapper implements ComposableSlot {
    public final int kind;
    public final MediaSourceInfo sourceConfig;
    public final ChapterSelection heroOptions;

    public HeroConfigMapper(MediaSourceInfo mediaSourceInfo, ChapterSelection chapterSelection, int i) {
        this.kind = i;
        this.sourceConfig = mediaSourceInfo;
        this.heroOptions = chapterSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind value takes the same path, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                WidgetPageConfig widgetPageConfig = (WidgetPageConfig) obj;
                // The getClass call makes a null argument fail with a NullPointerException before
                // any copy is made, and a non-WidgetPageConfig argument fails at the cast.
                widgetPageConfig.getClass();
                CustomHomeHeroConfig heroConfig = CustomHomeHeroConfig.copy(widgetPageConfig.hero, true, this.sourceConfig.sourceType, this.sourceConfig.sourceId, this.heroOptions.selectedId, 16);
                // The input config is not modified; a new WidgetPageConfig carrying the rebuilt
                // hero is returned.
                return WidgetPageConfig.copy(widgetPageConfig, heroConfig, null, 2);
            default:
                WidgetPageConfig widgetPageConfig2 = (WidgetPageConfig) obj;
                widgetPageConfig2.getClass();
                CustomHomeHeroConfig heroConfig2 = CustomHomeHeroConfig.copy(widgetPageConfig2.hero, true, this.sourceConfig.sourceType, this.sourceConfig.sourceId, this.heroOptions.selectedId, 16);
                return WidgetPageConfig.copy(widgetPageConfig2, heroConfig2, null, 2);
        }
    }
}
