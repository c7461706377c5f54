/*
 * Maps the JSON object that describes an Emby server's system info onto an immutable value object,
 * using a hand-written kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize, which collects each element it meets and records it in a bitmask. It
 * then passes that mask to the constructor, so every key missing from the input becomes a null
 * field. Encoding goes the other way: the serializer writes only the non-null fields unless the
 * format asks for all of them. Companion.serializer is the entry point that hands out the single
 * $serializer instance.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class EmbySystemInfoDto {
    /**
     * Static holder whose serializer() method returns the shared $serializer; serialization
     * lookups start from here.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String serverName;
    public final String version;
    public final String productName;
    public final String operatingSystem;
    public final String localAddress;
    public final String wanAddress;
    /**
     * A boxed Boolean rather than a primitive, so an absent key stays null and can be told apart
     * from an explicit false.
     */
    public final Boolean startupWizardCompleted;

    // Each bit of seen marks a field that was present in the decoded input; absent fields stay null.
    public EmbySystemInfoDto(int seen, String id, String serverName, String version, String productName,
            String operatingSystem, String localAddress, String wanAddress, Boolean startupWizardCompleted) {
        // Example: input with only ServerName and WanAddress gives seen = 0x2 | 0x40 = 0x42, so
        // only serverName and wanAddress keep their arguments and the other six fields become
        // null.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.serverName = null;
        } else {
            this.serverName = serverName;
        }
        if ((seen & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seen & 8) == 0) {
            this.productName = null;
        } else {
            this.productName = productName;
        }
        if ((seen & 0x10) == 0) {
            this.operatingSystem = null;
        } else {
            this.operatingSystem = operatingSystem;
        }
        if ((seen & 0x20) == 0) {
            this.localAddress = null;
        } else {
            this.localAddress = localAddress;
        }
        if ((seen & 0x40) == 0) {
            this.wanAddress = null;
        } else {
            this.wanAddress = wanAddress;
        }
        // The last field returns early instead of falling through; the result is the same as an
        // if/else.
        if ((seen & 0x80) == 0) {
            this.startupWizardCompleted = null;
            return;
        }
        this.startupWizardCompleted = startupWizardCompleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbySystemInfoDto)) {
            return false;
        }
        EmbySystemInfoDto dto = (EmbySystemInfoDto) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!SharedHelpers.areEqual(id, dto.id)) {
            return false;
        }
        if (!SharedHelpers.areEqual(serverName, dto.serverName)) {
            return false;
        }
        if (!SharedHelpers.areEqual(version, dto.version)) {
            return false;
        }
        if (!SharedHelpers.areEqual(productName, dto.productName)) {
            return false;
        }
        if (!SharedHelpers.areEqual(operatingSystem, dto.operatingSystem)) {
            return false;
        }
        if (!SharedHelpers.areEqual(localAddress, dto.localAddress)) {
            return false;
        }
        if (!SharedHelpers.areEqual(wanAddress, dto.wanAddress)) {
            return false;
        }
        if (!SharedHelpers.areEqual(startupWizardCompleted, dto.startupWizardCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash contribution used for a null startupWizardCompleted, matching the 0 used for
        // null strings above.
        int nullHash = 0;
        String id = this.id;
        // Each step adds the next field's hash to the running value and multiplies by 31. The last
        // field is added without a multiplier. Example: with every field null the result is 0, and
        // with only startupWizardCompleted = true it is Boolean.TRUE.hashCode(), which is 1231.
        int hash1 = (id == null ? 0 : id.hashCode()) * 31;
        String serverName = this.serverName;
        int hash2 = (hash1 + (serverName == null ? 0 : serverName.hashCode())) * 31;
        String version = this.version;
        int hash3 = (hash2 + (version == null ? 0 : version.hashCode())) * 31;
        String productName = this.productName;
        int hash4 = (hash3 + (productName == null ? 0 : productName.hashCode())) * 31;
        String operatingSystem = this.operatingSystem;
        int hash5 = (hash4 + (operatingSystem == null ? 0 : operatingSystem.hashCode())) * 31;
        String localAddress = this.localAddress;
        int hash6 = (hash5 + (localAddress == null ? 0 : localAddress.hashCode())) * 31;
        String wanAddress = this.wanAddress;
        int hash7 = (hash6 + (wanAddress == null ? 0 : wanAddress.hashCode())) * 31;
        Boolean startupWizardCompleted = this.startupWizardCompleted;
        return hash7 + (startupWizardCompleted != null ? startupWizardCompleted.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // The builder helpers add the field values and labels in turn, producing a data-class
        // style text that lists all eight fields in declaration order.
        StringBuilder builder = BuilderUtils.startBuilder("EmbySystemInfoDto(id=", id, ", serverName=", serverName, ", version=");
        BuilderUtils.appendFields(builder, version, ", productName=", productName, ", operatingSystem=");
        BuilderUtils.appendFields(builder, operatingSystem, ", localAddress=", localAddress, ", wanAddress=");
        return builder.append(wanAddress).append(", startupWizardCompleted=").append(startupWizardCompleted).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This initializer runs before the static block below, so INSTANCE is already non-null
         * when it is handed to the descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has 8 elements. Each addElement(..., true) marks the key optional, so
            // a missing key is not a decoding error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbySystemInfoDto", INSTANCE, 8);
            // The element names are the serialized keys. Each one's position, 0 to 7, must stay in
            // step with the switch cases in deserialize, the seen bits in the constructor, and the
            // indexes used in serialize.
            pluginDescriptor.addElement("Id", true);
            pluginDescriptor.addElement("ServerName", true);
            pluginDescriptor.addElement("Version", true);
            pluginDescriptor.addElement("ProductName", true);
            pluginDescriptor.addElement("OperatingSystem", true);
            pluginDescriptor.addElement("LocalAddress", true);
            pluginDescriptor.addElement("WanAddress", true);
            pluginDescriptor.addElement("StartupWizardCompleted", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails at the
            // cast.
            serialize(encoder, (EmbySystemInfoDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(stringSerializer), AppUtils.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final EmbySystemInfoDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Loop flag, cleared only when the decoder reports that the structure has no more
            // elements.
            int decoding = 1;
            int seen = 0;
            String id = null;
            String serverName = null;
            String version = null;
            String productName = null;
            String operatingSystem = null;
            String localAddress = null;
            String wanAddress = null;
            Boolean startupWizardCompleted = null;
            while (decoding != 0) {
                // The decoder returns the descriptor index of the next key it finds, or -1 once
                // the object is exhausted.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // The current local is passed as the previous value. If the format
                        // delivers the same index twice, the later value overwrites the earlier
                        // one, and the seen bit is simply set again.
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        continue;
                    case 1:
                        serverName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serverName);
                        seen |= 2;
                        continue;
                    case 2:
                        version = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, version);
                        seen |= 4;
                        continue;
                    case 3:
                        productName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, productName);
                        seen |= 8;
                        continue;
                    case 4:
                        operatingSystem = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, operatingSystem);
                        seen |= 0x10;
                        continue;
                    case 5:
                        localAddress = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, localAddress);
                        seen |= 0x20;
                        continue;
                    case 6:
                        wanAddress = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, wanAddress);
                        seen |= 0x40;
                        continue;
                    case 7:
                        startupWizardCompleted = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, startupWizardCompleted);
                        seen |= 0x80;
                        continue;
                    // Any index outside 0..7 throws UnknownFieldException, and no object is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder sees a matching
            // begin/end pair.
            input.endStructure(descriptor);
            // The constructor turns the unset seen bits into nulls; the locals already hold null
            // for those fields.
            return new EmbySystemInfoDto(seen, id, serverName, version, productName, operatingSystem, localAddress,
                    wanAddress, startupWizardCompleted);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block; every call shares it.
            return descriptor;
        }

        /**
         * The fields are copied into locals and then written in index order 0 to 7, each through
         * the nullable encode call.
         */
        public final void serialize(Encoder encoder, EmbySystemInfoDto dto) {
            Boolean startupWizardCompleted = dto.startupWizardCompleted;
            String wanAddress = dto.wanAddress;
            String localAddress = dto.localAddress;
            String operatingSystem = dto.operatingSystem;
            String productName = dto.productName;
            String version = dto.version;
            String serverName = dto.serverName;
            String id = dto.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            // The format's structure encoder is wrapped by CompositeEncoder.of, and every element
            // write below goes through it.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Null fields are skipped unless the format asks for defaults to be written.
            if (output.shouldEncodeElementDefault(descriptor) || id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            if (output.shouldEncodeElementDefault(descriptor) || serverName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serverName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || version != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, version);
            }
            if (output.shouldEncodeElementDefault(descriptor) || productName != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, productName);
            }
            if (output.shouldEncodeElementDefault(descriptor) || operatingSystem != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, operatingSystem);
            }
            if (output.shouldEncodeElementDefault(descriptor) || localAddress != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, localAddress);
            }
            if (output.shouldEncodeElementDefault(descriptor) || wanAddress != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, wanAddress);
            }
            if (output.shouldEncodeElementDefault(descriptor) || startupWizardCompleted != null) {
                output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, startupWizardCompleted);
            }
            // Ends the structure opened above; it must follow the last element write.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The DTO has no type parameters, so the list of type-parameter serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
