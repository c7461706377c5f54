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
      case 0: {
      UiComposer composer2 = (UiComposer) composer;
      int changed = (Integer) count;
      // When the low two bits of changed equal 2, the call is unchanged and the composer may skip
      // it.
      boolean shouldRun = (changed & 3) != 2;
      int forceBit = changed & 1;
      DefaultUiComposer composerImpl = (DefaultUiComposer) composer2;
      if (composerImpl.shouldExecute(forceBit, shouldRun)) {
        // Column node holding the confirm button and the cancel action
        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new IndexedLambda(8)), LayoutKeys.centerHorizontally, composerImpl, 0);
        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalValues localValues = composerImpl.currentLocalMap();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
        UiNodeCompanion.INSTANCE.getClass();
        // Creates the layout node on first insertion and reuses it on recomposition. This branch
        // must reach end(true) so the group opened here is closed.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(NodeConstructors.layoutNode);
        } else {
          composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, LayoutKeys.setMeasurePolicy, columnPolicy);
        NodeUpdater.set(composerImpl, LayoutKeys.setLocalMap, localValues);
        Integer keyHashValue = keyHash;
        NodeUpdater.set(composerImpl, LayoutKeys.setCompositeKeyHash, keyHashValue);
        NodeUpdater.update(composerImpl);
        NodeUpdater.set(composerImpl, LayoutKeys.setModifier, columnModifier);
        Modifier buttonModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
        ButtonColors colors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composerImpl, 24576, 15);
        // label appears only inside the confirm button; the cancel text always comes from a string
        // resource.
        ComposableBody composableLambdaImpl = ChangedBits.composableLambda(410556897, new LabelLambda(label,0), composerImpl);
        ButtonKt.Button_eZJyerg(this.onClick, buttonModifier, false, 0.0f, 0.0f, 0.0f, colors, null, null, null, composableLambdaImpl, composerImpl, 48, 6, 956);
        String cancelText = PlayerHelpers.getStringRes(composerImpl, R.string.settings_app_icon_cancel);
        Modifier cancelModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
        DanmakuSettingsUiKt.SelectableCapsule(cancelText, onCancel, cancelModifier, false, composerImpl, 384, 8);
        composerImpl.end(true);
      } else {
        // Skipping still moves past the group, which keeps later groups aligned with the stored
        // composition.
        composerImpl.skipToGroupEnd();
      }
      break;
      }
      case 1:
      UiHelpers2.AppIconSwitchDialog(label,onClick, onCancel,((UiComposer) composer), StreamMediaUtils.interleaveBits(385));
      break;
      case 2:
      WidgetUiHelper.DeleteConfirmDialog(label,onClick,onCancel,((UiComposer) composer),StreamMediaUtils.interleaveBits(49));

      break;
      default:
      SettingsUiUtils.ConfirmRestoreDialog(label,onClick,onCancel,((UiComposer) composer), StreamMediaUtils.interleaveBits(1));
        break;
      }
    return UnitValue.INSTANCE;
  }
}
