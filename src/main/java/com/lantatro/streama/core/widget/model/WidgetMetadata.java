/*
 * Holds a widget's metadata (identity strings, an optional required version and icon, a detail
 * cache duration, global parameter and module lists, and an optional search config) and converts
 * it to and from kotlinx.serialization formats. The nested serializer writes an element only when
 * the format asks for defaults or the value differs from its default. It reads elements in any
 * order and records each one it sees as a bit in a flags mask. The flags constructor then fills
 * every missing element with the same default the serializer skips, so skipping a value on write
 * and restoring it on read give back the same object. The two list serializers live in a shared
 * lazy array indexed by element position.
 */
package com.lantatro.streama.core.widget.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@ExposedMarker
public final class WidgetMetadata {
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed by descriptor position, with twelve slots, one per element. Only slots 9
     * (globalParams) and 10 (modules) are filled; the other elements use fixed serializers
     * directly in the nested serializer, so their slots stay null.
     */
    public static final LazySerializer[] serializers;
    public final String author;
    public final String description;
    /**
     * Defaults to 60 when absent from decoded input, and serialize skips the value 60 unless the
     * format wants defaults.
     */
    public final int detailCacheDuration;
    public final List globalParams;
    public final String id;
    public final String icon;
    public final List modules;
    /**
     * requiredVersion, icon and search are the only nullable elements here; each defaults to null
     * and is written through a nullable serializer.
     */
    public final String requiredVersion;
    public final WidgetSearchConfig search;
    public final String site;
    public final String title;
    public final String version;

    static {
        // Both list serializers are built on first use. With PUBLICATION mode, concurrent first
        // callers may each run the initializer, but only one result is kept and returned from then
        // on.
        kotlin.jvm.functions.Function0 provider = () -> new ArrayListSerializer(WidgetParam.$serializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, ListFactory.lazy(mode, provider), ListFactory.lazy(mode, () -> new ArrayListSerializer(WidgetModule.$serializer.INSTANCE)), null};
    }

    /**
     * globalParams and modules must be non-null: getClass() throws NullPointerException before any
     * field is assigned. The string fields and search are stored as given, with no check.
     */
    public WidgetMetadata(String id, String title, String description, String author, String site, String version, String requiredVersion, String icon, int detailCacheDuration, List globalParams, List modules, WidgetSearchConfig search) {
        globalParams.getClass();
        modules.getClass();
        this.id = id;
        this.title = title;
        this.description = description;
        this.author = author;
        this.site = site;
        this.version = version;
        this.requiredVersion = requiredVersion;
        this.icon = icon;
        this.detailCacheDuration = detailCacheDuration;
        this.globalParams = globalParams;
        this.modules = modules;
        this.search = search;
    }

