package unnamed

/**
 * Graph binding 119, built from the widget source repository. The tree holds no body for it and
 * nothing reads binding 119, so only what its constructor shows is written here.
 */
class ArtworkResolver2(
    val widgetSourceRepository: WidgetSourceRepository,
)
