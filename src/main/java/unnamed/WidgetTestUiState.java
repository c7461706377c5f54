/*
 * Immutable value object for the widget test screen: source identity, script, loading and error
 * state, metadata and a module list. A defaults constructor builds the initial state from bit
 * flags, and copy builds a changed instance field by field under a mask. equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.WidgetMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * UI state of the widget test screen.
 */
public final class WidgetTestUiState {
    public final String sourceId;
    public final String sourceName;
    public final String scriptCode;
    public final boolean isLoading;
    public final String error;
    public final WidgetMetadata metadata;
    public final List modules;

    public WidgetTestUiState(
        String sourceId,
        String sourceName,
        String scriptCode,
        boolean isLoading,
        String error,
        WidgetMetadata metadata,
        List modules
    ) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.scriptCode = scriptCode;
        this.isLoading = isLoading;
        this.error = error;
        this.metadata = metadata;
        this.modules = modules;
    }

    // DEFAULT CONSTRUCTOR
    public WidgetTestUiState(String sourceId, int defaultsMask) {
        // Bit 0x1 set turns sourceId into null. Bit 0x8 clear makes isLoading true; set, it makes
        // it false. Every other field starts as null, and modules starts as EmptyList.EMPTY. For
        // example, ("a", 0) gives sourceId "a" and isLoading true.
        this(
            (defaultsMask & 0x1) != 0 ? null : sourceId,
            null,
            null,
            (defaultsMask & 0x8) == 0,
            null,
            null,
            EmptyList.EMPTY
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetTestUiState)) return false;
        WidgetTestUiState that = (WidgetTestUiState) other;
        if (!SharedHelpers.objectsEqual(sourceId, that.sourceId)) return false;
        if (!SharedHelpers.objectsEqual(sourceName, that.sourceName)) return false;
        if (!SharedHelpers.objectsEqual(scriptCode, that.scriptCode)) return false;
        if (isLoading != that.isLoading) return false;
        if (!SharedHelpers.objectsEqual(error, that.error)) return false;
        if (!SharedHelpers.objectsEqual(metadata, that.metadata)) return false;
        if (!SharedHelpers.objectsEqual(modules, that.modules)) return false;
        return true;
    }

    // COPY
    public static WidgetTestUiState copy(
        WidgetTestUiState origin,
        String newSourceName,
        String newScriptCode,
        String newError,
        WidgetMetadata newMetadata,
        ArrayList newModules,
        int changeMask
    ) {
        // A set mask bit keeps the origin's field, and a clear bit takes the argument: 0x2
        // sourceName, 0x4 scriptCode, 0x10 error, 0x20 metadata, 0x40 modules. sourceId is always
        // kept. isLoading is kept only under 0x8 and is otherwise forced to false, so mask 0x76
        // keeps everything except isLoading, which becomes false.
        String copiedSourceId = origin.sourceId;
        String copiedSourceName = (changeMask & 0x2) != 0 ? origin.sourceName : newSourceName;
        String copiedScriptCode = (changeMask & 0x4) != 0 ? origin.scriptCode : newScriptCode;
        boolean copiedIsLoading = (changeMask & 0x8) != 0 ? origin.isLoading : false;
        String copiedError = (changeMask & 0x10) != 0 ? origin.error : newError;
        WidgetMetadata copiedMetadata = (changeMask & 0x20) != 0 ? origin.metadata : newMetadata;
        List copiedModules = (changeMask & 0x40) != 0 ? origin.modules : newModules;

        return new WidgetTestUiState(
            copiedSourceId,
            copiedSourceName,
            copiedScriptCode,
            copiedIsLoading,
            copiedError,
            copiedMetadata,
            copiedModules
        );
    }

    @Override
    public final int hashCode() {
        // The hash follows field order and counts null as 0. modules is hashed without a null
        // check.
        int hashValue = sourceId != null ? sourceId.hashCode() : 0;
        hashValue = hashValue * 31 + (sourceName != null ? sourceName.hashCode() : 0);
        hashValue = hashValue * 31 + (scriptCode != null ? scriptCode.hashCode() : 0);
        hashValue = MiscUtils.hashCombineBoolean(hashValue * 31, 31, isLoading);
        hashValue = hashValue + (error != null ? error.hashCode() : 0);
        hashValue = hashValue * 31 + (metadata != null ? metadata.hashCode() : 0);
        return hashValue * 31 + modules.hashCode();
    }

    @Override
    public final String toString() {
        // Helpers build the header through scriptCode and isLoading, and then error, metadata and
        // modules are appended in field order.
        StringBuilder sb = BuilderUtils.buildHeader("WidgetTestUiState(sourceId=", sourceId, ", sourceName=", sourceName, ", scriptCode=");
        MiscUtils.appendStringBoolean(sb, scriptCode, ", isLoading=", isLoading, ", error=");
        sb.append(error).append(", metadata=").append(metadata).append(", modules=");
        return CommonUtils.appendListAndString(sb, modules, ")");
    }
}
