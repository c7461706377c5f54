/*
 * Callback interface with one method that receives an EmojiCompat MetadataRepoLoaderCallback as
 * its event.
 */
package unnamed;

public interface UiEventListener {
    void onEvent(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback event);
}
