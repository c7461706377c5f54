package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The local skip panel's 保存: checks the edits by LocalSkipSegments' rules and hands them on as
 * one LocalSkipSegments, or shows why not. A duration of 0 or less gives 时长无效; an enabled
 * segment needs a start of 0 or more and an end after its start (片头时间无效 / 片尾时间无效). A
 * switched-off segment is saved as off with its times as they stand.
 */
public final class SettingsSaveHandler implements Function0 {
    public final long durationMs;
    public final Function1 onSave;
    public final MutableState introEnabled;
    public final MutableLongState introStart;
    public final MutableLongState introEnd;
    public final MutableState outroEnabled;
    public final MutableLongState outroStart;
    public final MutableLongState outroEnd;
    public final MutableState validationError;

    public SettingsSaveHandler(long durationMs, Function1 onSave, MutableState introEnabled, MutableLongState introStart,
            MutableLongState introEnd, MutableState outroEnabled, MutableLongState outroStart, MutableLongState outroEnd,
            MutableState validationError) {
        this.durationMs = durationMs;
        this.onSave = onSave;
        this.introEnabled = introEnabled;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.outroEnabled = outroEnabled;
        this.outroStart = outroStart;
        this.outroEnd = outroEnd;
        this.validationError = validationError;
    }

    private static boolean validRange(boolean enabled, long startMs, long endMs) {
        return !enabled || (startMs >= 0L && endMs > startMs);
    }

    @Override
    public final Object invoke() {
        SkipSegmentSetting intro = new SkipSegmentSetting((Boolean) this.introEnabled.getValue(),
                this.introStart.getLongValue(), this.introEnd.getLongValue());
        SkipSegmentSetting outro = new SkipSegmentSetting((Boolean) this.outroEnabled.getValue(),
                this.outroStart.getLongValue(), this.outroEnd.getLongValue());
        if (this.durationMs <= 0L) {
            this.validationError.setValue(TimelineMarkerKind.DURATION);
        } else if (!validRange(intro.enabled, intro.startMs, intro.endMs)) {
            this.validationError.setValue(TimelineMarkerKind.INTRO_RANGE);
        } else if (!validRange(outro.enabled, outro.startMs, outro.endMs)) {
            this.validationError.setValue(TimelineMarkerKind.OUTRO_RANGE);
        } else {
            this.validationError.setValue(null);
            this.onSave.invoke(new LocalSkipSegments(intro, outro));
        }
        return UnitValue.INSTANCE;
    }
}
