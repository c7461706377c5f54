/*
 * Builds an in-memory view of a stored Stremio addon. On construction it decodes the entity's JSON
 * columns into lists of types, id prefixes, resources and catalogs. findResource then searches the
 * decoded resources by name.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import com.lantatro.streama.core.stremio.lifecycle.ResourceSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class StremioAddonModel {
    public final StremioAddonEntity addon;
    public final List idPrefixes;
    public final NormalizedStremioUrl url;
    public final List types;
    public final ArrayList<ResourceSnapshot> resources;
    public final ArrayList<StremioCatalog> catalogs;

    public StremioAddonModel(StremioAddonEntity stremioAddonEntity, NormalizedStremioUrl normalizedStremioUrl) {
        // A null entity throws NullPointerException before any decoding.
        stremioAddonEntity.getClass();
        this.addon = stremioAddonEntity;
        this.url = normalizedStremioUrl;
        Json sharedJson = StremioManifestCodec.json;
        this.types = StremioManifestCodec.decodeTypes(stremioAddonEntity.typesJson);
        String manifestJson = stremioAddonEntity.idPrefixesJson;
        // A null id-prefix column throws here, outside the try, so it is not turned into a null
        // list.
        manifestJson.getClass();
        Object obj;
        try {
            Json jsonCodec = StremioManifestCodec.json;
            jsonCodec.getClass();
            // Any decoding error becomes a ResultFailure, which is then stored as null. Both
            // malformed JSON and JSON null therefore give a null idPrefixes list instead of
            // failing construction.
            obj = jsonCodec.decodeFromString((KSerializer) AppUtils.nullable(new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)), manifestJson);
        } catch (Throwable error) {
            obj = new ResultFailure(error);
        }
        this.idPrefixes = (List) (obj instanceof ResultFailure ? null : obj);
        Json sharedJsonAgain = StremioManifestCodec.json;
        this.resources = StremioManifestCodec.decodeResources(this.addon.resourcesJson);
        this.catalogs = StremioManifestCodec.decodeCatalogs(this.addon.catalogsJson);
    }

    /**
     * A linear scan that returns the first resource whose name matches, or null if none does. With
     * duplicate names, the earliest one wins.
     */
    public final ResourceSnapshot findResource(String name) {
        name.getClass();
        ArrayList arrayList = this.resources;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (SharedHelpers.objectsEqual(((ResourceSnapshot) obj).name, name)) {
                return (ResourceSnapshot) obj;
            }
        }
        return null;
    }
}
