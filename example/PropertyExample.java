/*
 * Builds a temperature property and a set of colours through the builders, registers a printing
 * observer on each and changes them. Observers added with register run on the changing thread, so
 * their lines print in the order of the calls.
 */
import net.galnevia.utility.collections.set.FreezableHashSet;
import net.galnevia.utility.property.set.WritableVolatileSimpleSetProperty;
import net.galnevia.utility.property.set.WritableVolatileSimpleSetPropertyBuilder;
import net.galnevia.utility.property.value.WritableVolatileValueProperty;
import net.galnevia.utility.property.value.WritableVolatileValuePropertyBuilder;

/**
 * Builds a value property and a set property as a caller would, changes them and prints what their observers hear.
 */
public class PropertyExample {
    
    public static void main(String[] arguments) {
        // Accepts only non-null values of at least zero, so 20, 21 and 23 pass and -5 is refused.
        final WritableVolatileValueProperty<Integer> temperature = WritableVolatileValuePropertyBuilder.withValue(20).withValueValidator(value -> value != null && value >= 0).build();
        temperature.register((oldValue, newValue) -> System.out.println("temperature: " + oldValue + " -> " + newValue));
        temperature.set(21);
        temperature.set(23);
        try {
            // Expected to be refused with IllegalArgumentException, which is caught so that the
            // set part still runs.
            temperature.set(-5);
        } catch (IllegalArgumentException exception) {
            System.out.println("refused: " + exception.getMessage());
        }
        
        final WritableVolatileSimpleSetProperty<String> colors = WritableVolatileSimpleSetPropertyBuilder.withSet(new FreezableHashSet<String>()).withValueValidator(value -> !value.isEmpty()).build();
        colors.register((set, value, added) -> System.out.println("colors: " + (added ? "added " : "removed ") + value));
        colors.add("red");
        colors.add("green");
        // Only the removal of red is printed here; green stays, and the last line shows the
        // remaining contents.
        colors.remove("red");
        System.out.println("colors: " + colors.get());
    }
    
}
