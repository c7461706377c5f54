/*
 * A ClickAction whose id picks what invoke returns. Ids 0 to 4 come from HTTP, image-loader,
 * application and registry helpers, and 5 returns the dispatcher instance. Ids 6, 7, 9, 11 and 12
 * return constants, 8 the debug detector result, and 10 a new FloatUtils. Ids 13 to 18 return
 * kotlinx list or map serializers for Jellyfin and Emby DTOs, 19 to 23 JSON serializer
 * descriptors, and 24 onward fresh state holders. The EventHandler constructor argument is
 * ignored; only the id is kept.
 */
package unnamed;

import coil.ImageLoader;
import coil.compose.ImageLoaderProvidableCompositionLocal;

import com.lantatro.streama.core.model.EmbyMediaStreamDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDeviceProfileDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDirectPlayProfileDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinMediaSourceDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinSubtitleProfileDto;
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinTranscodingProfileDto;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.debug.IntellijIdeaDebugDetector;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class ServiceFactory implements ClickAction {
    public final int id;

    public ServiceFactory(EventHandler handler, int i) {
        this.id = i;
    }

    public ServiceFactory(int i) {
        this.id = i;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Any id not listed, including a negative one, falls to default and returns a new mutable
        // state holding false.
        switch (i) {
            case 0:
                return HttpRequestBuilder.a();
            case 1:
                return ImageLoader.Builder.a();
            case 2:
                return ImageLoaderProvidableCompositionLocal.a();
            case 3:
                return com.lantatro.streama.StreamaApplication.imageHttpClient();
            case 4:
                return AppContainerHolder.instance.getRegistry().resolve();
            case 5:
                // Reading a holder field runs that class's static initialisation before the value
                // is returned.
                Dispatcher dispatcher = DispatcherHolder.instance;
                return Dispatchers.instance;
            case 6:
                SharedValue flag = FlagHolder.instance;
                return Boolean.FALSE;
            case 7:
                SharedValue nullable = NullableHolder.instance;
                return null;
            case 8:
                return IntellijIdeaDebugDetector.a();
            case 9:
                SharedFlag trueFlag = TrueHolder.instance;
                return Boolean.TRUE;
            case 10:
                // Creates a new FloatUtils from 48.0 on every call.
                return new FloatUtils(48.0F);
            case 11:
                // Ids 11 and 12 both return the same shared unit instance.
                return unitValue;
            case 12:
                return unitValue;
            case 13: {
                // Reading the companion loads the DTO class. Each call returns a new list
                // serializer wrapping the element's generated serializer.
                JellyfinDeviceProfileDto.Companion companion = JellyfinDeviceProfileDto.Companion;
                return new ArrayListSerializer(JellyfinDirectPlayProfileDto.$serializer.INSTANCE);
            }
            case 14: {
                JellyfinDeviceProfileDto.Companion companion = JellyfinDeviceProfileDto.Companion;
                return new ArrayListSerializer(JellyfinTranscodingProfileDto.$serializer.INSTANCE);
            }
            case 15: {
                JellyfinDeviceProfileDto.Companion companion = JellyfinDeviceProfileDto.Companion;
                return new ArrayListSerializer(JellyfinSubtitleProfileDto.$serializer.INSTANCE);
            }
            case 16: {
                JellyfinMediaSourceDto.Companion companion = JellyfinMediaSourceDto.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // A map serializer with String keys and String values.
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            }
            case 17: {
                JellyfinMediaSourceDto.Companion companion = JellyfinMediaSourceDto.Companion;
                return new ArrayListSerializer(EmbyMediaStreamDto.$serializer.INSTANCE);
            }
            case 18: {
                JellyfinPlaybackInfoDto.Companion companion = JellyfinPlaybackInfoDto.Companion;
                return new ArrayListSerializer(JellyfinMediaSourceDto.$serializer.INSTANCE);
            }
            case 19:
                return JsonPrimitiveSerializer.descriptor;
            case 20:
                return JsonNullSerializer.descriptor;
            case 21:
                return JsonBooleanSerializer.descriptor;
            case 22:
                return JsonIntSerializer.descriptor;
            case 23:
                return JsonArraySerializer.descriptor;
            case 24:
                return new ComposeLocals(3);
            case 25:
                return new DraggableState(0, 0);
            case 26:
                // Each call creates a separate mutable state starting from "", so ids 26 to 28
                // never share a holder.
                return PlayerHelpers.createMutableState("");
            case 27:
                return PlayerHelpers.createMutableState("");
            case 28:
                return PlayerHelpers.createMutableState("");
            default:
                return PlayerHelpers.createMutableState(Boolean.FALSE);
        }
    }
}
