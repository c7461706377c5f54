/*
 * Builds a fixed flag table. buildFlags puts 47 distinct short string keys into a MapBuilder sized
 * for 47 entries, mapping each key to Boolean.TRUE, and wraps the built map in a LazyKeyMap.
 * Before many of the puts it reads a STABILITY field of some class, which loads that class. The
 * two components handed to the constructor are kept in public fields.
 */
package unnamed;

public final class FlagSetBuilder implements ViewModelKeySource, ComponentEntry, InjectorEntry, ContextEntry, FactoryEntry, BuilderEntry {
    public final AppComponent primary;
    public final ScopeComponent secondary;

    /**
     * Stores both components exactly as given, with no null check, so either field may hold null.
     */
    public FlagSetBuilder(final AppComponent primary, final ScopeComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Each call creates a new builder and a new LazyKeyMap, so callers get separate instances
     * holding the same 47 keys; no instance state is read.
     */
    public final LazyKeyMap buildFlags() {
        // The 47 checked here, the capacity given to MapBuilder and the number of put calls below
        // all agree; adding or removing a key means changing both literals together.
        ServerCardHelper.checkNonNegative(47, "expectedSize");
        final MapBuilder builder_linear_COMPLEXITY_HIGH = new MapBuilder(47);
        // The static reads only load and initialise the classes.
        int stability = MainModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("y", Boolean.TRUE);
        stability = ListModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("sb", Boolean.TRUE);
        stability = FormModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("ip", Boolean.TRUE);
        stability = ServerCardHelper.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("zr", Boolean.TRUE);
        // FormModel is read a second time here; the JVM initialises a class at most once, so only
        // the first read of each class has an effect and repeats like this change nothing.
        stability = FormModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("rv0", Boolean.TRUE);
        stability = PanelModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("a21", Boolean.TRUE);
        stability = PanelModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("sl1", Boolean.TRUE);
        stability = DialogModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("hp1", Boolean.TRUE);
        stability = PagerModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("sv1", Boolean.TRUE);
        stability = TabModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("n02", Boolean.TRUE);
        stability = MainModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("a72", Boolean.TRUE);
        stability = CardModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("h82", Boolean.TRUE);
        stability = SheetModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("v82", Boolean.TRUE);
        stability = ListModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("hs2", Boolean.TRUE);
        stability = GridModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("cu2", Boolean.TRUE);
        stability = AbstractSerialEncoder.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("fv2", Boolean.TRUE);
        stability = ChangedBits.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("kz2", Boolean.TRUE);
        stability = MenuModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("k23", Boolean.TRUE);
        stability = DialogModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("e73", Boolean.TRUE);
        stability = AppUtilsKt.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("wa3", Boolean.TRUE);
        stability = CardModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("ux3", Boolean.TRUE);
        stability = BannerModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("kz3", Boolean.TRUE);
        stability = PanelModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("w04", Boolean.TRUE);
        stability = ServerCardHelper.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("tm4", Boolean.TRUE);
        stability = TabModel.STABILITY;
        builder_linear_COMPLEXITY_HIGH.put("wz4", Boolean.TRUE);
        // From here on no class is read before a put; the last 22 keys are added directly, after
        // the 25 above.
        builder_linear_COMPLEXITY_HIGH.put("qj5", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("tr5", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("qh6", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("rl6", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("pm6", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("ct6", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("uz6", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("x57", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("l67", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("yf7", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("ip7", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("gw7", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("yw7", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("hy7", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("s08", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("b18", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("o38", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("w48", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("s58", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("b88", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("fn8", Boolean.TRUE);
        builder_linear_COMPLEXITY_HIGH.put("fo8", Boolean.TRUE);
        // Only the builder's finished map reaches LazyKeyMap, so every key must be put before this
        // call.
        return new LazyKeyMap(builder_linear_COMPLEXITY_HIGH.build(true));
    }
}
