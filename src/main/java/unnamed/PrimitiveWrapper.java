/*
 * Wrapper contract: it reports input and output primitive classes and unwraps a key, which may
 * throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
   Class getInputPrimitiveClass();

   Class getPrimitiveClass();

   Object unwrap(MediaCacheKeyHelper key) throws GeneralSecurityException;
}
