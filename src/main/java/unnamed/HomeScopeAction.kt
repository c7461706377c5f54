/*
 * Runs one of three home actions, picked by key, when invoked with a coroutine scope that it never
 * uses. Key 1 makes a custom page and points the home.scope preference at it. Key 0 deletes the
 * media entry named by context. Any other key stores context itself as home.scope.
 */
package unnamed

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class HomeScopeAction(val view: HomeViewModel, val context: String, val key: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) : Any? {
        when(key){
            1->{
                val descriptor: WidgetPageDescriptor? = view.widgetSource.createCustomPage(context)

                // A null descriptor means no page was made, so only the message is posted and
                // home.scope is left unchanged.
                if(descriptor == null){
                    view.mutableState.update { it.copy(message = "最多只能创建 10 个自定义首页") }
                    return Unit
                }
                view.settingsRepository.upsert(
                    LibraryPreferenceEntity(
                        "home.scope",
                        "home.scope",
                        "widget:custom-home:${descriptor.id}"
                    )
                )
                return Unit
            }
            0->{
                // The result is whether deleteEntry returned a non-null value, not Unit as in the
                // other branches.
                return view.mediaRepository.deleteEntry(context) != null
            }
            else->{
                view.settingsRepository.upsert(
                    LibraryPreferenceEntity(
                        "home.scope", "home.scope", context
                    )
                )
                return Unit
            }
        }
    }
}
