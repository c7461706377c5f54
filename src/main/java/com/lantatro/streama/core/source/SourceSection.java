/*
 * Carries an id and title, supporting text, a style token, two flags, an optional SourceActions
 * value and a list of SourceMediaItem entries, and maps them to and from an eight-element
 * kotlinx.serialization structure through $serializer. Only id and title are required. The
 * mask-checking constructor, which is the only constructor, fills each missing element with a
 * fixed default. serialize omits each element that equals that same default unless C returns true,
 * so an omitted element decodes back to what was left out. The two non-primitive serializers sit
 * lazily in serializers slots 6 and 7, and childSerializers, deserialize and serialize all read
 * them from there.
 */
package com.lantatro.streama.core.source;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.LazyFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SourceActions;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;

@ExposedMarker
public final class SourceSection {
    public static final Companion Companion = new Companion();
    // Lazily created serializers, indexed by field position.
    public static final LazySerializer[] serializers = new LazySerializer[]{null, null, null, null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SourceActions.Companion.serializer()), LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE))};
    /**
     * Holds either the decoded SourceMediaItem list or EmptyList.INSTANCE when the element was
     * absent.
     */
    public final List items;
    /**
     * Null when the moreAction element was absent, and the only element whose child serializer
     * goes through AppUtils.nullable.
     */
    public final SourceActions moreAction;
    public final boolean lazy;
    public final boolean promotesToHero;
    public final String styleToken;
    public final String supportingText;
    public final String title;
    public final String id;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceSection", INSTANCE, 8);
            // Indices: id 0, title 1, supportingText 2, styleToken 3, lazy 4, promotesToHero 5,
            // moreAction 6, items 7. The masks in deserialize and the constructor use bit 1
            // shifted left by these indices.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("supportingText", true);
            pluginDescriptor.addElement("styleToken", true);
            pluginDescriptor.addElement("lazy", true);
            pluginDescriptor.addElement("promotesToHero", true);
            pluginDescriptor.addElement("moreAction", true);
            pluginDescriptor.addElement("items", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SourceSection) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = SourceSection.serializers;
            // Position 6 is wrapped by AppUtils.nullable and position 7 is not, which matches
            // moreAction's null default against items' EmptyList default.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, AppUtils.nullable((KSerializer)lazySerializers[6].getValue()), (KSerializer)lazySerializers[7].getValue()};
        }

        @Override
        public final SourceSection deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = SourceSection.serializers;
            String id = null;
            String title = null;
            String supportingText = null;
            String styleToken = null;
            SourceActions moreAction = null;
            List items = null;
            // Each element sets bit 1 << index, from 1 for id up to 128 for items.
            int seen = 0;
            boolean lazy = false;
            boolean promotesToHero = false;
            boolean running = true;
            while(running) {
                int element = composite.w(serialDescriptor);
                switch(element) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.u(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.u(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        supportingText = composite.u(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        styleToken = composite.u(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        lazy = composite.s(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        promotesToHero = composite.s(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // moreAction is read with A, while items uses D. In both cases the value
                        // read so far is passed back in with the serializer.
                        moreAction = (SourceActions)composite.A(serialDescriptor, 6, (KSerializer)lazySerializers[6].getValue(), moreAction);
                        seen |= 64;
                        break;
                    case 7:
                        items = (List)composite.D(serialDescriptor, 7, (KSerializer)lazySerializers[7].getValue(), items);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(element);
                }
            }

            composite.a(serialDescriptor);
            return new SourceSection(seen, id, title, supportingText, styleToken, lazy, promotesToHero, moreAction, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SourceSection sourceSection) {
            encoder.getClass();
            sourceSection.getClass();
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializers = SourceSection.serializers;
            List items = sourceSection.items;
            SourceActions moreAction = sourceSection.moreAction;
            boolean promotesToHero = sourceSection.promotesToHero;
            boolean lazy = sourceSection.lazy;
            String styleToken = sourceSection.styleToken;
            String supportingText = sourceSection.supportingText;
            composite.p(serialDescriptor, 0, sourceSection.id);
            composite.p(serialDescriptor, 1, sourceSection.title);
            // Each optional element below is written only if C returns true or its value differs
            // from the constructor's default. Those defaults are the empty string here,
            // "discover.standard" for styleToken, false for both flags, null for moreAction and
            // EmptyList.INSTANCE for items.
            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(supportingText, "")) {
                composite.p(serialDescriptor, 2, supportingText);
            }

            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(styleToken, "discover.standard")) {
                composite.p(serialDescriptor, 3, styleToken);
            }

            // The flags default to false, so differing from the default just means being true, and
            // the flag itself serves as the test.
            if (composite.C(serialDescriptor) || lazy) {
                composite.o(serialDescriptor, 4, lazy);
            }

            if (composite.C(serialDescriptor) || promotesToHero) {
                composite.o(serialDescriptor, 5, promotesToHero);
            }

            if (composite.C(serialDescriptor) || moreAction != null) {
                composite.q(serialDescriptor, 6, (KSerializer)lazySerializers[6].getValue(), moreAction);
            }

            if (composite.C(serialDescriptor) || !SharedHelpers.objectsEqual(items, EmptyList.INSTANCE)) {
                composite.g(serialDescriptor, 7, (KSerializer)lazySerializers[7].getValue(), items);
            }

            composite.a(serialDescriptor);
        }
    }

    // Called by the generated serializer; bits in seen mark which fields were decoded.
    public SourceSection(int seen, String id, String title, String supportingText, String styleToken, boolean lazy, boolean promotesToHero, SourceActions moreAction, List items) {
        // Only id and title are required (mask 3). For example, seen 131 = 128 + 2 + 1 means id,
        // title and items were read, so the check passes and supportingText, styleToken, lazy,
        // promotesToHero and moreAction all take their defaults.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SourceSection.$serializer.INSTANCE.getDescriptor());
            // The call above throws; throw null only ends the branch so the final fields need no
            // assignment on it.
            throw null;
        } else {
            this.id = id;
            this.title = title;
            if ((seen & 4) == 0) {
                this.supportingText = "";
            } else {
                this.supportingText = supportingText;
            }

            if ((seen & 8) == 0) {
                // This string must stay equal to the one serialize compares styleToken against. If
                // the two drift, a section holding the serializer's default would be omitted on
                // write and then decode to this different value.
                this.styleToken = "discover.standard";
            } else {
                this.styleToken = styleToken;
            }

            if ((seen & 16) == 0) {
                this.lazy = false;
            } else {
                this.lazy = lazy;
            }

            if ((seen & 32) == 0) {
                this.promotesToHero = false;
            } else {
                this.promotesToHero = promotesToHero;
            }

            if ((seen & 64) == 0) {
                // Assigned explicitly so that the final field is set on every path through the
                // constructor.
                this.moreAction = null;
            } else {
                this.moreAction = moreAction;
            }

            if ((seen & 128) == 0) {
                this.items = EmptyList.INSTANCE;
            } else {
                this.items = items;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SourceSection sourceSection)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.id, sourceSection.id)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.title, sourceSection.title)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.supportingText, sourceSection.supportingText)) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.styleToken, sourceSection.styleToken)) {
            return false;
        } else if (this.lazy != sourceSection.lazy) {
            return false;
        } else if (this.promotesToHero != sourceSection.promotesToHero) {
            return false;
        } else if (!SharedHelpers.objectsEqual(this.moreAction, sourceSection.moreAction)) {
            return false;
        } else {
            return SharedHelpers.objectsEqual(this.items, sourceSection.items);
        }
    }

    @Override
    public final int hashCode() {
        // Folds id, title, supportingText, styleToken and the two flags in the order equals checks
        // them; moreAction and items are added below.
        int partial = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.supportingText), 31, this.styleToken), 31, this.lazy), 31, this.promotesToHero);
        SourceActions action = this.moreAction;
        int actionHash;
        // A null moreAction contributes 0, so sections without an action still hash consistently
        // with equals.
        if (action == null) {
            actionHash = 0;
        } else {
            actionHash = action.hashCode();
        }

        // The items hash is added last, on top of the partial result plus action hash scaled by
        // 31.
        return this.items.hashCode() + (actionHash + partial) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderUtils.newBuilder("SourceSection(id=", this.id, ", title=", this.title, ", supportingText=");
        BuilderUtils.appendFields(builder, this.supportingText, ", styleToken=", this.styleToken, ", lazy=");
        MiscUtils.appendBooleanString(builder, this.lazy, ", promotesToHero=", this.promotesToHero, ", moreAction=");
        builder.append(this.moreAction);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
