package unnamed

import android.widget.Toast
import com.lantatro.streama.StreamaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a server read from a streama://importserver link: the server row, then its address lines,
 * then its password, in that order and off the main thread. The password is stored only when it is
 * not blank, and only after both saves. A failure shows a toast and leaves what was saved before
 * it; it is not rethrown. Must be called on the main thread (the toast is shown there).
 */
suspend fun ServerRepository.importServer(result: ImportServerResult) {
    val context = DescriptorBuilder.appContext!!
    try {
        withContext(Dispatchers.IO) {
            val repository = this@importServer as ServerRepositoryImpl
            repository.saveServer(result.server)
            repository.saveLibraries(result.lines)
            if (result.password.isNotBlank()) {
                val graph = (context.applicationContext as StreamaApplication).get() as AppComponent
                val credentialStore = graph.credentialStoreProvider.get() as ServerCredentialStore
                credentialStore.setServerPassword(
                    EmbyResultHolder.fromProviderType(result.server.providerType),
                    result.server.id,
                    result.password,
                )
            }
        }
    } catch (e: Throwable) {
        Toast.makeText(context, "导入服务器失败：" + (e.message ?: "未知错误"), Toast.LENGTH_SHORT).show()
    }
}
