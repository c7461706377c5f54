/*
 * Function that turns a value into a settings label. Kind 0 looks up the label resource of a
 * SettingsOption. Any other kind formats a Float as a seconds label.
 */
package unnamed;

import android.content.res.Resources;

import com.lantatro.streama.R;

public final class SettingsLabelFormatter implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Resources resources;

    public SettingsLabelFormatter(Resources resources, int arg) {
        this.kind = arg;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object side) {
        switch (this.kind) {
            case 0:
                return this.resources.getString(((SettingsOption) side).labelRes);
            default:
                // Any kind other than 0 expects a Float, and any other argument type throws
                // ClassCastException.
                float value = ((Float) side).floatValue();
                // The float is turned into an integer by MathUtils.roundToInt before it fills the
                // settings_seconds string.
                return this.resources.getString(R.string.settings_seconds,
                        Integer.valueOf(MathUtils.roundToInt(value)));
        }
    }
}
