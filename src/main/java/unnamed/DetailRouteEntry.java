package unnamed;

/**
 * What a detail route opens: one of DetailRouteEntry$Server, $Source, $Tmdb and $Widget in
 * com.lantatro.streama.navigation, serialized polymorphically under
 * "com.lantatro.streama.navigation.DetailRouteEntry" (DetailRouteEntry$Companion.serializer()).
 */
public interface DetailRouteEntry {
}
