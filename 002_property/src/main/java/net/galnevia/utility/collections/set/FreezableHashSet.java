/*
 * Keeps the elements in a private HashSet and answers contains, size and iteration from it
 * directly, while add and remove first check a frozen flag and throw IllegalArgumentException once
 * freeze has run. Nothing sets the flag back, so freezing is one way.
 */
package net.galnevia.utility.collections.set;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.galnevia.utility.annotations.method.Impure;
import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.contracts.Require;

/**
 * A freezable set that keeps its elements in a hash set. Once it is frozen, add and remove are refused.
 */
public class FreezableHashSet<ELEMENT> extends AbstractSet<ELEMENT> implements FreezableSet<ELEMENT> {
    
    private final Set<ELEMENT> elements = new HashSet<>();
    
    /**
     * Volatile, so a freeze done on one thread is seen by later add and remove calls on other
     * threads.
     */
    private volatile boolean frozen = false;
    
    @Pure @Override public boolean isFrozen() {
        final boolean result = frozen;
        return result;
    }
    
    @Impure @Override public void freeze() {
        frozen = true;
    }
    
    @Pure @Override public boolean contains(Object object) {
        final boolean result = elements.contains(object);
        return result;
    }
    
    @Pure @Override public int size() {
        final int result = elements.size();
        return result;
    }
    
    /**
     * The iterator cannot remove elements, so a frozen set cannot be changed through it.
     */
    @Pure @Override public Iterator<ELEMENT> iterator() {
        // Inherited methods that remove through the iterator, such as clear, therefore throw
        // UnsupportedOperationException, while the inherited addAll goes through add and its
        // frozen check.
        final Iterator<ELEMENT> result = Collections.unmodifiableSet(elements).iterator();
        return result;
    }
    
    @Impure @Override public boolean add(ELEMENT element) {
        // The check runs before the change, so when the call throws on a frozen set the elements
        // are left as they were.
        Require.that(!frozen).orThrow("The method 'add' may only be called on a set that is not frozen.");
        final boolean result = elements.add(element);
        return result;
    }
    
    @Impure @Override public boolean remove(Object object) {
        Require.that(!frozen).orThrow("The method 'remove' may only be called on a set that is not frozen.");
        final boolean result = elements.remove(object);
        return result;
    }
    
}
