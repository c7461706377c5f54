/*
 * Persists danmaku match settings as one JSON string in a private SharedPreferences file under the
 * key "settings". save turns a RuleList into a settings DTO and writes it, and load reads it back
 * and rebuilds a RuleList from the DTO's offset rules and hash flag. Both directions use the same
 * Json format from DanmakuDataConstants and the same DTO serializer, so a change to either must
 * keep already stored strings readable. load does not throw on bad stored data; it returns
 * RuleList.DEFAULT instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantatro.streama.feature.danmaku.data.DanmakuDataConstants;
import com.lantatro.streama.feature.danmaku.data.DanmakuMatchSettingsCodec$SettingsDto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class DanmakuMatchSettingsStore {
    private static final DanmakuMatchSettingsStoreCompanion Companion = new DanmakuMatchSettingsStoreCompanion();
    /**
     * Opened once in the constructor and shared by load and save.
     */
    public final SharedPreferences prefs;

    public DanmakuMatchSettingsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("danmaku_match_settings", 0);
        // getClass() throws NullPointerException if no preferences object came back, before the
        // field is set.
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
    }

    // Falls back to the default settings when nothing is stored or decoding fails.
    public final RuleList load() {
        Object obj;
        Json jsonFormat = DanmakuDataConstants.defaultValue;
        String string = this.prefs.getString("settings", null);
        // A null or blank string skips decoding and returns the default.
        if (string != null && !kotlin.text.StringsKt.isBlank(string)) {
            try {
                Json jsonFormat2 = DanmakuDataConstants.defaultValue;
                jsonFormat2.getClass();
                // Any exception or error from decoding, such as malformed JSON or a shape that
                // doesn't match the DTO, is caught below.
                DanmakuMatchSettingsCodec$SettingsDto settingsDto = (DanmakuMatchSettingsCodec$SettingsDto) jsonFormat2.decodeFromString((KSerializer) DanmakuMatchSettingsCodec$SettingsDto.Companion.serializer(), string);
                Object companion = RuleList.Companion;
                obj = new RuleList(settingsDto.offsetRules, settingsDto.hashEnabled);
            } catch (Throwable error) {
                // The failure is kept as a marker object rather than rethrown, and the check below
                // maps it to the default.
                obj = new ResultFailure(error);
            }
            RuleList.Companion.getClass();
            RuleList ruleList = RuleList.DEFAULT;
            // Example: a stored string "{" fails to parse, obj becomes a ResultFailure, and
            // RuleList.DEFAULT is returned.
            return (RuleList) (obj instanceof ResultFailure ? ruleList : obj);
        }
        RuleList.Companion.getClass();
        return RuleList.DEFAULT;
    }

    public final void save(RuleList ruleList) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Json jsonFormat = DanmakuDataConstants.defaultValue;
        KSerializer serializer = (KSerializer) DanmakuMatchSettingsCodec$SettingsDto.Companion.serializer();
        boolean enabled = ruleList.hashEnabled;
        List list = ruleList.offsetRules;
        // apply() writes in the background and reports no error, and the new value replaces any
        // earlier settings stored under the same key.
        editor.putString("settings", jsonFormat.encodeToString(serializer, new DanmakuMatchSettingsCodec$SettingsDto(list, enabled))).apply();
    }
}
