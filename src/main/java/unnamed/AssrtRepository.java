/*
 * Turns subtitle-site data into app-facing values: fixed messages for numeric error codes,
 * ResultItem models built from AssrtSubItem records, and file names with reserved characters
 * replaced. The helpers are static and take the repository only as a first argument, which must be
 * non-null. The API, context, credential store and HTTP client are only stored by the shown code.
 */
package unnamed;

import android.content.Context;

import com.lantatro.streama.feature.subtitle.data.model.AssrtLang;
import com.lantatro.streama.feature.subtitle.data.model.AssrtSubItem;

import java.util.regex.Pattern;

public final class AssrtRepository {
    public final AssrtApi store;
    public final Context context;
    public final ServerCredentialStore prefs;
    public final HttpClient3 cache;

    public AssrtRepository(AssrtApi store, Context context, ServerCredentialStore prefs, HttpClient3 cache) {
        // Each getClass call throws NullPointerException for a null store, prefs or cache; context
        // is not checked and may be null.
        store.getClass();
        prefs.getClass();
        cache.getClass();
        this.store = store;
        this.context = context;
        this.prefs = prefs;
        this.cache = cache;
    }

    public static final String getErrorMessage(AssrtRepository assrtRepository, int code) {
        assrtRepository.getClass();
        // Known codes map to fixed messages. Any other code, e.g. 42, falls to the default, which
        // joins the fixed prefix, "42" and ")".
        switch (code) {
            case 1:
                return "\u7528\u6237\u4e0d\u5b58\u5728";
            case 101:
                return "\u641c\u7d22\u5173\u952e\u8bcd\u957f\u5ea6\u5fc5\u987b\u5927\u4e8e3";
            case 20000:
                return "\u8bf7\u6c42\u7f3a\u5c11\u53c2\u6570";
            case 20001:
                return "Token \u65e0\u6548";
            case 20400:
                return "API \u7aef\u70b9\u4e0d\u5b58\u5728";
            case 20900:
                return "\u5b57\u5e55\u4e0d\u5b58\u5728";
            case 30000:
                return "\u670d\u52a1\u5668\u9519\u8bef";
            case 30001:
                return "\u6570\u636e\u5e93\u4e0d\u53ef\u7528";
            case 30002:
                return "\u641c\u7d22\u5f15\u64ce\u4e0d\u53ef\u7528";
            case 30300:
                return "API \u6682\u65f6\u4e0d\u53ef\u7528";
            case 30900:
                return "\u8bf7\u6c42\u914d\u989d\u8d85\u9650";
            default:
                return Formatter.concat("ASSRT \u9519\u8bef (code=", String.valueOf(code), ")");
        }
    }

    public static final ResultItem toSubtitleModel(AssrtRepository assrtRepository, AssrtSubItem subItem) {
        assrtRepository.getClass();
        AssrtLang lang = subItem.lang;
        int subtitleId = subItem.subtitleId;
        String valueOf;
        // The language text falls back to a fixed label when lang or its desc is null.
        if (lang == null || (valueOf = lang.desc) == null) {
            valueOf = "\u672a\u77e5";
        }
        String name = HashUtil.concatWithInt(subtitleId, "assrt_");

        // The display title prefers nativeName, then videoName, then a fixed label combined with
        // the subtitle id.
        String str = subItem.nativeName;
        if (str == null) {
            str = subItem.videoName;
            if (str == null) {
                str = HashUtil.concatWithInt(subtitleId, "\u5b57\u5e55 #");
            }
        }

        double score = subItem.voteScore;
        String releaseSite = subItem.releaseSite;
        // The flag is true only for a non-null, non-blank site, but releaseSite itself is passed
        // on unchanged, even when blank or null.
        boolean hasReleaseSite = releaseSite != null && !StringUtils.isBlank(releaseSite);
        String subtype = subItem.subtype;
        String uploadTime = subItem.uploadTime;
        return new ResultItem(name, valueOf, str, score, hasReleaseSite, subtitleId, releaseSite, subtype, uploadTime);
    }

    /**
     * Replaces each slash, backslash, colon, asterisk, question mark, double quote, angle bracket
     * and pipe with an underscore, e.g. "a:b/c?" becomes "a_b_c_"; the pattern is compiled on
     * every call.
     */
    public static String sanitizeFileName(String str) {
        Pattern compile = Pattern.compile("[/\\\\:*?\"<>|]");

        compile.getClass();
        return compile.matcher(str).replaceAll("_");
    }
}
