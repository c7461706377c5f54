/*
 * Composable content for an import flow, driven by a ResultState and two click actions. With $id 0
 * it renders one body chosen by the state's type: nothing for IdleState, a loading indicator for
 * LoadingState, WidgetInfoCard for either draft state, and CloseDialogContent for ErrorState2.
 * With $id 1 it delegates the whole dialog to PlaybackSync.ShowImportDialog using the same three
 * values. Each branch of case 0 wraps its output between f0 with its own constant and r(false), so
 * that pairing must stay balanced when branches are added.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class FileStatusContent implements Function2 {
    public final int $id;
    public final ResultState state;
    public final ClickAction onRetry;
    public final ClickAction onCancel;

    /**
     * The trailing int parameter is never read; this constructor always yields $id 1, the
     * ShowImportDialog mode.
     */
    public FileStatusContent(ResultState importState, ClickAction clickAction, ClickAction clickAction2, int i) {
        this.$id = 1;
        this.state = importState;
        this.onRetry = clickAction;
        this.onCancel = clickAction2;
    }

    public FileStatusContent(ResultState importState, ClickAction clickAction, ClickAction clickAction2) {
        this.$id = 0;
        this.state = importState;
        this.onRetry = clickAction;
        this.onCancel = clickAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        UnitValue unitValue = UnitValue.INSTANCE;
        ResultState importState = this.state;
        vn0 composer = (vn0) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0: {
                int intValue = changed;
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                yk2 composerImpl = (yk2) composer;
                if (composerImpl.W(i2, z)) {
                    // A null state matches none of the checks below and reaches the
                    // unexpectedBranch throw.
                    if (Intrinsics.areEqual(importState, IdleState.INSTANCE)) {
                        composerImpl.f0(-1045770304);
                        composerImpl.r(false);
                    } else if (importState instanceof LoadingState) {
                        composerImpl.f0(-1045768391);
                        ImportDialogParts.LoadingIndicator("正在读取并校验组件…", composerImpl, 6);
                        composerImpl.r(false);
                    } else {
                        boolean isReadyDraft = importState instanceof ReadyDraftState;
                        ClickAction onRetry = this.onRetry;
                        ClickAction onCancel = this.onCancel;
                        if (isReadyDraft) {
                            composerImpl.f0(-1045765622);
                            // The two draft types differ only in the boolean passed to
                            // WidgetInfoCard: false here, true for ReadyDraftState2.
                            PlaybackSync.WidgetInfoCard(((ReadyDraftState) importState).draft, false, onRetry, onCancel, ComposerImpl.wrap(composerImpl), 48);
                            composerImpl.r(false);
                        } else if (importState instanceof ReadyDraftState2) {
                            composerImpl.f0(-1045758327);
                            PlaybackSync.WidgetInfoCard(((ReadyDraftState2) importState).draft, true, onRetry, onCancel, ComposerImpl.wrap(composerImpl), 48);
                            composerImpl.r(false);
                        } else {
                            // Any state type not handled above throws here rather than rendering
                            // nothing.
                            if (!(importState instanceof ErrorState2)) {
                                throw BuilderUtils.unexpectedBranch(composerImpl, -1045771618, false);
                            }
                            composerImpl.f0(-1045751230);
                            // The error view receives only onRetry; onCancel is not passed in this
                            // branch.
                            PlaybackSync.CloseDialogContent(((ErrorState2) importState).message, onRetry, ComposerImpl.wrap(composerImpl), 0);
                            composerImpl.r(false);
                        }
                    }
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            default: {
                changed.getClass();
                // The flags are fixed at interleaveBits(1), so the incoming changed value is
                // ignored apart from its null check.
                int changed2 = StreamMediaUtils.interleaveBits(1);
                PlaybackSync.ShowImportDialog(importState, this.onRetry, this.onCancel, ComposerImpl.wrap(composer), changed2);
                return unitValue;
            }
        }
    }
}
