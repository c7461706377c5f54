/*
 * One-argument callback that does one of two things for a dialog controller, chosen by the variant
 * given at construction. Variant 0 shows the dialog and returns a disposable handle tied to the
 * same controller. Any other variant runs the dismiss callback, but only while the dialog state is
 * enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DialogShowAction implements Function1 {
    public final int variant;
    public final DialogController dialog;

    public DialogShowAction(DialogController dialogController, int i) {
        this.variant = i;
        this.dialog = dialogController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        DialogController dialogController = this.dialog;
        switch (i) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                dialogController.show();
                // The handle is built with mode 1 for this controller.
                return new DisposableAction(dialogController, 1);
            default:
                BackDispatcher backDispatcher = (BackDispatcher) obj;
                if (dialogController.dialogState.enabled) {
                    dialogController.onDismiss.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
