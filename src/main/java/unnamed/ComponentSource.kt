package unnamed

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Something that holds the app's generated component: the application, whose [get] builds the
 * AppComponent once and then returns it. Hilt's EntryPoints look the component up through
 * generatedComponent(), which hands on to [get].
 */
interface ComponentSource : GeneratedComponentManager<Any?> {
    fun get(): Any?

    override fun generatedComponent(): Any? = get()
}
