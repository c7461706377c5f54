/*
 * Bucket bound to a seek host with the value 9. It forwards primary and secondary integer values
 * to the host's static handlers, passing the owner each time.
 */
package unnamed;

public class SeekAdapter extends Bucket {

    public final SeekHost owner;

    public SeekAdapter(SeekHost owner) {
        super(owner, 9);
        this.owner = owner;
    }

    @Override
    public final void handleValue(int i) {
        SeekHost.applyValue(this.owner, i);
    }

    @Override
    public final void handleSecondaryValue(int i) {
        SeekHost.applySecondaryValue(this.owner, i);
    }
}
