/*
 * Immutable snapshot of a widget page's UI state. It holds loading, refreshing and editing flags,
 * hero items, sections, an edit state, and optional error and message strings. Updates create new
 * snapshots through copy, which takes a bit mask saying which fields keep their old values.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WidgetPageRuntimeState {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEditing;
    public final java.util.List heroItems;
    public final java.util.List sections;
    public final WidgetPageState editState;
    public final String loadError;
    public final String message;

    public WidgetPageRuntimeState(boolean isLoading, boolean isRefreshing, boolean isEditing, java.util.List heroItems, java.util.List sections, WidgetPageState editState, String loadError, String message) {
        // heroItems and sections must be non-null; editState, loadError and message are not
        // checked.
        heroItems.getClass();
        sections.getClass();
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEditing = isEditing;
        this.heroItems = heroItems;
        this.sections = sections;
        this.editState = editState;
        this.loadError = loadError;
        this.message = message;
    }

    /**
     * Mask bits go in field order, from 1 for isLoading to 128 for message. A set bit keeps the
     * old field and a clear bit takes the argument.
     */
    public static WidgetPageRuntimeState copy(WidgetPageRuntimeState widgetPageRuntimeState, boolean isLoading, boolean isRefreshing, boolean isEditing, java.util.List heroItems, ArrayList sections, WidgetPageState editState, String loadError, String message, int mask) {
        // With mask 254 only isLoading comes from the arguments, so null lists passed alongside
        // are ignored. The null checks below run on the chosen lists, after the mask is applied.
        boolean newIsLoading = (mask & 1) != 0 ? widgetPageRuntimeState.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 2) != 0 ? widgetPageRuntimeState.isRefreshing : isRefreshing;
        boolean newIsEditing = (mask & 4) != 0 ? widgetPageRuntimeState.isEditing : isEditing;
        List newHeroItems = (mask & 8) != 0 ? widgetPageRuntimeState.heroItems : heroItems;
        List newSections = (mask & 16) != 0 ? widgetPageRuntimeState.sections : sections;
        WidgetPageState newEditState = (mask & 32) != 0 ? widgetPageRuntimeState.editState : editState;
        String errorSource = (mask & 64) != 0 ? widgetPageRuntimeState.loadError : loadError;
        String messageSource = (mask & 128) != 0 ? widgetPageRuntimeState.message : message;
        widgetPageRuntimeState.getClass();
        newHeroItems.getClass();
        newSections.getClass();
        return new WidgetPageRuntimeState(newIsLoading, newIsRefreshing, newIsEditing, newHeroItems, newSections, newEditState, errorSource, messageSource);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetPageRuntimeState)) {
            return false;
        }
        WidgetPageRuntimeState widgetPageRuntimeState = (WidgetPageRuntimeState) obj;
        // Lists and strings compare through SharedHelpers.objectsEqual, while editState is
        // compared with its own equals.
        return this.isLoading == widgetPageRuntimeState.isLoading && this.isRefreshing == widgetPageRuntimeState.isRefreshing && this.isEditing == widgetPageRuntimeState.isEditing && SharedHelpers.objectsEqual(this.heroItems, widgetPageRuntimeState.heroItems) && SharedHelpers.objectsEqual(this.sections, widgetPageRuntimeState.sections) && this.editState.equals(widgetPageRuntimeState.editState) && SharedHelpers.objectsEqual(this.loadError, widgetPageRuntimeState.loadError) && SharedHelpers.objectsEqual(this.message, widgetPageRuntimeState.message);
    }

    public final int hashCode() {
        // Fields are combined in declaration order, each step multiplying by 31. A null loadError
        // or message contributes 0.
        int hashCode = (this.editState.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isRefreshing), 31, this.isEditing), 31, this.heroItems), 31, this.sections)) * 31;
        String g = this.loadError;
        int hashCode2 = (hashCode + (g == null ? 0 : g.hashCode())) * 31;
        String h = this.message;
        return hashCode2 + (h != null ? h.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetPageRuntimeState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isEditing=");
        sb.append(this.isEditing);
        sb.append(", heroItems=");
        sb.append(this.heroItems);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", editState=");
        sb.append(this.editState);
        sb.append(", loadError=");
        // StringBuilders.appendAndBuild appends the last two fields and the closing parenthesis,
        // then returns the finished text.
        return StringBuilders.appendAndBuild(sb, this.loadError, ", message=", this.message, ")");
    }
}
