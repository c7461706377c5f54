package unnamed;

/**
 * Holds the dialog fragment given at construction; the reference never changes afterwards.
 */
public final class EditorHolder {
    public final BaseDialogFragment target;

    public EditorHolder(BaseDialogFragment baseDialogFragment) {
        this.target = baseDialogFragment;
    }
}
