package unnamed

import android.content.Context

/**
 * Graph binding 122 (also handed on as binding 121), built from the application context and the
 * server repository. The tree holds no body for it, and its readers ask for members that do not
 * agree (ServiceProvider reads binding 121 as an icon source in IconViewModel and as a settings
 * repository in NodeViewModel), so only what its constructor shows is written here.
 */
class PageLoader(
    val context: Context,
    val serverRepository: ServerRepository,
)
