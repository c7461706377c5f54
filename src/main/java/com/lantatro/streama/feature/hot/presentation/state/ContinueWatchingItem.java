/*
 * Holds one continue-watching entry as an immutable value of twenty fields and gives it a
 * kotlinx.serialization serializer. The nested $serializer builds a descriptor of twenty elements,
 * and that element order fixes every index used by childSerializers, serialize, deserialize and
 * the bit-mask constructor. Decoding collects elements in whatever order they arrive and records
 * each one seen as a bit in a mask. It then hands the mask to the bit-mask constructor, which
 * rejects input missing any of the first sixteen elements and fills defaults for the last four.
 * Encoding writes the same elements but skips the four optional ones when they hold their
 * defaults, unless the encoder asks for defaults.
 */
package com.lantatro.streama.feature.hot.presentation.state;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.CompositeEncoder;
import unnamed.EmptyMap;
import unnamed.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazySerializer;
import unnamed.LazyUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Instances are built either by the public constructor, which null-checks the required fields, or
 * by the bit-mask constructor used during decoding. Equality covers all twenty fields, so two
 * items decoded from the same data compare equal.
 */
@SerializableMarker
public final class ContinueWatchingItem {
    /**
     * Both Companion.serializer() and $serializer.INSTANCE return the same single serializer
     * object.
     */
    public static final Companion Companion = new Companion();
    /**
     * The public constructor null-checks itemId, serverId, serverName, title, genres, providerIds
     * and serverProviderType. The remaining reference fields may hold null.
     */
    public final String itemId;
    public final String seriesId;
    public final String serverId;
    public final String serverName;
    public final String title;
    public final String seriesName;
    public final String seasonLabel;
    public final String episodeLabel;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final Integer seasonEpisodeCount;
    public final Integer year;
    public final List genres;
    public final String posterUrl;
    /**
     * progress and playedPercentage are nullable and are stored as given; no code here checks or
     * converts their range.
     */
    public final Float progress;
    public final Double playedPercentage;
    /**
     * lastPlayedDate, providerIds, serverIconUrl and serverProviderType are the four optional
     * serial elements, indices 16 to 19; when they are absent from decoded input, the bit-mask
     * constructor supplies defaults.
     */
    public final String lastPlayedDate;
    public final Map providerIds;
    public final String serverIconUrl;
    public final String serverProviderType;

