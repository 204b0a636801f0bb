/*
 * Drives a set property built with a lower-case validator through adds, removes and refused values
 * and sets, then checks what observers registered in each of the three ways receive, and on which
 * thread.
 */
package net.galnevia.utility.property.set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import net.galnevia.utility.collections.set.FreezableHashSet;
import net.galnevia.utility.collections.set.ReadOnlySet;

class WritableVolatileSimpleSetPropertyTest {
    
    private static WritableVolatileSimpleSetProperty<String> buildLowerCase(FreezableHashSet<String> set) {
        // A value is valid only if lowering its case leaves it unchanged, so a and b pass while C
        // and D do not.
        return WritableVolatileSimpleSetPropertyBuilder.withSet(set).withValueValidator(value -> value.equals(value.toLowerCase())).build();
    }
    
    @Test void aBuiltPropertyIsChangedAndReadAndRefusesInvalidElementsAndSets() {
        final WritableVolatileSimpleSetProperty<String> property = buildLowerCase(new FreezableHashSet<>());
        assertTrue(property.add("a"));
        assertTrue(property.add("b"));
        assertFalse(property.add("a"));
        assertTrue(property.remove("a"));
        assertFalse(property.remove("a"));
        assertThrows(IllegalArgumentException.class, () -> property.add("C"));
        // Passes only if the object get returns is a java.util.Set holding just b, so the refused
        // C was not kept.
        assertEquals(Set.of("b"), property.get());
        
        final FreezableHashSet<String> invalid = new FreezableHashSet<>();
        invalid.add("D");
        assertThrows(IllegalArgumentException.class, () -> buildLowerCase(invalid));
        final FreezableHashSet<String> frozen = new FreezableHashSet<>();
        frozen.freeze();
        assertThrows(IllegalArgumentException.class, () -> frozen.add("e"));
        // Building on a frozen set is expected to fail with IllegalStateException, unlike the
        // IllegalArgumentException of the set's own add.
        assertThrows(IllegalStateException.class, () -> buildLowerCase(frozen));
    }
    
    @Test void observersHearEachChangeInTheirWay() throws InterruptedException {
        final WritableVolatileSimpleSetProperty<String> property = buildLowerCase(new FreezableHashSet<>());
        final List<String> heard = new CopyOnWriteArrayList<>();
        final VolatileSetObserver<String, ReadOnlySet<String>> observer = (set, value, added) -> heard.add(value + added + set.size());
        assertTrue(property.register(observer));
        property.add("a");
        property.add("a");
        property.remove("a");
        assertTrue(property.deregister(observer));
        property.add("b");
        // The repeated add of a changes nothing and is not heard, and b comes after deregistering;
        // the size is read after each change, giving 1 and then 0.
        assertEquals(List.of("atrue1", "afalse0"), heard);
        
        final Thread caller = Thread.currentThread();
        // Needs one count from the event dispatch thread and one from a thread that is neither the
        // caller nor that one; await gives false after ten seconds if either is missing.
        final CountDownLatch latch = new CountDownLatch(2);
        property.registerOnGuiThread((set, value, added) -> { if (EventQueue.isDispatchThread() && value.equals("c")) { latch.countDown(); } });
        property.registerOnNewThread((set, value, added) -> { if (Thread.currentThread() != caller && !EventQueue.isDispatchThread() && value.equals("c")) { latch.countDown(); } });
        property.add("c");
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        
        property.register((set, value, added) -> property.add(value + value));
        // This observer runs on the changing thread while it still holds the lock, and the add it
        // makes from there is expected to end the outer add with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> property.add("d"));
    }
    
}
