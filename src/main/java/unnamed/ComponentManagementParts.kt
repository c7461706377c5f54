package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.overlay.OverlayDialog
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/*
 * The script sources page's pieces that no file holds (ComponentManagementScreen.java calls them):
 * its list items, the list body, the floating add button, the dialogs' contents and buttons, the
 * page's small actions and effects, and the restarts of the moved functions. INFERRED: their
 * layout and texts (the page's own strings are kept where the first commit has them).
 */

/** The list's first entry: the body draws the script sources' section title at its place. */
object ItemTags {
    @JvmField
    val header: Any = ItemTags
}

/** A stored script source: its metadata's title / description / author, else the row's name / address. */
class ScriptComponentItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val summary: String?,
    @JvmField val entity: ScriptSourceEntity,
)

/** An installed Stremio add-on (a stremio_addons row); [recordId] is what its detail page opens. */
class ServerComponentItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val version: String?,
    @JvmField val description: String?,
    @JvmField val recordId: String,
    @JvmField val host: String?,
    @JvmField val enabled: Boolean,
    @JvmField val iconUrl: String?,
)

/**
 * The page's small actions, by kind: 1 and 22 clear a target (the delete / add-on delete dialogs
 * close), 23 and 24 hide a dialog or sheet, 4 and 5 close the add sheet and open the dialog it
 * chose, 3 closes the add sheet and runs the third entry's callback (the add-on directory).
 */
