package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {
    public static final MultiParcelCreator CREATOR;
    public final int type;

    static {
        CREATOR = new MultiParcelCreator(0);
    }

    public MultiParcelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int type = this.type;
        switch (type) {
            default: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                int versionCode = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelUtils.skipUnknownField(parcel, header);
                                }
                                else {
                                    signInAccount = (GoogleSignInAccount)ParcelUtils.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            }
                            else {
                                sessionId = ParcelUtils.readInt(parcel, header);
                            }
                        }
                        else {
                            account = (Account)ParcelUtils.readParcelable(parcel, header, Account.CREATOR);
                        }
                    }
                    else {
                        versionCode = ParcelUtils.readInt(parcel, header);
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new AccountSignInRequest(versionCode, account, sessionId, signInAccount);
            }
            case 28: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                long startTime = 0L;
                long endTime = 0L;
                int latency = -1;
                int key = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                String moduleId = null;
                String entryPoint = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            key = ParcelUtils.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            resultCode = ParcelUtils.readInt(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            connectionCode = ParcelUtils.readInt(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            startTime = ParcelUtils.readLong(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            endTime = ParcelUtils.readLong(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            moduleId = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            entryPoint = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            serviceId = ParcelUtils.readInt(parcel, header);
                            continue;
                        }
                        case '\t': {
                            latency = ParcelUtils.readInt(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelUtils.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new StatusEvent(key, resultCode, connectionCode, startTime, endTime, moduleId, entryPoint, serviceId, latency);
            }
            case 27: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                int versionCode = 0;
                ErrorDetails errorDetails = null;
                AccountRequest accountRequest = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelUtils.skipUnknownField(parcel, header);
                            }
                            else {
                                accountRequest = (AccountRequest)ParcelUtils.readParcelable(parcel, header, AccountRequest.CREATOR);
                            }
                        }
                        else {
                            errorDetails = (ErrorDetails)ParcelUtils.readParcelable(parcel, header, ErrorDetails.CREATOR);
                        }
                    }
                    else {
                        versionCode = ParcelUtils.readInt(parcel, header);
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new ResponseParcel(versionCode, errorDetails, accountRequest);
            }
            case 26: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                ArrayList values = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelUtils.skipUnknownField(parcel, header);
                        }
                        else {
                            name = ParcelUtils.readString(parcel, header);
                        }
                    }
                    else {
                        values = ParcelUtils.readStringArrayList(parcel, header);
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new NamedStringList(name, values);
            }
            case 25: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                int versionCode = 0;
                Uri uri = null;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelUtils.skipUnknownField(parcel, header);
                                }
                                else {
                                    height = ParcelUtils.readInt(parcel, header);
                                }
                            }
                            else {
                                width = ParcelUtils.readInt(parcel, header);
                            }
                        }
                        else {
                            uri = (Uri)ParcelUtils.readParcelable(parcel, header, Uri.CREATOR);
                        }
                    }
                    else {
                        versionCode = ParcelUtils.readInt(parcel, header);
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new UriResource(versionCode, uri, width, height);
            }
            case 24: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                long expirationTime = 0L;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String hashedId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            id = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            idToken = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            email = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            displayName = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            photoUrl = (Uri)ParcelUtils.readParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case '\u0007': {
                            serverAuthCode = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            expirationTime = ParcelUtils.readLong(parcel, header);
                            continue;
                        }
                        case '\t': {
                            hashedId = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\n': {
                            scopes = ParcelUtils.readTypedArrayList(parcel, header, Scope.CREATOR);
                            continue;
                        }
                        case '\u000b': {
                            givenName = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        case '\f': {
                            familyName = ParcelUtils.readString(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelUtils.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new GoogleSignInAccount(id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, hashedId, scopes, givenName, familyName);
            }
            case 23: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                Intent intent = null;
                int resultCode = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelUtils.skipUnknownField(parcel, header);
                            }
                            else {
                                intent = (Intent)ParcelUtils.readParcelable(parcel, header, Intent.CREATOR);
                            }
                        }
                        else {
                            resultCode = ParcelUtils.readInt(parcel, header);
                        }
                    }
                    else {
                        versionCode = ParcelUtils.readInt(parcel, header);
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new IntentResult(versionCode, resultCode, intent);
            }
            case 22: {
                final int end = ParcelUtils.readObjectHeader(parcel);
                ArrayList events = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelUtils.skipUnknownField(parcel, header);
                        }
                        else {
                            events = ParcelUtils.readTypedArrayList(parcel, header, StatusEvent.CREATOR);
                        }
                    }
                    else {
                        versionCode = ParcelUtils.readInt(parcel, header);
                    }
                }
                ParcelUtils.checkNoOverread(parcel, end);
                return new ItemListParcelable(versionCode, events);
            }
            case 21: {
                final SpanSavedState savedState = new SpanSavedState();
                savedState.anchor = parcel.readInt();
                savedState.visibleAnchor = parcel.readInt();
                savedState.offsetCount = parcel.readInt();
                if (savedState.offsetCount > 0) {
                    final int[] offsets = new int[savedState.offsetCount];
                    savedState.offsets = offsets;
                    parcel.readIntArray(offsets);
                }
                savedState.lookupCount = parcel.readInt();
                if (savedState.lookupCount > 0) {
                    final int[] lookup = new int[savedState.lookupCount];
                    savedState.lookup = lookup;
                    parcel.readIntArray(lookup);
                }
                savedState.reversed = (parcel.readInt() == 1);
                savedState.fromEnd = (parcel.readInt() == 1);
                savedState.rtl = (parcel.readInt() == 1);
                savedState.items = parcel.readArrayList(SpanItem.class.getClassLoader());
                return savedState;
            }
            case 20: {
                final SpanItem spanItem = new SpanItem();
                spanItem.position = parcel.readInt();
                spanItem.gapDirection = parcel.readInt();
                spanItem.gapAfter = (parcel.readInt() == 1);
                final int count = parcel.readInt();
                if (count > 0) {
                    final int[] gaps = new int[count];
                    spanItem.gaps = gaps;
                    parcel.readIntArray(gaps);
                }
                return spanItem;
            }
            case 19: {
                return new ResultReceiver(parcel);
            }
            case 18: {
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 17: {
                return new PlaybackStateCompat(parcel);
            }
            case 16: {
                final ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.g = parcel.readInt();
                parcelableVolumeInfo.h = parcel.readInt();
                parcelableVolumeInfo.i = parcel.readInt();
                parcelableVolumeInfo.f = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 15: {
                return new ClockStore(parcel.readLong());
            }
            case 14: {
                return new ParcelableIntState(parcel.readInt());
            }
            case 13: {
                return new ParcelableFloatState(parcel.readFloat());
            }
            case 12: {
                return new ParcelImpl(parcel);
            }
            case 11: {
                final IntSavedState savedState = new IntSavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
            case 10: {
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader)null), null);
            }
            case 9: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 8: {
                return new MediaMetadataCompat(parcel);
            }
            case 7: {
                final Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                if (created != null) {
                    final MediaDescription description = (MediaDescription)created;
                    final String mediaId = MediaDescriptionReader.getMediaId(description);
                    final CharSequence title = MediaDescriptionReader.getTitle(description);
                    final CharSequence subtitle = MediaDescriptionReader.getSubtitle(description);
                    final CharSequence text = MediaDescriptionReader.getDescription(description);
                    final Bitmap icon = MediaDescriptionReader.getIconBitmap(description);
                    final Uri iconUri = MediaDescriptionReader.getIconUri(description);
                    Bundle extras = MediaDescriptionReader.getExtras(description);
                    if (extras != null) {
                        extras = EmbyRepository.prepareBundle(extras);
                    }
                    Uri mediaUri;
                    if (extras != null) {
                        mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    else {
                        mediaUri = null;
                    }
                    if (mediaUri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        }
                        else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    final Uri resolvedUri = mediaUri == null ? MediaUriReader.getMediaUri(description) : mediaUri;
                    final MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, text, icon, iconUri, extras, resolvedUri);
                    compat.m = description;
                    return compat;
                }
                return null;
            }
            case 6: {
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 5: {
                final LayoutSavedState layoutState = new LayoutSavedState();
                layoutState.anchorPosition = parcel.readInt();
                layoutState.anchorOffset = parcel.readInt();
                layoutState.anchorFromEnd = (parcel.readInt() == 1);
                return layoutState;
            }
            case 4: {
                final Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                sender.getClass();
                return new IntentSenderParams((IntentSender)sender, (Intent)parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 3: {
                return new ParcelableIntValue(parcel.readInt());
            }
            case 2: {
                final BooleanSavedState savedState = new BooleanSavedState(parcel);
                savedState.value = (parcel.readByte() != 0);
                return savedState;
            }
            case 1: {
                parcel.getClass();
                final int resultCode = parcel.readInt();
                Intent data = null;
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(data, resultCode);
            }
            case 0: {
                final int dataPosition = parcel.dataPosition();
                PayloadWrapper wrapper;
                // Without the leading marker the default instance is used.
                if (parcel.readInt() == -204102970) {
                    final int end = ParcelUtils.readObjectHeader(parcel);
                    Payload payload = null;
                    boolean enabled = false;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        final char field = (char)header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                ParcelUtils.skipUnknownField(parcel, header);
                            }
                            else {
                                enabled = ParcelUtils.readBoolean(parcel, header);
                            }
                        }
                        else {
                            payload = (Payload)ParcelUtils.readParcelable(parcel, header, Payload.CREATOR);
                        }
                    }
                    ParcelUtils.checkNoOverread(parcel, end);
                    wrapper = new PayloadWrapper(payload, enabled);
                }
                else {
                    parcel.setDataPosition(dataPosition);
                    wrapper = PayloadWrapper.DEFAULT;
                }
                return wrapper;
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new AccountSignInRequest[n];
            }
            case 28: {
                return new StatusEvent[n];
            }
            case 27: {
                return new ResponseParcel[n];
            }
            case 26: {
                return new NamedStringList[n];
            }
            case 25: {
                return new UriResource[n];
            }
            case 24: {
                return new GoogleSignInAccount[n];
            }
            case 23: {
                return new IntentResult[n];
            }
            case 22: {
                return new ItemListParcelable[n];
            }
            case 21: {
                return new SpanSavedState[n];
            }
            case 20: {
                return new SpanItem[n];
            }
            case 19: {
                return new ResultReceiver[n];
            }
            case 18: {
                return new RatingCompat[n];
            }
            case 17: {
                return new PlaybackStateCompat[n];
            }
            case 16: {
                return new ParcelableVolumeInfo[n];
            }
            case 15: {
                return new ClockStore[n];
            }
            case 14: {
                return new ParcelableIntState[n];
            }
            case 13: {
                return new ParcelableFloatState[n];
            }
            case 12: {
                return new ParcelImpl[n];
            }
            case 11: {
                return new IntSavedState[n];
            }
            case 10: {
                return new MediaSessionCompat$Token[n];
            }
            case 9: {
                return new MediaSessionCompat$QueueItem[n];
            }
            case 8: {
                return new MediaMetadataCompat[n];
            }
            case 7: {
                return new MediaDescriptionCompat[n];
            }
            case 6: {
                return new MediaBrowserCompat$MediaItem[n];
            }
            case 5: {
                return new LayoutSavedState[n];
            }
            case 4: {
                return new IntentSenderParams[n];
            }
            case 3: {
                return new ParcelableIntValue[n];
            }
            case 2: {
                return new BooleanSavedState[n];
            }
            case 1: {
                return new ActivityResult[n];
            }
            case 0: {
                return new PayloadWrapper[n];
            }
        }
    }
}
