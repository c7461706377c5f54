package unnamed;

public interface ProgressProvider extends KeyedItem {
   float getProgress();

   /**
    * Every implementation shares one key, so providers cannot be told apart by key.
    */
   @Override
   default ContextKey getKey() {
      return ComposeDefaults.progressProviderKey;
   }
}
