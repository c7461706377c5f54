/*
 * Immutable snapshot of an mpv custom-config editor: saved text, a draft with its parse result, an
 * optional apply report and file error, a notice flag and a revision counter. Changes produce new
 * instances through copy$default, which takes a bit mask of fields to keep from the current state.
 * withDraftText advances the draft and its revision, while updateDraft records new saved text and
 * either adopts it as the draft or leaves the draft alone.
 */
package unnamed;

public final class MpvCustomConfigEditorState {
    public static final StreamRequestFactory Companion = new StreamRequestFactory();
    public final OptionsReport applyReport;
    public final String draftText;
    public final long draftRevision;
    public final DecodeError fileError;
    public final MpvConfigParseResult parseResult;
    public final String savedText;
    public final boolean showSavedNotice;

    public MpvCustomConfigEditorState(String str, String str2, MpvConfigParseResult optionsSource, OptionsReport optionsReport, DecodeError decodeError, boolean z, long j) {
        // savedText and draftText must be non-null, since getClass() on null throws
        // NullPointerException; parseResult is checked only in copy$default.
        str.getClass();
        str2.getClass();
        this.savedText = str;
        this.draftText = str2;
        this.parseResult = optionsSource;
        this.applyReport = optionsReport;
        this.fileError = decodeError;
        this.showSavedNotice = z;
        this.draftRevision = j;
    }

    // Each set bit of i keeps the matching field of the given state instead of the argument.
    public static MpvCustomConfigEditorState copy$default(MpvCustomConfigEditorState customConfigEditorState, String str, String str2, MpvConfigParseResult optionsSource, OptionsReport optionsReport, DecodeError decodeError, boolean z, long j, int i) {
        // Example: mask 9 sets bits 1 and 8, so savedText and applyReport come from the old state
        // and the arguments in those positions are ignored; every other field takes its argument.
        String str4 = (i & 1) != 0 ? customConfigEditorState.savedText : str;
        String str5 = (i & 2) != 0 ? customConfigEditorState.draftText : str2;
        MpvConfigParseResult optionsSource2 = (i & 4) != 0 ? customConfigEditorState.parseResult : optionsSource;
        OptionsReport optionsReport2 = (i & 8) != 0 ? customConfigEditorState.applyReport : optionsReport;
        DecodeError error = (i & 16) != 0 ? customConfigEditorState.fileError : decodeError;
        boolean z2 = (i & 32) != 0 ? customConfigEditorState.showSavedNotice : z;
        long j2 = (i & 64) != 0 ? customConfigEditorState.draftRevision : j;
        str4.getClass();
        str5.getClass();
        optionsSource2.getClass();
        return new MpvCustomConfigEditorState(str4, str5, optionsSource2, optionsReport2, error, z2, j2);
    }

    public final MpvCustomConfigEditorState withDraftText(String str) {
        str.getClass();
        // Mask 9 keeps savedText and applyReport; the draft is reparsed, fileError becomes null,
        // showSavedNotice becomes false and the revision grows by one, so revision 4 yields 5.
        return copy$default(this, null, str, MpvConfigParser.parse(str), null, null, false, this.draftRevision + 1, 9);
    }

    public final MpvCustomConfigEditorState updateDraft(String str, OptionsReport optionsReport, boolean z) {
        str.getClass();
        // With z true the saved text also becomes the draft and is reparsed; with z false the
        // draft, its parse result and fileError stay as they were.
        String str2 = z ? str : this.draftText;
        MpvConfigParseResult optionsSource = z ? MpvConfigParser.parse(str) : this.parseResult;
        // Keep the report only if it was made for this exact text.
        OptionsReport optionsReport2 = (optionsReport != null && optionsReport.configHash.equals(StreamaSupport.sha256Hex(str))) ? optionsReport : null;
        DecodeError error = !z ? this.fileError : null;
        // Mask 64 keeps draftRevision; savedText is always replaced by str and showSavedNotice
        // always resets to false.
        return copy$default(this, str, str2, optionsSource, optionsReport2, error, false, 0L, 64);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MpvCustomConfigEditorState) {
                MpvCustomConfigEditorState state = (MpvCustomConfigEditorState) obj;
                if (!SharedHelpers.objectsEqual(this.savedText, state.savedText) || !SharedHelpers.objectsEqual(this.draftText, state.draftText)) {
                    return false;
                }
                // A null parseResult in this instance throws NullPointerException here.
                if (!this.parseResult.equals(state.parseResult)) {
                    return false;
                }
                if (SharedHelpers.objectsEqual(this.applyReport, state.applyReport)) {
                    // fileError is compared by reference, not by equals.
                    if (this.fileError == state.fileError) {
                        if (this.showSavedNotice == state.showSavedNotice && this.draftRevision == state.draftRevision) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a multiplier of 31 and 0 for a null applyReport or fileError,
        // so equal states hash equally.
        int hashCombineString = MiscUtils.hashCombineString(this.savedText.hashCode() * 31, 31, this.draftText);
        int i = (this.parseResult.hashCode() + hashCombineString) * 31;
        OptionsReport optionsReport = this.applyReport;
        int i1 = (i + (optionsReport == null ? 0 : optionsReport.hashCode())) * 31;
        DecodeError error = this.fileError;
        int b = MiscUtils.hashCombineBoolean((i1 + (error != null ? error.hashCode() : 0)) * 31, 31, this.showSavedNotice);
        return Long.hashCode(this.draftRevision) + b;
    }

    @Override
    public final String toString() {
        StringBuilder q = BuilderUtils.q("MpvCustomConfigEditorState(savedText=", this.savedText, ", draftText=", this.draftText, ", parseResult=");
        q.append(this.parseResult);
        q.append(", applyReport=");
        q.append(this.applyReport);
        q.append(", fileError=");
        q.append(this.fileError);
        q.append(", showSavedNotice=");
        q.append(this.showSavedNotice);
        q.append(", draftRevision=");
        return StringFormat.o(q, this.draftRevision, ")");
    }
}
