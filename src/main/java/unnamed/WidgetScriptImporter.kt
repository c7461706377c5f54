package unnamed

import android.content.Context
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.WidgetMetadata
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A widget script ready to be stored as a script source: the address it came from, the script
 * text, its display name and its metadata (null when none could be read).
 */
class WidgetSourceInfo(
    @JvmField val url: String,
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val metadata: WidgetMetadata?,
)

/**
 * Imports widget scripts: fetches one through WidgetScriptLoader and stores it in script_sources
 * as a new, enabled source.
 */
@Suppress("UNCHECKED_CAST")
class WidgetScriptImporter(context: Context, @JvmField val repository: ScriptRepository) {

    @JvmField
    val fetcher = WidgetScriptLoader(context)

    /** Every stored source gets a new random id. */
    @JvmField
    val idSupplier: () -> String = { UUID.randomUUID().toString() }

    @JvmField
    val json: Json = Json.Default

    /** Fetches the widget with this id. */
    suspend fun fetchToken(url: String): WidgetSourceInfo {
        val result = fetcher.fetchWidget(url)
        return WidgetSourceInfo(url, result.content, result.name, result.metadata)
    }

    /** Fetches the script at this http(s) address. */
    suspend fun fetchSession(url: String): WidgetSourceInfo {
        val result = fetcher.fetchFromUrl(url)
        return WidgetSourceInfo(url, result.content, result.name, result.metadata)
    }

    suspend fun saveWidgetScript(source: WidgetSourceInfo): ScriptSourceEntity {
        var metadataJson: String? = null
        val id = idSupplier()
        val metadata = source.metadata
        if (metadata != null) {
            // With no metadata, the stored JSON stays null.
            metadataJson = json.encodeToString(WidgetMetadata.`$serializer`.INSTANCE as KSerializer<WidgetMetadata>, metadata)
        }
        val entity = ScriptSourceEntity(
            id, source.name, source.url, source.code, true, System.currentTimeMillis(), null, null,
            null, metadataJson
        )
        val dao = repository.dao
        // Inserted, or replaced when a source with this id already exists.
        performSuspending(dao.api, false, true) { connection: SQLiteConnection -> dao.cache.upsert(connection, entity) }
        return entity
    }
}
