package unnamed;

/**
 * The TheIntroDB API key as the settings screen shows it: the stored key ("" when none) and
 * whether one is set. IntroDbViewModel builds it from the secure store; the screen's status line
 * reads hasApiKey.
 */
public final class ApiKeyState {
    public final String apiKey;
    public final boolean hasApiKey;

    public ApiKeyState(String apiKey, boolean hasApiKey) {
        apiKey.getClass();
        this.apiKey = apiKey;
        this.hasApiKey = hasApiKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiKeyState)) {
            return false;
        }
        ApiKeyState other = (ApiKeyState) obj;
        return this.apiKey.equals(other.apiKey) && this.hasApiKey == other.hasApiKey;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasApiKey) + this.apiKey.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ApiKeyState(apiKey=" + this.apiKey + ", hasApiKey=" + this.hasApiKey + ")";
    }
}
