/*
 * Loads widget script text either from a content URI through the ContentResolver or from an
 * http(s) URL through a shared HTTP client. The reads run on Dispatchers.IO, and both paths then
 * share validation and result building. validateScript rejects blank, oversized or entry-less
 * text. buildResult runs metadata extraction in a JS engine and turns the first reported error
 * into an exception.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.lantatro.streama.core.widget.model.WidgetMetadata
import com.lantatro.streama.core.widget.model.WidgetModule
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import unnamed.WidgetScriptChecks.resolveScriptName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class WidgetScriptLoader(@JvmField val context: Context) {

    companion object

    @JvmField
    val client = HttpClient3(
        HttpClientBuilder().apply {
            connectTimeout(15L, TimeUnit.SECONDS)
            // Thirty seconds converts to 30000 ms for the read timeout, alongside the 15-second
            // connect timeout.
            readTimeoutMillis = TimeUnit.SECONDS.toMillis(30L).toInt()
            retryOnConnectionFailure = true
        }
    )

    /** 拉取脚本内容及其名称。 */
    suspend fun fetchWidget(widgetId: String): WidgetResult {
        val (content, name) = withContext(Dispatchers.IO) {
            // widgetId is a document address; its display name is null when the provider has none.
            val uri = Uri.parse(widgetId)
            val resolver = context.contentResolver
            val displayName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
            // The whole stream is read into memory and decoded as UTF-8; a null stream becomes
            // FileNotFoundException carrying the widgetId.
            val text = resolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: throw FileNotFoundException(widgetId)
            text to displayName
        }
        validateScript(content)
        val displayName = resolveScriptName(widgetId, name)
        return buildResult(content, displayName)
    }

    /** 按完整 URL 拉取。 */
    suspend fun fetchFromUrl(url: String): WidgetResult {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            MultiFunctionAdapter.throwIllegalArgument("URL 必须以 http:// 或 https:// 开头")
        val content = withContext(Dispatchers.IO) {
            // A non-2xx answer fails with its status code.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                // A missing body gives an empty string, which validateScript then rejects as
                // blank.
                response.body?.string().orEmpty()
            }
        }
        validateScript(content)
        val displayName = resolveScriptName(url, null)
        return buildResult(content, displayName)
    }

    fun validateScript(content: String) {
        if (content.isBlank()) MultiFunctionAdapter.throwIllegalState("脚本内容为空")
        // The limit counts UTF-16 characters, not bytes: 2*1024*1024 = 2,097,152 characters.
        if (content.length > 2 * 1024 * 1024) MultiFunctionAdapter.throwIllegalState("脚本过大 (>2048KB)")
        // The entry-name scan runs only when Validation.shared does not accept the text; it is a
        // plain substring match, so a name anywhere in the text, including comments, passes.
        if (!Validation.shared.accepts(content)) {
            val hasEntry = listOf(
                "loadDiscover", "loadSearch", "loadDetail",
                "loadVideo", "loadSubtitles", "loadComments",
                "app.loadDetail", "app.loadVideo",
                "Widget.",
            ).any { content.contains(it) }
            if (!hasEntry) MultiFunctionAdapter.throwIllegalState(
                "未找到 Forward widget 入口 (loadDiscover/loadDetail/loadVideo 或 Widget.* API)"
            )
        }
    }

    suspend fun extractMetadata(content: String): MetadataResult? {
        return try {
            JsWidgetEngine("meta-extract", content).use { engine ->
                engine.initialize()
                val script = engine.loadScript()
                val meta = script?.let { WidgetConfigParser.parseMetadata(it, false) }
                val isMediaWidget = WidgetScriptChecks.isMediaWidget(content, meta)
                // Non-media widgets return the first-pass metadata with no errors, or null when no
                // script or metadata was produced.
                if (!isMediaWidget) {
                    return@use meta?.let { MetadataResult(it, emptyList()) }
                }
                val executedMeta = script?.let { WidgetConfigParser.parseMetadata(it, true) }
                    ?: WidgetMetadata("", "", "", "", "", "", null, null, 60, emptyList<Any>(), emptyList<Any>(), null)
                val functionNames = executedMeta.modules.map { (it as WidgetModule).functionName }
                // Asks the engine which of the declared module function names actually exist, so
                // validateMetadata can report the missing ones.
                val existingFunctions = engine.discoverCallableNames(functionNames)
                val errors = WidgetScriptChecks.validateMetadata(content, executedMeta, existingFunctions)
                MetadataResult(executedMeta, errors as List<ValidationError>)
            }
        } catch (_: Throwable) { null }
    }

    suspend fun buildResult(content: String, displayName: String): WidgetResult {
        val metaResult = extractMetadata(content)
        if (metaResult != null) {
            // Only the first error is thrown, formatted as "field: message"; any later errors are
            // not reported.
            metaResult.errors?.firstOrNull()?.let { throw IllegalStateException("${it.field}: ${it.message}") }
        }
        return WidgetResult(content, displayName, metaResult?.widgetMetadata, metaResult?.errors ?: emptyList())
    }
}
