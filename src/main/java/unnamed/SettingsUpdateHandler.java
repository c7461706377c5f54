package unnamed;

/**
 * Each kind writes the incoming UI value into one mpv option field and pushes the resulting copy
 * through startPruning.
 */
public final class SettingsUpdateHandler implements ComposableSlot {
    public final int kind;
    public final BackupViewModel stateHolder;
    public final PreferenceValues settings;

    public SettingsUpdateHandler(BackupViewModel mediaController2, PreferenceValues danmakuStyle, int i) {
        this.kind = i;
        this.stateHolder = mediaController2;
        this.settings = danmakuStyle;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        BackupViewModel stateHolder = this.stateHolder;
        switch (kind) {
            case 0: {
                int index = (Integer) value;
                // The value is an index into the cache sizes. The stored setting is the
                // option found there, not the index.
                int option = ((Number) MpvSettingsPage.BUFFER_SIZES_MB.get(index)).intValue();
                // The copy mask keeps each field whose bit is set and takes the
                // argument only where the bit is clear. For example, 32767 − 32751 = 16 = bit 4,
                // the fifth argument, which is the option.
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, false, false, option, 0, false,
                        null, 0.0, 0.0, 0, 0.0, 0, false, false, 32751));
                return unit;
            }
            case 1: {
                // The float is rounded to the nearest int. The mask 32735 clears bit 5, so only
                // the sixth argument is applied.
                int rounded = MathUtils.roundToInt((Float) value);
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, false, false, 0, rounded, false,
                        null, 0.0, 0.0, 0, 0.0, 0, false, false, 32735));
                return unit;
            }
            case 2: {
                boolean enabled = (Boolean) value;
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, false, enabled, 0, 0, false,
                        null, 0.0, 0.0, 0, 0.0, 0, false, false, 32759));
                return unit;
            }
            case 3: {
                boolean enabled = (Boolean) value;
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, false, false, 0, 0, enabled,
                        null, 0.0, 0.0, 0, 0.0, 0, false, false, 32703));
                return unit;
            }
            case 4: {
                boolean enabled = (Boolean) value;
                // 32767 − 24575 = 8192 = bit 13, so only the fourteenth argument is applied.
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, false, false, 0, 0, false,
                        null, 0.0, 0.0, 0, 0.0, 0, enabled, false, 24575));
                return unit;
            }
            case 5: {
                boolean enabled = (Boolean) value;
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, enabled, false, false, 0, 0, false,
                        null, 0.0, 0.0, 0, 0.0, 0, false, false, 32765));
                return unit;
            }
            case 6: {
                boolean enabled = (Boolean) value;
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, enabled, false, 0, 0, false,
                        null, 0.0, 0.0, 0, 0.0, 0, false, false, 32763));
                return unit;
            }
            // Every kind from 7 upward lands here. 32767 − 16383 = 16384 = bit 14, so only the
            // fifteenth argument is applied.
            default: {
                boolean enabled = (Boolean) value;
                stateHolder.startPruning(MpvSettingsPartsKt.copyMasked(settings, null, false, false, false, 0, 0, false,
                        null, 0.0, 0.0, 0, 0.0, 0, false, enabled, 16383));
                return unit;
            }
        }
    }
}