@Suppress("UNCHECKED_CAST")
class PageStateAction(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any {
        when (kind) {
            1, 22 -> (first as MutableState<Any?>).value = null
            3 -> {
                (second as MutableState<Boolean>).value = false
                (first as Function0<*>).invoke()
            }
            4, 5 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
            }
            else -> (first as MutableState<Boolean>).value = false
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
object ComponentManagementParts {

    private val listStates = java.util.WeakHashMap<Any, MutableState<List<*>>>()

    /** The floating 添加组件 button over the list's foot (the scaffold's overlay slot); it opens the add sheet. */
    @JvmStatic
    fun addButton(showAddSheet: MutableState<Boolean>): Any {
        val content: @Composable BoxScope.() -> Unit = {
            Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 24.dp, vertical = 32.dp)) {
                Button({ showAddSheet.value = true }, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColorsPrimary()) {
                    Text("添加组件", color = MiuixTheme.colorScheme.onPrimary)
                }
            }
        }
        return ThreeArgumentSlot(content)
    }

    /**
     * The list (the scaffold's column): the script sources (a tap opens the source, 删除 asks to
     * delete it), then the add-ons (a tap opens the add-on, 删除 asks to delete it; the dialog shows
     * how many home rows use it, read here into [exportIndex]).
     */
    @JvmStatic
    fun componentList(
        items: List<*>, onOpen: Function1<Any?, Any?>, onOpenServer: Function1<Any?, Any?>, viewModel: AddonsViewModel,
        deleteTarget: MutableState<Any?>, exportTarget: MutableState<Any?>, exportIndex: State<*>,
    ): Any {
        // The list reaches the column through a state kept per page (its delete target's state): the
        // column's lambda runs again when the state changes, whatever became of the lambda itself.
        val holder = listStates.getOrPut(deleteTarget) { mutableStateOf(items) }
        holder.value = items
        val content: @Composable ColumnScope.() -> Unit = {
            val scope = rememberCoroutineScope()
            ComponentList(holder.value, onOpen, onOpenServer) { item ->
                when (item) {
                    is ScriptComponentItem -> deleteTarget.value = item.entity
                    is ServerComponentItem -> askAddonDelete(scope, viewModel, item.recordId, exportTarget, exportIndex as MutableState<Any?>)
                }
            }
        }
        return ThreeArgumentSlot(content)
    }

    private fun askAddonDelete(
        scope: CoroutineScope, viewModel: AddonsViewModel, recordId: String, exportTarget: MutableState<Any?>,
        exportIndex: MutableState<Any?>,
    ) {
        exportIndex.value = 0
        exportTarget.value = recordId
        scope.launch { exportIndex.value = viewModel.scope.countUsage(recordId) }
    }

    @Composable
    private fun ComponentList(items: List<*>, onOpen: Function1<Any?, Any?>, onOpenServer: Function1<Any?, Any?>, onDelete: (Any) -> Unit) {
        val colors = MiuixTheme.colorScheme
        val scripts = items.filterIsInstance<ScriptComponentItem>()
        val addons = items.filterIsInstance<ServerComponentItem>()
        if (items.firstOrNull() === ItemTags.header) {
            SmallTitle("脚本组件")
        }
        Card(Modifier.fillMaxWidth()) {
            if (scripts.isEmpty()) {
                Text("还没有导入脚本组件。", Modifier.padding(16.dp), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
            }
            for (item in scripts) {
                ComponentRow(item.title, listOfNotNull(item.description, item.summary), { onOpen(item.id) }, { onDelete(item) })
            }
        }
        SmallTitle("Stremio 组件")
        Card(Modifier.fillMaxWidth()) {
            if (addons.isEmpty()) {
                Text("还没有添加 Stremio 组件。", Modifier.padding(16.dp), color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
            }
            for (item in addons) {
                val facts = listOfNotNull(
                    listOfNotNull(item.version?.let { "版本 $it" }, item.host).joinToString(" · ").ifEmpty { null },
                    "已停用".takeIf { !item.enabled },
                    item.description?.takeIf { it.isNotBlank() },
                )
                ComponentRow(item.title, facts, { onOpenServer(item.recordId) }, { onDelete(item) })
            }
        }
    }

    @Composable
    private fun ComponentRow(title: String, lines: List<String>, onClick: () -> Unit, onDelete: () -> Unit) {
        val colors = MiuixTheme.colorScheme
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(start = 16.dp, end = 8.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, color = colors.onSurface, style = MiuixTheme.textStyles.body1)
                for (line in lines) {
                    Text(line, color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2, maxLines = 2)
                }
            }
            TextButton("删除", onDelete)
        }
    }

    /** The script delete dialog's buttons: 取消 closes it, 删除 deletes (ActionCallbacks kind 4). */
    @JvmStatic
    fun deleteButtons(onDismiss: ClickAction, colors: Colors, onConfirm: ClickAction): Any {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton("取消", { onDismiss.invoke() }, Modifier.weight(1f))
                TextButton("删除", { onConfirm.invoke() }, Modifier.weight(1f), colors = ButtonDefaults.textButtonColorsPrimary())
            }
        }
        return content
    }

    /**
     * The picked script file: its address goes to the import (TokenLaunchFunction kind 1, the file
     * import); [fileState] holds the dialog's status line (importing, then the failure if any).
     */
    @JvmStatic
    fun pickedFile(onPickFile: Function2<Any?, Any?, Any?>, fileState: MutableState<Any?>): Function1<Any?, Unit> = { uri ->
        if (uri is Uri) {
            fileState.value = "正在导入…"
            onPickFile(uri.toString(), importResult(fileState))
        }
    }

    /** The import's result for the dialog: a failure's message goes to the status line. */
    private fun importResult(statusState: MutableState<Any?>): (Any?, Any?) -> Any? = { _, error ->
        statusState.value = error?.toString()
        Unit
    }

    /** The import dialog's body: the script address, 选择文件 (the document picker), 导入 (the address import). */
    @JvmStatic
    fun importFields(
        textState: MutableState<Any?>, fileState: MutableState<Any?>, launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
        onImport: Function2<Any?, Any?, Any?>,
    ): Any {
        val content: @Composable () -> Unit = {
            val colors = MiuixTheme.colorScheme
            val text = textState.value as? String ?: ""
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                TextField(text, { textState.value = it }, Modifier.fillMaxWidth(), label = "脚本地址（http:// 或 https://）", singleLine = true)
                (fileState.value as? String)?.let {
                    Text(it, color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton("选择文件", { launcher.launch(arrayOf("*/*")) }, Modifier.weight(1f))
                    TextButton(
                        "导入",
                        {
                            fileState.value = "正在导入…"
                            onImport(text.trim(), importResult(fileState))
                        },
                        Modifier.weight(1f),
                        enabled = text.isNotBlank(),
                        colors = ButtonDefaults.textButtonColorsPrimary(),
                    )
                }
            }
        }
        return content
    }

    /** The add sheet's entries: a script, a Stremio add-on by its address, the Stremio add-on directory. */
    @JvmStatic
    fun addOptions(onDirectory: ClickAction, onAddon: ClickAction, onScript: ClickAction): Any {
        val content: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Button({ onScript.invoke() }, Modifier.fillMaxWidth()) { Text("导入脚本组件", color = MiuixTheme.colorScheme.onSurface) }
                Button({ onAddon.invoke() }, Modifier.fillMaxWidth()) { Text("添加 Stremio Addon", color = MiuixTheme.colorScheme.onSurface) }
                Button({ onDirectory.invoke() }, Modifier.fillMaxWidth()) { Text("浏览 Stremio 插件目录", color = MiuixTheme.colorScheme.onSurface) }
            }
        }
        return content
    }

    /**
     * The page's watch over the add-ons (keyed once): when an import lands (the list grows) while the
     * add-on dialog is open, the dialog closes and its start address and busy flag are cleared.
     */
    @JvmStatic
    fun importWatcher(
        componentsState: State<*>, importStatus: State<*>, importing: State<*>,
        showStatusDialog: MutableState<Any?>,
    ): Any {
        val block: suspend CoroutineScope.() -> Unit = {
            var count = (componentsState.value as List<*>).size
            snapshotFlow { (componentsState.value as List<*>).size }.collect { size ->
                if (size > count && showStatusDialog.value == true) {
                    showStatusDialog.value = false
                    (importStatus as MutableState<Any?>).value = null
                    (importing as MutableState<Any?>).value = false
                }
                count = size
            }
        }
        return block
    }

    /** An add-on action's failure (AddonsViewModel.error) is shown as a toast, then cleared. */
    @JvmStatic
    fun errorToast(errorState: State<*>, context: Context, viewModel: AddonsViewModel): Any {
        val block: suspend CoroutineScope.() -> Unit = {
            val message = errorState.value as? String
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                viewModel.mutableError.value = null
            }
        }
        return block
    }

    /** The preview's 添加 / 更新 (AddonsViewModel.commitImport). */
    @JvmStatic
    fun commitImport(viewModel: AddonsViewModel): ClickAction = ClickAction { viewModel.commitImport() }

    /** The add-on dialog opened with an address: it is checked at once (unless an import already runs). */
    @JvmStatic
    fun addonUrlCheck(url: String?, viewModel: AddonsViewModel, loading: Boolean): Any {
        val block: suspend CoroutineScope.() -> Unit = {
            if (!url.isNullOrBlank() && !loading) {
                viewModel.refreshAddon(url)
            }
        }
        return block
    }
}

