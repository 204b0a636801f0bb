/*
 * Concrete writable set property that holds a value validator and a backing freezable set, and
 * wraps each inherited operation in contract checks before or after delegating to the superclass.
 * The constructor stores both fields, then runs initialize and then validate, so those hooks can
 * already read the validator and set through the getters. The add and remove methods check that
 * the value is non-null and valid, and that the calling thread does not hold the property's lock.
 * The get and getSet methods check that their result is non-null and not frozen. Equality, hashing
 * and the string form are all built from the validator and the set.
 */
package net.galnevia.utility.property.set;

import java.util.Objects;

import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.collections.set.FreezableSet;
import net.galnevia.utility.collections.set.ReadOnlySet;
import net.galnevia.utility.contracts.Ensure;
import net.galnevia.utility.contracts.Require;
import net.galnevia.utility.functional.interfaces.Predicate;

class WritableVolatileSimpleSetPropertySubclass<VALUE> extends WritableVolatileSimpleSetProperty<VALUE> {
    
    /**
     * Returned by getValueValidator and compared in equals and hashCode.
     */
    private final Predicate<? super VALUE> valueValidator;
    /**
     * Backing set returned by getSet; because getSet rejects a frozen set, passing a frozen set
     * here makes each later getSet call fail its contract.
     */
    private final FreezableSet<VALUE> set;
    
    @Override public Predicate<? super VALUE> getValueValidator() {
        final Predicate<? super VALUE> result = valueValidator;
        return result;
    }
    
    @Override protected FreezableSet<VALUE> getSet() {
        final FreezableSet<VALUE> result = set;
        // The Ensure contracts run on every read, so the set must stay non-null and unfrozen for
        // the property's whole lifetime.
        Ensure.that(result != null).orThrow("The result may not be null.", result);
        Ensure.that(result == null || !result.isFrozen()).orThrow("The result has to be null or may not be frozen.", result);
        return result;
    }
    
    WritableVolatileSimpleSetPropertySubclass(Predicate<? super VALUE> valueValidator, FreezableSet<VALUE> set) throws RuntimeException {
        super();
        
        this.valueValidator = valueValidator;
        this.set = set;
        
        // Fields are assigned before this call so that initialize and the following validate see a
        // fully populated object.
        initialize();
        
        validate();
    }
    
    @Override public <T> T castTo(Class<T> targetClass) {
        T result = super.castTo(targetClass);
        // The only result accepted is this same instance, so a cast never yields a wrapper or
        // copy.
        Ensure.that(result == this).orThrow("The result has to be <this> but was $.", result);
        return result;
    }
    
    @Override public boolean isValid(VALUE value) {
        final boolean result = super.isValid(value);
        return result;
    }
    
    @Override protected void initialize() throws RuntimeException {
        super.initialize();
    }
    
    @Override public boolean register(VolatileSetObserver<VALUE, ReadOnlySet<VALUE>> observer) {
        // Null observers are rejected here, before the superclass registration logic runs; the
        // same guard precedes each observer method below.
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.register(observer);
        return result;
    }
    
    @Override public boolean deregister(VolatileSetObserver<VALUE, ReadOnlySet<VALUE>> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.deregister(observer);
        return result;
    }
    
    @Override public boolean isRegistered(VolatileSetObserver<VALUE, ReadOnlySet<VALUE>> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.isRegistered(observer);
        return result;
    }
    
    @Override public boolean isLockHeldByCurrentThread() {
        final boolean result = super.isLockHeldByCurrentThread();
        return result;
    }
    
    @Override public boolean registerOnGuiThread(VolatileSetObserver<VALUE, ReadOnlySet<VALUE>> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.registerOnGuiThread(observer);
        return result;
    }
    
    @Override public boolean registerOnNewThread(VolatileSetObserver<VALUE, ReadOnlySet<VALUE>> observer) {
        Require.that(observer != null).orThrow("The observer may not be null.", observer);
        final boolean result = super.registerOnNewThread(observer);
        return result;
    }
    
    @Override protected void notifyObservers(VALUE value, boolean added) throws RuntimeException {
        // Change notifications are only accepted for a non-null value that passes isValid; the
        // added flag tells observers whether the value was inserted or removed.
        Require.that(value != null).orThrow("The value may not be null.", value);
        Require.that(value == null || isValid(value)).orThrow("The value has to be null or valid but was $.", value);
        
        super.notifyObservers(value, added);
    }
    
    @Override public ReadOnlySet<VALUE> get() {
        final ReadOnlySet<VALUE> result = super.get();
        Ensure.that(result != null).orThrow("The result may not be null.", result);
        Ensure.that(result == null || !result.isFrozen()).orThrow("The result has to be null or may not be frozen.", result);
        return result;
    }
    
    @Override public boolean add(VALUE value) {
        Require.that(value != null).orThrow("The value may not be null.", value);
        Require.that(value == null || isValid(value)).orThrow("The value has to be null or valid but was $.", value);
        // A thread that currently holds the property's lock may not add, and the call fails before
        // the superclass is reached.
        Require.that(!isLockHeldByCurrentThread()).orThrow("The method 'add' may only be called by a thread that does not hold the lock.");
        
        final boolean result = super.add(value);
        
        return result;
    }
    
    @Override public boolean remove(VALUE value) {
        Require.that(value != null).orThrow("The value may not be null.", value);
        Require.that(value == null || isValid(value)).orThrow("The value has to be null or valid but was $.", value);
        // Removal has the same preconditions as add: a non-null, valid value and a caller not
        // holding the lock.
        Require.that(!isLockHeldByCurrentThread()).orThrow("The method 'remove' may only be called by a thread that does not hold the lock.");
        
        final boolean result = super.remove(value);
        
        return result;
    }
    
    @Pure @Override public boolean equals(Object object) {
        if (object == this) { return true; }
        // Any WritableVolatileSimpleSetProperty is accepted as a peer, and its fields are read
        // through its getters rather than by direct field access.
        if ((object == null) || (!(object instanceof WritableVolatileSimpleSetProperty<?>))) { return false; }
        final WritableVolatileSimpleSetProperty<?> that = (WritableVolatileSimpleSetProperty<?>) object;
        boolean result = true;
        result = result && Objects.equals(this.getValueValidator(), that.getValueValidator());
        // The sets are compared with their own equals, so two properties backed by distinct but
        // equal sets compare equal.
        result = result && Objects.equals(this.getSet(), that.getSet());
        return result;
    }
    
    @Pure @Override public int hashCode() {
        // Each field hash is folded in as result = 92821 * result + hash, starting from 46411; the
        // int multiplication wraps on overflow. The result depends on the same two getters as
        // equals.
        final int prime = 92821;
        int result = 46411;
        result = prime * result + Objects.hashCode(this.getValueValidator());
        result = prime * result + Objects.hashCode(this.getSet());
        return result;
    }
    
    @Pure @Override public String toString() {
        return "WritableVolatileSimpleSetProperty(" + "valueValidator: " + this.getValueValidator() + ", " + "set: " + this.getSet() + ")";
    }
    
    @Pure @Override public void validate() {
        super.validate();
    }
    
}
