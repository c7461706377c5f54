/*
 * Holds a user-policy record as 44 nullable fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding walks the element indices
 * the decoder reports, keeps each value in a local and sets one bit per element in two int masks.
 * It then hands everything to the mask-taking constructor, which turns each unset scalar into null
 * and each unset list into EmptyList.INSTANCE. Encoding writes an element only when the encoder
 * asks for defaults or the value differs from that default. Element index i ties together the
 * descriptor entry, the serializers slot, the mask bit, the constructor argument and the
 * childSerializers entry, so all five must keep the same order.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import kotlin.LazyThreadSafetyMode;

/**
 * DTO representing the Emby API's UserPolicy model.
 */
@ExposedMarker
public final class EmbyUserPolicyDto {
    /**
     * Singleton whose serializer() hands out $serializer.INSTANCE; it is the lookup callers use to
     * get this type's serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number 0..43, in descriptor order. Only the ten list elements (7, 9, 11,
     * 12, 23, 24, 30, 32, 38 and 40) hold an entry. serialize, deserialize and childSerializers
     * call getValue() on exactly those indices, so a list element added at a new index needs an
     * entry here, or that call would dereference null.
     */
    public static final LazySerializer[] serializers;
    /**
     * Element 0, key IsAdministrator, seen0 bit 0x1; null when the key is absent or carries null.
     */
    public final Boolean isAdministrator;
    /**
     * Element 1, key IsHidden, seen0 bit 0x2; null when absent or null.
     */
    public final Boolean isHidden;
    /**
     * Element 2, key IsHiddenRemotely, seen0 bit 0x4; null when absent or null.
     */
    public final Boolean isHiddenRemotely;
    /**
     * Element 3, key IsHiddenFromUnusedDevices, seen0 bit 0x8; null when absent or null.
     */
    public final Boolean isHiddenFromUnusedDevices;
    /**
     * Element 4, key IsDisabled, seen0 bit 0x10; null when absent or null.
     */
    public final Boolean isDisabled;
    /**
     * Element 5, key LockedOutDate, seen0 bit 0x20; the only Long element, read and written with
     * LongSerializer, null when absent.
     */
    public final Long lockedOutDate;
    /**
     * Element 6, key AllowTagOrRating, seen0 bit 0x40; null when absent or null.
     */
    public final Boolean allowTagOrRating;
    /**
     * Element 7, key BlockedTags, seen0 bit 0x80. The raw List type does not fix the element type;
     * serializers[7] decodes a list of strings. EmptyList.INSTANCE when the key is absent.
     */
    public final List blockedTags;
    /**
     * Element 8, key IsTagBlockingModeInclusive, seen0 bit 0x100; null when absent or null.
     */
    public final Boolean isTagBlockingModeInclusive;
    /**
     * Element 9, key IncludeTags, seen0 bit 0x200; a string list from serializers[9],
     * EmptyList.INSTANCE when absent.
     */
    public final List includeTags;
    /**
     * Element 10, key EnableUserPreferenceAccess, seen0 bit 0x400; null when absent or null.
     */
    public final Boolean enableUserPreferenceAccess;
    /**
     * Element 11, key AccessSchedules, seen0 bit 0x800; holds the entries serializers[11] yields
     * and is EmptyList.INSTANCE when absent.
     */
    public final List accessSchedules;
    /**
     * Element 12, key BlockUnratedItems, seen0 bit 0x1000; a string list, EmptyList.INSTANCE when
     * absent.
     */
    public final List blockUnratedItems;
    /**
     * Element 13, key EnableRemoteControlOfOtherUsers, seen0 bit 0x2000; null when absent or null.
     */
    public final Boolean enableRemoteControlOfOtherUsers;
    /**
     * Element 14, key EnableSharedDeviceControl, seen0 bit 0x4000; null when absent or null.
     */
    public final Boolean enableSharedDeviceControl;
    /**
     * Element 15, key EnableRemoteAccess, seen0 bit 0x8000; null when absent or null.
     */
    public final Boolean enableRemoteAccess;
    /**
     * Element 16, key EnableLiveTvManagement, seen0 bit 0x10000; null when absent or null.
     */
    public final Boolean enableLiveTvManagement;
    /**
     * Element 17, key EnableLiveTvAccess, seen0 bit 0x20000; null when absent or null.
     */
    public final Boolean enableLiveTvAccess;
    /**
     * Element 18, key EnableMediaPlayback, seen0 bit 0x40000; null when absent or null.
     */
    public final Boolean enableMediaPlayback;
    /**
     * Element 19, key EnableAudioPlaybackTranscoding, seen0 bit 0x80000; null when absent or null.
     */
    public final Boolean enableAudioPlaybackTranscoding;
    /**
     * Element 20, key EnableVideoPlaybackTranscoding, seen0 bit 0x100000; null when absent or
     * null.
     */
    public final Boolean enableVideoPlaybackTranscoding;
    /**
     * Element 21, key EnablePlaybackRemuxing, seen0 bit 0x200000; null when absent or null.
     */
    public final Boolean enablePlaybackRemuxing;
    /**
     * Element 22, key EnableContentDeletion, seen0 bit 0x400000; null when absent or null.
     */
    public final Boolean enableContentDeletion;
    /**
     * Element 23, key RestrictedFeatures, seen0 bit 0x800000; a string list, EmptyList.INSTANCE
     * when absent.
     */
    public final List restrictedFeatures;
    /**
     * Element 24, key EnableContentDeletionFromFolders, seen0 bit 0x1000000; a string list despite
     * the Boolean-like name, EmptyList.INSTANCE when absent.
     */
    public final List enableContentDeletionFromFolders;
    /**
     * Element 25, key EnableContentDownloading, seen0 bit 0x2000000; null when absent or null.
     */
    public final Boolean enableContentDownloading;
    /**
     * Element 26, key EnableSubtitleDownloading, seen0 bit 0x4000000; null when absent or null.
     */
    public final Boolean enableSubtitleDownloading;
    /**
     * Element 27, key EnableSubtitleManagement, seen0 bit 0x8000000; null when absent or null.
     */
    public final Boolean enableSubtitleManagement;
    /**
     * Element 28, key EnableSyncTranscoding, seen0 bit 0x10000000; null when absent or null.
     */
    public final Boolean enableSyncTranscoding;
    /**
     * Element 29, key EnableMediaConversion, seen0 bit 0x20000000; null when absent or null.
     */
    public final Boolean enableMediaConversion;
    /**
     * Element 30, key EnabledChannels, seen0 bit 0x40000000; a string list, EmptyList.INSTANCE
     * when absent.
     */
    public final List enabledChannels;
    /**
     * Element 31, key EnableAllChannels. It uses seen0's sign bit 0x80000000, the last bit of the
     * first mask; null when absent or null.
     */
    public final Boolean enableAllChannels;
    /**
     * Element 32, key EnabledFolders, the first element tracked in seen1 (bit 0x1); a string list,
     * EmptyList.INSTANCE when absent.
     */
    public final List enabledFolders;
    /**
     * Element 33, key EnableAllFolders, seen1 bit 0x2; null when absent or null.
     */
    public final Boolean enableAllFolders;
    /**
     * Element 34, key InvalidLoginAttemptCount, seen1 bit 0x4; an Integer read with IntSerializer,
     * null when absent.
     */
    public final Integer invalidLoginAttemptCount;
    /**
     * Element 35, key EnablePublicSharing, seen1 bit 0x8; null when absent or null.
     */
    public final Boolean enablePublicSharing;
    /**
     * Element 36, key RemoteClientBitrateLimit, seen1 bit 0x10; an Integer, null when absent.
     */
    public final Integer remoteClientBitrateLimit;
    /**
     * Element 37, key AuthenticationProviderId, seen1 bit 0x20; the only String element, null when
     * absent.
     */
    public final String authenticationProviderId;
    /**
     * Element 38, key ExcludedSubFolders, seen1 bit 0x40; a string list, EmptyList.INSTANCE when
     * absent.
     */
    public final List excludedSubFolders;
    /**
     * Element 39, key SimultaneousStreamLimit, seen1 bit 0x80; an Integer, null when absent.
     */
    public final Integer simultaneousStreamLimit;
    /**
     * Element 40, key EnabledDevices, seen1 bit 0x100; a string list, EmptyList.INSTANCE when
     * absent.
     */
    public final List enabledDevices;
    /**
     * Element 41, key EnableAllDevices, seen1 bit 0x200; null when absent or null.
     */
    public final Boolean enableAllDevices;
    /**
     * Element 42, key AllowCameraUpload, seen1 bit 0x400; null when absent or null.
     */
    public final Boolean allowCameraUpload;
    /**
     * Element 43, key AllowSharingPersonalItems, seen1 bit 0x800, the highest mask bit in use;
     * null when absent or null.
     */
    public final Boolean allowSharingPersonalItems;

