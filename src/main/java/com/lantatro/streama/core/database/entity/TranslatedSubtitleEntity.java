/*
 * Records one finished subtitle translation: a cache key, the source subtitle path, the target
 * language, a display mode, where the translated file was written and when, cue counts before and
 * after, and the API model used. The constructor requires every string, so no field is ever null,
 * and hashCode can therefore dereference each field directly. equals compares all nine fields, and
 * the getters return them unchanged.
 */
package com.lantatro.streama.core.database.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedSubtitleEntity {

    public final String cacheKey;

    public final String sourceSubtitlePath;

    public final String targetLanguage;

    public final String displayMode;

    public final String translatedFilePath;

    /**
     * A raw long with no unit or range check here; equals compares it exactly, so two records for
     * the same key written at different times are not equal.
     */
    public final long translatedAt;

    /**
     * sourceCueCount and translatedCueCount are separate ints. Nothing here requires them to
     * match, to be non-negative, or to relate to each other in any way.
     */
    public final int sourceCueCount;

    public final int translatedCueCount;

    public final String apiModel;

    public TranslatedSubtitleEntity(String cacheKey, String sourceSubtitlePath,
                                    String targetLanguage, String displayMode,
                                    String translatedFilePath, long translatedAt,
                                    int sourceCueCount, int translatedCueCount,
                                    String apiModel) {
        // Each string is checked in parameter order, so when several are null the
        // NullPointerException message names the first, cacheKey before apiModel.
        this.cacheKey = java.util.Objects.requireNonNull(cacheKey, "cacheKey");
        this.sourceSubtitlePath = java.util.Objects.requireNonNull(sourceSubtitlePath, "sourceSubtitlePath");
        this.targetLanguage = java.util.Objects.requireNonNull(targetLanguage, "targetLanguage");
        this.displayMode = java.util.Objects.requireNonNull(displayMode, "displayMode");
        this.translatedFilePath = java.util.Objects.requireNonNull(translatedFilePath, "translatedFilePath");
        this.translatedAt = translatedAt;
        this.sourceCueCount = sourceCueCount;
        this.translatedCueCount = translatedCueCount;
        this.apiModel = java.util.Objects.requireNonNull(apiModel, "apiModel");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TranslatedSubtitleEntity)) return false;
        TranslatedSubtitleEntity that = (TranslatedSubtitleEntity) obj;
        // The strings are compared with Kotlin's Intrinsics.areEqual and the three numbers with
        // ==. Two entries with the same cacheKey but a different apiModel or translatedAt are
        // therefore not equal.
        return Intrinsics.areEqual(this.cacheKey, that.cacheKey)
                && Intrinsics.areEqual(this.sourceSubtitlePath, that.sourceSubtitlePath)
                && Intrinsics.areEqual(this.targetLanguage, that.targetLanguage)
                && Intrinsics.areEqual(this.displayMode, that.displayMode)
                && Intrinsics.areEqual(this.translatedFilePath, that.translatedFilePath)
                && this.translatedAt == that.translatedAt
                && this.sourceCueCount == that.sourceCueCount
                && this.translatedCueCount == that.translatedCueCount
                && Intrinsics.areEqual(this.apiModel, that.apiModel);
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes as 31 * result + h. Long.hashCode XORs the high and low 32
        // bits of translatedAt, so timestamps that differ only in their high bits still change the
        // result.
        int result = cacheKey.hashCode();
        result = 31 * result + sourceSubtitlePath.hashCode();
        result = 31 * result + targetLanguage.hashCode();
        result = 31 * result + displayMode.hashCode();
        result = 31 * result + translatedFilePath.hashCode();
        result = 31 * result + Long.hashCode(translatedAt);
        result = 31 * result + Integer.hashCode(sourceCueCount);
        result = 31 * result + Integer.hashCode(translatedCueCount);
        result = 31 * result + apiModel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in constructor order.
        return "TranslatedSubtitleEntity(" +
                "cacheKey=" + cacheKey +
                ", sourceSubtitlePath=" + sourceSubtitlePath +
                ", targetLanguage=" + targetLanguage +
                ", displayMode=" + displayMode +
                ", translatedFilePath=" + translatedFilePath +
                ", translatedAt=" + translatedAt +
                ", sourceCueCount=" + sourceCueCount +
                ", translatedCueCount=" + translatedCueCount +
                ", apiModel=" + apiModel +
                ")";
    }

  public final String getApiModel() {
    return apiModel;
  }

  public final String getCacheKey() {
    return cacheKey;
  }

  public final String getDisplayMode() {
    return displayMode;
  }

  public final int getSourceCueCount() {
    return sourceCueCount;
  }

  public final String getSourceSubtitlePath() {
    return sourceSubtitlePath;
  }

  public final String getTargetLanguage() {
    return targetLanguage;
  }

  public final long getTranslatedAt() {
    return translatedAt;
  }

  public final int getTranslatedCueCount() {
    return translatedCueCount;
  }

  public final String getTranslatedFilePath() {
    return translatedFilePath;
  }
}
