package unnamed;

/**
 * What a script action's target value is: a playable video URL, a page link, an id at a metadata
 * provider (tmdb, imdb, douban) or free text. The order is the one ScriptMediaTarget's keys branch on.
 */
public enum ScriptActionKind {
    VideoUrl,
    Link,
    Identity,
    Text
}
