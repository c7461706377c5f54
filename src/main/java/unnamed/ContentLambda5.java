package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentLambda5 implements SuspendFunction2 {
    public final int kind;
    public final ExtraOptions state;
    public final jj2 content;

    public ContentLambda5(ExtraOptions state, jj2 content, int unused) {
        this.kind = 0;
        this.state = state;
        this.content = content;
    }

    public ContentLambda5(ExtraOptions state, jj2 content) {
        this.kind = 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        jj2 content = this.content;
        ExtraOptions extraOptions = this.state;
        Composer composer = (Composer) composerObject;
        Integer integer = (Integer) changedObject;
        switch (kind) {
            case 0:
                integer.getClass();
                ComposeUtils.HttpsSwitchRow(extraOptions, content, composer, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            default:
                int intValue = integer;
                if (((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeUtils.HttpsSwitchRow(extraOptions, content, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
