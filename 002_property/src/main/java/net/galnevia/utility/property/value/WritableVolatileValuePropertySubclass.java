/*
 * Concrete writable value property that keeps a value validator and wraps each inherited operation
 * in contract checks. The constructor hands the initial value to the superclass, stores the
 * validator, and then runs initialize and validate in that order. Reads, writes and notifications
 * each require the involved values to pass isValid. Writes also require that the calling thread
 * does not hold the property's lock. Equality, hashing and the string form use only the validator.
 */
package net.galnevia.utility.property.value;

import java.util.Objects;

import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.contracts.Ensure;
import net.galnevia.utility.contracts.Require;
import net.galnevia.utility.functional.interfaces.Predicate;

class WritableVolatileValuePropertySubclass<VALUE> extends WritableVolatileValueProperty<VALUE> {
    
    /**
     * Returned by getValueValidator and used as the sole input of equals, hashCode and toString.
     */
    private final Predicate<? super VALUE> valueValidator;
    
    @Override public Predicate<? super VALUE> getValueValidator() {
        final Predicate<? super VALUE> result = valueValidator;
        return result;
    }
    
    WritableVolatileValuePropertySubclass(VALUE value, Predicate<? super VALUE> valueValidator) {
        // The initial value goes to the superclass constructor, which runs before the validator
        // field below is assigned.
        super(value);
        
        this.valueValidator = valueValidator;
        
        // The validator is stored before this call so that initialize and validate can read it
        // through getValueValidator.
        initialize();
        
        validate();
    }
    
    @Override public <T> T castTo(Class<T> targetClass) {
        T result = super.castTo(targetClass);
        // The cast must return this same instance.
        Ensure.that(result == this).orThrow("The result has to be <this> but was $.", result);
        return result;
    }
    
    @Override public boolean isValid(VALUE value) {
        final boolean result = super.isValid(value);
        return result;
    }
    
    @Override public boolean register(VolatileValueObserver<VALUE> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.register(observer);
        return result;
    }
    
    @Override public boolean deregister(VolatileValueObserver<VALUE> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.deregister(observer);
        return result;
    }
    
    @Override public boolean isRegistered(VolatileValueObserver<VALUE> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.isRegistered(observer);
        return result;
    }
    
    @Override public boolean isLockHeldByCurrentThread() {
        final boolean result = super.isLockHeldByCurrentThread();
        return result;
    }
    
    @Override public boolean registerOnGuiThread(VolatileValueObserver<VALUE> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.registerOnGuiThread(observer);
        return result;
    }
    
    @Override public boolean registerOnNewThread(VolatileValueObserver<VALUE> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.registerOnNewThread(observer);
        return result;
    }
    
    @Override protected void notifyObservers(VALUE oldValue, VALUE newValue) throws RuntimeException {
        // Both values of a change must pass isValid before observers are notified; unlike the set
        // property, null is not rejected outright here, only whatever isValid refuses.
        Require.that(isValid(oldValue)).orThrow("The old value has to be valid but was $.", oldValue);
        Require.that(isValid(newValue)).orThrow("The new value has to be valid but was $.", newValue);
        
        super.notifyObservers(oldValue, newValue);
    }
    
    @Override public VALUE get() {
        final VALUE result = super.get();
        // The current value is re-checked against isValid on every read.
        Ensure.that(isValid(result)).orThrow("The result has to be valid but was $.", result);
        return result;
    }
    
    @Override public VALUE set(VALUE newValue) {
        Require.that(isValid(newValue)).orThrow("The new value has to be valid but was $.", newValue);
        // A thread that already holds the lock is rejected here, before the superclass changes
        // anything.
        Require.that(!isLockHeldByCurrentThread()).orThrow("The method 'set' may only be called by a thread that does not hold the lock.");
        
        final VALUE result = super.set(newValue);
        // The value returned by the superclass set must also pass isValid.
        Ensure.that(isValid(result)).orThrow("The result has to be valid but was $.", result);
        
        return result;
    }
    
    @Override protected void initialize() {
        super.initialize();
    }
    
    @Pure @Override public boolean equals(Object object) {
        if (object == this) { return true; }
        // The current value is not compared, so two properties with the same validator are equal
        // even if they hold different values.
        if ((object == null) || (!(object instanceof WritableVolatileValueProperty<?>))) { return false; }
        final WritableVolatileValueProperty<?> that = (WritableVolatileValueProperty<?>) object;
        boolean result = true;
        result = result && Objects.equals(this.getValueValidator(), that.getValueValidator());
        return result;
    }
    
    @Pure @Override public int hashCode() {
        final int prime = 92821;
        int result = 46411;
        // The hash is 92821 * 46411 plus the validator's hash, computed in wrapping int
        // arithmetic; it uses only the validator, matching equals.
        result = prime * result + Objects.hashCode(this.getValueValidator());
        return result;
    }
    
    @Pure @Override public String toString() {
        return "WritableVolatileValueProperty(" + "valueValidator: " + this.getValueValidator() + ")";
    }
    
    @Pure @Override public void validate() {
        super.validate();
    }
    
}
