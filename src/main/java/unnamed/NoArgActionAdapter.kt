/*
 * Turns one receiver and an integer kind into a zero-argument function. invoke switches on kind,
 * casts the receiver kept by FunctionReferenceImpl to the type that branch needs, and runs one
 * action on it. Many branches edit a view model's state flow with update, which retries its copy
 * until no concurrent write intervenes, and then launch suspend work in that view model's scope. A
 * kind paired with the wrong receiver type fails with ClassCastException at the cast.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import android.os.Build
import android.view.View
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only kind is read by this class; the other constructor arguments go unchanged to
 * FunctionReferenceImpl, whose receiver property each branch casts.
 */
class NoArgActionAdapter(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which referenced function this adapter invokes.
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (() -> Any?) {
    /**
     * The result is Unit for most kinds and the callee's own return value for the one-call
     * branches; kind 0 returns a ReloadController or null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val root = receiver as View
                // Flushing runs only on API 30 and up; from API 29, a ReloadController is built
                // when the view has a content-capture session, and null is returned otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ContentCaptureFlusher.flush(root)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureSessionProvider.sessionFor(root)?.let { session ->
                        ReloadController(session, root, 5)
                    }
                } else {
                    null
                }
            }
            1 -> (receiver as Runnable).run()
            2 -> {
                // Holding AppStorage.lock keeps the cache deletion and the settingsState reset
                // together for any other code holding the same lock.
                synchronized(AppStorage.lock) {
                    AppStorage.cacheDir?.delete()
                    AppStorage.settingsState.value = DefaultState
                }
                Unit
            }
            3 -> {
                val vm = receiver as RemoteViewModel
                val flow = vm.renameFlow
                // A blank renameName ends the action, as does a null identity in the current
                // rename state; the draft is checked only when both are present.
                val itemId = vm.renameName.takeIf { it.isNotBlank() }
                itemId?.let { selectedItemId ->
                    flow.value.identity?.let { identity ->
                        val name = flow.value.renameDraft.orEmpty().nonEmptyOrNull()
                        // orEmpty maps a null draft to an empty string before nonEmptyOrNull; a
                        // null result sets the message and starts no save.
                        if (name == null) {
                            flow.update {
                                it.copy(message = "页面名称不能为空")
                            }
                        } else {
                            flow.update {
                                // isSaving is set and the old message cleared before launching, so
                                // the state shows the save as running before saveRename starts.
                                it.copy(isSaving = true, message = null)
                            }
                            vm.scopeOf().launch {
                                vm.saveRename(selectedItemId, name, identity)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                val flow = (receiver as RemoteViewModel).renameFlow
                flow.update {
                    it.copy(renameDraft = null)
                }
            }
            5 -> {
                val flow = (receiver as RemoteViewModel).renameFlow
                flow.update {
                    it.copy(message = null)
                }
            }
            6 -> {
                val flow = (receiver as RemoteViewModel).renameFlow
                // Kind 6 seeds the draft with the current identity's name, or with an empty string
                // when the identity or its name is null; kind 4 clears it back to null.
                flow.update {
                    it.copy(renameDraft = it.identity?.name.orEmpty())
                }
            }
            7 -> {
                val vm = receiver as PlaybackSource
                vm.data()
            }
            8 -> (receiver as ApiClient).retryLoad()
            9 -> (receiver as ApiClient).toggleWatched()
            10 -> (receiver as ApiClient).addToCollections()
            11 -> (receiver as ApiClient).playHere()
            12 -> {
                val vm = receiver as ApiClient
                // itemId is read now, so the coroutine loads the id that was current at invocation
                // even if it changes before the launch runs.
                val itemId = vm.itemId
                vm.scopeOf().launch { vm.loadTarget(itemId) }
                Unit
            }
            13 -> (receiver as ApiClient).retryLoad()
            14 -> (receiver as ApiClient).toggleWatched()
            15 -> (receiver as ApiClient).addToCollections()
            16 -> (receiver as ApiClient).playHere()
            17 -> {
                val vm = receiver as ApiClient
                val itemId = vm.itemId
                vm.scopeOf().launch { vm.loadTarget(itemId) }
                Unit
            }
            18 -> {
                val vm = receiver as IconViewModel
                val flow = vm.uiState
                val oldPath = flow.value.iconPath
                // State is cleared first, before the file is deleted and before deleteCustomIcon
                // runs.
                flow.update {
                    it.copy(iconPath = null, selectedIconUrl = null, message = null)
                }
                oldPath?.takeIf { it.isNotBlank() }?.let {
                    val dir = File(vm.context.filesDir, "custom-icons")
                    val f = File(it)
                    // A file is deleted only when its parent canonically equals
                    // filesDir/custom-icons. For example, custom-icons/a.png is deleted, while
                    // custom-icons/../a.png resolves to filesDir and stays.
                    if (f.parentFile?.canonicalPath == dir.canonicalPath) f.delete()
                }
                vm.scopeOf().launch {
                    vm.deleteCustomIcon()
                }
                Unit
            }
            19 -> {
                val vm = receiver as HomeCacheViewModel
                val flow = vm.uiState
                // Uses the same draft check as kind 3, but requires no selected id or identity
                // first.
                val name = flow.value.renameDraft.orEmpty().nonEmptyOrNull()
                if (name == null) {
                    flow.update { it.copy(message = "服务器名称不能为空") }
                } else {
                    flow.update { it.copy(isSaving = true, message = null) }
                    vm.scopeOf().launch {
                        vm.saveServerName(name)
                    }
                }
                Unit
            }
            20 -> {
                val flow = (receiver as HomeCacheViewModel).uiState
                flow.update {
                    it.copy(renameDraft = null)
                }
            }
            21 -> {
                val flow = (receiver as HomeCacheViewModel).uiState
                flow.update {
                    it.copy(message = null)
                }
            }
            22 -> {
                val flow = (receiver as HomeCacheViewModel).uiState
                flow.update {
                    it.copy(renameDraft = it.identity?.name.orEmpty())
                }
            }
            // ensureActive throws CancellationException when the context's Job is no longer
            // active, and otherwise returns Unit.
            23 -> (receiver as CoroutineContext).ensureActive()
            24 -> (receiver as CoroutineContext).ensureActive()
            25 -> (receiver as CoroutineContext).ensureActive()
            26 -> (receiver as MediaDetailViewModel).refresh(forceRefresh = false)
            27 -> (receiver as MediaDetailViewModel).refresh(forceRefresh = true)
            28 -> (receiver as MediaDetailViewModel).loadMore()
            else -> {
                // Every kind other than 0 through 28 lands here, so the receiver must be a
                // ConnectionViewModel; requestLoad runs only while pendingUrl is non-null.
                val vm = receiver as ConnectionViewModel
                if (vm.pendingUrl != null) {
                    vm.requestLoad()
                }
                Unit
            }
        }
    }
}
