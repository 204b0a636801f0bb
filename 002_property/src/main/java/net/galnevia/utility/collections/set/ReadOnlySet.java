package net.galnevia.utility.collections.set;

import net.galnevia.utility.annotations.method.Pure;

/**
 * A set whose elements can be read but not changed through this type.
 */
public interface ReadOnlySet<ELEMENT> extends Iterable<ELEMENT> {
    
    @Pure public boolean contains(Object object);
    
    @Pure public int size();
    
    /**
     * Returns whether the set is frozen, after which it can no longer be changed.
     */
    @Pure public boolean isFrozen();
    
}
