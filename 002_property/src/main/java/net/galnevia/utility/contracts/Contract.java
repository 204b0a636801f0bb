package net.galnevia.utility.contracts;

import net.galnevia.utility.annotations.method.Pure;

/**
 * A condition that throws an unchecked exception with a formatted message when it does not hold.
 */
public abstract class Contract {
    
    private final boolean condition;
    
    protected Contract(boolean condition) {
        this.condition = condition;
    }
    
    /**
     * Returns the exception that is thrown with the given message when the condition does not hold.
     */
    @Pure protected abstract RuntimeException createException(String message);
    
    /**
     * Throws when the condition does not hold, with the message in which each $ is replaced by the
     * next argument. Arguments that no $ asks for are not shown.
     */
    @Pure public void orThrow(String message, Object... arguments) {
        if (condition) { return; }
        final StringBuilder formatted = new StringBuilder();
        int index = 0;
        for (char character : message.toCharArray()) {
            if (character == '$' && index < arguments.length) { formatted.append(arguments[index++]); }
            else { formatted.append(character); }
        }
        throw createException(formatted.toString());
    }
    
}
