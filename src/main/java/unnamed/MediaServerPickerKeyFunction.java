/*
 * Maps a MediaSourceInfo to its server picker key. A stored pickerKey wins; otherwise the id is
 * parsed first as a home route, then as a server reference, each giving "server:<type key>:<name
 * or id>". INSTANCE is the shared reference.
 */
package unnamed;

public final class MediaServerPickerKeyFunction extends AdaptedFunctionReference implements ComposableSlot {
    public static final MediaServerPickerKeyFunction INSTANCE = new MediaServerPickerKeyFunction(1, ServerUiHelpers.class, "mediaServerPickerKey", "mediaServerPickerKey(Lcom/example/streama/feature/home/widget/CustomHomeSourceOption;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        MediaSourceInfo mediaSourceInfo = (MediaSourceInfo) obj;
        mediaSourceInfo.getClass();

        String cachedPickerKey = mediaSourceInfo.pickerKey;
        String routeOrId = mediaSourceInfo.id;

        if (cachedPickerKey != null) {
            return cachedPickerKey;
        }

        RecommendationKeyed home = BackgroundModifiers.parseHomeRoute(routeOrId);
        if (home != null) {
            return StringBuilderUtil.concat("server:", home.getType().key, ":", home.getName());
        }

        ServerRef server = ServerRefs.parse(routeOrId);
        if (server != null) {
            return StringBuilderUtil.concat("server:", server.type.key, ":", server.id);
        } else {
            // Neither parser accepted the id, so it is used raw: id "abc" gives "server:abc".
            return "server:".concat(routeOrId);
        }
    }

    public MediaServerPickerKeyFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
