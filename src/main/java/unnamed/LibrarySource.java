/*
 * Lists library sources, each tagged with a fixed integer code from 0 to 4.
 */
package unnamed;

public enum LibrarySource {
    AppData(0, "App 数据"),
    EmbyServer(1, "资源库"),
    Plugin(2, "组件"),
    Trakt(3, "Trakt"),
    Tmdb(4, "TMDB");

    public final int code;

    LibrarySource(int i, String str) {
        this.code = i;
    }
}