/** The add-on delete confirmation (ActionCallbacks kind 5 deletes): [usageCount] home rows use it. */
object ComponentDialogs {
    @JvmStatic
    @Composable
    fun componentDialog(name: String, usageCount: Int, onDismiss: ClickAction, onConfirm: ClickAction) {
        OverlayDialog(
            show = true,
            title = "删除组件",
            summary = "确定要删除「$name」吗？" + if (usageCount > 0) "有 $usageCount 处正在使用它。" else "",
            onDismissRequest = { onDismiss.invoke() },
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton("取消", { onDismiss.invoke() }, Modifier.weight(1f))
                TextButton("删除", { onConfirm.invoke() }, Modifier.weight(1f), colors = ButtonDefaults.textButtonColorsPrimary())
            }
        }
    }
}

/** ComponentManagementScreen's restart. */
class ComponentManagementRestart(
    private val onBack: ClickAction,
    private val onOpen: ComposableSlot,
    private val onOpenServer: ComposableSlot,
    private val onPickFile: ClickAction,
    private val onAction: Function3<*, *, *, *>?,
    private val sourcesModel: StatusViewModel?,
    private val componentsModel: AddonsViewModel?,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        ComponentManagementScreen.ComponentManagementScreen(
            onBack, onOpen, onOpenServer, onPickFile, onAction, sourcesModel, componentsModel, ComposerImpl.wrap(composer), changed or 1,
        )
    }
}

/** ImportScriptDialog's restart. */
class ImportDialogRestart(
    private val onDismiss: ClickAction,
    private val onImport: Function2<*, *, *>,
    private val onPickFile: Function2<*, *, *>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        ComponentManagementScreen.ImportScriptDialog(onDismiss, onImport, onPickFile, ComposerImpl.wrap(composer), changed or 1)
    }
}

/** showAddComponentDialog's restart. */
class AddOptionsRestart(
    private val onDismiss: ClickAction,
    private val onScript: ClickAction,
    private val onAddon: ClickAction,
    private val onDirectory: ClickAction,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        ComponentManagementScreen.showAddComponentDialog(onDismiss, onScript, onAddon, onDirectory, ComposerImpl.wrap(composer), changed or 1)
    }
}

/** showAddStremioAddonDialog's restart. */
class AddonDialogRestart(
    private val onDismiss: ClickAction,
    private val initialUrl: String?,
    private val isLoading: Boolean,
    private val viewModel: AddonsViewModel,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        ComponentManagementScreen.showAddStremioAddonDialog(onDismiss, initialUrl, isLoading, viewModel, ComposerImpl.wrap(composer), changed or 1)
    }
}

