/*
 * Computes a per-anchor value for a u22 argument, with the computation chosen by kind; the
 * constructor stores kind, an owner object and a packed long offset. Kinds 0 to 2 cast the owner
 * to h32 and read the objects under its j and k fields. Kind 0 maps the offset through an optional
 * size function, kind 1 picks one of two optional function results, and kind 2 returns the
 * difference between two alignment results. Any other kind casts the owner to pk and resolves the
 * value against its h field. Every call needs the owner's class to match kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnchorOffsetLambda extends lq3 implements Function1 {

    /**
     * Packed long given as the input to every size or offset function and returned as it is in
     * some branches; the default kind returns it when yh3.a returns true for engine.o and the
     * fixed constant.
     */
    public final long offset;
    public final int kind;
    public final fj3 owner;

    public AnchorOffsetLambda(fj3 owner, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.kind) {

            case 0: {
                u22 anchor = (u22) value;
                h32 state = (h32) this.owner;

                // Ordinal 1 leaves base untouched, so for that anchor the result is the
                // constructor's offset wrapped in a new yh3.
                long base = this.offset;

                switch (anchor.ordinal()) {

                    case 0:
                        // The mapping applies only when both the slide object and its b function
                        // are present; if either is null, the unchanged offset is returned.
                        qd0 enterSlide = ((j32) state.j).b.c;
                        if (enterSlide != null) {
                            Function1 sizeMap = enterSlide.b;
                            if (sizeMap != null) {
                                base = ((yh3)
                                        sizeMap.invoke(new yh3(base))).a;
                            }
                        }
                        break;

                    case 1:
                        break;

                    case 2:
                        qd0 exitSlide = ((s42)
                                state.k).c.c;
                        if (exitSlide != null) {
                            Function1 sizeMap = exitSlide.b;
                            if (sizeMap != null) {
                                base = ((yh3)
                                        sizeMap.invoke(new yh3(base))).a;
                            }
                        }
                        break;

                    default:
                        // Ordinals above 2 go to MultiFunctionAdapter.throwAbort; the return null
                        // after it is reached only if that call returns normally.
                        MultiFunctionAdapter.throwAbort();
                        return null;
                }

                return new yh3(base);
            }

            case 1: {
                u22 anchor = (u22) value;
                h32 state = (h32) this.owner;

                long result = 0L;

                // PostExit combined with a null b object on k goes straight to state.l.i, so
                // neither fade function runs for it.
                if (anchor == u22.PostExit &&
                        ((s42) state.k).c.b == null) {
                    result = state.l.i;
                } else {
                    long base = this.offset;
                    long apply1 = 0L;
                    long apply2 = 0L;

                    // Both functions run on the same base before the anchor is inspected, so each
                    // present function is invoked even though at most one result is kept; an
                    // absent object or function leaves its result at 0.
                    qv6 enterFade = ((j32) state.j).b.b;
                    if (enterFade != null) {
                        Function1 f = enterFade.a;
                        if (f != null) {
                            apply1 = ((qh3)
                                    f.invoke(new yh3(base))).a;
                        }
                    }

                    qv6 exitFade = ((s42)
                            state.k).c.b;
                    if (exitFade != null) {
                        Function1 f = exitFade.a;
                        if (f != null) {
                            apply2 = ((qh3)
                                    f.invoke(new yh3(base))).a;
                        }
                    }

                    // Ordinal 1 keeps result at 0, so for that anchor the returned qh3 holds 0.
                    switch (anchor.ordinal()) {

                        case 0:
                            result = apply1;
                            break;

                        case 1:
                            break;

                        case 2:
                            result = apply2;
                            break;

                        default:
                            MultiFunctionAdapter.throwAbort();
                            return null;
                    }
                }

                return new qh3(result);
            }

            case 2: {
                u22 anchor = (u22) value;
                h32 state = (h32) this.owner;

                // Zero is returned whenever either alignment is missing or kj3.n returns true for
                // the pair, so only the ordinal-2 anchor can reach a nonzero computation.
                if (state.p == null ||
                        state.getAlignment() == null ||
                        kj3.n(state.p, state.getAlignment())) {

                    return new qh3(0L);
                }

                switch (anchor.ordinal()) {

                    case 0:
                    case 1:
                        return new qh3(0L);

                    case 2:
                        qd0 exitSlide = ((s42)
                                state.k).c.c;
                        if (exitSlide == null) {
                            return new qh3(0L);
                        }

                        // Unlike kind 0, this branch invokes exitSlide.b without a null check, so
                        // it needs the b function to be set whenever exitSlide is present.
                        Function1 sizeMap = exitSlide.b;
                        long base = this.offset;
                        long size = ((yh3)
                                sizeMap.invoke(new yh3(base))).a;

                        ec alignment =
                                state.getAlignment();

                        // Both alignments are evaluated with the same base, mapped size and
                        // uq3.Ltr, so the two results differ only in which alignment produced
                        // them; qh3.c then combines them into the returned delta.
                        long relativeOffset =
                                alignment.a(base, size, uq3.Ltr);

                        ec parentAlignment =
                                state.p;

                        long parentRelative =
                                parentAlignment.a(base, size, uq3.Ltr);

                        long delta = qh3.c(
                                relativeOffset,
                                parentRelative
                        );

                        return new qh3(delta);

                    default:
                        MultiFunctionAdapter.throwAbort();
                        return null;
                }
            }

            default: {
                pk engine = (pk) this.owner;

                // When kj3.n returns true for value and engine.h.c(), the constructor offset is
                // returned if yh3.a returns true for engine.o and the constant, and engine.o
                // itself is returned otherwise.
                if (kj3
                        .n(value, engine.h.c())) {

                    return new yh3(
                            yh3.a(engine.o, -9223372034707292160L)
                                    ? this.offset
                                    : engine.o);
                }

                // Other values are looked up through engine.h.c.g; a missing entry yields 0, and a
                // present entry must hold a yh3 as its value or the cast fails.
                b27 state =
                        (b27) engine.h.c.g(value);

                return new yh3(
                        state != null
                                ? ((yh3)
                                state.getValue()).a
                                : 0L);
            }
        }
    }
}