    /**
     * Used by deserialize: bit n of flags (value 1 << n) means element n was present in the input,
     * and a clear bit selects the default instead of the argument. Example: flags 259 (256 + 2 +
     * 1) keeps id, title and detailCacheDuration; description, author, site and version become "",
     * requiredVersion, icon and search become null, and both lists become EmptyList.
     */
    public WidgetMetadata(int flags, String id, String title, String description, String author, String site, String version, String requiredVersion, String icon, int detailCacheDuration, List globalParams, List modules, WidgetSearchConfig search) {
        if ((flags & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((flags & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((flags & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((flags & 8) == 0) {
            this.author = "";
        } else {
            this.author = author;
        }
        if ((flags & 16) == 0) {
            this.site = "";
        } else {
            this.site = site;
        }
        if ((flags & 32) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((flags & 64) == 0) {
            this.requiredVersion = null;
        } else {
            this.requiredVersion = requiredVersion;
        }
        if ((flags & 128) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        // This 60 must match the 60 that serialize compares against, or a value skipped on write
        // would come back different on read.
        if ((flags & 256) == 0) {
            this.detailCacheDuration = 60;
        } else {
            this.detailCacheDuration = detailCacheDuration;
        }
        // EmptyList is also what serialize compares the lists against, so an absent list and a
        // skipped empty default stay consistent.
        if ((flags & 512) == 0) {
            this.globalParams = EmptyList.INSTANCE;
        } else {
            this.globalParams = globalParams;
        }
        if ((flags & 1024) == 0) {
            this.modules = EmptyList.INSTANCE;
        } else {
            this.modules = modules;
        }
        if ((flags & 2048) == 0) {
            this.search = null;
        } else {
            this.search = search;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetMetadata)) {
            return false;
        }
        WidgetMetadata that = (WidgetMetadata) other;
        // Compares all twelve fields, the same set that hashCode mixes in, so objects that are
        // equal also hash alike; detailCacheDuration is compared by value.
        return SharedHelpers.objectsEqual(this.id, that.id) && SharedHelpers.objectsEqual(this.title, that.title) && SharedHelpers.objectsEqual(this.description, that.description) && SharedHelpers.objectsEqual(this.author, that.author) && SharedHelpers.objectsEqual(this.site, that.site) && SharedHelpers.objectsEqual(this.version, that.version) && SharedHelpers.objectsEqual(this.requiredVersion, that.requiredVersion) && SharedHelpers.objectsEqual(this.icon, that.icon) && this.detailCacheDuration == that.detailCacheDuration && SharedHelpers.objectsEqual(this.globalParams, that.globalParams) && SharedHelpers.objectsEqual(this.modules, that.modules) && SharedHelpers.objectsEqual(this.search, that.search);
    }

    @Override
    public final int hashCode() {
        // Folds in the six strings that default to "" rather than null, with multiplier 31 at each
        // step, starting from id's own hash.
        int stringsHash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.author), 31, this.site), 31, this.version);
        String requiredVersion = this.requiredVersion;
        // The two nullable strings contribute 0 when null, and the running total is multiplied by
        // 31 after each one.
        int requiredVersionHash = (stringsHash + (requiredVersion == null ? 0 : requiredVersion.hashCode())) * 31;
        String icon = this.icon;
        int iconHash = (requiredVersionHash + (icon == null ? 0 : icon.hashCode())) * 31;
        // detailCacheDuration and then the two lists are combined in. search is added last without
        // a further multiply and counts as 0 when null.
        int resultHash = unnamed.HashUtil.hashCombineObject(unnamed.HashUtil.hashCombineObject(HashUtils.hashCombineInt(this.detailCacheDuration, iconHash, 31), 31, this.globalParams), 31, this.modules);
        WidgetSearchConfig search = this.search;
        return resultHash + (search != null ? search.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces "WidgetMetadata(id=…, title=…, …)" with the fields in declaration order; each
        // helper call appends values together with the label that precedes the next field.
        StringBuilder sb = BuilderUtils.beginFields("WidgetMetadata(id=", this.id, ", title=", this.title, ", description=");
        BuilderUtils.appendFields(sb, this.description, ", author=", this.author, ", site=");
        BuilderUtils.appendFields(sb, this.site, ", version=", this.version, ", requiredVersion=");
        BuilderUtils.appendFields(sb, this.requiredVersion, ", icon=", this.icon, ", detailCacheDuration=");
        sb.append(this.detailCacheDuration);
        sb.append(", globalParams=");
        sb.append(this.globalParams);
        sb.append(", modules=");
        sb.append(this.modules);
        sb.append(", search=");
        sb.append(this.search);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer. Its descriptor lists twelve elements in the same order as the
     * serializers array and the flags bits, and marks each one optional (the true argument), so
     * input may omit any of them.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetMetadata", serializer, 12);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("author", true);
            pluginDescriptor.addElement("site", true);
            pluginDescriptor.addElement("version", true);
            pluginDescriptor.addElement("requiredVersion", true);
            pluginDescriptor.addElement("icon", true);
            pluginDescriptor.addElement("detailCacheDuration", true);
            pluginDescriptor.addElement("globalParams", true);
            pluginDescriptor.addElement("modules", true);
            pluginDescriptor.addElement("search", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WidgetMetadata has no type parameters, so there are no serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WidgetMetadata) value);
        }

        /**
         * Writes elements 0 to 11 in descriptor order. Each element is written when
         * shouldEncodeElementDefault asks for defaults or when the value differs from its default.
         * Example: with defaults off and only title set to "A", only element 1 is written. The
         * getClass() calls reject a null encoder or value before any output.
         */
        public final void serialize(Encoder encoder, WidgetMetadata value) {
            WidgetMetadata self = value;
            encoder.getClass();
            self.getClass();
            // All element writes must happen between this beginStructure and the endStructure at
            // the end, using the same descriptor.
            CompositeEncoder outputComposite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] lazySerializerArr = serializers;
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.id, "")) {
                outputComposite.encodeStringElement(descriptor, 0, self.id);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.title, "")) {
                outputComposite.encodeStringElement(descriptor, 1, self.title);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.description, "")) {
                outputComposite.encodeStringElement(descriptor, 2, self.description);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.author, "")) {
                outputComposite.encodeStringElement(descriptor, 3, self.author);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.site, "")) {
                outputComposite.encodeStringElement(descriptor, 4, self.site);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.version, "")) {
                outputComposite.encodeStringElement(descriptor, 5, self.version);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.requiredVersion != null) {
                outputComposite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.requiredVersion);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.icon != null) {
                outputComposite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.icon);
            }
            // Compared against 60, the default the flags constructor restores when this element is
            // absent.
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.detailCacheDuration != 60) {
                outputComposite.encodeIntElement(8, self.detailCacheDuration, descriptor);
            }
            // lazySerializerArr[9].getValue() builds the globalParams list serializer on the first
            // call and reuses it afterwards.
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.globalParams, EmptyList.INSTANCE)) {
                outputComposite.encodeSerializableElement(descriptor, 9, (KSerializer) lazySerializerArr[9].getValue(), self.globalParams);
            }
            if (outputComposite.shouldEncodeElementDefault(descriptor) || !SharedHelpers.objectsEqual(self.modules, EmptyList.INSTANCE)) {
                outputComposite.encodeSerializableElement(descriptor, 10, (KSerializer) lazySerializerArr[10].getValue(), self.modules);
            }
            // search uses the nullable write path, matching the nullable wrapper that
            // childSerializers gives element 11.
            if (outputComposite.shouldEncodeElementDefault(descriptor) || self.search != null) {
                outputComposite.encodeNullableSerializableElement(descriptor, 11, WidgetSearchConfig.$serializer.INSTANCE, self.search);
            }
            outputComposite.endStructure(descriptor);
        }

        @Override 
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, (KSerializer) lazySerializerArr[9].getValue(), (KSerializer) lazySerializerArr[10].getValue(), AppUtils.nullable(WidgetSearchConfig.$serializer.INSTANCE)};
        }

        @Override 
        public final WidgetMetadata deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder inputComposite = decoder.beginStructure(desc);
            LazySerializer[] lazySerializerArr = serializers;
            WidgetSearchConfig search = null;
            List globalParams = null;
            List modules = null;
            int flags = 0;
            String id = null;
            String title = null;
            boolean loop = true;
            // 0 is only a placeholder. When bit 256 stays clear, the flags constructor uses 60
            // instead.
            int detailCacheDuration = 0;
            String description = null;
            String author = null;
            String site = null;
            String version = null;
            String requiredVersion = null;
            String icon = null;
            while (loop) {
                int index = inputComposite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        id = inputComposite.decodeStringElement(desc, 0);
                        flags |= 1;
                        break;
                    case 1:
                        title = inputComposite.decodeStringElement(desc, 1);
                        flags |= 2;
                        break;
                    case 2:
                        description = inputComposite.decodeStringElement(desc, 2);
                        flags |= 4;
                        break;
                    case 3:
                        author = inputComposite.decodeStringElement(desc, 3);
                        flags |= 8;
                        break;
                    case 4:
                        site = inputComposite.decodeStringElement(desc, 4);
                        flags |= 16;
                        break;
                    case 5:
                        version = inputComposite.decodeStringElement(desc, 5);
                        flags |= 32;
                        break;
                    case 6:
                        // The value read so far is passed as the previous value, so if the element
                        // appears twice the decoder can see the earlier value.
                        requiredVersion = (String) inputComposite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, requiredVersion);
                        flags |= 64;
                        break;
                    case 7:
                        icon = (String) inputComposite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, icon);
                        flags |= 128;
                        break;
                    case 8:
                        detailCacheDuration = inputComposite.decodeIntElement(desc, 8);
                        flags |= 256;
                        break;
                    case 9:
                        // A list element is read with the lazily built list serializer from slot
                        // 9; slot 10 is used the same way for modules below.
                        globalParams = (List) inputComposite.decodeSerializableElement(desc, 9, (KSerializer) lazySerializerArr[9].getValue(), globalParams);
                        flags |= 512;
                        break;
                    case 10:
                        modules = (List) inputComposite.decodeSerializableElement(desc, 10, (KSerializer) lazySerializerArr[10].getValue(), modules);
                        flags |= 1024;
                        break;
                    case 11:
                        search = (WidgetSearchConfig) inputComposite.decodeNullableSerializableElement(desc, 11, WidgetSearchConfig.$serializer.INSTANCE, search);
                        flags |= 2048;
                        break;
                    default:
                        // Any index outside 0..11 throws UnknownFieldException, and no object is
                        // built.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure and must run before the
            // object is built.
            inputComposite.endStructure(desc);
            // Example: input with only id and modules gives flags 1 | 1024 = 1025, so every other
            // field takes its default in the constructor.
            return new WidgetMetadata(flags, id, title, description, author, site, version, requiredVersion, icon, detailCacheDuration, globalParams, modules, search);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Returns the shared $serializer singleton to callers that need the serializer for this type.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
