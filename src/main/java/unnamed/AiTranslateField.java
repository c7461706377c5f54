package unnamed;

/**
 * The editable fields of the AI subtitle translation settings (TranslateApiConfig's endpoint,
 * API key and model), in the order their labels are listed.
 */
public enum AiTranslateField {
    ENDPOINT,
    API_KEY,
    MODEL
}
