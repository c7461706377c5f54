/*
 * Kotlin property reference to StremioAddonModel's recordId, shared through the single
 * RECORD_ID_REF instance.
 */
package unnamed;

public final class RecordIdPropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {

public static final RecordIdPropertyRef RECORD_ID_REF = new RecordIdPropertyRef(StremioAddonModel.class, "recordId", "getRecordId()Ljava/lang/String;", 0);

public RecordIdPropertyRef(Class cls, String str, String str2, int i) {
    super(cls, str, str2, i);
}

@Override
public final Object get(Object obj) {
    // Reads the value through the model's addon field, not the getter named in the signature.
    return ((StremioAddonModel) obj).addon.recordId;
}
}
