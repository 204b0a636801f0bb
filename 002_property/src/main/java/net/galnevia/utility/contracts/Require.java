package net.galnevia.utility.contracts;

import net.galnevia.utility.annotations.method.Pure;

/**
 * A precondition: when it does not hold, the caller is at fault and an IllegalArgumentException is thrown.
 */
public class Require extends Contract {
    
    private Require(boolean condition) {
        super(condition);
    }
    
    @Pure public static Require that(boolean condition) {
        final Require result = new Require(condition);
        return result;
    }
    
    @Pure @Override protected RuntimeException createException(String message) {
        final RuntimeException result = new IllegalArgumentException(message);
        return result;
    }
    
}
