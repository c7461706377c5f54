package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A settings row's click: hands the entry's key to the open callback, which shows that entry's
 * page (the {@code SettingsSection} route with the key as its id).
 */
public final class SettingsEntryClick implements ClickAction {
    public final Function1 onOpen;
    public final SettingsOption entry;

    public SettingsEntryClick(Function1 onOpen, SettingsOption entry) {
        this.onOpen = onOpen;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.onOpen.invoke(this.entry.key);
        return UnitValue.INSTANCE;
    }
}