/**
 * A script import (TokenLaunchFunction's job): fetches the script ([request]: mode 1 an http(s)
 * address, mode 0 a picked document), stores it as a new enabled source and reports the stored row,
 * or the failure, to [callback].
 */
internal fun scriptImportJob(request: SessionFetch, owner: StatusViewModel, callback: (Any?, Any?) -> Unit): suspend CoroutineScope.() -> Unit = {
    val entity = try {
        owner.cacheManager.saveWidgetScript(request.run())
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        callback(null, e)
        null
    }
    if (entity != null) callback(entity, null)
}

/**
 * The import's answer to the dialog: a stored source closes the import dialog ([listener]) and goes
 * to [action]; a failure goes to [action] as its message (kind 0 the address import, 1 the file).
 */
@Suppress("UNCHECKED_CAST")
class ResultCallbackAdapter(
    private val action: (Any?, Any?) -> Any?,
    private val listener: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(entity: Any?, error: Any?) {
        if (error == null) {
            listener.value = false
            action(entity, null)
        } else {
            val reason = (error as? Throwable)?.let { it.message?.takeUnless { m -> m.isBlank() } ?: it.javaClass.simpleName } ?: error.toString()
            action(null, (if (kind == 0) "导入失败：" else "读取文件失败：") + reason)
        }
    }
}

/**
 * The script sources page's callbacks (ActionCallbacks kinds 4, 5 and 6, moved here; ActionCallbacks
 * hands on): 4 deletes a script source, 5 deletes an add-on, 6 closes the add-on dialog and clears
 * its start address and busy flag.
 */
@Suppress("UNCHECKED_CAST")
class ComponentPageCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        return when (kind) {
            4 -> {
                val viewModel = first as StatusViewModel
                val source = second as ScriptSourceEntity
                val pendingSource = third as MutableState<Any?>
                val sourceId = source.id
                // The pending source is cleared at once, without waiting for the delete to finish.
                viewModel.viewModelScope.launch { viewModel.deleteSource(sourceId) }
                pendingSource.value = null
                Unit
            }
            5 -> {
                val viewModel = first as AddonsViewModel
                val value = second as String
                val pendingValue = third as MutableState<Any?>
                // The pending value is cleared at once, without waiting for the delete to finish.
                viewModel.viewModelScope.launch { viewModel.deleteAddon(value) }
                pendingValue.value = null
                Unit
            }
            // 6
            else -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Any?>).value = null
                (third as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}

/**
 * The add-on dialog's preview of a checked manifest (named in ComposeLambdaWrapper / ScreenContentLambda6
 * only): name, version · host, description, the media types it declares, what it offers, and
 * whether an installed add-on has the same address (the button then reads 更新).
 */
class WidgetUiState(
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val description: String?,
    @JvmField val mediaTypes: Collection<*>,
    @JvmField val capabilities: Collection<*>,
    @JvmField val editing: Boolean,
) {
    companion object {
        @JvmStatic
        fun of(prepared: PreparedImport, viewModel: AddonsViewModel): WidgetUiState {
            val manifest = prepared.manifest
            return WidgetUiState(
                manifest.name,
                listOfNotNull(manifest.version?.let { "版本 $it" }, prepared.finalHost).joinToString(" · "),
                manifest.description,
                prepared.projection.contentTypes ?: manifest.types ?: emptyList<Any>(),
                prepared.projection.capabilities ?: emptySet<Any>(),
                viewModel.addons.value.any { it.urlFingerprint == prepared.fingerprint },
            )
        }
    }
}

/** The add-on dialog's fixed button labels and its badge (ComposableSingletons named nowhere). */
object AddonDialogLabels {
    @JvmField
    val badge: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.Default.Build, null, tint = MiuixTheme.colorScheme.onSurfaceVariantSummary)
        }
    }

    @JvmField
    val cancel: @Composable RowScope.() -> Unit = { Text("取消", color = MiuixTheme.colorScheme.onSecondaryContainer) }

    @JvmField
    val retry: @Composable RowScope.() -> Unit = { Text("重试", color = MiuixTheme.colorScheme.onPrimary) }

    @JvmField
    val check: @Composable RowScope.() -> Unit = { Text("检测", color = MiuixTheme.colorScheme.onPrimary) }
}

/** The add-on dialog's 重试 (kind 0) and 检测 (kind 1): the typed address is checked (AddonsViewModel.refreshAddon). */
class SubmitUrlAction(
    private val viewModel: AddonsViewModel,
    private val urlState: MutableState<*>,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any {
        viewModel.refreshAddon((urlState.value as String).trim())
        return Unit
    }
}
