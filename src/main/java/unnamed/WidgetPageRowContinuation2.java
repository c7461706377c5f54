package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.coroutines.Continuation;

public final class WidgetPageRowContinuation2 extends Continuation2 {
    public WidgetPageRowConfig pageState;
    public LibrarySourceKey sourceKey;
    public Object result;
    public int stateFlags;
    public final HomeSectionLoader owner;

    public WidgetPageRowContinuation2(HomeSectionLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadWidgetSection(null, this);
    }
}
