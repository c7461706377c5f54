/*
 * Eight list layout styles; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum ListLayoutStyle {
    PosterRail,
    CoverRail,
    ProgressRail,
    RankedList,
    TextList,
    PosterStack,
    Playlist,
    SideInfo
}
