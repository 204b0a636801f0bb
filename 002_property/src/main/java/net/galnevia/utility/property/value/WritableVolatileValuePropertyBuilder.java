/*
 * Fluent builder for writable volatile value properties. Building starts at the static withValue
 * method, which returns a fresh inner builder holding that initial value. The inner builder can
 * optionally replace the validator, and build then constructs the property subclass from the
 * collected value and validator.
 */
package net.galnevia.utility.property.value;

import net.galnevia.utility.functional.interfaces.Predicate;
import net.galnevia.utility.validation.annotations.method.Chainable;

/**
 * A builder for {@link WritableVolatileValueProperty}.
 */
public class WritableVolatileValuePropertyBuilder<VALUE> {
    
    public static class InnerWritableVolatileValuePropertyBuilder<VALUE> {
        
        private InnerWritableVolatileValuePropertyBuilder() {}
        
        private VALUE value = null;
        @Chainable
        public InnerWritableVolatileValuePropertyBuilder<VALUE> withValue(VALUE value) {
            this.value = value;
            return this;
        }
        
        /**
         * Unless replaced, the validator returns true for every value.
         */
        private Predicate<? super VALUE> valueValidator = value -> true;
        @Chainable
        public InnerWritableVolatileValuePropertyBuilder<VALUE> withValueValidator(Predicate<? super VALUE> valueValidator) {
            this.valueValidator = valueValidator;
            return this;
        }
        
        public WritableVolatileValueProperty<VALUE> build() {
            // Each call creates a new property from the builder's current value and validator, so
            // one builder can produce several independent properties.
            return new WritableVolatileValuePropertySubclass<>(value, valueValidator);
        }
        
    }
    
    public static <VALUE> InnerWritableVolatileValuePropertyBuilder<VALUE> withValue(VALUE value) {
        return new InnerWritableVolatileValuePropertyBuilder<VALUE>().withValue(value);
    }
    
}
