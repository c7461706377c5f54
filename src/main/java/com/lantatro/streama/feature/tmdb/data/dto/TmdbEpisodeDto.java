/*
 * Holds one episode record with eight nullable fields, which the nested $serializer reads from and
 * writes to keys such as still_path, vote_average and episode_number. deserialize keeps each value
 * it reads in a local, ORs that element's bit into a seen mask, and passes the mask and the values
 * to the constructor. The constructor keeps a value only when its bit is set. serialize walks the
 * same element indices 0 to 7 in order and skips a null field unless the output's check on the
 * descriptor passes. equals, hashCode and toString all cover the same eight fields, and
 * Companion.serializer returns the single serializer instance.
 */
package com.lantatro.streama.feature.tmdb.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type: every field is final and is set exactly once, by the one constructor, from
 * the seen mask.
 */
@ExposedMarker
public final class TmdbEpisodeDto {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, serial key id. Like each field here, it is null whenever bit 1 of the
     * constructor's mask was clear.
     */
    public final Integer episodeId;
    public final String episodeName;
    public final String episodeOverview;
    public final String stillPath;
    public final Double voteAverage;
    public final String airDate;
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    // Each bit of seen0 marks a field present in the input; absent fields stay null.
    public TmdbEpisodeDto(
            int seen0, Integer episodeId, String episodeName, String episodeOverview, String stillPath, Double voteAverage, String airDate, Integer seasonNumber,
            Integer episodeNumber
    ) {
        // A clear bit discards the argument that was passed. For example, new TmdbEpisodeDto(0, 5,
        // ...) still leaves episodeId null.
        if ((seen0 & 1) == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = episodeId;
        }
        if ((seen0 & 2) == 0) {
            this.episodeName = null;
        } else {
            this.episodeName = episodeName;
        }
        if ((seen0 & 4) == 0) {
            this.episodeOverview = null;
        } else {
            this.episodeOverview = episodeOverview;
        }
        if ((seen0 & 8) == 0) {
            this.stillPath = null;
        } else {
            this.stillPath = stillPath;
        }
        if ((seen0 & 16) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }
        if ((seen0 & 32) == 0) {
            this.airDate = null;
        } else {
            this.airDate = airDate;
        }
        if ((seen0 & 64) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        // Bit 128 is the highest bit used and stands for element 7. Higher bits are never read, so
        // a mask of 255 keeps all eight arguments, and any larger mask acts the same on these
        // fields.
        if ((seen0 & 128) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object equals itself without comparing any fields.
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects a null argument, since null is never an instance of any
        // type.
        if (!(other instanceof TmdbEpisodeDto)) {
            return false;
        }
        TmdbEpisodeDto that = (TmdbEpisodeDto) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!SharedHelpers.objectsEqual(this.episodeId, that.episodeId)) return false;
        if (!SharedHelpers.objectsEqual(this.episodeName, that.episodeName)) return false;
        if (!SharedHelpers.objectsEqual(this.episodeOverview, that.episodeOverview)) return false;
        if (!SharedHelpers.objectsEqual(this.stillPath, that.stillPath)) return false;
        if (!SharedHelpers.objectsEqual(this.voteAverage, that.voteAverage)) return false;
        if (!SharedHelpers.objectsEqual(this.airDate, that.airDate)) return false;
        if (!SharedHelpers.objectsEqual(this.seasonNumber, that.seasonNumber)) return false;
        if (!SharedHelpers.objectsEqual(this.episodeNumber, that.episodeNumber)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 and int overflow wraps. If only episodeNumber is 2, the result is 2,
        // because the last field is added after the final multiply by 31.
        int result = this.episodeId == null ? 0 : this.episodeId.hashCode();
        result = result * 31 + (this.episodeName == null ? 0 : this.episodeName.hashCode());
        result = result * 31 + (this.episodeOverview == null ? 0 : this.episodeOverview.hashCode());
        result = result * 31 + (this.stillPath == null ? 0 : this.stillPath.hashCode());
        result = result * 31 + (this.voteAverage == null ? 0 : this.voteAverage.hashCode());
        result = result * 31 + (this.airDate == null ? 0 : this.airDate.hashCode());
        result = result * 31 + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode());
        result = result * 31 + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the serial names id and name for the first two fields, not the Java field
        // names. A null field appends the text null.
        StringBuilder jj_builder = new StringBuilder();
        jj_builder.append("TmdbEpisodeDto(");
        jj_builder.append("id=");
        jj_builder.append(this.episodeId);
        jj_builder.append(", ");
        jj_builder.append("name=");
        jj_builder.append(this.episodeName);
        jj_builder.append(", ");
        jj_builder.append("overview=");
        // The helper gets the overview value, the stillPath label, the stillPath value and the
        // voteAverage label, in that order. The next append then supplies the voteAverage value
        // right after its label.
        BuilderUtils.appendFields(jj_builder, this.episodeOverview, ", stillPath=", this.stillPath, ", voteAverage=");
        jj_builder.append(this.voteAverage);
        jj_builder.append(", ");
        jj_builder.append("airDate=");
        jj_builder.append(this.airDate);
        jj_builder.append(", ");
        jj_builder.append("seasonNumber=");
        jj_builder.append(this.seasonNumber);
        jj_builder.append(", ");
        jj_builder.append("episodeNumber=");
        jj_builder.append(this.episodeNumber);
        jj_builder.append(")");
        return jj_builder.toString();
    }

    /**
     * Serializer that maps TmdbEpisodeDto to and from its eight keyed elements. It is used through
     * INSTANCE, since the constructor is private.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it is already set when passed here; moving
            // it below would pass null. The count 8 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.tmdb.data.dto.TmdbEpisodeDto", INSTANCE, 8);
            // The order of these calls fixes the element indices 0 to 7 that deserialize and
            // serialize switch on. The true argument marks each element optional, which allows any
            // key to be missing from the input.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("overview", true);
            // The snake_case key still_path maps to the camelCase field stillPath; the same holds
            // for the other multi-word keys.
            pluginDescriptor.addElement("still_path", true);
            pluginDescriptor.addElement("vote_average", true);
            pluginDescriptor.addElement("air_date", true);
            pluginDescriptor.addElement("season_number", true);
            pluginDescriptor.addElement("episode_number", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. Passing anything other than a
            // TmdbEpisodeDto throws ClassCastException before any output is written.
            serialize(encoder, (TmdbEpisodeDto) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TmdbEpisodeDto has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position must equal element index. Positions 0, 6 and 7 share wh3.a, positions
            // 1, 2, 3 and 5 share dc7.a, and position 4 uses DoubleSerializer. Each entry is
            // wrapped with AppUtils.nullable, matching the nullable fields.
            IntSerializer charSequence = IntSerializer.INSTANCE;
            StringSerializer charSequence2 = StringSerializer.INSTANCE;
            StringSerializer contentValues = StringSerializer.INSTANCE;
            StringSerializer contentUri = StringSerializer.INSTANCE;
            DoubleSerializer sJTop2Menu = DoubleSerializer.INSTANCE;
            StringSerializer charSequence3 = StringSerializer.INSTANCE;
            IntSerializer contentType2 = IntSerializer.INSTANCE;
            IntSerializer contentType3 = IntSerializer.INSTANCE;
            return new KSerializer[]{AppUtils.nullable(charSequence), AppUtils.nullable(charSequence2), AppUtils.nullable(contentValues), AppUtils.nullable(contentUri), AppUtils.nullable(sJTop2Menu), AppUtils.nullable(charSequence3), AppUtils.nullable(contentType2), AppUtils.nullable(contentType3)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TmdbEpisodeDto deserialize(Decoder decoder) {
            // Reads the static descriptor once; the same reference is then passed to every call on
            // the structure.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            // Mask of the elements read so far. For example, input with only id and name leaves
            // seen at 3, so the constructor keeps just those two fields.
            int seen = 0;
            Integer episodeId = null;
            String episodeName = null;
            String episodeOverview = null;
            String stillPath = null;
            Double voteAverage = null;
            String airDate = null;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            // Loops until the index -1 comes back. Keys may arrive in any order, since each index
            // is dispatched separately.
            while (reading) {
                int index = beginStructure.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed back in, so a key that appears twice is read
                        // again with the earlier value at hand, and its bit is simply set again.
                        episodeId = (Integer) beginStructure.A(serialDescriptor, 0, IntSerializer.INSTANCE, episodeId);
                        seen |= 1;
                        break;
                    case 1:
                        episodeName = (String) beginStructure.A(serialDescriptor, 1, StringSerializer.INSTANCE, episodeName);
                        seen |= 2;
                        break;
                    case 2:
                        episodeOverview = (String) beginStructure.A(serialDescriptor, 2, StringSerializer.INSTANCE, episodeOverview);
                        seen |= 4;
                        break;
                    case 3:
                        stillPath = (String) beginStructure.A(serialDescriptor, 3, StringSerializer.INSTANCE, stillPath);
                        seen |= 8;
                        break;
                    case 4:
                        voteAverage = (Double) beginStructure.A(serialDescriptor, 4, DoubleSerializer.INSTANCE, voteAverage);
                        seen |= 16;
                        break;
                    case 5:
                        airDate = (String) beginStructure.A(serialDescriptor, 5, StringSerializer.INSTANCE, airDate);
                        seen |= 32;
                        break;
                    case 6:
                        seasonNumber = (Integer) beginStructure.A(serialDescriptor, 6, IntSerializer.INSTANCE, seasonNumber);
                        seen |= 64;
                        break;
                    case 7:
                        episodeNumber = (Integer) beginStructure.A(serialDescriptor, 7, IntSerializer.INSTANCE, episodeNumber);
                        seen |= 128;
                        break;
                    // Any index outside 0..7 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after the loop ends at -1. An UnknownFieldException or any other
            // exception inside the loop skips this call.
            beginStructure.a(serialDescriptor);
            // For example, seen 18 (16 | 2) keeps only episodeName and voteAverage; the other six
            // fields become null.
            return new TmdbEpisodeDto(seen, episodeId, episodeName, episodeOverview, stillPath, voteAverage, airDate, seasonNumber, episodeNumber);
        }

        // Null fields are written only when the format asks for default values.
        public final void serialize(Encoder encoder, TmdbEpisodeDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // The check on the output comes first and is repeated for every field; when it fails,
            // a field is written only if it is non-null. value must be non-null, because both
            // branches read its fields.
            if (output.C(serialDesc) || value.episodeId != null) {
                output.q(serialDesc, 0, IntSerializer.INSTANCE, value.episodeId);
            }
            if (output.C(serialDesc) || value.episodeName != null) {
                output.q(serialDesc, 1, StringSerializer.INSTANCE, value.episodeName);
            }
            if (output.C(serialDesc) || value.episodeOverview != null) {
                output.q(serialDesc, 2, StringSerializer.INSTANCE, value.episodeOverview);
            }
            if (output.C(serialDesc) || value.stillPath != null) {
                output.q(serialDesc, 3, StringSerializer.INSTANCE, value.stillPath);
            }
            if (output.C(serialDesc) || value.voteAverage != null) {
                output.q(serialDesc, 4, DoubleSerializer.INSTANCE, value.voteAverage);
            }
            if (output.C(serialDesc) || value.airDate != null) {
                output.q(serialDesc, 5, StringSerializer.INSTANCE, value.airDate);
            }
            if (output.C(serialDesc) || value.seasonNumber != null) {
                output.q(serialDesc, 6, IntSerializer.INSTANCE, value.seasonNumber);
            }
            if (output.C(serialDesc) || value.episodeNumber != null) {
                // Fields are written in index order 0 to 7, the same order in which the descriptor
                // declared them.
                output.q(serialDesc, 7, IntSerializer.INSTANCE, value.episodeNumber);
            }
            // Runs after the last field, so an exception thrown while writing any element skips
            // it.
            output.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so every caller uses the same descriptor.
            return $serializer.INSTANCE;
        }
    }
}
