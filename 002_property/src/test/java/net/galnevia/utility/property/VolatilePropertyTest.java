/*
 * Asserts the equality, hash code, text form and cast of properties made by the builders: a value
 * property's equality follows its validator, while a set property's also follows its elements.
 */
package net.galnevia.utility.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import net.galnevia.utility.collections.set.FreezableHashSet;
import net.galnevia.utility.functional.interfaces.Predicate;
import net.galnevia.utility.property.set.WritableVolatileSimpleSetProperty;
import net.galnevia.utility.property.set.WritableVolatileSimpleSetPropertyBuilder;
import net.galnevia.utility.property.value.WritableVolatileValueProperty;
import net.galnevia.utility.property.value.WritableVolatileValuePropertyBuilder;

class VolatilePropertyTest {
    
    /**
     * Fills a fresh set with one element before building, so each call gives a separate property
     * whose set holds just that element.
     */
    private static WritableVolatileSimpleSetProperty<String> buildSet(Predicate<Object> validator, String element) {
        final FreezableHashSet<String> set = new FreezableHashSet<>();
        set.add(element);
        return WritableVolatileSimpleSetPropertyBuilder.withSet(set).withValueValidator(validator).build();
    }
    
    @Test void equalsHashCodeToStringAndCastToFollowTheSubclasses() {
        final Predicate<Object> validator = value -> true;
        final WritableVolatileValueProperty<Integer> value = WritableVolatileValuePropertyBuilder.withValue(1).withValueValidator(validator).build();
        final WritableVolatileValueProperty<Integer> other = WritableVolatileValuePropertyBuilder.withValue(2).withValueValidator(validator).build();
        // The values differ, 1 and 2, yet equal properties with equal hash codes are expected, so
        // the held value is not part of equality.
        assertEquals(value, other);
        assertEquals(value.hashCode(), other.hashCode());
        // Without withValueValidator the validator is not the shared one, and that alone is
        // expected to make the properties unequal.
        assertNotEquals(value, WritableVolatileValuePropertyBuilder.withValue(1).build());
        assertEquals("WritableVolatileValueProperty(valueValidator: " + validator + ")", value.toString());
        assertSame(value, value.castTo(WritableVolatileValueProperty.class));
        // Class.cast throws ClassCastException because the property is not a String.
        assertThrows(ClassCastException.class, () -> value.castTo(String.class));
        
        final WritableVolatileSimpleSetProperty<String> set = buildSet(validator, "a");
        assertEquals(set, buildSet(validator, "a"));
        assertEquals(set.hashCode(), buildSet(validator, "a").hashCode());
        // Same validator but sets [a] and [b], so here the elements decide equality.
        assertNotEquals(set, buildSet(validator, "b"));
        assertEquals("WritableVolatileSimpleSetProperty(valueValidator: " + validator + ", set: [a])", set.toString());
        assertSame(set, set.castTo(VolatileProperty.class));
    }
    
}
