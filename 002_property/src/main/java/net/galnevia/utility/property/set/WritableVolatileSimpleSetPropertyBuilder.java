package net.galnevia.utility.property.set;

import net.galnevia.utility.collections.set.FreezableSet;
import net.galnevia.utility.functional.interfaces.Predicate;
import net.galnevia.utility.validation.annotations.method.Chainable;

/**
 * A builder for {@link WritableVolatileSimpleSetProperty}.
 */
public class WritableVolatileSimpleSetPropertyBuilder<VALUE> {
    
    /**
     * Collects the optional settings. Its constructor is private, so every chain starts from the
     * static withSet.
     */
    public static class InnerWritableVolatileSimpleSetPropertyBuilder<VALUE> {
        
        private InnerWritableVolatileSimpleSetPropertyBuilder() {}
        
        private FreezableSet<VALUE> set = null;
        @Chainable
        public InnerWritableVolatileSimpleSetPropertyBuilder<VALUE> withSet(FreezableSet<VALUE> set) {
            this.set = set;
            return this;
        }
        
        /**
         * The default validator accepts every value.
         */
        private Predicate<? super VALUE> valueValidator = value -> true;
        @Chainable
        public InnerWritableVolatileSimpleSetPropertyBuilder<VALUE> withValueValidator(Predicate<? super VALUE> valueValidator) {
            this.valueValidator = valueValidator;
            return this;
        }
        
        public WritableVolatileSimpleSetProperty<VALUE> build() {
            return new WritableVolatileSimpleSetPropertySubclass<>(valueValidator, set);
        }
        
    }
    
    /**
     * The set is given first; the validator may follow before build.
     */
    public static <VALUE> InnerWritableVolatileSimpleSetPropertyBuilder<VALUE> withSet(FreezableSet<VALUE> set) {
        return new InnerWritableVolatileSimpleSetPropertyBuilder<VALUE>().withSet(set);
    }
    
}
