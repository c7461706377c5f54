/*
 * Wraps the runtime's Composer so the lowered UI code can reach it under many member names, each
 * of which ends in a call on the wrapped composer. Group, node, provider and skip calls go through
 * the Composer overrides, which run refresh afterwards, so the insert flag and key-hash fields
 * match the composer after each such call. Slot reads and writes, changed checks and source
 * markers leave the fields alone. The short and long alias methods call the overrides on this
 * object rather than the wrapped composer, so they refresh too. Callers must keep Compose's own
 * call order: groups and nodes close in reverse order of opening, and changed and remembered-value
 * reads run in the same sequence on every composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the lowered UI code holds it: Compose's own {@link Composer}, handed on call
 * for call, under the member names the lowered code uses.
 *
 * The made-up composer names (ComposerImpl, UiComposer, ComposeHost ...) all extend this class,
 * and the one instance made for a composer is a {@link ComposerImpl}, so any of those casts
 * holds. After every call that opens or closes a group or node, the insert state and the
 * composite key hash are copied into the public fields the lowered code reads.
 */
public class ComposerHandle implements Composer, vn0 {
    /** The runtime's composer every call is handed to. */
    public final Composer composer;
    /** Whether the composer is inserting new groups, as of the last group or node call. */
    public boolean inserting;
    /**
     * Holds the same value as inserting under a second name; refresh writes both from a single
     * read, so they agree after every refresh.
     */
    public boolean S;
    /** The composite key hash of the current group, as of the last group or node call. */
    public long compoundKeyHash;
    /**
     * Holds the same hash as compoundKeyHash, as do the eight fields below it; refresh sets all of
     * them from one getCompositeKeyHashCode read.
     */
    public long T;
    public long compositeKeyHash;
    public long compositionKey;
    public long compositeKey;
    public long currentKey;
    public long compoundKey;
    public long currentCompoundKeyHash;
    public long compositeKeyHashCode;
    public long groupKey;

    /**
     * Calls refresh at once, so the fields hold real values before the first group call. A handle
     * built partway through a composition starts with that point's insert state and hash.
     */
    public ComposerHandle(Composer composer) {
        this.composer = composer;
        refresh();
    }

    /**
     * The density read from LocalDensity comes back as a {@link ContentScope}, the type the
     * lowered code casts it to (still Compose's Density); any other value as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T> T densityView(CompositionLocal<T> local, T value) {
        // LocalDensity is matched by identity (==), so only that exact local gets the ContentScope
        // view. Every other local returns the consumed value as it is.
        return local == androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity() ? (T) ContentScope.of(value) : value;
    }

    /** Copies the composer's insert state and key hash into the fields. */
    public final void refresh() {
        // One getInserting read feeds both boolean fields, which is why they always agree.
        boolean nowInserting = composer.getInserting();
        this.inserting = nowInserting;
        this.S = nowInserting;
        // The long getCompositeKeyHashCode is the source for all ten long fields, not the int
        // getCompoundKeyHash.
        long hash = composer.getCompositeKeyHashCode();
        this.compoundKeyHash = hash;
        this.T = hash;
        this.compositeKeyHash = hash;
        this.compositionKey = hash;
        this.compositeKey = hash;
        this.currentKey = hash;
        this.compoundKey = hash;
        this.currentCompoundKeyHash = hash;
        this.compositeKeyHashCode = hash;
        this.groupKey = hash;
    }

    /**
     * Two handles are equal when they wrap the very same composer object, checked with ==,
     * whatever their subclass. A ComposerImpl and another handle subclass over one composer
     * therefore compare equal.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ComposerHandle && ((ComposerHandle) other).composer == composer);
    }

    /**
     * Uses the wrapped composer's hash, which keeps hashCode consistent with equals, since equal
     * handles share one composer.
     */
    @Override
    public int hashCode() {
        return composer.hashCode();
    }

