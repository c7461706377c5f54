/*
 * Maps an input object to a result; equals is redeclared on the interface.
 */
package unnamed;

public interface Transformer {
   Object apply(Object input);

   @Override
   boolean equals(Object other);
}
