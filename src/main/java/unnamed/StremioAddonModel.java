package unnamed;

import kotlinx.serialization.json.Json;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class StremioAddonModel {
    public final StremioAddonEntity addon;
    public final List manifest;
    public final NormalizedStremioUrl json;
    public final List types;
    public final ArrayList catalogs;
    public final ArrayList extras;

    public StremioAddonModel(StremioAddonEntity stremioAddonEntity, NormalizedStremioUrl normalizedStremioUrl) {
        stremioAddonEntity.getClass();
        this.addon = stremioAddonEntity;
        this.json = normalizedStremioUrl;
        DefaultJsonCodec sharedJson = AddonJson.json;
        this.types = AddonJson.decodeTypes(stremioAddonEntity.typesJson);
        String manifestJson = stremioAddonEntity.idPrefixesJson;
        manifestJson.getClass();
        Object obj;
        try {
            Json jsonCodec = AddonJson.json;
            jsonCodec.getClass();
            obj = jsonCodec.decodeFromString((KSerializer) AppUtils.nullable(new ListSerializer(StringSerializer.INSTANCE, 0)), manifestJson);
        } catch (Throwable error) {
            obj = new ResultFailure(error);
        }
        this.manifest = (List) (obj instanceof ResultFailure ? null : obj);
        DefaultJsonCodec sharedJsonAgain = AddonJson.json;
        this.catalogs = AddonJson.decodeResources(this.addon.resourcesJson);
        this.extras = AddonJson.decodeCatalogs(this.addon.catalogsJson);
    }

    public final ResourceInfo findCatalog(String catalogId) {
        catalogId.getClass();
        ArrayList arrayList = this.catalogs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (SharedHelpers.objectsEqual(((ResourceInfo) obj).id, catalogId)) {
                return (ResourceInfo) obj;
            }
        }
        return null;
    }
}
