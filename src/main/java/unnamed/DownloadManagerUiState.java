/*
 * Value object bundling the download task list, a loading flag and an optional error message. It
 * is compared, hashed and printed field by field.
 */
package unnamed;

import java.util.List;

/**
 * UI state of the download manager screen.
 */
public final class DownloadManagerUiState {
    public final List tasks;
    public final boolean isLoading;
    public final String errorMessage;

    /**
     * Arguments come in a different order from the fields: error message first, then tasks, then
     * the loading flag.
     */
    public DownloadManagerUiState(String errorMessage, List tasks, boolean isLoading) {
        this.tasks = tasks;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadManagerUiState)) return false;
        DownloadManagerUiState that = (DownloadManagerUiState) other;
        if (!SharedHelpers.objectsEqual(tasks, that.tasks)) return false;
        if (isLoading != that.isLoading) return false;
        if (!SharedHelpers.objectsEqual(errorMessage, that.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // tasks is hashed without a null check, so a state with null tasks cannot be hashed. A
        // null errorMessage adds 0 in the final step.
        int hashValue = tasks.hashCode();
        hashValue = MiscUtils.hashCombineBoolean(hashValue * 31, 31, isLoading);
        return hashValue + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadManagerUiState(tasks=").append(tasks).append(", isLoading=").append(isLoading).append(", errorMessage=");
        return CommonUtils.appendString(sb, errorMessage, ")");
    }
}
