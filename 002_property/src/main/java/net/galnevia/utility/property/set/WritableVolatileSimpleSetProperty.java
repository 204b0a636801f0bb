package net.galnevia.utility.property.set;

import net.galnevia.utility.annotations.method.CallSuper;
import net.galnevia.utility.annotations.method.Impure;
import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.annotations.type.ThreadSafe;
import net.galnevia.utility.collections.set.FreezableSet;
import net.galnevia.utility.collections.set.ReadOnlySet;
import net.galnevia.utility.contracts.Require;
import net.galnevia.utility.property.VolatileProperty;

/**
 * A property that holds a set, to which values can be added and from which they can be removed,
 * and notifies its observers of each change.
 */
@ThreadSafe
public abstract class WritableVolatileSimpleSetProperty<VALUE> extends VolatileProperty<VALUE, VolatileSetObserver<VALUE, ReadOnlySet<VALUE>>> {
    
    protected WritableVolatileSimpleSetProperty() {}
    
    @Pure protected abstract FreezableSet<VALUE> getSet();
    
    @Pure public ReadOnlySet<VALUE> get() {
        final ReadOnlySet<VALUE> result = getSet();
        return result;
    }
    
    /**
     * Adds or removes the value under the lock, notifies the observers when the set changed and
     * returns whether it did.
     */
    @Impure private boolean change(VALUE value, boolean added) {
        final boolean result = changeUnderLock(() -> {
            final boolean changed = added ? getSet().add(value) : getSet().remove(value);
            if (changed) { notifyObservers(value, added); }
            return changed;
        });
        return result;
    }
    
    @Impure public boolean add(VALUE value) {
        final boolean result = change(value, true);
        return result;
    }
    
    @Impure public boolean remove(VALUE value) {
        final boolean result = change(value, false);
        return result;
    }
    
    @Impure protected void notifyObservers(VALUE value, boolean added) {
        final ReadOnlySet<VALUE> set = getSet();
        notifyObservers(observer -> observer.onChange(set, value, added));
    }
    
    @Pure @CallSuper public void validate() {
        for (VALUE value : getSet()) {
            Require.that(isValid(value)).orThrow("Each element has to be valid but $ was not.", value);
        }
    }
    
}
