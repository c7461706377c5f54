/*
 * Models a search reply holding a success flag, an error code and message, a has-more flag and a
 * list of SearchAnimeItem entries, and carries its own kotlinx.serialization serializer. Decoding
 * goes through $serializer.deserialize, which reads elements in any order, sets one bit of a mask
 * for each element read and passes that mask to the masked constructor, which fills in defaults
 * for absent properties. Encoding writes a property only when it differs from that default or when
 * the encoder's C check on the descriptor returns true. The list serializer is built lazily and
 * kept in $childSerializers, which childSerializers, deserialize and serialize all read at slot 4.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.HashHelpers;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class SearchEpisodesResponse {

    public final boolean success;
    public final int errorCode;
    public final String errorMessage;
    public final boolean hasMore;
    public final List<SearchAnimeItem> animes;

    public static final Companion Companion = new Companion();
    /**
     * Per-property serializers indexed like the descriptor; only slot 4 (animes) is filled,
     * because the other four properties use fixed primitive serializers that are referenced
     * directly.
     */
    public static final LazySerializer[] $childSerializers;

    static {
        // The factory wraps SearchAnimeItem's serializer in a list serializer; PUBLICATION mode
        // lets concurrent first calls each run the factory, but only one result is kept and handed
        // to every caller.
        kotlin.jvm.functions.Function0 animesSerializerFactory = () -> new ArrayListSerializer(SearchAnimeItem.$serializer.INSTANCE);
        $childSerializers = new LazySerializer[]{null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, animesSerializerFactory)};
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Singleton returned by Companion.serializer; it is declared before the static block
         * because the descriptor built there takes INSTANCE as an argument.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchEpisodesResponse) value);
        }

        /**
         * Order must match descriptor indexes 0 to 4: success, errorCode, errorMessage, hasMore,
         * animes.
         */
        public KSerializer[] childSerializers() {
            LazySerializer[] childSerializers = SearchEpisodesResponse.$childSerializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer)childSerializers[4].getValue()};
        }

        public SearchEpisodesResponse deserialize(Decoder decoder) {
            // Calling getClass() makes a null decoder throw NullPointerException before
            // beginStructure is reached.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            LazySerializer[] childSerializers = SearchEpisodesResponse.$childSerializers;
            boolean reading = true;
            boolean success = false;
            int errorCode = 0;
            // Bit i is set when element i is read, so input holding only success and animes leaves
            // seen = 1 | 16 = 17.
            int seen = 0;
            boolean hasMore = false;
            String errorMessage = null;
            List animes = null;

            while(reading) {
                // An index of -1 means no more elements and ends the loop; any index outside 0 to
                // 4 aborts with UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }

                                    // The current animes local is passed as the previous value, so
                                    // a repeated animes key receives what the earlier occurrence
                                    // produced rather than null.
                                    animes = (List)composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer)childSerializers[4].getValue(), animes);
                                    seen |= 16;
                                } else {
                                    hasMore = composite.decodeBooleanElement(serialDescriptor, 3);
                                    seen |= 8;
                                }
                            } else {
                                errorMessage = composite.decodeStringElement(serialDescriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            errorCode = composite.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        // A repeated primitive key simply overwrites the local, so the last
                        // occurrence wins.
                        success = composite.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(serialDescriptor);
            // Locals for absent elements still hold their initial values, and the mask lets the
            // constructor swap them for property defaults.
            return new SearchEpisodesResponse(seen, success, errorCode, errorMessage, hasMore, animes);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SearchEpisodesResponse value) {
            // Both getClass() calls reject a null encoder or value before any output is started.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] childSerializers = SearchEpisodesResponse.$childSerializers;
            // Each element is written only when C returns true or the value differs from the
            // default that the masked constructor assigns, so with C false a default response
            // writes no elements at all.
            if (composite.C(serialDescriptor) || value.success) {
                composite.encodeBooleanElement(serialDescriptor, 0, value.success);
            }

            if (composite.C(serialDescriptor) || value.errorCode != 0) {
                composite.k(1, value.errorCode, serialDescriptor);
            }

            // errorMessage is compared with the same string the masked constructor uses for a
            // missing key.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(value.errorMessage, "")) {
                composite.encodeStringElement(serialDescriptor, 2, value.errorMessage);
            }

            if (composite.C(serialDescriptor) || value.hasMore) {
                composite.encodeBooleanElement(serialDescriptor, 3, value.hasMore);
            }

            // animes is skipped when it equals EmptyList.INSTANCE, matching the masked
            // constructor's default for a missing list.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(value.animes, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer)childSerializers[4].getValue(), value.animes);
            }

            composite.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so there are no parameter serializers to report.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Five elements, each added with true as the optional flag, so decoding accepts input
            // missing any of them; the serial name is the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodesResponse", INSTANCE, 5);
            pluginDescriptor.addElement("success", true);
            pluginDescriptor.addElement("errorCode", true);
            pluginDescriptor.addElement("errorMessage", true);
            pluginDescriptor.addElement("hasMore", true);
            pluginDescriptor.addElement("animes", true);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares fields in declaration order and returns at the first difference; the two reference
     * fields go through SharedHelpers.objectsEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchEpisodesResponse)) {
            return false;
        } else {
            SearchEpisodesResponse that = (SearchEpisodesResponse)other;
            if (this.success != that.success) {
                return false;
            } else if (this.errorCode != that.errorCode) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else if (this.hasMore != that.hasMore) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.animes, that.animes);
            }
        }
    }

    /**
     * Seeds with success's hash times 31, folds errorCode, errorMessage and hasMore in through the
     * mixing helpers with multiplier 31, then adds animes' hash; the same five fields feed equals,
     * so equal objects hash alike.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.success) * 31;
        int combined = unnamed.HashUtils.mixBoolean(MiscUtils.mixString(HashHelpers.mixInt(this.errorCode, result, 31), 31, this.errorMessage), 31, this.hasMore);
        return this.animes.hashCode() + combined;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SearchEpisodesResponse(success=");
        builder.append(this.success);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", animes=");
        builder.append(this.animes);
        builder.append(")");
        return builder.toString();
    }

    // Each bit of seen marks a property present in the decoded input; absent ones get defaults.
    public SearchEpisodesResponse(int seen, boolean success, int errorCode, String errorMessage, boolean hasMore, List animes) {
        // With seen = 17 only success and animes are taken from the arguments; the errorCode,
        // errorMessage and hasMore arguments are ignored in favour of 0, "" and false.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }

        if ((seen & 2) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }

        if ((seen & 4) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }

        if ((seen & 8) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }

        // A missing list becomes EmptyList.INSTANCE, the value serialize treats as default, so a
        // decode then encode leaves animes out again unless C returns true.
        if ((seen & 16) == 0) {
            this.animes = EmptyList.INSTANCE;
        } else {
            this.animes = animes;
        }

    }

    /**
     * Builds a response without a mask: errorMessage is always "", and a null animes throws
     * NullPointerException from getClass() before any field is set.
     */
    public SearchEpisodesResponse(List animes, boolean success, boolean hasMore, int errorCode) {
        animes.getClass();
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = "";
        this.hasMore = hasMore;
        this.animes = animes;
    }
}
