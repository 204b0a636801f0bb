/*
 * Drives a value property that accepts only positive, non-null integers through reads, writes and
 * refused values, then checks which changes observers hear and on which thread.
 */
package net.galnevia.utility.property.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class WritableVolatileValuePropertyTest {
    
    private static WritableVolatileValueProperty<Integer> buildPositive(int value) {
        return WritableVolatileValuePropertyBuilder.withValue(value).withValueValidator(candidate -> candidate != null && candidate > 0).build();
    }
    
    @Test void aBuiltPropertyIsReadAndWrittenAndRefusesInvalidValues() {
        final WritableVolatileValueProperty<Integer> property = buildPositive(1);
        assertEquals(1, property.get());
        // set returns the value it replaced.
        assertEquals(1, property.set(2));
        assertEquals(2, property.get());
        assertThrows(IllegalArgumentException.class, () -> property.set(-1));
        // The refused write of -1 leaves 2 in place.
        assertEquals(2, property.get());
        // Build itself is expected to refuse the starting value 0.
        assertThrows(IllegalArgumentException.class, () -> buildPositive(0));
    }
    
    @Test void observersHearEachChangeInTheirWay() throws InterruptedException {
        final WritableVolatileValueProperty<Integer> property = buildPositive(1);
        final List<String> heard = new CopyOnWriteArrayList<>();
        final VolatileValueObserver<Integer> observer = (oldValue, newValue) -> heard.add(oldValue + "->" + newValue);
        assertTrue(property.register(observer));
        // Registering the same observer again returns false, as the registry keeps one entry for
        // it.
        assertFalse(property.register(observer));
        property.set(2);
        property.set(2);
        property.set(3);
        assertTrue(property.deregister(observer));
        assertFalse(property.isRegistered(observer));
        property.set(4);
        // The second set(2) is not heard because the value did not change, and set(4) comes after
        // deregistering.
        assertEquals(List.of("1->2", "2->3"), heard);
        
        final Thread caller = Thread.currentThread();
        final CountDownLatch latch = new CountDownLatch(2);
        // Both observers count down only when the new value is 5, so notifications of later
        // changes do not count.
        property.registerOnGuiThread((oldValue, newValue) -> { if (EventQueue.isDispatchThread() && newValue == 5) { latch.countDown(); } });
        property.registerOnNewThread((oldValue, newValue) -> { if (Thread.currentThread() != caller && !EventQueue.isDispatchThread() && newValue == 5) { latch.countDown(); } });
        property.set(5);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        
        property.register((oldValue, newValue) -> property.set(newValue + 1));
        // Notified on the changing thread while the lock is held, the observer tries to set 7 from
        // inside set(6), and that is expected to surface as IllegalArgumentException from the
        // outer call.
        assertThrows(IllegalArgumentException.class, () -> property.set(6));
    }
    
}
