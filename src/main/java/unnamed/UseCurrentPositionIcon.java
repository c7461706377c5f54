package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.LocationOnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.lantatro.streama.R;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.IconKt;

/**
 * The local skip panel's 使用当前位置 icon (PlayerControlsLambda case 9): dimmed while its row is
 * switched off.
 */
public final class UseCurrentPositionIcon implements Function2 {
    public final boolean flag;

    public UseCurrentPositionIcon(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = ComposerImpl.wrap(composer9);
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector iconPainter = LocationOnKt.getLocationOn(Icons.Rounded.INSTANCE);
                    String strStringResource = StringResources.stringResource(composerImpl, R.string.player_local_skip_use_current_position);
                    // Alpha is 0.9 when flag is set and 0.35 when it is not, so the icon looks
                    // dimmed while flag is false.
                    long jCopyWithAlpha2 = ColorValue.copyWithAlpha(ColorValue.White, this.flag ? 0.9f : 0.35f);
                    IconKt.Icon_ww6aTOc_2(iconPainter, strStringResource, SizeModifiers.size(Modifier.Companion, 20.0f), jCopyWithAlpha2, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
    }
}
