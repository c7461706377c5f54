package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Compose Saver: save uses the scoped function with its scope, restore uses the plain function
 * with no scope.
 */
public final class TransformPair implements Saver {
    public final Function2 scoped;
    public final Function1 plain;

    public TransformPair(Function2 scoped, Function1 plain) {
        this.scoped = scoped;
        this.plain = plain;
    }

    @Override
    public final Object restore(Object obj) {
        return this.plain.invoke(obj);
    }

    @Override
    public final Object save(SaverScope scope, Object obj) {
        return this.scoped.invoke(scope, obj);
    }
}
