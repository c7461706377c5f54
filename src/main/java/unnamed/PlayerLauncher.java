/*
 * Callback that restores a backup from a Uri through BackupViewModel, using EngineType.EXO for
 * type 0 and EngineType.MPV for any other type. A null Uri does nothing and still returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.functions.Function1;

public final class PlayerLauncher implements Function1 {
    public final int type;
    public final BackupViewModel viewModel;
    public final Context context;
    public final String message;
    public final String errorMessage;

    public PlayerLauncher(BackupViewModel viewModel, Context context, String message, String errorMessage, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.context = context;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Context context = this.context;
        BackupViewModel viewModel = this.viewModel;
        String errorMessage = this.errorMessage;
        String message = this.message;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (type) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // Progress goes to a ProgressCallback built with message, and failures go to a
                    // ToastErrorHandler built with errorMessage. Their variant codes are 1 and 0
                    // here, and 2 and 1 in the other branch.
                    viewModel.restoreBackup(context, EngineType.EXO, uri, new ProgressCallback(context, 1, message), new ToastErrorHandler(context, 0, errorMessage));
                }
                return unitValue;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    viewModel.restoreBackup(context, EngineType.MPV, uri2, new ProgressCallback(context, 2, message), new ToastErrorHandler(context, 1, errorMessage));
                }
                return unitValue;
        }
    }
}
