package unnamed

import android.content.Context

/**
 * The app's provider module: the bindings the graph gets by calling it instead of a constructor.
 * The server credential store is one per process, held here rather than per component;
 * BindingProvider creates it under this object's lock on first use (binding 19).
 */
object AppModule {
    @JvmField
    @Volatile
    var credentialStore: ServerCredentialStore? = null

    /** The secure preferences store over the given context (bindings 19 and 33). */
    fun provideSecureStore(context: Context): SecureStore = SecureStore(context)

    /** Binding 43: the launcher icon store over the given context (see EntryStore). */
    fun provideSpaceHolder(context: Context): EntryStore = EntryStore(context)
}
