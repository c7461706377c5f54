/*
 * Builds an initial editor state: the text is parsed and passed as both of the first two
 * constructor arguments, a null text throws at getClass, and the last three fields start as null,
 * false and 0.
 */
package unnamed;

public final class StreamRequestFactory {
    public static MpvCustomConfigEditorState create(String initialText, OptionsReport initialValidationReport) {
        initialText.getClass();
        MpvConfigParseResult parse = MpvConfigParser.parse(initialText);
        OptionsReport validationReport = null;
        // A report is reused only when it was made for the same text.
        if (initialValidationReport != null) {
            if (initialValidationReport.configHash.equals(StreamaSupport.sha256Hex(initialText))) {
                validationReport = initialValidationReport;
            }
        }
        return new MpvCustomConfigEditorState(initialText, initialText, parse, validationReport, null, false, 0L);
    }
}