    // Lazily created serializers for the genres (12) and providerIds (17) elements
    public static final LazySerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null, null};

    /**
     * The serializer keeps no per-call state; all its methods read the shared static descriptor,
     * so the element order set in the static block must match the index passed in each encode and
     * decode call.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        /**
         * Assigned once in the static block and never reassigned; getDescriptor and every encode
         * and decode call share this object.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count of 20 must equal the number of addElement calls below, the length
            // of $childSerializers and the size of the array built in childSerializers().
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem", INSTANCE, 20);
            // The boolean marks an element optional. The first sixteen pass false, so they form
            // the required set that the mask 65535 checks in the bit-mask constructor.
            pluginDescriptor.addElement("itemId", false);
            pluginDescriptor.addElement("seriesId", false);
            pluginDescriptor.addElement("serverId", false);
            pluginDescriptor.addElement("serverName", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("seriesName", false);
            pluginDescriptor.addElement("seasonLabel", false);
            pluginDescriptor.addElement("episodeLabel", false);
            pluginDescriptor.addElement("seasonNumber", false);
            pluginDescriptor.addElement("episodeNumber", false);
            pluginDescriptor.addElement("seasonEpisodeCount", false);
            pluginDescriptor.addElement("year", false);
            pluginDescriptor.addElement("genres", false);
            pluginDescriptor.addElement("posterUrl", false);
            pluginDescriptor.addElement("progress", false);
            pluginDescriptor.addElement("playedPercentage", false);
            // Elements 16 to 19 are optional. Their mask bits 65536, 131072, 262144 and 524288
            // decide whether the bit-mask constructor keeps the decoded value or a default.
            pluginDescriptor.addElement("lastPlayedDate", true);
            pluginDescriptor.addElement("providerIds", true);
            pluginDescriptor.addElement("serverIconUrl", true);
            pluginDescriptor.addElement("serverProviderType", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts the value and delegates, so passing anything that is not a
            // ContinueWatchingItem throws ClassCastException.
            serialize(encoder, (ContinueWatchingItem) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i of the returned array is the serializer for element i. Slots 12 and 17 take
            // the list and map serializers from the shared lazy holders, which serialize and
            // deserialize also read.
            LazySerializer[] childSerializers = ContinueWatchingItem.$childSerializers;
            Object[] serializers = new KSerializer[20];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            // Nullable wrappers follow field nullability: seriesId is wrapped, while itemId,
            // serverId, serverName and title use the plain string serializer.
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[8] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(intSerializer);
            // genres and providerIds are not wrapped as nullable, in line with the null checks on
            // those fields in the public constructor.
            serializers[12] = childSerializers[12].getValue();
            serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
            serializers[15] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = childSerializers[17].getValue();
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            // serverProviderType cannot be null, so element 19 uses the plain string serializer
            // even though it is optional.
            serializers[19] = stringSerializer;
            return (KSerializer[]) serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ContinueWatchingItem deserialize(Decoder decoder) {
            // Every element starts as null. An element never seen in the input stays null and its
            // mask bit stays 0, so the bit-mask constructor either rejects it or replaces it with
            // a default.
            Integer episodeCount = null;
            Integer year = null;
            List genres = null;
            String poster = null;
            // getClass() acts only as a null check: a null decoder throws NullPointerException
            // before any reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is paired with the endStructure call after the loop, and all element
            // reads happen between the two.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazySerializer[] childSerializers = ContinueWatchingItem.$childSerializers;
            String itemId = null;
            String seriesId = null;
            String serverId = null;
            String serverName = null;
            String title = null;
            String seriesName = null;
            String seasonLabel = null;
            String episodeLabel = null;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            Float progress = null;
            Double playedPercentage = null;
            String lastPlayedDate = null;
            String serverIconUrl = null;
            boolean shouldContinue = true;
            // bitMask0 gets bit i set when element i is read. For example, reading only itemId and
            // title gives 1 | 16 = 17.
            int bitMask0 = 0;
            Map providerIds2 = null;
            String str = null;
            // Elements are taken in the order the decoder reports them, so the loop cannot assume
            // index order; it ends only when decodeElementIndex returns -1.
            while (shouldContinue) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        // Required non-null strings use decodeStringElement, which yields a String
                        // rather than a nullable value.
                        itemId = input.decodeStringElement(serialDescriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        // Each nullable element passes the value already held as the previous
                        // value. If the input repeats an element, it is decoded again and the last
                        // decode decides what is stored.
                        seriesId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, (Object) seriesId);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        serverId = input.decodeStringElement(serialDescriptor, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        serverName = input.decodeStringElement(serialDescriptor, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        title = input.decodeStringElement(serialDescriptor, 4);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        seriesName = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, (Object) seriesName);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        seasonLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, (Object) seasonLabel);
                        bitMask0 |= 64;
                        break;
                    case 7:
                        episodeLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, (Object) episodeLabel);
                        bitMask0 |= 128;
                        break;
                    case 8:
                        seasonNumber = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, (Object) seasonNumber);
                        bitMask0 |= 256;
                        break;
                    case 9:
                        episodeNumber = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, (Object) episodeNumber);
                        bitMask0 |= 512;
                        break;
                    case 10:
                        episodeCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, (Object) episodeCount);
                        bitMask0 |= 1024;
                        break;
                    case 11:
                        year = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, (Object) year);
                        bitMask0 |= 2048;
                        break;
                    case 12:
                        // The list serializer comes from the same lazy holder that
                        // childSerializers and serialize read.
                        genres = (List) input.decodeSerializableElement(serialDescriptor, 12, (KSerializer) childSerializers[12].getValue(), (Object) genres);
                        bitMask0 |= 4096;
                        break;
                    case 13:
                        poster = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, (Object) poster);
                        bitMask0 |= 8192;
                        break;
                    case 14:
                        progress = (Float) input.decodeNullableSerializableElement(serialDescriptor, 14, FloatSerializer.INSTANCE, (Object) progress);
                        bitMask0 |= 16384;
                        break;
                    case 15:
                        playedPercentage = (Double) input.decodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, (Object) playedPercentage);
                        bitMask0 |= 32768;
                        break;
                    case 16:
                        lastPlayedDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, (Object) lastPlayedDate);
                        bitMask0 |= 65536;
                        break;
                    case 17:
                        providerIds2 = (Map) input.decodeSerializableElement(serialDescriptor, 17, (KSerializer) childSerializers[17].getValue(), (Object) providerIds2);
                        bitMask0 |= 131072;
                        break;
                    case 18:
                        serverIconUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, (Object) serverIconUrl);
                        bitMask0 |= 262144;
                        break;
                    case 19:
                        // A repeated element only sets its bit again; OR with a bit already set
                        // leaves the mask unchanged.
                        str = input.decodeStringElement(serialDescriptor, 19);
                        bitMask0 |= 524288;
                        break;
                    default:
                        // Any index outside 0 to 19 is rejected here with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask travels with the values so the constructor can tell a missing element from
            // one decoded as null. For example, seriesId decoded as null sets bit 2 and passes,
            // while an absent seriesId leaves bit 2 clear and fails the required check.
            return new ContinueWatchingItem(bitMask0, itemId, seriesId, serverId, serverName, title, seriesName, seasonLabel, episodeLabel, seasonNumber, episodeNumber, episodeCount, year, genres, poster, progress, playedPercentage, lastPlayedDate, providerIds2, serverIconUrl, str);
        }

        /**
         * Writes the sixteen required elements in index order without conditions. Each optional
         * element is written only when shouldEncodeElementDefault returns true or the field
         * differs from the default the bit-mask constructor would supply.
         */
        public final void serialize(Encoder encoder, ContinueWatchingItem continueWatchingItem) {
            encoder.getClass();
            // Null checks on the encoder and the item: if either is null, NullPointerException is
            // thrown before beginStructure is called.
            continueWatchingItem.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] childSerializers = ContinueWatchingItem.$childSerializers;
            // The four optional fields are held in locals, each used both in its default test and
            // in its encode call.
            String str = continueWatchingItem.itemId;
            String str2 = continueWatchingItem.serverProviderType;
            String str3 = continueWatchingItem.serverIconUrl;
            Map map = continueWatchingItem.providerIds;
            String str4 = continueWatchingItem.lastPlayedDate;
            // Required elements are always written, including nullable ones that hold null, so the
            // output carries every element the bit-mask constructor requires.
            output.encodeStringElement(serialDescriptor, 0, str);
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, continueWatchingItem.seriesId);
            output.encodeStringElement(serialDescriptor, 2, continueWatchingItem.serverId);
            output.encodeStringElement(serialDescriptor, 3, continueWatchingItem.serverName);
            output.encodeStringElement(serialDescriptor, 4, continueWatchingItem.title);
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, continueWatchingItem.seriesName);
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, continueWatchingItem.seasonLabel);
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, continueWatchingItem.episodeLabel);
            output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, continueWatchingItem.seasonNumber);
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, continueWatchingItem.episodeNumber);
            output.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, continueWatchingItem.seasonEpisodeCount);
            output.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, continueWatchingItem.year);
            output.encodeSerializableElement(serialDescriptor, 12, (KSerializer) childSerializers[12].getValue(), continueWatchingItem.genres);
            output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, continueWatchingItem.posterUrl);
            output.encodeNullableSerializableElement(serialDescriptor, 14, FloatSerializer.INSTANCE, continueWatchingItem.progress);
            output.encodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, continueWatchingItem.playedPercentage);
            // lastPlayedDate is left out when it is null. Decoding that output leaves bit 16 clear
            // and the constructor restores null, so the decoded item is equal to the encoded one.
            if (output.shouldEncodeElementDefault(serialDescriptor) || str4 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, str4);
            }
            // The map is compared with the same EmptyMap.INSTANCE that the bit-mask constructor
            // assigns when element 17 is missing.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(map, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 17, (KSerializer) childSerializers[17].getValue(), map);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || str3 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, str3);
            }
            // A serverProviderType equal to the default literal is left out. Decoding then leaves
            // bit 19 clear and the constructor assigns the same literal, so the value survives the
            // round trip; any other string is written.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(str2, "EMBY")) {
                output.encodeStringElement(serialDescriptor, 19, str2);
            }
            // endStructure pairs with beginStructure above and must run after the last element is
            // written.
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Checks the seven non-null parameters with getClass(), which throws NullPointerException on
     * the first null before any field is assigned. No defaults are applied here, so callers must
     * pass every value, including the optional ones.
     */
    public ContinueWatchingItem(String itemId, String seriesId, String serverId, String serverName, String title, String seriesName, String seasonLabel, String episodeLabel, Integer seasonNumber, Integer episodeNumber, Integer seasonEpisodeCount, Integer year, List genres, String posterUrl, Float progress, Double playedPercentage, String lastPlayedDate, Map providerIds, String serverIconUrl, String serverProviderType) {
        itemId.getClass();
        serverId.getClass();
        serverName.getClass();
        title.getClass();
        genres.getClass();
        providerIds.getClass();
        serverProviderType.getClass();
        this.itemId = itemId;
        this.seriesId = seriesId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.title = title;
        this.seriesName = seriesName;
        this.seasonLabel = seasonLabel;
        this.episodeLabel = episodeLabel;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.seasonEpisodeCount = seasonEpisodeCount;
        this.year = year;
        this.genres = genres;
        this.posterUrl = posterUrl;
        this.progress = progress;
        this.playedPercentage = playedPercentage;
        this.lastPlayedDate = lastPlayedDate;
        this.providerIds = providerIds;
        this.serverIconUrl = serverIconUrl;
        this.serverProviderType = serverProviderType;
    }

    /**
     * Used by deserialize. Values are stored as given, except that the mask bits of the four
     * optional elements choose between the decoded value and a default.
     */
    public ContinueWatchingItem(int bitMask0, String itemId, String seriesId, String serverId, String serverName, String title, String seriesName, String seasonLabel, String episodeLabel, Integer seasonNumber, Integer episodeNumber, Integer seasonEpisodeCount, Integer year, List genres, String posterUrl, Float progress, Double playedPercentage, String lastPlayedDate, Map providerIds, String serverIconUrl, String serverProviderType) {
        // 65535 covers bits 0 to 15, the required elements. For example, input without title
        // leaves bit 4 (16) clear, so the masked value is 65519 and the check fails.
        if ((bitMask0 & 65535) != 65535) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 65535, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException reports which required bits are absent and throws. The
            // throw that follows only ends this path, so the final fields need no assignment on
            // it.
            throw null;
        }
        this.itemId = itemId;
        this.seriesId = seriesId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.title = title;
        this.seriesName = seriesName;
        this.seasonLabel = seasonLabel;
        this.episodeLabel = episodeLabel;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.seasonEpisodeCount = seasonEpisodeCount;
        this.year = year;
        this.genres = genres;
        this.posterUrl = posterUrl;
        this.progress = progress;
        this.playedPercentage = playedPercentage;
        // When bit 16 is clear, lastPlayedDate was absent, so null is stored and the passed
        // argument is ignored.
        if ((bitMask0 & 65536) == 0) {
            this.lastPlayedDate = null;
        } else {
            this.lastPlayedDate = lastPlayedDate;
        }
        if ((bitMask0 & 131072) == 0) {
            // An absent providerIds becomes EmptyMap.INSTANCE, the same object serialize compares
            // against before writing element 17.
            this.providerIds = EmptyMap.INSTANCE;
        } else {
            this.providerIds = providerIds;
        }
        if ((bitMask0 & 262144) == 0) {
            this.serverIconUrl = null;
        } else {
            this.serverIconUrl = serverIconUrl;
        }
        if ((bitMask0 & 524288) == 0) {
            // An absent serverProviderType becomes the same literal that serialize checks before
            // writing element 19. If one literal changed without the other, a value equal to the
            // serialize default would be omitted and then decoded as a different string.
            this.serverProviderType = "EMBY";
        } else {
            this.serverProviderType = serverProviderType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueWatchingItem)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.itemId, (Object) ((ContinueWatchingItem) other).itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesId, (Object) ((ContinueWatchingItem) other).seriesId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.serverId, (Object) ((ContinueWatchingItem) other).serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.serverName, (Object) ((ContinueWatchingItem) other).serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) ((ContinueWatchingItem) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesName, (Object) ((ContinueWatchingItem) other).seriesName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seasonLabel, (Object) ((ContinueWatchingItem) other).seasonLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.episodeLabel, (Object) ((ContinueWatchingItem) other).episodeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seasonNumber, (Object) ((ContinueWatchingItem) other).seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.episodeNumber, (Object) ((ContinueWatchingItem) other).episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seasonEpisodeCount, (Object) ((ContinueWatchingItem) other).seasonEpisodeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.year, (Object) ((ContinueWatchingItem) other).year)) {
            return false;
        }
        // genres and providerIds compare by collection equality, so two distinct lists or maps
        // with the same contents count as equal.
        if (!Intrinsics.areEqual((Object) this.genres, (Object) ((ContinueWatchingItem) other).genres)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.posterUrl, (Object) ((ContinueWatchingItem) other).posterUrl)) {
            return false;
        }
        // progress and playedPercentage compare through Float.equals and Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 count as different.
        if (!Intrinsics.areEqual((Object) this.progress, (Object) ((ContinueWatchingItem) other).progress)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.playedPercentage, (Object) ((ContinueWatchingItem) other).playedPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastPlayedDate, (Object) ((ContinueWatchingItem) other).lastPlayedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.providerIds, (Object) ((ContinueWatchingItem) other).providerIds)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.serverIconUrl, (Object) ((ContinueWatchingItem) other).serverIconUrl)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.serverProviderType, (Object) ((ContinueWatchingItem) other).serverProviderType);
    }

    @Override
    public final int hashCode() {
        // itemId, serverId, serverName, title, genres, providerIds and serverProviderType are
        // hashed without a null test, so a null in any of them throws NullPointerException. For
        // example, with a null seriesId the first step gives itemId.hashCode() * 31 + 0.
        int result = this.itemId.hashCode();
        int result2 = ((((result * 31) + (this.seriesId == null ? 0 : this.seriesId.hashCode())) * 31) + this.serverId.hashCode()) * 31;
        String str = this.serverName;
        int hash = ((result2 + str.hashCode()) * 31) + this.title.hashCode();
        int result3 = hash;
        int result4 = (result3 * 31) + (this.seriesName == null ? 0 : this.seriesName.hashCode());
        int result5 = (result4 * 31) + (this.seasonLabel == null ? 0 : this.seasonLabel.hashCode());
        int result6 = (result5 * 31) + (this.episodeLabel == null ? 0 : this.episodeLabel.hashCode());
        int result7 = (result6 * 31) + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode());
        int result8 = (result7 * 31) + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode());
        int result9 = result8 * 31;
        int result10 = (((result9 + (this.seasonEpisodeCount == null ? 0 : this.seasonEpisodeCount.hashCode())) * 31) + (this.year == null ? 0 : this.year.hashCode())) * 31;
        String str2 = this.posterUrl;
        int result11 = (((((result10 + this.genres.hashCode()) * 31) + (str2 == null ? 0 : ((Object) str2).hashCode())) * 31) + (this.progress == null ? 0 : this.progress.hashCode())) * 31;
        int hash2 = ((result11 + (this.playedPercentage == null ? 0 : this.playedPercentage.hashCode())) * 31) + (this.lastPlayedDate == null ? 0 : this.lastPlayedDate.hashCode());
        String str3 = this.serverIconUrl;
        return ((((hash2 * 31) + this.providerIds.hashCode()) * 31) + (str3 == null ? 0 : ((Object) str3).hashCode())) * 31 + this.serverProviderType.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.itemId;
        String str2 = this.seriesId;
        String str3 = this.serverId;
        String str4 = this.serverName;
        String str5 = this.title;
        String str6 = this.seriesName;
        String str7 = this.seasonLabel;
        String str8 = this.episodeLabel;
        Integer num = this.seasonNumber;
        Integer num2 = this.episodeNumber;
        Integer num3 = this.seasonEpisodeCount;
        Integer num4 = this.year;
        List list = this.genres;
        String str9 = this.posterUrl;
        Float f = this.progress;
        Double d = this.playedPercentage;
        String str10 = this.lastPlayedDate;
        Map map = this.providerIds;
        String str11 = this.serverIconUrl;
        String str12 = this.serverProviderType;
        StringBuilder append = new StringBuilder().append("ContinueWatchingItem(itemId=").append(str).append(", seriesId=").append(str2).append(", serverId=").append(str3).append(", serverName=").append(str4).append(", title=").append(str5).append(", seriesName=").append(str6).append(", seasonLabel=").append(str7).append(", episodeLabel=").append(str8).append(", seasonNumber=").append(num).append(", episodeNumber=").append(num2);
        StringBuilder append2 = append.append(", seasonEpisodeCount=").append(num3).append(", year=").append(num4).append(", genres=").append(list).append(", posterUrl=").append(str9).append(", progress=").append(f).append(", playedPercentage=").append(d).append(", lastPlayedDate=").append(str10).append(", providerIds=").append(map).append(", serverIconUrl=");
        return append2.append(str11).append(", serverProviderType=").append(str12).append(")").toString();
    }
}
