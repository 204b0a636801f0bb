/*
 * Reads the marker annotations back through reflection from a method, its parameter and a class,
 * which works only for annotations retained at run time.
 */
package net.galnevia.utility.annotations;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.annotations.ownership.Captured;
import net.galnevia.utility.annotations.type.ThreadSafe;
import net.galnevia.utility.validation.annotations.method.Chainable;

class AnnotationsTest {
    
    @ThreadSafe static class Annotated {
        @Pure @Chainable Annotated chain(@Captured Object argument) { return this; }
    }
    
    static class Derived extends Annotated {}
    
    @Test void annotationsAreReadBackAtRunTimeAndThreadSafeIsInherited() throws NoSuchMethodException {
        final Method method = Annotated.class.getDeclaredMethod("chain", Object.class);
        assertTrue(method.isAnnotationPresent(Pure.class));
        assertTrue(method.isAnnotationPresent(Chainable.class));
        assertTrue(method.getParameters()[0].isAnnotationPresent(Captured.class));
        // Derived declares no annotation of its own, so this holds only if ThreadSafe is marked
        // Inherited, which Java honours for class annotations alone.
        assertTrue(Derived.class.isAnnotationPresent(ThreadSafe.class));
    }
    
}
