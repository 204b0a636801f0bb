package net.galnevia.utility.property.value;

import net.galnevia.utility.annotations.method.Impure;

/**
 * An observer that is notified of each change of a value property.
 */
@FunctionalInterface
public interface VolatileValueObserver<VALUE> {
    
    @Impure public void onChange(VALUE oldValue, VALUE newValue);
    
}
