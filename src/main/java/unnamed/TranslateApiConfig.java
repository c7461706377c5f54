/*
 * Immutable settings for a translation API call (endpoint, key, model, target language and
 * optional source language), with value equality and a copy helper that keeps fields unchanged on
 * request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateApiConfig {
    public final String endpoint;
    public final String apiKey;
    public final String model;
    public final String targetLanguage;
    public final String sourceLanguage;

    public TranslateApiConfig(String endpoint, String apiKey, String model, String targetLanguage, String sourceLanguage) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.model = model;
        this.targetLanguage = targetLanguage;
        this.sourceLanguage = sourceLanguage;
    }

    /**
     * Each set bit in i keeps the existing field instead of the passed argument: 1 endpoint, 2
     * apiKey, 4 model, 8 targetLanguage, 16 sourceLanguage. For example, i = 5 keeps endpoint and
     * model and takes the other three from the arguments.
     */
    public static TranslateApiConfig copy$default(TranslateApiConfig translateApiConfig, String endpoint, String apiKey, String model, String targetLanguage, String sourceLanguage, int i) {
        if ((i & 1) != 0) {
            endpoint = translateApiConfig.endpoint;
        }
        if ((i & 2) != 0) {
            apiKey = translateApiConfig.apiKey;
        }
        if ((i & 4) != 0) {
            model = translateApiConfig.model;
        }
        if ((i & 8) != 0) {
            targetLanguage = translateApiConfig.targetLanguage;
        }
        if ((i & 16) != 0) {
            sourceLanguage = translateApiConfig.sourceLanguage;
        }
        return new TranslateApiConfig(endpoint, apiKey, model, targetLanguage, sourceLanguage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslateApiConfig)) {
            return false;
        }
        TranslateApiConfig translateApiConfig = (TranslateApiConfig) other;
        // The first four fields are compared with equals and so must be non-null; sourceLanguage
        // is the only one allowed to be null.
        return this.endpoint.equals(translateApiConfig.endpoint) && this.apiKey.equals(translateApiConfig.apiKey) && this.model.equals(translateApiConfig.model) && this.targetLanguage.equals(translateApiConfig.targetLanguage) && Intrinsics.areEqual(this.sourceLanguage, translateApiConfig.sourceLanguage);
    }

    @Override
    public final int hashCode() {
        int result = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.endpoint.hashCode() * 31, 31, this.apiKey), 31, this.model), 31, this.targetLanguage);
        String str = this.sourceLanguage;
        // A null sourceLanguage contributes 0 instead of throwing, which matches the null-safe
        // comparison in equals.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value pairs inside
        // TranslateApiConfig(...), apiKey included.
        StringBuilder builder = StringBuilders.startWith("TranslateApiConfig(endpoint=", this.endpoint, ", apiKey=", this.apiKey, ", model=");
        StringBuilders.appendParts(builder, this.model, ", targetLanguage=", this.targetLanguage, ", sourceLanguage=");
        return BuilderUtils.finish(builder, this.sourceLanguage, ")");
    }
}
