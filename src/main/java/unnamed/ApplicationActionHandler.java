/*
 * Turns a finished task into one named call on the owner's client, passing the task along: the
 * launch name when kind is 0 and the join name for any other value. The owner's client field must
 * hold an ApplicationClient, or the cast throws.
 */
package unnamed;

public final class ApplicationActionHandler implements ResultListener {

    // 0: launch the application; otherwise join it
    public final int kind;
    public final ApplicationHolder owner;

    public ApplicationActionHandler(ApplicationHolder applicationHolder, int i) {
        this.kind = i;
        this.owner = applicationHolder;
    }

    @Override // unnamed.ResultListener
    public final void onResult(Task task) {
        switch (this.kind) {
            case 0:
                ((ApplicationClient) this.owner.client).call("launchApplication", task);
                return;
            default:
                ((ApplicationClient) this.owner.client).call("joinApplication", task);
                return;
        }
    }
}
