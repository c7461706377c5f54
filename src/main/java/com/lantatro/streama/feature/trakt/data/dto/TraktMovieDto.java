/*
 * Holds one movie record with seven optional properties and converts it to and from
 * kotlinx.serialization formats. The nested $serializer owns a single descriptor whose element
 * order (title through ids at indices 0 to 6) ties together the constructor's seen bits, the
 * encode blocks, the decode switch and childSerializers. Decoding gathers properties into locals
 * plus a bitmask, then hands both to the bitmask constructor. Encoding walks the same indices in
 * order and can leave out null properties. The Companion only exposes the shared serializer
 * instance.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class TraktMovieDto {
    public static final TraktMovieDto.Companion Companion = new TraktMovieDto.Companion();
    /**
     * All seven properties are nullable and final, and null is what any property whose seen bit is
     * clear becomes in the constructor.
     */
    public final String title;
    public final String originalTitle;
    public final Integer year;
    public final String overview;
    public final Double rating;
    public final TraktImagesDto images;
    public final TraktIdsDto ids;

    // Each bit of seen tells whether the matching property was present in the input.
    public TraktMovieDto(final int seen, final String title, final String originalTitle, final Integer year, final String overview, final Double rating, final TraktImagesDto images, final TraktIdsDto ids) {
        // Bit 1 is title, 2 originalTitle, 4 year, 8 overview, 16 rating, 32 images and 64 ids.
        // With seen = 5 (binary 101) only title and year keep the passed values, and the other
        // five become null whatever was passed.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 2) == 0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = originalTitle;
        }

        if ((seen & 4) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }

        if ((seen & 8) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }

        if ((seen & 16) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }

        if ((seen & 32) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }

        if ((seen & 64) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Compares all seven properties in declaration order and stops at the first that differs.
        // Instances equal here also hash alike, since hashCode combines the same seven values.
        if (this == other) {
            return true;
        } else if (!(other instanceof TraktMovieDto)) {
            return false;
        } else {
            TraktMovieDto otherDto = (TraktMovieDto)other;
            if (!SharedHelpers.objectsEqual(this.title, otherDto.title)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.originalTitle, otherDto.originalTitle)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.year, otherDto.year)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.overview, otherDto.overview)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.rating, otherDto.rating)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.images, otherDto.images)) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.ids, otherDto.ids);
            }
        }
    }

    @Override
    public final int hashCode() {
        // idsHash starts at 0 so a null ids adds 0, the same treatment every other null property
        // gets below.
        int idsHash = 0;
        String text = this.title;
        int titleHash = text == null ? 0 : text.hashCode();

        text = this.originalTitle;
        int originalTitleHash = text == null ? 0 : text.hashCode();

        Integer yearValue = this.year;
        int yearHash = yearValue == null ? 0 : yearValue.hashCode();

        text = this.overview;
        int overviewHash = text == null ? 0 : text.hashCode();

        Double ratingValue = this.rating;
        int ratingHash = ratingValue == null ? 0 : ratingValue.hashCode();

        TraktImagesDto imagesValue = this.images;
        int imagesHash = imagesValue == null ? 0 : imagesValue.hashCode();

        TraktIdsDto idsValue = this.ids;
        if (idsValue != null) {
            idsHash = idsValue.hashCode();
        }

        // Horner-style mix with multiplier 31, with title weighted highest. With only year = 7
        // set, the result is 7 × 31^4 = 6464647, and with every property null it is 0. Large
        // values wrap around silently, as int arithmetic does.
        return ((((((titleHash * 31 + originalTitleHash) * 31 + yearHash) * 31 + overviewHash) * 31 + ratingHash) * 31 + imagesHash) * 31) + idsHash;
    }

    @Override
    public final String toString() {
        // Uses the Java field names, not serial names such as original_title, and string
        // concatenation prints absent values as null.
        return "TraktMovieDto(title=" + this.title + ", originalTitle=" + this.originalTitle + ", year=" + this.year + ", overview=" + this.overview + ", rating=" + this.rating + ", images=" + this.images + ", ids=" + this.ids + ')';
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final TraktMovieDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktMovieDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Copies all properties to locals, opens one structure for the descriptor, writes elements
         * in index order 0 to 6, and closes with output.a.
         */
        public final void serialize(Encoder encoder, TraktMovieDto self) {
            // getClass() on a null encoder or value throws NullPointerException before any
            // structure is opened.
            encoder.getClass();
            self.getClass();
            TraktIdsDto ids = self.ids;
            TraktImagesDto images = self.images;
            Double rating = self.rating;
            String overview = self.overview;
            Integer year = self.year;
            String originalTitle = self.originalTitle;
            String title = self.title;
            SerialDescriptor serialDescriptor = this.descriptor;

            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            encodeTitle: {
                // When output.C(serialDescriptor) returns false, a null title is left out.
                // Otherwise the title is written at index 0, and each of the six blocks below
                // applies the same rule at its own index.
                if (!output.C(serialDescriptor)) {
                    if (title == null) {
                        break encodeTitle;
                    }
                }

                output.q(serialDescriptor, 0, StringSerializer.INSTANCE, title);
            }

            encodeOriginalTitle: {
                if (!output.C(serialDescriptor)) {
                    if (originalTitle == null) {
                        break encodeOriginalTitle;
                    }
                }

                output.q(serialDescriptor, 1, StringSerializer.INSTANCE, originalTitle);
            }

            encodeYear: {
                if (!output.C(serialDescriptor)) {
                    if (year == null) {
                        break encodeYear;
                    }
                }

                output.q(serialDescriptor, 2, IntSerializer.INSTANCE, year);
            }

            encodeOverview: {
                if (!output.C(serialDescriptor)) {
                    if (overview == null) {
                        break encodeOverview;
                    }
                }

                output.q(serialDescriptor, 3, StringSerializer.INSTANCE, overview);
            }

            encodeRating: {
                if (!output.C(serialDescriptor)) {
                    if (rating == null) {
                        break encodeRating;
                    }
                }

                output.q(serialDescriptor, 4, DoubleSerializer.INSTANCE, rating);
            }

            encodeImages: {
                if (!output.C(serialDescriptor)) {
                    if (images == null) {
                        break encodeImages;
                    }
                }

                // Nested objects are written through their own serializer instances, so the
                // content of images and ids follows TraktImagesDto and TraktIdsDto rules.
                output.q(serialDescriptor, 5, TraktImagesDto.$serializer.INSTANCE, images);
            }

            encodeIds: {
                if (!output.C(serialDescriptor)) {
                    if (ids == null) {
                        break encodeIds;
                    }
                }

                output.q(serialDescriptor, 6, TraktIdsDto.$serializer.INSTANCE, ids);
            }

            // Runs once after all seven blocks, even when every property was skipped.
            output.a(serialDescriptor);
        }

        @Override
        public final TraktMovieDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(descriptor));
            // The first index is fetched before the loop; later ones only while reading is still
            // true, so nothing more is fetched after -1.
            int index = input.w(descriptor);
            int seen = 0;
            boolean reading = true;
            String title = null;
            String originalTitle = null;
            String overview = null;
            Integer year = null;
            Double rating = null;
            TraktImagesDto images = null;
            TraktIdsDto ids = null;

            while (reading) {
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed into input.A and replaced by its result. A
                        // repeated index 0 runs this case again, overwriting title, and bit 1
                        // stays set.
                        title = (String) input.A(descriptor, 0, StringSerializer.INSTANCE, title);
                        seen |= 1;
                        break;
                    case 1:
                        originalTitle = (String) input.A(descriptor, 1, StringSerializer.INSTANCE, originalTitle);
                        seen |= 2;
                        break;
                    case 2:
                        year = (Integer) input.A(descriptor, 2, IntSerializer.INSTANCE, year);
                        seen |= 4;
                        break;
                    case 3:
                        overview = (String) input.A(descriptor, 3, StringSerializer.INSTANCE, overview);
                        seen |= 8;
                        break;
                    case 4:
                        rating = (Double) input.A(descriptor, 4, DoubleSerializer.INSTANCE, rating);
                        seen |= 16;
                        break;
                    case 5:
                        images = (TraktImagesDto) input.A(descriptor, 5, TraktImagesDto.$serializer.INSTANCE, images);
                        seen |= 32;
                        break;
                    case 6:
                        ids = (TraktIdsDto) input.A(descriptor, 6, TraktIdsDto.$serializer.INSTANCE, ids);
                        seen |= 64;
                        break;
                    // Any index outside -1..6 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }

                if (reading) {
                    index = input.w(descriptor);
                }
            }

            // Reached only after -1 ends the loop; an UnknownFieldException leaves without this
            // call and without building a result.
            input.a(descriptor);
            // For input carrying only year, seen ends as 4, so the constructor keeps year and
            // nulls the other six.
            return new TraktMovieDto(seen, title, originalTitle, year, overview, rating, images, ids);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must follow element indices 0 to 6. Each goes through AppUtils.nullable, and
            // all seven fields are nullable reference types.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(stringSerializer), AppUtils.nullable(DoubleSerializer.INSTANCE), AppUtils.nullable(TraktImagesDto.$serializer.INSTANCE), AppUtils.nullable(TraktIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor receives
            // the serializer itself. The 7 passed in is the element count.
            TraktMovieDto.$serializer serializer = new TraktMovieDto.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.data.dto.TraktMovieDto", serializer, 7);
            // addElement order fixes indices 0 to 6, so reordering these lines without also
            // changing the switch, the encode blocks and childSerializers would read values into
            // the wrong fields. true marks each element optional, which is why any property may be
            // absent, and these strings are the keys expected in the data.
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("original_title", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("rating", true);
            pluginDescriptor.addElement("images", true);
            pluginDescriptor.addElement("ids", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return TraktMovieDto.$serializer.INSTANCE;
        }
    }
}
