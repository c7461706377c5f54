/*
 * Returns a kotlinx serialization serializer chosen by kind: lists built over model element
 * serializers, String-to-String maps, enum serializers, or serializers obtained from model
 * Companions. Each call to a building branch creates a new ArrayListSerializer,
 * LinkedHashMapSerializer or EnumSerializer. Several kinds yield the same kind of serializer; for
 * example, 3, 5, 7 and 19 all give a list of WidgetParam. Kinds outside 0 to 20 fall to the
 * default branch.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.ForwardVideoItem;
import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetHomeData;
import com.lantatro.streama.core.widget.model.WidgetManifest;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.core.widget.model.WidgetModule;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.core.widget.model.WidgetSearchConfig;
import com.lantatro.streama.core.widget.model.WidgetSection;
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.widget.WidgetPageCacheEnvelope;
import com.lantatro.streama.feature.home.widget.WidgetPageCacheIdentity;
import com.lantatro.streama.feature.home.widget.WidgetPageConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import top.yukonga.miuix.kmp.preference.WindowSpinnerPreferenceKt;

public final class WidgetSerializerProvider implements ClickAction {

    /**
     * Chooses the branch in invoke; numbered branches are 0 through 20, and the value never
     * changes after construction.
     */
    public final int kind;

    public WidgetSerializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading a Companion field has no effect on the returned value; in Java,
                // accessing it only makes sure that class is initialized.
                WidgetHomeData.Companion companion = WidgetHomeData.Companion;
                return new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE);
            case 1:
                WidgetHomeData.Companion companion2 = WidgetHomeData.Companion;
                return new ArrayListSerializer(WidgetSection.$serializer.INSTANCE);
            case 2:
                WidgetManifest.Companion companion3 = WidgetManifest.Companion;
                // Enum values() returns a new array on each call, so each invocation of this
                // branch gets its own copy.
                SourceType[] values = SourceType.values();
                values.getClass();
                // values() lists constants in declaration order, so reordering SourceType
                // constants changes the array handed over with this name.
                return new EnumSerializer("com.example.streama.core.widget.model.WidgetProtocol", values);
            case 3:
                WidgetManifest.Companion companion4 = WidgetManifest.Companion;
                return new ArrayListSerializer(WidgetParam.$serializer.INSTANCE);
            case 4:
                WidgetManifest.Companion companion5 = WidgetManifest.Companion;
                return new ArrayListSerializer(WidgetModule.$serializer.INSTANCE);
            case 5:
                WidgetMetadata.Companion companion6 = WidgetMetadata.Companion;
                return new ArrayListSerializer(WidgetParam.$serializer.INSTANCE);
            case 6:
                WidgetMetadata.Companion companion7 = WidgetMetadata.Companion;
                return new ArrayListSerializer(WidgetModule.$serializer.INSTANCE);
            case 7:
                WidgetModule.Companion companion8 = WidgetModule.Companion;
                return new ArrayListSerializer(WidgetParam.$serializer.INSTANCE);
            case 8:
                WidgetPageCacheEnvelope.Companion companion9 = WidgetPageCacheEnvelope.Companion;
                // Kind 8 is the only list of HomeHeroItem.
                return new ArrayListSerializer(HomeHeroItem.$serializer.INSTANCE);
            case 9:
                WidgetPageCacheIdentity.Companion companion10 = WidgetPageCacheIdentity.Companion;
                // Kind 9 and kind 13 both produce a map from String to String.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 10:
                WidgetPageConfig.Companion companion11 = WidgetPageConfig.Companion;
                return new ArrayListSerializer(WidgetPageRowConfig.$serializer.INSTANCE);
            case 11:
                WidgetPageDescriptor.Companion companion12 = WidgetPageDescriptor.Companion;
                // Kinds 11, 12, 14 and 15 take the serializer from another type's Companion
                // instead of building one, so whether a new object is returned is up to that type.
                return WidgetPageIconHolder.Companion.serializer();
            case 12:
                WidgetPageRowConfig.Companion companion13 = WidgetPageRowConfig.Companion;
                return CustomHomeSourceType.Companion.serializer();
            case 13:
                WidgetPageRowConfig.Companion companion14 = WidgetPageRowConfig.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 14:
                WidgetPageRowConfig.Companion companion15 = WidgetPageRowConfig.Companion;
                return CustomHomeRefreshPolicy.Companion.serializer();
            case 15:
                WidgetPageRowConfig.Companion companion16 = WidgetPageRowConfig.Companion;
                return WidgetPageRowStyle.Companion.serializer();
            case 16:
                // Kind 16 is the only numbered branch that reads no Companion before building its
                // serializer.
                WidgetPageRowStyle[] values2 = WidgetPageRowStyle.values();
                values2.getClass();
                // As with kind 2, the order of WidgetPageRowStyle constants decides the array
                // handed over with this name.
                return new EnumSerializer("com.example.streama.feature.home.widget.WidgetPageRowStyle", values2);
            case 17:
                WidgetParam.Companion companion17 = WidgetParam.Companion;
                return new ArrayListSerializer(WidgetEnumOption.$serializer.INSTANCE);
            case 18:
                WidgetParam.Companion companion18 = WidgetParam.Companion;
                // Kinds 17 and 18 are identical: both return a list of WidgetEnumOption.
                return new ArrayListSerializer(WidgetEnumOption.$serializer.INSTANCE);
            case 19:
                WidgetSearchConfig.Companion companion19 = WidgetSearchConfig.Companion;
                return new ArrayListSerializer(WidgetParam.$serializer.INSTANCE);
            case 20:
                WidgetSection.Companion companion20 = WidgetSection.Companion;
                // Kind 20 matches kind 0: a list of ForwardVideoItem.
                return new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE);
            default:
                // Negative kinds and kinds above 20 all reach WindowSpinnerPreferenceKt.w().
                return WindowSpinnerPreferenceKt.w();
        }
    }
}
