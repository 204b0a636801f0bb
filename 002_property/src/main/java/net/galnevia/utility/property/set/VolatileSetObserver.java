package net.galnevia.utility.property.set;

import net.galnevia.utility.annotations.method.Impure;
import net.galnevia.utility.collections.set.ReadOnlySet;

/**
 * An observer that is notified of each value that is added to or removed from a set property.
 */
@FunctionalInterface
public interface VolatileSetObserver<VALUE, READONLY_SET extends ReadOnlySet<VALUE>> {
    
    @Impure public void onChange(READONLY_SET set, VALUE value, boolean added);
    
}