    static {
        // Each list slot gets its own list serializer. The string lists use the string serializer;
        // slot 11 (AccessSchedules) keeps its schedule objects as JSON elements.
        kotlin.jvm.functions.Function0 blockedTagsFactory = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        // PUBLICATION is Kotlin's mode in which concurrent first reads may each run the factory,
        // yet all callers see the one value that got published. The same mode is passed for every
        // lazy entry.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Lazily created serializers for the list properties; null where a fixed serializer is used.
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, ListFactory.lazy(mode, blockedTagsFactory), null, ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, ListFactory.lazy(mode, () -> new ArrayListSerializer(kotlinx.serialization.json.JsonElementSerializer.INSTANCE)), ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null, null, ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, ListFactory.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null};
    }

    /**
     * The only constructor here. seen0 holds one bit per element 0..31 (bit 1 << i), and seen1 one
     * bit per element 32..43 (bit 1 << (i - 32)). An argument is kept only when its bit is set;
     * otherwise it is dropped. Example: seen0 = 0x10 and seen1 = 0x4 keep isDisabled (element 4)
     * and invalidLoginAttemptCount (element 34). Every other scalar becomes null and every list
     * EmptyList.INSTANCE. Code that builds an instance directly must set the bits, because seen0 =
     * seen1 = 0 discards every argument.
     */
    public EmbyUserPolicyDto(int seen0, int seen1, Boolean isAdministrator, Boolean isHidden, Boolean isHiddenRemotely, Boolean isHiddenFromUnusedDevices, Boolean isDisabled, Long lockedOutDate, Boolean allowTagOrRating, List blockedTags, Boolean isTagBlockingModeInclusive, List includeTags, Boolean enableUserPreferenceAccess, List accessSchedules, List blockUnratedItems, Boolean enableRemoteControlOfOtherUsers, Boolean enableSharedDeviceControl, Boolean enableRemoteAccess, Boolean enableLiveTvManagement, Boolean enableLiveTvAccess, Boolean enableMediaPlayback, Boolean enableAudioPlaybackTranscoding, Boolean enableVideoPlaybackTranscoding, Boolean enablePlaybackRemuxing, Boolean enableContentDeletion, List restrictedFeatures, List enableContentDeletionFromFolders, Boolean enableContentDownloading, Boolean enableSubtitleDownloading, Boolean enableSubtitleManagement, Boolean enableSyncTranscoding, Boolean enableMediaConversion, List enabledChannels, Boolean enableAllChannels, List enabledFolders, Boolean enableAllFolders, Integer invalidLoginAttemptCount, Boolean enablePublicSharing, Integer remoteClientBitrateLimit, String authenticationProviderId, List excludedSubFolders, Integer simultaneousStreamLimit, List enabledDevices, Boolean enableAllDevices, Boolean allowCameraUpload, Boolean allowSharingPersonalItems) {
        // Properties missing from the decoded input fall back to null, or to an empty list for list properties.
        if ((seen0 & 1) == 0) {
            // An explicit null in the input also sets the bit and passes null here, so after
            // construction an absent key and a null value look the same.
            this.isAdministrator = null;
        } else {
            this.isAdministrator = isAdministrator;
        }
        if ((seen0 & 2) == 0) {
            this.isHidden = null;
        } else {
            this.isHidden = isHidden;
        }
        if ((seen0 & 4) == 0) {
            this.isHiddenRemotely = null;
        } else {
            this.isHiddenRemotely = isHiddenRemotely;
        }
        if ((seen0 & 8) == 0) {
            this.isHiddenFromUnusedDevices = null;
        } else {
            this.isHiddenFromUnusedDevices = isHiddenFromUnusedDevices;
        }
        if ((seen0 & 0x10) == 0) {
            this.isDisabled = null;
        } else {
            this.isDisabled = isDisabled;
        }
        if ((seen0 & 0x20) == 0) {
            this.lockedOutDate = null;
        } else {
            this.lockedOutDate = lockedOutDate;
        }
        if ((seen0 & 0x40) == 0) {
            this.allowTagOrRating = null;
        } else {
            this.allowTagOrRating = allowTagOrRating;
        }
        // The bit is tested apart from the if because the EmptyList reference fetched next is
        // reused for all ten list fields.
        int blockedTagsBit = seen0 & 0x80;
        // One shared EmptyList.INSTANCE serves every absent list. It is also the value serialize
        // compares a list against when deciding whether to skip it.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (blockedTagsBit == 0) {
            this.blockedTags = emptyList;
        } else {
            // With the bit set, the decoded list reference is stored as received; the constructor
            // makes no copy.
            this.blockedTags = blockedTags;
        }
        if ((seen0 & 0x100) == 0) {
            this.isTagBlockingModeInclusive = null;
        } else {
            this.isTagBlockingModeInclusive = isTagBlockingModeInclusive;
        }
        if ((seen0 & 0x200) == 0) {
            // Same pattern as blockedTags: bit 0x200 (element 9) chooses between the decoded list
            // and the shared empty list.
            this.includeTags = emptyList;
        } else {
            this.includeTags = includeTags;
        }
        if ((seen0 & 0x400) == 0) {
            this.enableUserPreferenceAccess = null;
        } else {
            this.enableUserPreferenceAccess = enableUserPreferenceAccess;
        }
        if ((seen0 & 0x800) == 0) {
            this.accessSchedules = emptyList;
        } else {
            this.accessSchedules = accessSchedules;
        }
        if ((seen0 & 0x1000) == 0) {
            this.blockUnratedItems = emptyList;
        } else {
            this.blockUnratedItems = blockUnratedItems;
        }
        if ((seen0 & 0x2000) == 0) {
            this.enableRemoteControlOfOtherUsers = null;
        } else {
            this.enableRemoteControlOfOtherUsers = enableRemoteControlOfOtherUsers;
        }
        if ((seen0 & 0x4000) == 0) {
            this.enableSharedDeviceControl = null;
        } else {
            this.enableSharedDeviceControl = enableSharedDeviceControl;
        }
        // From bit 0x8000 onward the literal is written first in the test; operand order does not
        // change the result.
        if ((0x8000 & seen0) == 0) {
            this.enableRemoteAccess = null;
        } else {
            this.enableRemoteAccess = enableRemoteAccess;
        }
        if ((0x10000 & seen0) == 0) {
            this.enableLiveTvManagement = null;
        } else {
            this.enableLiveTvManagement = enableLiveTvManagement;
        }
        if ((0x20000 & seen0) == 0) {
            this.enableLiveTvAccess = null;
        } else {
            this.enableLiveTvAccess = enableLiveTvAccess;
        }
        if ((0x40000 & seen0) == 0) {
            this.enableMediaPlayback = null;
        } else {
            this.enableMediaPlayback = enableMediaPlayback;
        }
        if ((0x80000 & seen0) == 0) {
            this.enableAudioPlaybackTranscoding = null;
        } else {
            this.enableAudioPlaybackTranscoding = enableAudioPlaybackTranscoding;
        }
        if ((0x100000 & seen0) == 0) {
            this.enableVideoPlaybackTranscoding = null;
        } else {
            this.enableVideoPlaybackTranscoding = enableVideoPlaybackTranscoding;
        }
        if ((0x200000 & seen0) == 0) {
            this.enablePlaybackRemuxing = null;
        } else {
            this.enablePlaybackRemuxing = enablePlaybackRemuxing;
        }
        if ((0x400000 & seen0) == 0) {
            this.enableContentDeletion = null;
        } else {
            this.enableContentDeletion = enableContentDeletion;
        }
        if ((0x800000 & seen0) == 0) {
            this.restrictedFeatures = emptyList;
        } else {
            this.restrictedFeatures = restrictedFeatures;
        }
        if ((0x1000000 & seen0) == 0) {
            this.enableContentDeletionFromFolders = emptyList;
        } else {
            this.enableContentDeletionFromFolders = enableContentDeletionFromFolders;
        }
        if ((0x2000000 & seen0) == 0) {
            this.enableContentDownloading = null;
        } else {
            this.enableContentDownloading = enableContentDownloading;
        }
        if ((0x4000000 & seen0) == 0) {
            this.enableSubtitleDownloading = null;
        } else {
            this.enableSubtitleDownloading = enableSubtitleDownloading;
        }
        if ((0x8000000 & seen0) == 0) {
            this.enableSubtitleManagement = null;
        } else {
            this.enableSubtitleManagement = enableSubtitleManagement;
        }
        if ((0x10000000 & seen0) == 0) {
            this.enableSyncTranscoding = null;
        } else {
            this.enableSyncTranscoding = enableSyncTranscoding;
        }
        if ((0x20000000 & seen0) == 0) {
            this.enableMediaConversion = null;
        } else {
            this.enableMediaConversion = enableMediaConversion;
        }
        if ((0x40000000 & seen0) == 0) {
            this.enabledChannels = emptyList;
        } else {
            this.enabledChannels = enabledChannels;
        }
        // 0x80000000 is the int sign bit, equal to Integer.MIN_VALUE, which deserialize sets for
        // element 31. The test compares against zero, so a negative masked value still counts as
        // set.
        if ((seen0 & 0x80000000) == 0) {
            this.enableAllChannels = null;
        } else {
            this.enableAllChannels = enableAllChannels;
        }
        // Elements from 32 on are read from seen1, starting again at bit 0x1: element 32 maps to 1
        // << (32 - 32).
        if ((seen1 & 1) == 0) {
            this.enabledFolders = emptyList;
        } else {
            this.enabledFolders = enabledFolders;
        }
        if ((seen1 & 2) == 0) {
            this.enableAllFolders = null;
        } else {
            this.enableAllFolders = enableAllFolders;
        }
        if ((seen1 & 4) == 0) {
            this.invalidLoginAttemptCount = null;
        } else {
            this.invalidLoginAttemptCount = invalidLoginAttemptCount;
        }
        if ((seen1 & 8) == 0) {
            this.enablePublicSharing = null;
        } else {
            this.enablePublicSharing = enablePublicSharing;
        }
        if ((seen1 & 0x10) == 0) {
            this.remoteClientBitrateLimit = null;
        } else {
            this.remoteClientBitrateLimit = remoteClientBitrateLimit;
        }
        if ((seen1 & 0x20) == 0) {
            this.authenticationProviderId = null;
        } else {
            this.authenticationProviderId = authenticationProviderId;
        }
        if ((seen1 & 0x40) == 0) {
            // Element 38 maps to seen1 bit 0x40, that is 1 << (38 - 32).
            this.excludedSubFolders = emptyList;
        } else {
            this.excludedSubFolders = excludedSubFolders;
        }
        if ((seen1 & 0x80) == 0) {
            this.simultaneousStreamLimit = null;
        } else {
            this.simultaneousStreamLimit = simultaneousStreamLimit;
        }
        if ((seen1 & 0x100) == 0) {
            this.enabledDevices = emptyList;
        } else {
            this.enabledDevices = enabledDevices;
        }
        if ((seen1 & 0x200) == 0) {
            this.enableAllDevices = null;
        } else {
            this.enableAllDevices = enableAllDevices;
        }
        if ((seen1 & 0x400) == 0) {
            this.allowCameraUpload = null;
        } else {
            this.allowCameraUpload = allowCameraUpload;
        }
        // Bit 0x800 is the last bit checked; any higher bits in seen1 have no effect.
        if ((seen1 & 0x800) == 0) {
            this.allowSharingPersonalItems = null;
        } else {
            this.allowSharingPersonalItems = allowSharingPersonalItems;
        }
    }

    /**
     * Compares all 44 fields in declaration order through SharedHelpers.objectsEqual and returns
     * false at the first mismatch. equals and hashCode read the same set of fields, so a field
     * added to one needs adding to the other.
     */
    @Override
    public final boolean equals(Object other) {
        // Reference identity returns true before any field is read.
        if (this == other) {
            return true;
        } else if (!(other instanceof EmbyUserPolicyDto)) {
            return false;
        } else {
            EmbyUserPolicyDto that = (EmbyUserPolicyDto)other;
            if (!SharedHelpers.objectsEqual(this.isAdministrator, that.isAdministrator)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.isHidden, that.isHidden)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.isHiddenRemotely, that.isHiddenRemotely)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.isHiddenFromUnusedDevices, that.isHiddenFromUnusedDevices)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.isDisabled, that.isDisabled)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.lockedOutDate, that.lockedOutDate)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.allowTagOrRating, that.allowTagOrRating)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.blockedTags, that.blockedTags)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.isTagBlockingModeInclusive, that.isTagBlockingModeInclusive)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.includeTags, that.includeTags)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableUserPreferenceAccess, that.enableUserPreferenceAccess)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.accessSchedules, that.accessSchedules)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.blockUnratedItems, that.blockUnratedItems)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableRemoteControlOfOtherUsers, that.enableRemoteControlOfOtherUsers)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableSharedDeviceControl, that.enableSharedDeviceControl)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableRemoteAccess, that.enableRemoteAccess)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableLiveTvManagement, that.enableLiveTvManagement)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableLiveTvAccess, that.enableLiveTvAccess)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableMediaPlayback, that.enableMediaPlayback)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableAudioPlaybackTranscoding, that.enableAudioPlaybackTranscoding)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableVideoPlaybackTranscoding, that.enableVideoPlaybackTranscoding)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enablePlaybackRemuxing, that.enablePlaybackRemuxing)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableContentDeletion, that.enableContentDeletion)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.restrictedFeatures, that.restrictedFeatures)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableContentDeletionFromFolders, that.enableContentDeletionFromFolders)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableContentDownloading, that.enableContentDownloading)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableSubtitleDownloading, that.enableSubtitleDownloading)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableSubtitleManagement, that.enableSubtitleManagement)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableSyncTranscoding, that.enableSyncTranscoding)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableMediaConversion, that.enableMediaConversion)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enabledChannels, that.enabledChannels)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableAllChannels, that.enableAllChannels)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enabledFolders, that.enabledFolders)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableAllFolders, that.enableAllFolders)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.invalidLoginAttemptCount, that.invalidLoginAttemptCount)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enablePublicSharing, that.enablePublicSharing)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.remoteClientBitrateLimit, that.remoteClientBitrateLimit)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.authenticationProviderId, that.authenticationProviderId)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.excludedSubFolders, that.excludedSubFolders)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.simultaneousStreamLimit, that.simultaneousStreamLimit)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enabledDevices, that.enabledDevices)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.enableAllDevices, that.enableAllDevices)) {
                return false;
            } else if (!SharedHelpers.objectsEqual(this.allowCameraUpload, that.allowCameraUpload)) {
                return false;
            } else {
                // The last comparison's result is returned directly instead of through one more
                // branch.
                return SharedHelpers.objectsEqual(this.allowSharingPersonalItems, that.allowSharingPersonalItems);
            }
        }
    }

    /**
     * Builds a base-31 polynomial over the fields in declaration order, with a null scalar adding
     * 0. Each list is folded in by HashUtil.combineHash, which gets the running value and the
     * factor 31. The int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        // Worked start: isAdministrator = true adds Boolean.TRUE.hashCode(), 1231, and 1231 * 31 =
        // 38161. If isHidden is null, the next step gives (38161 + 0) * 31 = 1182991.
        int result = (this.isAdministrator == null ? 0 : this.isAdministrator.hashCode()) * 31;
        result = (result + (this.isHidden == null ? 0 : this.isHidden.hashCode())) * 31;
        result = (result + (this.isHiddenRemotely == null ? 0 : this.isHiddenRemotely.hashCode())) * 31;
        result = (result + (this.isHiddenFromUnusedDevices == null ? 0 : this.isHiddenFromUnusedDevices.hashCode())) * 31;
        result = (result + (this.isDisabled == null ? 0 : this.isDisabled.hashCode())) * 31;
        result = (result + (this.lockedOutDate == null ? 0 : this.lockedOutDate.hashCode())) * 31;
        // The scalar just before a list is added and multiplied as usual. That product becomes
        // combineHash's first argument, together with blockedTags.
        result = HashUtil.combineHash((result + (this.allowTagOrRating == null ? 0 : this.allowTagOrRating.hashCode())) * 31, 31, this.blockedTags);
        result = HashUtil.combineHash((result + (this.isTagBlockingModeInclusive == null ? 0 : this.isTagBlockingModeInclusive.hashCode())) * 31, 31, this.includeTags);
        // Two lists in a row, accessSchedules then blockUnratedItems, are folded by nested
        // combineHash calls, innermost first.
        result = HashUtil.combineHash(HashUtil.combineHash((result + (this.enableUserPreferenceAccess == null ? 0 : this.enableUserPreferenceAccess.hashCode())) * 31, 31, this.accessSchedules), 31, this.blockUnratedItems);
        result = (result + (this.enableRemoteControlOfOtherUsers == null ? 0 : this.enableRemoteControlOfOtherUsers.hashCode())) * 31;
        result = (result + (this.enableSharedDeviceControl == null ? 0 : this.enableSharedDeviceControl.hashCode())) * 31;
        result = (result + (this.enableRemoteAccess == null ? 0 : this.enableRemoteAccess.hashCode())) * 31;
        result = (result + (this.enableLiveTvManagement == null ? 0 : this.enableLiveTvManagement.hashCode())) * 31;
        result = (result + (this.enableLiveTvAccess == null ? 0 : this.enableLiveTvAccess.hashCode())) * 31;
        result = (result + (this.enableMediaPlayback == null ? 0 : this.enableMediaPlayback.hashCode())) * 31;
        result = (result + (this.enableAudioPlaybackTranscoding == null ? 0 : this.enableAudioPlaybackTranscoding.hashCode())) * 31;
        result = (result + (this.enableVideoPlaybackTranscoding == null ? 0 : this.enableVideoPlaybackTranscoding.hashCode())) * 31;
        result = (result + (this.enablePlaybackRemuxing == null ? 0 : this.enablePlaybackRemuxing.hashCode())) * 31;
        // restrictedFeatures and enableContentDeletionFromFolders are folded in the same nested
        // way, after enableContentDeletion.
        result = HashUtil.combineHash(HashUtil.combineHash((result + (this.enableContentDeletion == null ? 0 : this.enableContentDeletion.hashCode())) * 31, 31, this.restrictedFeatures), 31, this.enableContentDeletionFromFolders);
        result = (result + (this.enableContentDownloading == null ? 0 : this.enableContentDownloading.hashCode())) * 31;
        result = (result + (this.enableSubtitleDownloading == null ? 0 : this.enableSubtitleDownloading.hashCode())) * 31;
        result = (result + (this.enableSubtitleManagement == null ? 0 : this.enableSubtitleManagement.hashCode())) * 31;
        result = (result + (this.enableSyncTranscoding == null ? 0 : this.enableSyncTranscoding.hashCode())) * 31;
        result = HashUtil.combineHash((result + (this.enableMediaConversion == null ? 0 : this.enableMediaConversion.hashCode())) * 31, 31, this.enabledChannels);
        result = HashUtil.combineHash((result + (this.enableAllChannels == null ? 0 : this.enableAllChannels.hashCode())) * 31, 31, this.enabledFolders);
        result = (result + (this.enableAllFolders == null ? 0 : this.enableAllFolders.hashCode())) * 31;
        result = (result + (this.invalidLoginAttemptCount == null ? 0 : this.invalidLoginAttemptCount.hashCode())) * 31;
        result = (result + (this.enablePublicSharing == null ? 0 : this.enablePublicSharing.hashCode())) * 31;
        result = (result + (this.remoteClientBitrateLimit == null ? 0 : this.remoteClientBitrateLimit.hashCode())) * 31;
        result = HashUtil.combineHash((result + (this.authenticationProviderId == null ? 0 : this.authenticationProviderId.hashCode())) * 31, 31, this.excludedSubFolders);
        result = HashUtil.combineHash((result + (this.simultaneousStreamLimit == null ? 0 : this.simultaneousStreamLimit.hashCode())) * 31, 31, this.enabledDevices);
        result = (result + (this.enableAllDevices == null ? 0 : this.enableAllDevices.hashCode())) * 31;
        result = (result + (this.allowCameraUpload == null ? 0 : this.allowCameraUpload.hashCode())) * 31;
        // The final field is added without a trailing * 31, so the result ends on its hash rather
        // than on a multiple of 31.
        return result + (this.allowSharingPersonalItems == null ? 0 : this.allowSharingPersonalItems.hashCode());
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order under their Java names, not the capitalised keys.
        // Null values print as "null", and lists through their own toString.
        return "EmbyUserPolicyDto(isAdministrator=" + this.isAdministrator + ", isHidden=" + this.isHidden + ", isHiddenRemotely=" + this.isHiddenRemotely + ", isHiddenFromUnusedDevices=" + this.isHiddenFromUnusedDevices + ", isDisabled=" + this.isDisabled + ", lockedOutDate=" + this.lockedOutDate + ", allowTagOrRating=" + this.allowTagOrRating + ", blockedTags=" + this.blockedTags + ", isTagBlockingModeInclusive=" + this.isTagBlockingModeInclusive + ", includeTags=" + this.includeTags + ", enableUserPreferenceAccess=" + this.enableUserPreferenceAccess + ", accessSchedules=" + this.accessSchedules + ", blockUnratedItems=" + this.blockUnratedItems + ", enableRemoteControlOfOtherUsers=" + this.enableRemoteControlOfOtherUsers + ", enableSharedDeviceControl=" + this.enableSharedDeviceControl + ", enableRemoteAccess=" + this.enableRemoteAccess + ", enableLiveTvManagement=" + this.enableLiveTvManagement + ", enableLiveTvAccess=" + this.enableLiveTvAccess + ", enableMediaPlayback=" + this.enableMediaPlayback + ", enableAudioPlaybackTranscoding=" + this.enableAudioPlaybackTranscoding + ", enableVideoPlaybackTranscoding=" + this.enableVideoPlaybackTranscoding + ", enablePlaybackRemuxing=" + this.enablePlaybackRemuxing + ", enableContentDeletion=" + this.enableContentDeletion + ", restrictedFeatures=" + this.restrictedFeatures + ", enableContentDeletionFromFolders=" + this.enableContentDeletionFromFolders + ", enableContentDownloading=" + this.enableContentDownloading + ", enableSubtitleDownloading=" + this.enableSubtitleDownloading + ", enableSubtitleManagement=" + this.enableSubtitleManagement + ", enableSyncTranscoding=" + this.enableSyncTranscoding + ", enableMediaConversion=" + this.enableMediaConversion + ", enabledChannels=" + this.enabledChannels + ", enableAllChannels=" + this.enableAllChannels + ", enabledFolders=" + this.enabledFolders + ", enableAllFolders=" + this.enableAllFolders + ", invalidLoginAttemptCount=" + this.invalidLoginAttemptCount + ", enablePublicSharing=" + this.enablePublicSharing + ", remoteClientBitrateLimit=" + this.remoteClientBitrateLimit + ", authenticationProviderId=" + this.authenticationProviderId + ", excludedSubFolders=" + this.excludedSubFolders + ", simultaneousStreamLimit=" + this.simultaneousStreamLimit + ", enabledDevices=" + this.enabledDevices + ", enableAllDevices=" + this.enableAllDevices + ", allowCameraUpload=" + this.allowCameraUpload + ", allowSharingPersonalItems=" + this.allowSharingPersonalItems + ")";
    }

    /**
     * Writes and reads the 44 elements listed in descriptor. It keeps no per-call state, so the
     * single INSTANCE serves every call.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Must stay above the static block. Java runs static initializers in textual order, and
         * the descriptor constructor receives INSTANCE; placed below, it would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor. serialize and deserialize
         * pass it to every element call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's fully qualified name, and 44 must equal the number of
            // addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyUserPolicyDto", INSTANCE, 44);
            // The second argument marks each element optional, so a missing key never fails
            // decoding and the constructor fills in null or the empty list instead. The string is
            // the key a format such as JSON matches; it differs from the field name by its capital
            // first letter.
            pluginDescriptor.addElement("IsAdministrator", true);
            pluginDescriptor.addElement("IsHidden", true);
            pluginDescriptor.addElement("IsHiddenRemotely", true);
            pluginDescriptor.addElement("IsHiddenFromUnusedDevices", true);
            pluginDescriptor.addElement("IsDisabled", true);
            pluginDescriptor.addElement("LockedOutDate", true);
            pluginDescriptor.addElement("AllowTagOrRating", true);
            // Element 7 is the first list element; its index also selects serializers[7] and seen0
            // bit 0x80.
            pluginDescriptor.addElement("BlockedTags", true);
            pluginDescriptor.addElement("IsTagBlockingModeInclusive", true);
            pluginDescriptor.addElement("IncludeTags", true);
            pluginDescriptor.addElement("EnableUserPreferenceAccess", true);
            // Element 11 is the one list whose serializer handles JsonElement entries instead of
            // strings.
            pluginDescriptor.addElement("AccessSchedules", true);
            pluginDescriptor.addElement("BlockUnratedItems", true);
            pluginDescriptor.addElement("EnableRemoteControlOfOtherUsers", true);
            pluginDescriptor.addElement("EnableSharedDeviceControl", true);
            pluginDescriptor.addElement("EnableRemoteAccess", true);
            pluginDescriptor.addElement("EnableLiveTvManagement", true);
            pluginDescriptor.addElement("EnableLiveTvAccess", true);
            pluginDescriptor.addElement("EnableMediaPlayback", true);
            pluginDescriptor.addElement("EnableAudioPlaybackTranscoding", true);
            pluginDescriptor.addElement("EnableVideoPlaybackTranscoding", true);
            pluginDescriptor.addElement("EnablePlaybackRemuxing", true);
            pluginDescriptor.addElement("EnableContentDeletion", true);
            pluginDescriptor.addElement("RestrictedFeatures", true);
            pluginDescriptor.addElement("EnableContentDeletionFromFolders", true);
            pluginDescriptor.addElement("EnableContentDownloading", true);
            pluginDescriptor.addElement("EnableSubtitleDownloading", true);
            pluginDescriptor.addElement("EnableSubtitleManagement", true);
            pluginDescriptor.addElement("EnableSyncTranscoding", true);
            pluginDescriptor.addElement("EnableMediaConversion", true);
            pluginDescriptor.addElement("EnabledChannels", true);
            pluginDescriptor.addElement("EnableAllChannels", true);
            // Element 32 is the first one tracked in seen1/mask1 instead of seen0/mask0.
            pluginDescriptor.addElement("EnabledFolders", true);
            pluginDescriptor.addElement("EnableAllFolders", true);
            pluginDescriptor.addElement("InvalidLoginAttemptCount", true);
            pluginDescriptor.addElement("EnablePublicSharing", true);
            pluginDescriptor.addElement("RemoteClientBitrateLimit", true);
            pluginDescriptor.addElement("AuthenticationProviderId", true);
            pluginDescriptor.addElement("ExcludedSubFolders", true);
            pluginDescriptor.addElement("SimultaneousStreamLimit", true);
            pluginDescriptor.addElement("EnabledDevices", true);
            pluginDescriptor.addElement("EnableAllDevices", true);
            pluginDescriptor.addElement("AllowCameraUpload", true);
            pluginDescriptor.addElement("AllowSharingPersonalItems", true);
            // Assigned only after all 44 elements are added, so getDescriptor never sees a partial
            // descriptor.
            descriptor = pluginDescriptor;
        }

        /**
         * Bridge for the untyped GeneratedSerializer interface. It casts the value and delegates
         * to the typed overload, so a value of another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmbyUserPolicyDto) value);
        }

        /**
         * Private, so INSTANCE remains the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns the shared descriptor built in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens one structure, decides for each element in index order 0..43 whether to write it,
         * then closes the structure. A scalar is written when it is non-null or the encoder asks
         * for defaults, and a list when it differs from EmptyList.INSTANCE or defaults are asked
         * for. Example: with defaults off, a value whose only non-default field is isDisabled =
         * true writes just IsDisabled.
         */
        public final void serialize(Encoder encoder, EmbyUserPolicyDto value) {
            SerialDescriptor serialDesc = descriptor;
            // CompositeEncoder.of wraps the structure encoder returned by beginStructure, and
            // every element write below goes through that wrapper.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // Nullable scalars use encodeNullableSerializableElement, so when defaults are forced
            // a null field is written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDesc) || value.isAdministrator != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, value.isAdministrator);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.isHidden != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, value.isHidden);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.isHiddenRemotely != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, value.isHiddenRemotely);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.isHiddenFromUnusedDevices != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, value.isHiddenFromUnusedDevices);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.isDisabled != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, value.isDisabled);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.lockedOutDate != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, value.lockedOutDate);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.allowTagOrRating != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, value.allowTagOrRating);
            }

            // Lists use the non-nullable encodeSerializableElement with the lazy list serializer;
            // the first getValue() on serializers[7] creates it.
            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.blockedTags, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 7, (KSerializer) EmbyUserPolicyDto.serializers[7].getValue(), value.blockedTags);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.isTagBlockingModeInclusive != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, value.isTagBlockingModeInclusive);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.includeTags, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 9, (KSerializer) EmbyUserPolicyDto.serializers[9].getValue(), value.includeTags);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableUserPreferenceAccess != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, value.enableUserPreferenceAccess);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.accessSchedules, EmptyList.INSTANCE)) {
                // Element 11 is written with the serializer from serializers[11], so its entries
                // go out as JsonElement values.
                output.encodeSerializableElement(serialDesc, 11, (KSerializer) EmbyUserPolicyDto.serializers[11].getValue(), value.accessSchedules);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.blockUnratedItems, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 12, (KSerializer) EmbyUserPolicyDto.serializers[12].getValue(), value.blockUnratedItems);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableRemoteControlOfOtherUsers != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, value.enableRemoteControlOfOtherUsers);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableSharedDeviceControl != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, BooleanSerializer.INSTANCE, value.enableSharedDeviceControl);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableRemoteAccess != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, value.enableRemoteAccess);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableLiveTvManagement != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, value.enableLiveTvManagement);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableLiveTvAccess != null) {
                output.encodeNullableSerializableElement(serialDesc, 17, BooleanSerializer.INSTANCE, value.enableLiveTvAccess);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableMediaPlayback != null) {
                output.encodeNullableSerializableElement(serialDesc, 18, BooleanSerializer.INSTANCE, value.enableMediaPlayback);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableAudioPlaybackTranscoding != null) {
                output.encodeNullableSerializableElement(serialDesc, 19, BooleanSerializer.INSTANCE, value.enableAudioPlaybackTranscoding);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableVideoPlaybackTranscoding != null) {
                output.encodeNullableSerializableElement(serialDesc, 20, BooleanSerializer.INSTANCE, value.enableVideoPlaybackTranscoding);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enablePlaybackRemuxing != null) {
                output.encodeNullableSerializableElement(serialDesc, 21, BooleanSerializer.INSTANCE, value.enablePlaybackRemuxing);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableContentDeletion != null) {
                output.encodeNullableSerializableElement(serialDesc, 22, BooleanSerializer.INSTANCE, value.enableContentDeletion);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.restrictedFeatures, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 23, (KSerializer) EmbyUserPolicyDto.serializers[23].getValue(), value.restrictedFeatures);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.enableContentDeletionFromFolders, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 24, (KSerializer) EmbyUserPolicyDto.serializers[24].getValue(), value.enableContentDeletionFromFolders);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableContentDownloading != null) {
                output.encodeNullableSerializableElement(serialDesc, 25, BooleanSerializer.INSTANCE, value.enableContentDownloading);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableSubtitleDownloading != null) {
                output.encodeNullableSerializableElement(serialDesc, 26, BooleanSerializer.INSTANCE, value.enableSubtitleDownloading);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableSubtitleManagement != null) {
                output.encodeNullableSerializableElement(serialDesc, 27, BooleanSerializer.INSTANCE, value.enableSubtitleManagement);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableSyncTranscoding != null) {
                output.encodeNullableSerializableElement(serialDesc, 28, BooleanSerializer.INSTANCE, value.enableSyncTranscoding);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableMediaConversion != null) {
                output.encodeNullableSerializableElement(serialDesc, 29, BooleanSerializer.INSTANCE, value.enableMediaConversion);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.enabledChannels, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 30, (KSerializer) EmbyUserPolicyDto.serializers[30].getValue(), value.enabledChannels);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableAllChannels != null) {
                output.encodeNullableSerializableElement(serialDesc, 31, BooleanSerializer.INSTANCE, value.enableAllChannels);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.enabledFolders, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 32, (KSerializer) EmbyUserPolicyDto.serializers[32].getValue(), value.enabledFolders);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableAllFolders != null) {
                output.encodeNullableSerializableElement(serialDesc, 33, BooleanSerializer.INSTANCE, value.enableAllFolders);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.invalidLoginAttemptCount != null) {
                // Elements 34, 36 and 39 use IntSerializer; element 5 is the single Long and
                // element 37 the single String.
                output.encodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, value.invalidLoginAttemptCount);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enablePublicSharing != null) {
                output.encodeNullableSerializableElement(serialDesc, 35, BooleanSerializer.INSTANCE, value.enablePublicSharing);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.remoteClientBitrateLimit != null) {
                output.encodeNullableSerializableElement(serialDesc, 36, IntSerializer.INSTANCE, value.remoteClientBitrateLimit);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.authenticationProviderId != null) {
                output.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, value.authenticationProviderId);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.excludedSubFolders, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 38, (KSerializer) EmbyUserPolicyDto.serializers[38].getValue(), value.excludedSubFolders);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.simultaneousStreamLimit != null) {
                output.encodeNullableSerializableElement(serialDesc, 39, IntSerializer.INSTANCE, value.simultaneousStreamLimit);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || !SharedHelpers.objectsEqual(value.enabledDevices, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 40, (KSerializer) EmbyUserPolicyDto.serializers[40].getValue(), value.enabledDevices);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.enableAllDevices != null) {
                output.encodeNullableSerializableElement(serialDesc, 41, BooleanSerializer.INSTANCE, value.enableAllDevices);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.allowCameraUpload != null) {
                output.encodeNullableSerializableElement(serialDesc, 42, BooleanSerializer.INSTANCE, value.allowCameraUpload);
            }

            if (output.shouldEncodeElementDefault(serialDesc) || value.allowSharingPersonalItems != null) {
                output.encodeNullableSerializableElement(serialDesc, 43, BooleanSerializer.INSTANCE, value.allowSharingPersonalItems);
            }

            // The structure is closed after the last element, letting the format finish the
            // object.
            output.endStructure(serialDesc);
        }

        /**
         * Reads elements in whatever order the decoder reports them. Each value goes into a local
         * and its presence bit into mask0 or mask1, and the instance is then built through the
         * mask constructor. Example: {"IsDisabled":true,"EnabledFolders":["a"]} yields index 4
         * (mask0 |= 16) and index 32 (mask1 |= 1). The result has isDisabled = true and
         * enabledFolders = ["a"], with null or empty lists everywhere else.
         */
        @Override
        public final EmbyUserPolicyDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // Every element read goes through this structure decoder until endStructure.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Loop flag, cleared only when the decoder reports index -1.
            int readMore = 1;
            // Locals start as null. For an element that never appears, the null is never kept,
            // because its mask bit stays 0 and the constructor uses its own default.
            Boolean isAdministrator = null;
            Boolean isHidden = null;
            Boolean isHiddenRemotely = null;
            Boolean isHiddenFromUnusedDevices = null;
            Boolean isDisabled = null;
            Long lockedOutDate = null;
            Boolean allowTagOrRating = null;
            List blockedTags = null;
            Boolean isTagBlockingModeInclusive = null;
            List includeTags = null;
            Boolean enableUserPreferenceAccess = null;
            List accessSchedules = null;
            List blockUnratedItems = null;
            Boolean enableRemoteControlOfOtherUsers = null;
            Boolean enableSharedDeviceControl = null;
            Boolean enableRemoteAccess = null;
            Boolean enableLiveTvManagement = null;
            Boolean enableLiveTvAccess = null;
            Boolean enableMediaPlayback = null;
            Boolean enableAudioPlaybackTranscoding = null;
            Boolean enableVideoPlaybackTranscoding = null;
            Boolean enablePlaybackRemuxing = null;
            Boolean enableContentDeletion = null;
            List restrictedFeatures = null;
            List enableContentDeletionFromFolders = null;
            Boolean enableContentDownloading = null;
            Boolean enableSubtitleDownloading = null;
            Boolean enableSubtitleManagement = null;
            Boolean enableSyncTranscoding = null;
            Boolean enableMediaConversion = null;
            List enabledChannels = null;
            Boolean enableAllChannels = null;
            List enabledFolders = null;
            Boolean enableAllFolders = null;
            Integer invalidLoginAttemptCount = null;
            Boolean enablePublicSharing = null;
            Integer remoteClientBitrateLimit = null;
            String authenticationProviderId = null;
            List excludedSubFolders = null;
            Integer simultaneousStreamLimit = null;
            List enabledDevices = null;
            Boolean enableAllDevices = null;
            Boolean allowCameraUpload = null;
            Boolean allowSharingPersonalItems = null;
            // Presence bits for elements 0..31, passed on as seen0.
            int mask0 = 0;
            // Presence bits for elements 32..43, passed on as seen1.
            int mask1 = 0;
            // Local reference to the lazy array; only list indices are dereferenced below.
            LazySerializer[] lazySerializers = EmbyUserPolicyDto.serializers;

            while(readMore != 0) {
                // The decoder maps the next key in the input to its index in the descriptor.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is kotlinx.serialization's DECODE_DONE, which signals that the structure
                    // has no more elements.
                    case -1:
                        readMore = 0;
                        break;
                    case 0:
                        // The local is passed as the previous value. If the same key appears
                        // twice, the second read receives the first value and its result replaces
                        // it; the mask bit is set either way.
                        isAdministrator = (Boolean)input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, isAdministrator);
                        mask0 |= 1;
                        break;
                    case 1:
                        isHidden = (Boolean)input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, isHidden);
                        mask0 |= 2;
                        break;
                    case 2:
                        isHiddenRemotely = (Boolean)input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, isHiddenRemotely);
                        mask0 |= 4;
                        break;
                    case 3:
                        isHiddenFromUnusedDevices = (Boolean)input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, isHiddenFromUnusedDevices);
                        mask0 |= 8;
                        break;
                    case 4:
                        isDisabled = (Boolean)input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, isDisabled);
                        mask0 |= 16;
                        break;
                    case 5:
                        lockedOutDate = (Long)input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, lockedOutDate);
                        mask0 |= 32;
                        break;
                    case 6:
                        allowTagOrRating = (Boolean)input.decodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, allowTagOrRating);
                        mask0 |= 64;
                        break;
                    case 7:
                        // List elements use decodeSerializableElement with the lazy list
                        // serializer rather than the nullable variant used for scalars.
                        blockedTags = (List)input.decodeSerializableElement(serialDesc, 7, (KSerializer)lazySerializers[7].getValue(), blockedTags);
                        mask0 |= 128;
                        break;
                    case 8:
                        isTagBlockingModeInclusive = (Boolean)input.decodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, isTagBlockingModeInclusive);
                        mask0 |= 256;
                        break;
                    case 9:
                        includeTags = (List)input.decodeSerializableElement(serialDesc, 9, (KSerializer)lazySerializers[9].getValue(), includeTags);
                        mask0 |= 512;
                        break;
                    case 10:
                        enableUserPreferenceAccess = (Boolean)input.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, enableUserPreferenceAccess);
                        mask0 |= 1024;
                        break;
                    case 11:
                        accessSchedules = (List)input.decodeSerializableElement(serialDesc, 11, (KSerializer)lazySerializers[11].getValue(), accessSchedules);
                        mask0 |= 2048;
                        break;
                    case 12:
                        blockUnratedItems = (List)input.decodeSerializableElement(serialDesc, 12, (KSerializer)lazySerializers[12].getValue(), blockUnratedItems);
                        mask0 |= 4096;
                        break;
                    case 13:
                        enableRemoteControlOfOtherUsers = (Boolean)input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, enableRemoteControlOfOtherUsers);
                        mask0 |= 8192;
                        break;
                    case 14:
                        enableSharedDeviceControl = (Boolean)input.decodeNullableSerializableElement(serialDesc, 14, BooleanSerializer.INSTANCE, enableSharedDeviceControl);
                        mask0 |= 16384;
                        break;
                    case 15:
                        enableRemoteAccess = (Boolean)input.decodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, enableRemoteAccess);
                        mask0 |= 0x8000;
                        break;
                    case 16:
                        enableLiveTvManagement = (Boolean)input.decodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, enableLiveTvManagement);
                        mask0 |= 65536;
                        break;
                    case 17:
                        enableLiveTvAccess = (Boolean)input.decodeNullableSerializableElement(serialDesc, 17, BooleanSerializer.INSTANCE, enableLiveTvAccess);
                        mask0 |= 131072;
                        break;
                    case 18:
                        enableMediaPlayback = (Boolean)input.decodeNullableSerializableElement(serialDesc, 18, BooleanSerializer.INSTANCE, enableMediaPlayback);
                        mask0 |= 262144;
                        break;
                    case 19:
                        enableAudioPlaybackTranscoding = (Boolean)input.decodeNullableSerializableElement(serialDesc, 19, BooleanSerializer.INSTANCE, enableAudioPlaybackTranscoding);
                        mask0 |= 524288;
                        break;
                    case 20:
                        enableVideoPlaybackTranscoding = (Boolean)input.decodeNullableSerializableElement(serialDesc, 20, BooleanSerializer.INSTANCE, enableVideoPlaybackTranscoding);
                        mask0 |= 1048576;
                        break;
                    case 21:
                        enablePlaybackRemuxing = (Boolean)input.decodeNullableSerializableElement(serialDesc, 21, BooleanSerializer.INSTANCE, enablePlaybackRemuxing);
                        mask0 |= 2097152;
                        break;
                    case 22:
                        enableContentDeletion = (Boolean)input.decodeNullableSerializableElement(serialDesc, 22, BooleanSerializer.INSTANCE, enableContentDeletion);
                        mask0 |= 4194304;
                        break;
                    case 23:
                        restrictedFeatures = (List)input.decodeSerializableElement(serialDesc, 23, (KSerializer)lazySerializers[23].getValue(), restrictedFeatures);
                        mask0 |= 8388608;
                        break;
                    case 24:
                        enableContentDeletionFromFolders = (List)input.decodeSerializableElement(serialDesc, 24, (KSerializer)lazySerializers[24].getValue(), enableContentDeletionFromFolders);
                        mask0 |= 16777216;
                        break;
                    case 25:
                        enableContentDownloading = (Boolean)input.decodeNullableSerializableElement(serialDesc, 25, BooleanSerializer.INSTANCE, enableContentDownloading);
                        mask0 |= 33554432;
                        break;
                    case 26:
                        enableSubtitleDownloading = (Boolean)input.decodeNullableSerializableElement(serialDesc, 26, BooleanSerializer.INSTANCE, enableSubtitleDownloading);
                        mask0 |= 67108864;
                        break;
                    case 27:
                        enableSubtitleManagement = (Boolean)input.decodeNullableSerializableElement(serialDesc, 27, BooleanSerializer.INSTANCE, enableSubtitleManagement);
                        mask0 |= 134217728;
                        break;
                    case 28:
                        enableSyncTranscoding = (Boolean)input.decodeNullableSerializableElement(serialDesc, 28, BooleanSerializer.INSTANCE, enableSyncTranscoding);
                        mask0 |= 268435456;
                        break;
                    case 29:
                        enableMediaConversion = (Boolean)input.decodeNullableSerializableElement(serialDesc, 29, BooleanSerializer.INSTANCE, enableMediaConversion);
                        mask0 |= 536870912;
                        break;
                    case 30:
                        enabledChannels = (List)input.decodeSerializableElement(serialDesc, 30, (KSerializer)lazySerializers[30].getValue(), enabledChannels);
                        mask0 |= 1073741824;
                        break;
                    case 31:
                        enableAllChannels = (Boolean)input.decodeNullableSerializableElement(serialDesc, 31, BooleanSerializer.INSTANCE, enableAllChannels);
                        // Element 31 maps to the top bit. Integer.MIN_VALUE is 0x80000000,
                        // matching the constructor's test for enableAllChannels.
                        mask0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        enabledFolders = (List)input.decodeSerializableElement(serialDesc, 32, (KSerializer)lazySerializers[32].getValue(), enabledFolders);
                        // From element 32 on, bits go into mask1, starting again at 1.
                        mask1 |= 1;
                        break;
                    case 33:
                        enableAllFolders = (Boolean)input.decodeNullableSerializableElement(serialDesc, 33, BooleanSerializer.INSTANCE, enableAllFolders);
                        mask1 |= 2;
                        break;
                    case 34:
                        invalidLoginAttemptCount = (Integer)input.decodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, invalidLoginAttemptCount);
                        mask1 |= 4;
                        break;
                    case 35:
                        enablePublicSharing = (Boolean)input.decodeNullableSerializableElement(serialDesc, 35, BooleanSerializer.INSTANCE, enablePublicSharing);
                        mask1 |= 8;
                        break;
                    case 36:
                        remoteClientBitrateLimit = (Integer)input.decodeNullableSerializableElement(serialDesc, 36, IntSerializer.INSTANCE, remoteClientBitrateLimit);
                        mask1 |= 16;
                        break;
                    case 37:
                        authenticationProviderId = (String)input.decodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, authenticationProviderId);
                        mask1 |= 32;
                        break;
                    case 38:
                        excludedSubFolders = (List)input.decodeSerializableElement(serialDesc, 38, (KSerializer)lazySerializers[38].getValue(), excludedSubFolders);
                        mask1 |= 64;
                        break;
                    case 39:
                        simultaneousStreamLimit = (Integer)input.decodeNullableSerializableElement(serialDesc, 39, IntSerializer.INSTANCE, simultaneousStreamLimit);
                        mask1 |= 128;
                        break;
                    case 40:
                        enabledDevices = (List)input.decodeSerializableElement(serialDesc, 40, (KSerializer)lazySerializers[40].getValue(), enabledDevices);
                        mask1 |= 256;
                        break;
                    case 41:
                        enableAllDevices = (Boolean)input.decodeNullableSerializableElement(serialDesc, 41, BooleanSerializer.INSTANCE, enableAllDevices);
                        mask1 |= 512;
                        break;
                    case 42:
                        allowCameraUpload = (Boolean)input.decodeNullableSerializableElement(serialDesc, 42, BooleanSerializer.INSTANCE, allowCameraUpload);
                        mask1 |= 1024;
                        break;
                    case 43:
                        allowSharingPersonalItems = (Boolean)input.decodeNullableSerializableElement(serialDesc, 43, BooleanSerializer.INSTANCE, allowSharingPersonalItems);
                        mask1 |= 2048;
                        break;
                    default:
                        // Any index outside 0..43 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is ended before construction, so the decoder can finish the object
            // first; if that step throws, no instance is built.
            input.endStructure(serialDesc);
            // Arguments follow descriptor order exactly. Swapping two arguments of the same type
            // would still compile but silently mix up the fields.
            return new EmbyUserPolicyDto(mask0, mask1, isAdministrator, isHidden, isHiddenRemotely, isHiddenFromUnusedDevices, isDisabled, lockedOutDate, allowTagOrRating, blockedTags, isTagBlockingModeInclusive, includeTags, enableUserPreferenceAccess, accessSchedules, blockUnratedItems, enableRemoteControlOfOtherUsers, enableSharedDeviceControl, enableRemoteAccess, enableLiveTvManagement, enableLiveTvAccess, enableMediaPlayback, enableAudioPlaybackTranscoding, enableVideoPlaybackTranscoding, enablePlaybackRemuxing, enableContentDeletion, restrictedFeatures, enableContentDeletionFromFolders, enableContentDownloading, enableSubtitleDownloading, enableSubtitleManagement, enableSyncTranscoding, enableMediaConversion, enabledChannels, enableAllChannels, enabledFolders, enableAllFolders, invalidLoginAttemptCount, enablePublicSharing, remoteClientBitrateLimit, authenticationProviderId, excludedSubFolders, simultaneousStreamLimit, enabledDevices, enableAllDevices, allowCameraUpload, allowSharingPersonalItems);
        }

        /**
         * Returns one serializer per element, in index order. Scalars go through
         * AppUtils.nullable, while list elements use the lazy list serializers unwrapped, matching
         * which elements serialize and deserialize treat as nullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = EmbyUserPolicyDto.serializers;
            // Calling this forces all ten lazy list serializers into existence, because getValue()
            // is invoked on each list index.
            return new KSerializer[]{AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), (KSerializer)lazySerializers[7].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), (KSerializer)lazySerializers[9].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), (KSerializer)lazySerializers[11].getValue(), (KSerializer)lazySerializers[12].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), (KSerializer)lazySerializers[23].getValue(), (KSerializer)lazySerializers[24].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), (KSerializer)lazySerializers[30].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), (KSerializer)lazySerializers[32].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer)lazySerializers[38].getValue(), AppUtils.nullable(IntSerializer.INSTANCE), (KSerializer)lazySerializers[40].getValue(), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE)};
        }

        /**
         * The class declares no type parameters, so there are no parameter serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared empty serializer array from kotlinx.serialization's plugin
            // helpers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static holder for the serializer lookup.
     */
    public static final class Companion {
        /**
         * Returns the singleton $serializer; no new serializer or descriptor is built per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
