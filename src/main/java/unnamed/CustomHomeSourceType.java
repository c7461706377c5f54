/*
 * Lists the kinds of source a custom home widget can draw from, each carrying a Chinese display
 * label. The serializer is created lazily from values(), under a fixed serial name.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.CustomHomeSourceType$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

@ExposedMarker
public enum CustomHomeSourceType {
    AppData("App 数据"),
    Component("组件"),
    SourceCatalog("来源目录"),
    EmbyServer("媒体服务器"),
    EmbyLibrary("媒体库"),
    TraktCalendar("Trakt 追更"),
    TraktWatchlist("Trakt 想看"),
    TmdbDiscover("TMDB");

    public static final CustomHomeSourceType$Companion Companion = new CustomHomeSourceType$Companion();
    /**
     * With PUBLICATION mode, concurrent first accesses may each build an EnumSerializer, but only
     * one result is kept and returned afterwards.
     */
    public static final LazySerializer lazyDescriptor = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.example.streama.feature.home.widget.CustomHomeSourceType", values()));
    public final String label;

    CustomHomeSourceType(String label) {
        this.label = label;
    }
}
