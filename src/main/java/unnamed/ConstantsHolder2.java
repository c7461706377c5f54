package unnamed;

public abstract class ConstantsHolder2 {
   /**
    * Created when this class is initialized, before the static block below reads LoadMarker.
    */
   public static final ModuleLoader defaultCounter = new ModuleLoader(23);

   static {
      // Reading the value makes sure LoadMarker is initialized along with this class.
      int marker = LoadMarker.value;
   }
}
