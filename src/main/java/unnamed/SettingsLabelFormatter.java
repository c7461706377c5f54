package unnamed;

import android.content.res.Resources;

import com.lantatro.streama.R;

public final class SettingsLabelFormatter implements ValueMapper {

    public final int kind;
    public final Resources resources;

    public SettingsLabelFormatter(Resources resources, int arg) {
        this.kind = arg;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object side) {
        // Kind 0 formats a SettingsOption. Any other kind treats the input as a Float number of
        // seconds and rounds it to a whole number for the string.
        switch (this.kind) {
            case 0:
                return SettingsScreenKt.optionLabel((SettingsOption) side, this.resources);
            default:
                float value = ((Float) side).floatValue();
                return this.resources.getString(R.string.settings_seconds,
                        Integer.valueOf(MathUtils.roundToInt(value)));
        }
    }
}
