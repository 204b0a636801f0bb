package net.galnevia.utility.collections.set;

import net.galnevia.utility.annotations.method.Impure;

/**
 * A set that can be changed until it is frozen.
 */
public interface FreezableSet<ELEMENT> extends ReadOnlySet<ELEMENT> {
    
    /**
     * Adds the element and returns whether the set changed.
     */
    @Impure public boolean add(ELEMENT element);
    
    /**
     * Removes the object and returns whether the set changed.
     */
    @Impure public boolean remove(Object object);
    
    /**
     * Freezes this set, so that it can no longer be changed.
     */
    @Impure public void freeze();
    
}
