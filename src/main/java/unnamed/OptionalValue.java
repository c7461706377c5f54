/*
 * Wraps an optional function. Bit 16 of the constructor mask forces the value to null, so DEFAULT,
 * built with mask 63, holds none.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class OptionalValue {
	
	public static final OptionalValue DEFAULT = new OptionalValue(null, 63);

	public final Function1 value;

	public OptionalValue(Function1 fn, int mask) 
	{
		super();
		Function1 fn1 = (mask & 16) != 0 ? null : fn;
		this.value = fn1;
	}

	@Override
	public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
       
        if (obj instanceof OptionalValue)
        {
        	OptionalValue valOptional = (OptionalValue) obj;
        	final Function1 other = valOptional.value; 

        	// Equality is by reference to the same function object, or both null; any other object
        	// is unequal.
        	if (this.value == other)
        	{
        		return true;
        	}
        }
        
        return false;
    }

	@Override
	public final int hashCode() {
		int i = 0;
		Function1 fn = this.value;
		if (fn != null)
			
			i = fn.hashCode();
		
		// A null value maps to 0, so DEFAULT hashes to 0.
		return i * 31;
	}
}
