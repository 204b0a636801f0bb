package net.galnevia.utility.property.value;

import java.util.Objects;

import net.galnevia.utility.annotations.method.CallSuper;
import net.galnevia.utility.annotations.method.Impure;
import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.annotations.type.ThreadSafe;
import net.galnevia.utility.contracts.Require;
import net.galnevia.utility.property.VolatileProperty;

/**
 * A property that holds a value, which can be read and replaced, and notifies its observers of each change.
 */
@ThreadSafe
public abstract class WritableVolatileValueProperty<VALUE> extends VolatileProperty<VALUE, VolatileValueObserver<VALUE>> {
    
    private volatile VALUE value;
    
    protected WritableVolatileValueProperty(VALUE value) {
        this.value = value;
    }
    
    @Pure public VALUE get() {
        final VALUE result = value;
        return result;
    }
    
    /**
     * Replaces the value under the lock, notifies the observers when it changed and returns the old value.
     */
    @Impure public VALUE set(VALUE newValue) {
        final VALUE result = changeUnderLock(() -> {
            final VALUE oldValue = value;
            value = newValue;
            if (!Objects.equals(oldValue, newValue)) { notifyObservers(oldValue, newValue); }
            return oldValue;
        });
        return result;
    }
    
    @Impure protected void notifyObservers(VALUE oldValue, VALUE newValue) {
        notifyObservers(observer -> observer.onChange(oldValue, newValue));
    }
    
    @Pure @CallSuper public void validate() {
        Require.that(isValid(value)).orThrow("The value has to be valid but was $.", value);
    }
    
}
