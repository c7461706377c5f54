package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The weight a child of a row or column asks for, as the lowered layout code builds it, handed on
 * to Compose foundation's own weight element: the child takes its share of the space left after
 * the unweighted children, and with {@code fill} it fills that share.
 */
public final class WeightSpec implements Modifier {
    public final Modifier element;

    public WeightSpec(float weight, boolean fill) {
        this.element = new LayoutWeightElement(weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return element.then(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightSpec && ((WeightSpec) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
