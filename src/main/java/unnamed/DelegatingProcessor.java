/*
 * BaseProcessor subclass whose context constructor runs the superclass setup and then calls
 * context.impl.refresh(); dispatch only defers to the superclass, and attach does nothing.
 */
package unnamed;

public class DelegatingProcessor extends BaseProcessor {

    @Override
    public void dispatch(int types, WindowInsetsCompat2 insets) {
        super.dispatch(types, insets);
    }

    public DelegatingProcessor() {
    }

    public DelegatingProcessor(ProcessorContext context) {
        super(context);
        context.impl.refresh();
    }

    @Override
    public void attach(ProcessorContext context) {
    }
}