    /**
     * The plain getters below read the composer each time and never refresh.
     */
    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return composer.getApplier();
    }

    /**
     * A live read each time; the inserting field gives the value as of the last refreshing call.
     */
    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    /**
     * The int form of the key hash. The fields are filled from getCompositeKeyHashCode instead.
     */
    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * Every group-opening and group-closing override follows one pattern: hand the call on first,
     * then refresh. The fields therefore describe the state after the call, not before it.
     */
    @Override
    public void startReplaceableGroup(int a0) {
        composer.startReplaceableGroup(a0);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int a0) {
        composer.startReplaceGroup(a0);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int a0, java.lang.Object a1) {
        composer.startMovableGroup(a0, a1);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
        refresh();
    }

    /**
     * Returns this object cast to ComposerImpl, not the wrapped composer, so the lowered code
     * keeps calling through the handle. The cast succeeds only when this handle is a ComposerImpl
     * or a subclass of it; otherwise it throws ClassCastException.
     */
    @Override
    public ComposerImpl startRestartGroup(int a0) {
        composer.startRestartGroup(a0);
        refresh();
        return (ComposerImpl) this;
    }

    /**
     * A null scope from the runtime stays null, so a caller's null check still works, as in
     * BackgroundBlock before updateScope. A non-null scope is wrapped in a new RestartScope on
     * each call.
     */
    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope == null ? null : new RestartScope(scope);
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) {
        composer.insertMovableContent(a0, a1);
        refresh();
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) {
        composer.insertMovableContentReferences(a0);
        refresh();
    }

    /**
     * The three source-information calls hand on without a refresh, so the fields keep the values
     * from the last group call.
     */
    @Override
    public void sourceInformation(java.lang.String a0) {
        composer.sourceInformation(a0);
    }

    @Override
    public void sourceInformationMarkerStart(int a0, java.lang.String a1) {
        composer.sourceInformationMarkerStart(a0, a1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    /**
     * Jumps past the rest of the current group's body. It is called when shouldExecute reports the
     * body can be skipped, and it must come before the group's end call, as BackgroundBlock shows.
     */
    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean a0) {
        composer.deactivateToEndGroup(a0);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
        refresh();
    }

    /**
     * Node emission keeps Compose's order: startNode or startReusableNode, then createNode while
     * inserting or useNode otherwise, then the setters, then endNode. Each step refreshes, so the
     * inserting field tracks the emission as it goes.
     */
    @Override
    public void startNode() {
        composer.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) {
        composer.createNode(a0);
        refresh();
    }

    @Override
    public void useNode() {
        composer.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        composer.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int a0, java.lang.Object a1) {
        composer.startReusableGroup(a0, a1);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
        refresh();
    }

    /**
     * Turning reuse off or on opens no group, so neither call refreshes.
     */
    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    /**
     * Closes every group opened since the marker from getCurrentMarker. The refresh afterwards can
     * therefore move the fields back several levels at once.
     */
    @Override
    public void endToMarker(int a0) {
        composer.endToMarker(a0);
        refresh();
    }

    /**
     * Queues the setter for the current node with the given value; the node is written when the
     * runtime applies changes. No refresh follows.
     */
    @Override
    public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) {
        composer.apply(a0, a1);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) {
        return composer.joinKey(a0, a1);
    }

    /**
     * Returns Composer.Companion.getEmpty() for a slot not filled yet. Callers compare against it,
     * as BackgroundBlock does, to know when to compute a value and store it with
     * updateRememberedValue.
     */
    @Override
    public java.lang.Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(java.lang.Object a0) {
        composer.updateRememberedValue(a0);
    }

    /**
     * Each changed overload compares its argument with the value stored in the next slot and
     * stores the new value there. These calls must therefore run in the same order on every
     * composition.
     */
    @Override
    public boolean changed(java.lang.Object a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(boolean a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(char a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(byte a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(short a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(int a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(float a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(long a0) {
        return composer.changed(a0);
    }

    @Override
    public boolean changed(double a0) {
        return composer.changed(a0);
    }

    /**
     * The identity check BackgroundBlock uses for the View; it is handed on unchanged.
     */
    @Override
    public boolean changedInstance(java.lang.Object a0) {
        return composer.changedInstance(a0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope a0) {
        composer.recordUsed(a0);
    }

    /**
     * Takes Compose's own parameter order, the changed flag first and the flags second. The
     * shouldExecute(int, boolean) overload further down takes them the other way round.
     */
    @Override
    public boolean shouldExecute(boolean a0, int a1) {
        return composer.shouldExecute(a0, a1);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) {
        composer.recordSideEffect(a0);
    }

    /**
     * Wraps the runtime's local map in a fresh CompositionLocals on every call. The m, A and other
     * map readers below do the same.
     */
    @Override
    public CompositionLocals getCurrentCompositionLocalMap() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    /**
     * Passes the consumed value through densityView, so reading LocalDensity yields the
     * ContentScope view; k and readLocal follow the same path.
     */
    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) {
        return densityView(a0, composer.consume(a0));
    }

    /**
     * Provider scopes open and close groups, so all four provider calls refresh like any other
     * group call.
     */
    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) {
        composer.startProviders(a0);
        refresh();
    }

    @Override
    public void endProviders() {
        composer.endProviders();
        refresh();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) {
        composer.startProvider(a0);
        refresh();
    }

    @Override
    public void endProvider() {
        composer.endProvider();
        refresh();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }

    /**
     * The g, h, e, d, f and c sets, and the long-named sets after them, all hand on to changed.
     * Java picks the overload by the argument's static type, not by the method name:
     * changedFloat(3) calls changed(int), and changedInt(1.5) calls changed(double).
     */
    public final boolean g(Object value) {
        return composer.changed(value);
    }

    public final boolean g(boolean value) {
        return composer.changed(value);
    }

    /**
     * A byte, short or char argument reaches this overload by widening, because these sets declare
     * none for those types. The result comes from changed(int), not from the narrower Composer
     * overload.
     */
    public final boolean g(int value) {
        return composer.changed(value);
    }

    /**
     * A packed long value, such as the background color BackgroundBlock compares, goes to
     * changed(long).
     */
    public final boolean g(long value) {
        return composer.changed(value);
    }

    public final boolean g(float value) {
        return composer.changed(value);
    }

    public final boolean g(double value) {
        return composer.changed(value);
    }

    public final boolean h(Object value) {
        return composer.changed(value);
    }

    public final boolean h(boolean value) {
        return composer.changed(value);
    }

    public final boolean h(int value) {
        return composer.changed(value);
    }

    public final boolean h(long value) {
        return composer.changed(value);
    }

    public final boolean h(float value) {
        return composer.changed(value);
    }

    public final boolean h(double value) {
        return composer.changed(value);
    }

    public final boolean e(Object value) {
        return composer.changed(value);
    }

    public final boolean e(boolean value) {
        return composer.changed(value);
    }

    public final boolean e(int value) {
        return composer.changed(value);
    }

    public final boolean e(long value) {
        return composer.changed(value);
    }

    public final boolean e(float value) {
        return composer.changed(value);
    }

    public final boolean e(double value) {
        return composer.changed(value);
    }

    public final boolean d(Object value) {
        return composer.changed(value);
    }

    public final boolean d(boolean value) {
        return composer.changed(value);
    }

    public final boolean d(int value) {
        return composer.changed(value);
    }

    public final boolean d(long value) {
        return composer.changed(value);
    }

    public final boolean d(float value) {
        return composer.changed(value);
    }

    public final boolean d(double value) {
        return composer.changed(value);
    }

    public final boolean f(Object value) {
        return composer.changed(value);
    }

    public final boolean f(boolean value) {
        return composer.changed(value);
    }

    public final boolean f(int value) {
        return composer.changed(value);
    }

    public final boolean f(long value) {
        return composer.changed(value);
    }

    public final boolean f(float value) {
        return composer.changed(value);
    }

    public final boolean f(double value) {
        return composer.changed(value);
    }

    public final boolean c(Object value) {
        return composer.changed(value);
    }

    public final boolean c(boolean value) {
        return composer.changed(value);
    }

    public final boolean c(int value) {
        return composer.changed(value);
    }

    public final boolean c(long value) {
        return composer.changed(value);
    }

    public final boolean c(float value) {
        return composer.changed(value);
    }

    public final boolean c(double value) {
        return composer.changed(value);
    }

    /**
     * isChanged and every name after it repeat the same six overloads. Each one is a plain changed
     * call and does not refresh.
     */
    public final boolean isChanged(Object value) {
        return composer.changed(value);
    }

    public final boolean isChanged(boolean value) {
        return composer.changed(value);
    }

    public final boolean isChanged(int value) {
        return composer.changed(value);
    }

    public final boolean isChanged(long value) {
        return composer.changed(value);
    }

    public final boolean isChanged(float value) {
        return composer.changed(value);
    }

    public final boolean isChanged(double value) {
        return composer.changed(value);
    }

    public final boolean changedValue(Object value) {
        return composer.changed(value);
    }

    public final boolean changedValue(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedValue(int value) {
        return composer.changed(value);
    }

    public final boolean changedValue(long value) {
        return composer.changed(value);
    }

    public final boolean changedValue(float value) {
        return composer.changed(value);
    }

    public final boolean changedValue(double value) {
        return composer.changed(value);
    }

    public final boolean changedObject(Object value) {
        return composer.changed(value);
    }

    public final boolean changedObject(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedObject(int value) {
        return composer.changed(value);
    }

    public final boolean changedObject(long value) {
        return composer.changed(value);
    }

    public final boolean changedObject(float value) {
        return composer.changed(value);
    }

    public final boolean changedObject(double value) {
        return composer.changed(value);
    }

    public final boolean changedInt(Object value) {
        return composer.changed(value);
    }

    public final boolean changedInt(boolean value) {
        return composer.changed(value);
    }

    /**
     * The int overload ignores the name's type word just as the others do; for example,
     * changedBoolean(7) also ends up here in changed(int).
     */
    public final boolean changedInt(int value) {
        return composer.changed(value);
    }

    public final boolean changedInt(long value) {
        return composer.changed(value);
    }

    public final boolean changedInt(float value) {
        return composer.changed(value);
    }

    public final boolean changedInt(double value) {
        return composer.changed(value);
    }

    public final boolean isIntChanged(Object value) {
        return composer.changed(value);
    }

    public final boolean isIntChanged(boolean value) {
        return composer.changed(value);
    }

    public final boolean isIntChanged(int value) {
        return composer.changed(value);
    }

    public final boolean isIntChanged(long value) {
        return composer.changed(value);
    }

    public final boolean isIntChanged(float value) {
        return composer.changed(value);
    }

    public final boolean isIntChanged(double value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(Object value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(int value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(long value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(float value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(double value) {
        return composer.changed(value);
    }

    public final boolean changedLong(Object value) {
        return composer.changed(value);
    }

    public final boolean changedLong(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedLong(int value) {
        return composer.changed(value);
    }

    public final boolean changedLong(long value) {
        return composer.changed(value);
    }

    public final boolean changedLong(float value) {
        return composer.changed(value);
    }

    public final boolean changedLong(double value) {
        return composer.changed(value);
    }

    public final boolean changedFloat(Object value) {
        return composer.changed(value);
    }

    public final boolean changedFloat(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedFloat(int value) {
        return composer.changed(value);
    }

    public final boolean changedFloat(long value) {
        return composer.changed(value);
    }

    public final boolean changedFloat(float value) {
        return composer.changed(value);
    }

    public final boolean changedFloat(double value) {
        return composer.changed(value);
    }

    public final boolean isFloatChanged(Object value) {
        return composer.changed(value);
    }

    public final boolean isFloatChanged(boolean value) {
        return composer.changed(value);
    }

    public final boolean isFloatChanged(int value) {
        return composer.changed(value);
    }

    public final boolean isFloatChanged(long value) {
        return composer.changed(value);
    }

    public final boolean isFloatChanged(float value) {
        return composer.changed(value);
    }

    public final boolean isFloatChanged(double value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(Object value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(int value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(long value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(float value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(double value) {
        return composer.changed(value);
    }

    /**
     * Both names call changedInstance, unlike the changed-based sets above.
     */
    public final boolean i(Object value) {
        return composer.changedInstance(value);
    }

    public final boolean isInstanceChanged(Object value) {
        return composer.changedInstance(value);
    }

    /**
     * p0 and setRemembered store into the slot just read by R or getRemembered. The read must come
     * first so both calls touch the same slot.
     */
    public final void p0(Object value) {
        composer.updateRememberedValue(value);
    }

    public final void setRemembered(Object value) {
        composer.updateRememberedValue(value);
    }

    public final Object R() {
        return composer.rememberedValue();
    }

    public final Object getRemembered() {
        return composer.rememberedValue();
    }

    /**
     * These aliases call this object's startReplaceGroup, not the wrapped composer's, so refresh
     * still runs after them. A subclass override of startReplaceGroup would run too.
     */
    public final void f0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void beginGroup(int key) {
        startReplaceGroup(key);
    }

    /**
     * Goes through startRestartGroup, so it returns this handle as ComposerImpl and the same cast
     * rule applies.
     */
    public final ComposerImpl h0(int key) {
        return startRestartGroup(key);
    }

    public final ComposerImpl beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    /**
     * Opens a movable group keyed by dataKey through the refreshing override.
     */
    public final void d0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /**
     * Z, skipContent and skipGroup are three names for skipToGroupEnd, and each refreshes through
     * the override.
     */
    public final void Z() {
        skipToGroupEnd();
    }

    public final void skipContent() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    /**
     * Both return the RestartScope from endRestartGroup, which is null when the runtime gives
     * none.
     */
    public final RestartScope v() {
        return endRestartGroup();
    }

    public final RestartScope endScope() {
        return endRestartGroup();
    }

    /**
     * Runs the refreshing createNode, which the node order above calls only while inserting; when
     * an existing node is kept, the lowered code calls s0 or reuseNode instead.
     */
    public final <T> void l(Function0<? extends T> factory) {
        createNode(factory);
    }

    public final void s0() {
        useNode();
    }

    public final void reuseNode() {
        useNode();
    }

    /**
     * j0, beginNode, prepareNode and startNodeGroup all open a reusable node; none of them calls
     * the plain startNode.
     */
    public final void j0() {
        startReusableNode();
    }

    public final void beginNode() {
        startReusableNode();
    }

    public final void prepareNode() {
        startReusableNode();
    }

    public final void startNodeGroup() {
        startReusableNode();
    }

    /**
     * Reads the insert state live from the composer, not from the inserting field.
     */
    public final boolean E() {
        return composer.getInserting();
    }

    /**
     * Each call, under any of these names, builds a new CompositionLocals around the current map,
     * so two calls yield two distinct wrapper objects.
     */
    public final CompositionLocals m() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals A() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals currentCompositionLocalMap() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals currentLocalMap() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals currentLocals() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals getCurrentLocalMap() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals currentCompositionLocals() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals getCompositionLocalMap() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals currentLocalValues() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals currentCompositionLocalScope() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals getCompositionLocalScope() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionLocals getCurrentCompositionLocalScope() {
        return new CompositionLocals(composer.getCurrentCompositionLocalMap());
    }

    /**
     * Takes the same path as consume: a LocalDensity read comes back as ContentScope.
     */
    public final <T> T k(CompositionLocal<T> local) {
        return densityView(local, composer.consume(local));
    }

    public final <T> T readLocal(CompositionLocal<T> local) {
        return densityView(local, composer.consume(local));
    }

    /**
     * True when the defaults group must recompute default arguments rather than reuse the stored
     * ones.
     */
    public final boolean C() {
        return composer.getDefaultsInvalid();
    }

    public final boolean defaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public final boolean isDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    /**
     * b0 and s bracket the default-argument block, and the pair must stay balanced like any group.
     */
    public final void b0() {
        startDefaults();
    }

    public final void s() {
        endDefaults();
    }

    /**
     * A live read of whether the composer is currently skipping.
     */
    public final boolean F() {
        return composer.getSkipping();
    }

    /**
     * u closes a replace group and t closes a node; both refresh through the overrides.
     */
    public final void u() {
        endReplaceGroup();
    }

    public final void t() {
        endNode();
    }

    /**
     * Same as apply: the setter is queued for the current node with this value.
     */
    public final <V, T> void applyUpdate(V value, Function2<? super T, ? super V, Unit> block) {
        apply(value, block);
    }

    /**
     * Closes a node when isNode is true and a replace group otherwise. The flag must match what
     * was opened: endNode after a node, endReplaceGroup after startReplaceGroup.
     */
    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * endGroup, r, endBranch, endToggleGroup and endNodeGroup repeat the same branch on isNode.
     */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void r(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void endBranch(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void endToggleGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void endNodeGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * Differs from the Composer method only by the boolean. The endReplaceGroup() inside is the
     * no-argument override, so the call does not recurse.
     */
    public final void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * The inner endReplaceGroup() has no argument, so it resolves to the Composer override, not
     * back to this method.
     */
    public final void endReplaceGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * endNode(false) closes a replace group, not a node; only the boolean decides. The inner
     * endNode() resolves to the no-argument override.
     */
    public final void endNode(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * Takes flags first and changed second, and swaps them when handing on. In BackgroundBlock, an
     * unchanged isDarkTheme with caller flags 0 gives dirty 2. That passes flags 2 & 1 = 0 and
     * changed (2 & 3) != 2 = false, so the composer may skip. A changed value gives dirty 4, so
     * changed is true and the body runs.
     */
    public final boolean shouldExecute(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public final boolean W(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    /**
     * shouldSkip returns the same value as shouldExecute: true means the body runs.
     */
    public final boolean shouldSkip(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public final boolean shouldRender(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public final boolean shouldRecompose(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public final boolean shouldRun(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    /**
     * isRecomposing, shouldCompose and shouldStart likewise return the shouldExecute result for
     * the same two arguments.
     */
    public final boolean isRecomposing(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public final boolean shouldCompose(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }

    public final boolean shouldStart(int flags, boolean changed) {
        return composer.shouldExecute(changed, flags);
    }
}
