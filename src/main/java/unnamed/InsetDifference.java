/*
 * An inset whose four sides are each the minuend's side minus the subtrahend's side, clamped at 0.
 * Every getter queries both operands again on each call, so the result follows any change in them.
 * equals and hashCode depend on operand order, so a minus b is not equal to b minus a.
 */
package unnamed;

public final class InsetDifference implements qp8 {
    public final qp8 minuend;
    public final qp8 subtrahend;

    public InsetDifference(qp8 minuend, qp8 subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InsetDifference)) {
            return false;
        }
        if(!kj3.n(((InsetDifference)other).minuend, this.minuend)) {
            return false;
        }
        return kj3.n(((InsetDifference)other).subtrahend, this.subtrahend);
    }

    @Override  // qp8
    public final int getBottom(u81 density) {
        int v = this.minuend.getBottom(density) - this.subtrahend.getBottom(density);
        // The clamp keeps each side non-negative. For example, a minuend of 10 and a subtrahend of
        // 24 give -14, which is returned as 0.
        if(v < 0) {
            v = 0;
        }
        return v;
    }

    @Override  // qp8
    public final int getLeft(u81 density, uq3 layoutDirection) {
        // Left and right pass layoutDirection through to both operands, so direction-dependent
        // insets subtract per direction.
        int v = this.minuend.getLeft(density, layoutDirection) - this.subtrahend.getLeft(density, layoutDirection);
        if(v < 0) {
            v = 0;
        }
        return v;
    }

    @Override  // qp8
    public final int getRight(u81 density, uq3 layoutDirection) {
        int v = this.minuend.getRight(density, layoutDirection) - this.subtrahend.getRight(density, layoutDirection);
        if(v < 0) {
            v = 0;
        }
        return v;
    }

    @Override  // qp8
    public final int getTop(u81 density) {
        int v = this.minuend.getTop(density) - this.subtrahend.getTop(density);
        if(v < 0) {
            v = 0;
        }
        return v;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the minuend hash plus the subtrahend hash, which stays
        // order-sensitive like equals.
        return this.minuend.hashCode() * 0x1F + this.subtrahend.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ')';
    }
}
