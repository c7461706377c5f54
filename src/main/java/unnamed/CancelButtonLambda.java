package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;

/**
 * Composable body: index 0 lays out a confirm button and a cancel action in a column,
 * the other indexes render dialogs with the same label and callbacks.
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class CancelButtonLambda implements SuspendFunction2 {
  public final String label;

  public final ClickAction onClick;

  public final ClickAction onCancel;

  public final int index;

  // The first int is not stored; index alone picks the body that invoke runs.
  public CancelButtonLambda(int i,int index,ClickAction onClick,ClickAction onCancel,String label){
    this.index = index;
    this.label = label;
    this.onClick = onClick;
    this.onCancel = onCancel;
  }

  // Builds the index 0 body: the column with the confirm button and the cancel action.
  public CancelButtonLambda(ClickAction onClick, ClickAction onCancel, String label) {
    this.index = 0;
    this.onClick=onClick;
    this.onCancel=onCancel;
    this.label = label;
  }

    @Override
  public final Object invoke(Object composer,Object count) {
    switch(this.index){
      case 0:
      // Moved to AppIconPage.DialogButtons (the app icon switch dialog's buttons).
      return new AppIconPage.DialogButtons(onClick, onCancel, label).invoke(composer, count);
      case 1:
      AppIconPage.AppIconSwitchDialog(label,onClick, onCancel,((UiComposer) composer), StreamMediaUtils.interleaveBits(385));
      break;
      case 2:
      ComponentManagementScreen.DeleteConfirmDialog(label,onClick,onCancel,ComposerImpl.wrap(composer),StreamMediaUtils.interleaveBits(49));

      break;
      default:
      BackupRestorePage.ConfirmRestoreDialog(label,onClick,onCancel,ComposerImpl.wrap(composer), StreamMediaUtils.interleaveBits(1));
        break;
      }
    return UnitValue.INSTANCE;
  }
}
