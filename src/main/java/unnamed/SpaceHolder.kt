package unnamed

import android.content.Context

/**
 * What AppModule.provideSpaceHolder gives graph binding 43, over the application context. The
 * provider's name is all the tree shows of it: nothing reads binding 43, so no member of it is
 * called yet.
 */
class SpaceHolder(val context: Context)
