package net.galnevia.utility.functional.interfaces;

import net.galnevia.utility.annotations.method.Pure;

/**
 * A predicate says whether an input is valid.
 */
@FunctionalInterface
public interface Predicate<INPUT> {
    
    @Pure public boolean evaluate(INPUT input);
    
}
