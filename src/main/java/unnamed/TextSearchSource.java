package unnamed;

/**
 * Contract for text matching: it creates a matcher object and tests whether the characters from
 * start to end match, given an emoji rasterizer.
 */
public interface TextSearchSource {
    Object createMatcher();

    boolean matches(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer spans);
}
