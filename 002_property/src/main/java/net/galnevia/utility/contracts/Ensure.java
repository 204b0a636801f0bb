package net.galnevia.utility.contracts;

import net.galnevia.utility.annotations.method.Pure;

/**
 * A postcondition: when it does not hold, the called code is at fault and an IllegalStateException is thrown.
 */
public class Ensure extends Contract {
    
    private Ensure(boolean condition) {
        super(condition);
    }
    
    @Pure public static Ensure that(boolean condition) {
        final Ensure result = new Ensure(condition);
        return result;
    }
    
    @Pure @Override protected RuntimeException createException(String message) {
        final RuntimeException result = new IllegalStateException(message);
        return result;
    }
    
}
