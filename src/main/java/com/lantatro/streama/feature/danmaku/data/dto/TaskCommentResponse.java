/*
 * Models a task status reply made of a non-null status string plus nullable taskId, episodeId,
 * progress and description, together with its kotlinx.serialization serializer.
 * $serializer.deserialize reads elements in any order into locals, sets one mask bit for each
 * element read and passes the mask to the masked constructor, which makes status "" and the other
 * four null when they are absent. serialize skips status when it equals "" and skips any other
 * property when it is null, unless the encoder's C check returns true. Equality and hashing cover
 * all five properties.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class TaskCommentResponse {

    public static final Companion Companion = new Companion();
    public final String status;
    public final String taskId;
    /**
     * These are boxed types so that null can stand for a missing value; null is also what the
     * masked constructor assigns when the key is absent.
     */
    public final Long episodeId;
    public final Integer progress;
    public final String description;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Singleton returned by Companion.serializer; the static block below builds the descriptor
         * with INSTANCE as an argument, so INSTANCE is declared first.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TaskCommentResponse) value);
        }

        /**
         * Index order is status, taskId, episodeId, progress, description; status uses the plain
         * string serializer, while the other four are wrapped with AppUtils.nullable.
         */
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(stringSerializer)};
        }

        public TaskCommentResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit i marks element i as read; input with only status and progress gives seen = 1 |
            // 8 = 9, which leaves taskId, episodeId and description null.
            int seen = 0;
            String status = null;
            String taskId = null;
            Long episodeId = null;
            Integer progress = null;
            String description = null;

            while(reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; any index outside 0 to 4 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }

                                    // Nullable elements go through
                                    // decodeNullableSerializableElement so that an explicit null
                                    // is accepted, and the current local is passed in as the
                                    // previous value.
                                    description = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                                    seen |= 16;
                                } else {
                                    progress = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, progress);
                                    seen |= 8;
                                }
                            } else {
                                episodeId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, episodeId);
                                seen |= 4;
                            }
                        } else {
                            taskId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taskId);
                            seen |= 2;
                        }
                    } else {
                        // status is read with decodeStringElement, which yields a non-null string,
                        // unlike the four nullable elements.
                        status = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(serialDescriptor);
            return new TaskCommentResponse(seen, status, taskId, episodeId, progress, description);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TaskCommentResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // Each element is written when C returns true or when it differs from its
            // masked-constructor default: "" for status and null for the rest.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(value.status, "")) {
                composite.encodeStringElement(serialDescriptor, 0, value.status);
            }

            if (composite.C(serialDescriptor) || value.taskId != null) {
                // The nullable serializer lets a null taskId still be written when C forces the
                // element out.
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.taskId);
            }

            if (composite.C(serialDescriptor) || value.episodeId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.episodeId);
            }

            if (composite.C(serialDescriptor) || value.progress != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.progress);
            }

            if (composite.C(serialDescriptor) || value.description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.description);
            }

            composite.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // All five elements are added with true as the optional flag, so any of them may be
            // missing from the input; the serial name is the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.TaskCommentResponse", INSTANCE, 5);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("taskId", true);
            pluginDescriptor.addElement("episodeId", true);
            pluginDescriptor.addElement("progress", true);
            pluginDescriptor.addElement("description", true);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Field-by-field comparison in declaration order, with null-tolerant checks through
     * SharedHelpers.objectsEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskCommentResponse)) {
            return false;
        } else {
            TaskCommentResponse that = (TaskCommentResponse)other;
            if (!SharedHelpers.objectsEqual(this.status, that.status)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.taskId, that.taskId)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.episodeId, that.episodeId)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.progress, that.progress)) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.description, that.description);
            }
        }
    }

    /**
     * Standard fold with multiplier 31 in which null fields add 0; status is hashed without a null
     * check, so it has to be non-null. For example, status "a" with every other field null gives
     * 97 * 31^4 = 89581537.
     */
    public int hashCode() {
        return ((((this.status.hashCode() * 31
                + (this.taskId == null ? 0 : this.taskId.hashCode())) * 31
                + (this.episodeId == null ? 0 : this.episodeId.hashCode())) * 31
                + (this.progress == null ? 0 : this.progress.hashCode())) * 31
                + (this.description == null ? 0 : this.description.hashCode()));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskCommentResponse(status=");
        builder.append(this.status);
        builder.append(", taskId=");
        builder.append(this.taskId);
        builder.append(", episodeId=");
        builder.append(this.episodeId);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }

    // Each bit of seen marks a property present in the decoded input; absent ones get defaults.
    public TaskCommentResponse(int seen, String status, String taskId, Long episodeId, Integer progress, String description) {
        // A missing status falls back to "", which serialize then treats as default and omits
        // unless C returns true.
        if ((seen & 1) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }

        // An absent nullable element becomes null, and the decoder's locals also start as null, so
        // a key sent as explicit null and a missing key produce the same object.
        if ((seen & 2) == 0) {
            this.taskId = null;
        } else {
            this.taskId = taskId;
        }

        if ((seen & 4) == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = episodeId;
        }

        if ((seen & 8) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }

        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

    }
}
