package com.lantatro.streama.core.player.mpv;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DecoderPolicy;
import unnamed.DecoderPolicyEntry;
import unnamed.PlaylistSource;
import unnamed.VideoRangeInfo;
import unnamed.EmptyList;
import unnamed.FileUtils;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ResultFailure;
import unnamed.StoreCompanion;
import unnamed.TextCharsets;

public final class DecoderCompatibilityStore {
    private static final StoreCompanion Companion = new StoreCompanion();
    public final File compatibilityFile;

    public DecoderCompatibilityStore(Context context) {
        // The no-backup directory keeps these device-specific records from being restored onto
        // other hardware.
        File file = new File(context.getNoBackupFilesDir(), "mpv_decoder_compatibility.json");
        this.compatibilityFile = file;
    }

    // A missing, empty or unreadable file yields an empty list.
    public final synchronized List readRecords() {
        if (this.compatibilityFile.exists() && this.compatibilityFile.length() != 0L) {
            Object result;
            try {
                Json json = Json.Default;
                String text = kotlin.io.FilesKt.readText(this.compatibilityFile, TextCharsets.UTF_8);
                // The file must hold one JSON array. A single malformed record fails the whole
                // decode, so the result is an empty list and not a partial one.
                Iterable records = (Iterable) json.decodeFromString(new ArrayListSerializer(StoredDecoderCompatibilityRecord.Companion.serializer()), text);
                ArrayList<DecoderPolicyEntry> policies = new ArrayList<>();
                result = policies;

                for (StoredDecoderCompatibilityRecord record : (Iterable<StoredDecoderCompatibilityRecord>) records) {
                    DecoderPolicyEntry entry = record.toDecoderPolicy();
                    if (entry != null) {
                        policies.add(entry);
                    }
                }
            } catch (Throwable e) {
                // Any Throwable from reading or decoding is caught, and the partly filled list is
                // discarded.
                result = new ResultFailure(e);
            }

            EmptyList empty = EmptyList.INSTANCE;
            return (List) (result instanceof ResultFailure ? empty : result);
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /** Version of the rule that turns a device and stream into a key; records of another version never match. */
    public static final int POLICY_VERSION = 1;

    /**
     * The key a decoder choice is remembered under: this device (SDK level, manufacturer, model)
     * and the stream's video codec and HDR kind (with the Dolby Vision profile when there is one).
     */
    public final DecoderPolicy keyFor(PlaylistSource source) {
        VideoRangeInfo probe = source.probe;
        String codec = probe == null ? "" : probe.getVideoCodec().toLowerCase(java.util.Locale.ROOT);
        String hdrProfile = "";
        if (probe != null) {
            hdrProfile = probe.getDoviProfile() == null ? probe.getHdrType() : probe.getHdrType() + ":" + probe.getDoviProfile();
        }
        return new DecoderPolicy(source.deviceInfo.sdkInt, POLICY_VERSION, Build.MANUFACTURER, Build.MODEL, codec, hdrProfile);
    }

    /** Stores entry in place of any record with the same key; the file is written whole. */
    public final synchronized void save(DecoderPolicyEntry entry) {
        ArrayList<StoredDecoderCompatibilityRecord> records = new ArrayList<>();
        for (Object item : readRecords()) {
            DecoderPolicyEntry old = (DecoderPolicyEntry) item;
            if (!old.key.equals(entry.key)) {
                records.add(toRecord(old));
            }
        }
        records.add(toRecord(entry));
        String text = Json.Default.encodeToString(new ArrayListSerializer(StoredDecoderCompatibilityRecord.Companion.serializer()), records);
        kotlin.io.FilesKt.writeText(this.compatibilityFile, text, TextCharsets.UTF_8);
    }

    private static StoredDecoderCompatibilityRecord toRecord(DecoderPolicyEntry entry) {
        DecoderPolicy key = entry.key;
        return new StoredDecoderCompatibilityRecord(key.manufacturer, key.model, key.sdkInt, key.codec, key.hdrProfile, key.policyVersion, entry.mode.name(), entry.lastUsedAtMs);
    }
}
