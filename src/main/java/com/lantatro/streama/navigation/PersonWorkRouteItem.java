/*
 * Carries a list item's id, title, supportingText and imageUrl as one serializable value, of which
 * only imageUrl may be null. The nested $serializer declares all four keys as required.
 * deserialize reads them in any order and marks each in a bit mask, and the mask-taking
 * constructor refuses to build the item unless all four bits are set. serialize writes every
 * element in index order. equals compares all fields, while hashCode null-checks only imageUrl.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class PersonWorkRouteItem {

    public final String id;
    public final String title;
    public final String supportingText;
    public final String imageUrl;

    /**
     * Stores the values unchecked, so id, title and supportingText must be non-null because
     * hashCode dereferences them; imageUrl may be null.
     */
    public PersonWorkRouteItem(String id, String title, String supportingText, String imageUrl) {
        this.id = id;
        this.title = title;
        this.supportingText = supportingText;
        this.imageUrl = imageUrl;
    }

    /**
     * Used by the generated serializer; all four fields are required.
     */
    public PersonWorkRouteItem(int seenMask, String id, String title, String supportingText, String imageUrl) {
        // 15 is binary 1111, one bit per field. For example, seenMask 7 (0111) lacks bit 8: the
        // imageUrl key never appeared. Even though imageUrl may be null, its key must still be
        // present.
        if (15 != (seenMask & 0xf)) {
            MiscUtils.throwMissingFields(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns, and it stops the fields from being
            // assigned on the failing path.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.supportingText = supportingText;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonWorkRouteItem)) {
            return false;
        }
        PersonWorkRouteItem that = (PersonWorkRouteItem) other;
        return
            SharedHelpers.objectsEqual(id, that.id) &&
                SharedHelpers.objectsEqual(title, that.title) &&
                SharedHelpers.objectsEqual(supportingText, that.supportingText) &&
                SharedHelpers.objectsEqual(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; only imageUrl is checked for null and adds
        // 0 when it is null.
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + supportingText.hashCode();
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PersonWorkRouteItem(id=" + id + ", title=" + title + ", supportingText=" + supportingText + ", imageUrl=" + imageUrl + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PersonWorkRouteItem) value);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.PersonWorkRouteItem", INSTANCE, 4);
            // The false flag makes every key required, and this order fixes indices 0 to 3 for the
            // other methods.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("supportingText", false);
            pluginDescriptor.addElement("imageUrl", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only index 3 is wrapped with AppUtils.nullable, matching the nullable decode used
            // for imageUrl.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PersonWorkRouteItem deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            boolean reading = true;
            int seenMask = 0;
            String id = null;
            String title = null;
            String supportingText = null;
            // Held as Object because it comes from decodeNullableSerializableElement; it is cast
            // to String when the item is built.
            Object imageUrl = null;
            while (reading) {
                // Keys may arrive in any order. -1 ends the loop, any index above 3 throws
                // UnknownFieldException, and a repeated key replaces the earlier value and sets
                // the same bit again.
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                imageUrl = compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, imageUrl);
                                seenMask |= 8;
                            } else {
                                supportingText = compositeDecoder.decodeStringElement(desc, 2);
                                seenMask |= 4;
                            }
                        } else {
                            title = compositeDecoder.decodeStringElement(desc, 1);
                            seenMask |= 2;
                        }
                    } else {
                        id = compositeDecoder.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure closes the structure before the mask check in the constructor runs.
            compositeDecoder.endStructure(desc);
            return new PersonWorkRouteItem(seenMask, id, title, supportingText, (String) imageUrl);
        }

        public final void serialize(Encoder encoder, PersonWorkRouteItem value) {
            SerialDescriptor desc = descriptor;
            // Writes all four elements in index order with none skipped. imageUrl uses the
            // nullable path, so a null imageUrl is written as null, which keeps its required key
            // present for deserialize.
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            compositeEncoder.encodeStringElement(desc, 0, value.id);
            compositeEncoder.encodeStringElement(desc, 1, value.title);
            compositeEncoder.encodeStringElement(desc, 2, value.supportingText);
            compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.imageUrl);
            compositeEncoder.endStructure(desc);
        }
    }
}
