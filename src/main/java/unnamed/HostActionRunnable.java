/*
 * Runnable that acts on its HostActivity by action code: 0 calls HostActivity.refresh, and any
 * other value, such as 1 or -1, calls invalidateOptionsMenu.
 */
package unnamed;

public final class HostActionRunnable implements Runnable {
    public final int action;
    public final HostActivity host;

    public HostActionRunnable(HostActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int action = this.action;
        HostActivity host = this.host;
        switch (action) {
            case 0:
                HostActivity.refresh(host);
                break;
            default:
                host.invalidateOptionsMenu();
                break;
        }
    }
}
