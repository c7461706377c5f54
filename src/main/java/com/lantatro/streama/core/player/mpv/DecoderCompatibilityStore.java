package com.lantatro.streama.core.player.mpv;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DecoderPolicyEntry;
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
}
