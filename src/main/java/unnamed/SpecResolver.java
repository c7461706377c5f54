/*
 * Resolves one style property from a StyleContext, choosing between a primary SpecGroup and a
 * FallbackSpecGroup; the branch set at construction decides which property, so one class serves
 * palette, number, factor, two group, shape, layer and optional-number lookups. Branches differ in
 * what happens when the chosen function is absent: palette and number fall back to the primary
 * spec, factor defaults to 1.0, and the rest yield null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpecResolver implements Function1 {
    /**
     * Values 0 to 6 select a specific property; any other value, including negatives, reaches the
     * default optional-number branch.
     */
    public final int branch;
    public final FallbackSpecGroup fallbackSpec;
    public final SpecGroup spec;

    public SpecResolver(SpecGroup specGroup, FallbackSpecGroup fallbackSpecGroup, int i) {
        this.branch = i;
        this.spec = specGroup;
        this.fallbackSpec = fallbackSpecGroup;
    }

    // Each branch picks the spec's function for SPEC_2025 contexts and the fallback's function otherwise.
    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                Function1 paletteFn = this.spec.paletteFn;
                StyleContext context = (StyleContext) obj;
                // A null context throws NullPointerException here, before any function is chosen;
                // every branch does the same.
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? paletteFn : this.fallbackSpec.paletteFn;
                // Palette is the only branch that also falls back on a null result: e.g. a
                // non-SPEC_2025 context whose fallback paletteFn returns null ends with
                // spec.paletteFn's palette, so spec.paletteFn must be non-null.
                if (selected != null) {
                    PaletteValue palette = (PaletteValue) selected.invoke(context);
                    if (palette != null) {
                        return palette;
                    }
                }
                return (PaletteValue) paletteFn.invoke(context);
            }
            case 1: {
                Function1 numberFn = this.spec.numberFn;
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? numberFn : this.fallbackSpec.numberFn;
                // A missing selected function is replaced by spec.numberFn; whichever runs must
                // return a Number, which is converted to a double and returned boxed.
                return ((Number) (selected != null ? selected.invoke(context) : numberFn.invoke(context))).doubleValue();
            }
            case 2: {
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? this.spec.factorFn : this.fallbackSpec.factorFn;
                // With no factor function, a factor of 1.0 is returned.
                return selected != null ? (Double) selected.invoke(context) : Double.valueOf(1.0d);
            }
            case 3: {
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? this.spec.groupFn : this.fallbackSpec.groupFn;
                // No further fallback here: a missing group function yields null.
                return selected != null ? (SpecGroup) selected.invoke(context) : null;
            }
            case 4: {
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? this.spec.secondGroupFn : this.fallbackSpec.secondGroupFn;
                return selected != null ? (SpecGroup) selected.invoke(context) : null;
            }
            case 5: {
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? this.spec.shapeFn : this.fallbackSpec.shapeFn;
                return selected != null ? (ShapeSpec) selected.invoke(context) : null;
            }
            case 6: {
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? this.spec.layerFn : this.fallbackSpec.layerFn;
                return selected != null ? (LayerSpec) selected.invoke(context) : null;
            }
            default: {
                StyleContext context = (StyleContext) obj;
                context.getClass();
                Function1 selected = context.version == SpecVersion.SPEC_2025 ? this.spec.optionalNumberFn : this.fallbackSpec.optionalNumberFn;
                // Also the catch-all branch; a missing function gives null rather than a default
                // number.
                return selected != null ? (Double) selected.invoke(context) : null;
            }
        }
    }
}
