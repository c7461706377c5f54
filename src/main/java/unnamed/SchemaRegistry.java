/*
 * Maps protobuf message classes to their Schema, building each one on first request and caching it
 * in a concurrent map. The message info for the class decides how the schema is built: one flag
 * bit selects a wrapper schema and another decides whether a parser factory is passed. Lite
 * messages use the lite helpers and others use the full ones. Concurrent callers for the same
 * class all get the one schema that reached the cache first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Keyed by message class; entries are never removed.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    /**
     * Its message info factory supplies the per-class metadata read below.
     */
    public final Bucket factory = new Bucket(2, (byte) 0);

    public final Schema schemaFor(Class messageType) {
        ParserFactory parserFactory;
        Schema newSchema;
        Internal.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.cache;
        Schema schema = (Schema) concurrentHashMap.get(messageType);
        if (schema != null) {
            return schema;
        }
        Bucket bucket = this.factory;
        bucket.getClass();
        Class cls = ProtoConstants.GENERATED_BASE_CLASS;
        // A class that is neither a lite message nor a subclass of the configured base class is
        // rejected with a logged error and null. If no base class is configured, any class passes
        // this check.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            Class baseClass = ProtoConstants.GENERATED_BASE_CLASS;
            if (baseClass != null && !baseClass.isAssignableFrom(messageType)) {
                Logger2.logArgumentError("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            }
        }
        MessageInfoParser messageInfoFor = ((CompositeMessageInfoFactory) bucket.messageInfoFactory).messageInfoFor(messageType);
        // With bit 2 set, an UnknownFieldsSchema is built around the info's schema, using lite or
        // full parts depending on the class.
        if ((messageInfoFor.flags & 2) == 2) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                newSchema = new UnknownFieldsSchema(ProtoConstants.LITE_FACTORY, ProtoParsers.LITE, messageInfoFor.schema);
            } else {
                ProtoFactory protoFactory = ProtoConstants.FULL_FACTORY;
                parserFactory = ProtoParsers.FULL;
                // The full variants need the full parser factory; when it is absent the error is
                // logged and null is returned instead of a schema.
                if (parserFactory != null) {
                    newSchema = new UnknownFieldsSchema(protoFactory, parserFactory, messageInfoFor.schema);
                } else {
                    Logger2.logError("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            // Bit 1 decides whether the parser factory is passed or null.
            if ((messageInfoFor.flags & 1) == 1) {
                newSchema = MessageSchema.create(messageInfoFor, ExtensionSchemas.LITE, MapSchemas.LITE, ProtoConstants.LITE_FACTORY, ProtoParsers.LITE, ListFieldHelper.LITE);
            } else {
                newSchema = MessageSchema.create(messageInfoFor, ExtensionSchemas.LITE, MapSchemas.LITE, ProtoConstants.LITE_FACTORY, null, ListFieldHelper.LITE);
            }
        } else if ((messageInfoFor.flags & 1) == 1) {
            ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
            MapSchema mapSchema = MapSchemas.FULL;
            ProtoFactory protoFactory2 = ProtoConstants.FULL_FACTORY;
            parserFactory = ProtoParsers.FULL;
            if (parserFactory != null) {
                newSchema = MessageSchema.create(messageInfoFor, extensionSchema, mapSchema, protoFactory2, parserFactory, ListFieldHelper.FULL);
            } else {
                Logger2.logError("Protobuf runtime is not correctly loaded.");
                return null;
            }
        } else {
            // Non-lite messages without bit 1 use the unsafe factory and no parser factory.
            newSchema = MessageSchema.create(messageInfoFor, ExtensionSchemas.FULL, MapSchemas.FULL, ProtoConstants.UNSAFE_FACTORY, null, ListFieldHelper.FULL);
        }
        // putIfAbsent keeps the first schema stored: if another thread got there first, its schema
        // is returned and this one is dropped.
        Schema schema2 = (Schema) concurrentHashMap.putIfAbsent(messageType, newSchema);
        return schema2 != null ? schema2 : newSchema;
    }
}
