/*
 * Checks how Require and Ensure fill in a message, which exception each throws, and that a
 * condition that holds throws nothing.
 */
package net.galnevia.utility.contracts;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ContractTest {
    
    @Test void aFailedContractThrowsWithTheArgumentsFilledInAndOneThatHoldsDoesNot() {
        // 42 fills the only $, and "unused" has no $ to go into, so it drops out of the message.
        final Exception required = assertThrows(IllegalArgumentException.class, () -> Require.that(false).orThrow("The value has to be valid but was $.", 42, "unused"));
        assertEquals("The value has to be valid but was 42.", required.getMessage());
        // The null argument is appended as the text null.
        final Exception ensured = assertThrows(IllegalStateException.class, () -> Ensure.that(false).orThrow("$ and $", "first", null));
        assertEquals("first and null", ensured.getMessage());
        assertDoesNotThrow(() -> Require.that(true).orThrow("Never $.", 1));
        assertDoesNotThrow(() -> Ensure.that(true).orThrow("Never $.", 1));
    }
    
}
