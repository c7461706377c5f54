/*
 * Single Function1 class whose id chooses which of many small bodies runs in invoke, with capture
 * holding the value that body closed over. Constructors fix the id, either explicitly or by
 * overload, and the cast inside each case assumes capture and the argument have the matching
 * types. Bodies range from clamping a scroll offset and updating state flows to deleting old cache
 * rows, building subtitle text and copying widget row configs. Every body runs inside one try
 * block so that checked exceptions pass through unwrapped.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import android.view.ViewParent;

import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.home.widget.WidgetPageIcon.Image;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.basic.TooltipState;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.basic.TopAppBarState;
import top.yukonga.miuix.kmp.utils.Utils_androidKt;
import kotlin.collections.CollectionsKt;

// Shared lambda class: id selects which body runs, capture holds the captured value.
public final class CompositeLambda implements Function1 {
    /**
     * Selects the switch branch; ids 17 and above, and any unlisted value, fall to the default
     * branch.
     */
    public final int id;
    /**
     * Cast in invoke to the type the chosen branch expects; a mismatch fails with
     * ClassCastException on the first call.
     */
    public final Object capture;

    /**
     * The dao argument is not stored; this overload always selects the cache-deletion branch, with
     * the instant as cutoff.
     */
    public CompositeLambda(TraktCacheDao dao, Instant instant) {
        this.id = 7;
        this.capture = instant;
    }

    public CompositeLambda(Object obj, int i) {
        this.id = i;
        this.capture = obj;
    }

    /**
     * The key argument only picks this overload; id 1 forwards menu data to the wrapped block.
     */
    public CompositeLambda(CompositeLambda block, ContextMenuKey key) {
        this.id = 1;
        this.capture = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable, checked ones included, is rethrown unchanged through rethrow.
        try {
            int i = this.id;
            Object obj2 = this.capture;
            Boolean bool = null;
            switch (i) {
                case 0:
                    // Runs the function passed as the argument with the captured scope as its
                    // input.
                    ClassificationScope classificationScope = (ClassificationScope) obj2;
                    ((Function1) obj).invoke(classificationScope);
                    return UnitValue.INSTANCE;
                case 1:
                    CompositeLambda block = (CompositeLambda) obj2;
                    TraversalNode traversableNode = (TraversalNode) obj;
                    // Only MenuDataNode instances are expected; their data goes to the captured
                    // block and TRUE is returned.
                    if (traversableNode instanceof MenuDataNode) {
                        block.invoke(((MenuDataNode) traversableNode).data);
                        bool = Boolean.TRUE;
                    } else {
                        MultiFunctionAdapter.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    return bool;
                case 2:
                    OrientedOffsetState orientedOffsetState = (OrientedOffsetState) obj2;
                    float floatValue = ((Float) obj).floatValue();
                    FloatStateHolder offset = orientedOffsetState.offset;
                    // Example: offset 10, max 50, delta 45 gives next 55, so delta becomes 40, the
                    // offset ends at 50 and 40 is returned. With delta -15, next is -5, so delta
                    // becomes -10 and the offset ends at 0.
                    float next = offset.getFloat() + floatValue;
                    FloatStateHolder maxOffset = orientedOffsetState.maxOffset;
                    // Clamp the new offset to [0, maxOffset]
                    if (next > maxOffset.getFloat()) {
                        floatValue = maxOffset.getFloat() - offset.getFloat();
                    } else if (next < 0.0f) {
                        floatValue = -offset.getFloat();
                    }
                    offset.setFloat(offset.getFloat() + floatValue);
                    // Returns the delta actually applied, which can be smaller than the requested
                    // one.
                    return Float.valueOf(floatValue);
                case 3:
                    TmdbMetadataViewModel tmdbMetadataViewModel = (TmdbMetadataViewModel) obj2;
                    FilterSelection selection = (FilterSelection) obj;
                    MutableStateFlow mutableStateFlow = tmdbMetadataViewModel.mutableState;
                    Object value;
                    // The loop retries when another writer changed the state between getValue and
                    // compareAndSet, so neither that update nor this selection is lost.
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), TmdbDiscoverUiState.copy$default((TmdbDiscoverUiState) value, selection.first, selection.second, 63))) {
                    }
                    return UnitValue.INSTANCE;
                case 4:
                    return TooltipKt.z((TooltipState) obj2, (EffectScope) obj);
                case 5:
                    return TopAppBarKt.c((ScrollBehavior) obj2, (Integer) obj);
                case 6:
                    return TopAppBarKt.d((TopAppBarState) obj2, (AppBarAnimationScope) obj);
                case 7:
                    Instant instant = (Instant) obj2;
                    SQLiteConnection appDatabase = (SQLiteConnection) obj;
                    // Removes cache rows whose updatedAt is older than the captured instant.
                    SqlStatement statement = appDatabase.prepare("DELETE FROM trakt_cache_entries WHERE updatedAt < ?");
                    try {
                        Long s = InstantConverter.toEpochMillis(instant);
                        // A null conversion binds SQL NULL, and updatedAt < NULL is never true, so
                        // no row is deleted.
                        if (s == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, s.longValue());
                        }
                        statement.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        // The statement is closed even when step throws.
                        statement.close();
                    }
                case 8:
                    // Moved to TraktStatisticsRows (the Trakt statistics grid's items).
                    return new TraktStatisticsRows(obj2, 8).invoke(obj);
                case 9:
                    CalendarItem calendarItem = (CalendarItem) obj2;
                    SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
                    // Title, subtitle and time text are joined into a single accessibility
                    // description for the receiver.
                    String[] elements = new String[3];
                    elements[0] = calendarItem.title;
                    elements[1] = calendarItem.subtitle;
                    elements[2] = calendarItem.timeText;
                    DataWriterKt.setDescription(ComposeUtils.joinWithComma(elements), clearAndSetSemantics);
                    return UnitValue.INSTANCE;
                case 10:
                    return new DisposableAction((EffectOwner) obj2, 13);
                case 11:
                    return new DisposableAction((EffectHandler) obj2, 14);
                case 12:
                    SubtitleCue subtitleCue = (SubtitleCue) obj;
                    // getClass() here only forces a NullPointerException on a null argument before
                    // any output is built.
                    subtitleCue.getClass();
                    StringBuilder sb = new StringBuilder();
                    sb.append(subtitleCue.index);
                    sb.append("\n");
                    long startMs = subtitleCue.startMs;
                    SubtitleTranslator subtitleTranslator = (SubtitleTranslator) obj2;
                    subtitleTranslator.getClass();
                    sb.append(SubtitleTranslator.formatSrtTimestamp(startMs));
                    sb.append(" --> ");
                    sb.append(SubtitleTranslator.formatSrtTimestamp(subtitleCue.endMs));
                    // Produces one SRT block: the cue index, then a start --> end timestamp line,
                    // then the cue text.
                    return CommonUtils.appendAndBuild(sb, "\n", subtitleCue.text);
                case 13:
                    DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) obj;
                    buildClassSerialDescriptor.getClass();
                    SerializerTriple serializers = (SerializerTriple) obj2;
                    // The element names and their order define the descriptor shape: first,
                    // second, third.
                    DescriptorBuilder.element(buildClassSerialDescriptor, "first", serializers.first.getDescriptor());
                    DescriptorBuilder.element(buildClassSerialDescriptor, "second", serializers.second.getDescriptor());
                    DescriptorBuilder.element(buildClassSerialDescriptor, "third", serializers.third.getDescriptor());
                    return UnitValue.INSTANCE;
                case 14:
                    return Utils_androidKt.b((ViewParent) obj2, (EffectScope) obj);
                case 15:
                    HomeWidgetViewModel homeWidgetViewModel = (HomeWidgetViewModel) obj2;
                    String str2 = (String) obj;
                    StateFlow homeState = homeWidgetViewModel.homeState;
                    CalendarSource calendarSource;
                    // Looks up the source whose id equals the requested one; a null id skips the
                    // search and goes straight to the first source.
                    if (str2 != null) {
                        Iterator it = ((Iterable) homeState.getValue()).iterator();
                        Object candidate;
                        do {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                        } while (!SharedHelpers.objectsEqual(((CalendarSource) candidate).id, str2));
                        calendarSource = (CalendarSource) candidate;
                        // Fall back to the first source when the requested one is missing
                        if (calendarSource == null) {
                            calendarSource = (CalendarSource) CollectionsKt.firstOrNull((List) homeState.getValue());
                        }
                    } else {
                        calendarSource = (CalendarSource) CollectionsKt.firstOrNull((List) homeState.getValue());
                    }
                    // An empty source list leaves calendarSource null, so a message is written
                    // into uiState with the same retrying compareAndSet loop.
                    if (calendarSource == null) {
                        MutableStateFlow mutableStateFlow2 = homeWidgetViewModel.uiState;
                        Object value2;
                        while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(), WidgetPageRuntimeState.copy$default((WidgetPageRuntimeState) value2, false, false, false, null, null, null, null, "还没有可用的数据源", 127))) {
                        }
                    } else {
                        WidgetPageRowConfig.Companion companion = WidgetPageRowConfig.Companion;
                        String str3 = calendarSource.id;
                        String str4 = calendarSource.name;
                        CustomHomeSourceType customHomeSourceType = CustomHomeSourceType.Component;
                        companion.getClass();
                        // Starts from a fresh row config for this source, then sets its title, a
                        // vertical layout and a false flag.
                        WidgetPageRowConfig config = WidgetPageRowConfig.copy$default(WidgetPageRowConfig.Companion.create(str3, str4, customHomeSourceType), null, null, calendarSource.title, false, null, null, null, "vertical", Boolean.FALSE, 247);
                        homeWidgetViewModel.updateRow(null, new WidgetPageRowMapper(config, 4));
                        // Refresh comes after updateRow so that it works from the row just
                        // written.
                        homeWidgetViewModel.refresh();
                    }
                    return UnitValue.INSTANCE;
                case 16:
                    ImageIconSpec iconSpec = (ImageIconSpec) obj2;
                    WidgetPageDescriptor widgetPageDescriptor = (WidgetPageDescriptor) obj;
                    widgetPageDescriptor.getClass();
                    // Pairs an image icon, built from the captured url and label, with the page
                    // name.
                    return new Pair(new Image(iconSpec.url, iconSpec.label), widgetPageDescriptor.name);
                default:
                    WidgetRowStyle style = (WidgetRowStyle) obj2;
                    WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) obj;
                    widgetPageRowConfig.getClass();
                    // Returns a copy of the incoming row config that differs only in taking the
                    // captured style.
                    return WidgetPageRowConfig.copy$default(widgetPageRowConfig, null, null, null, false, null, null, style, null, null, 895);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
