package net.galnevia.utility.property;

import java.awt.EventQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.galnevia.utility.annotations.method.CallSuper;
import net.galnevia.utility.annotations.method.Impure;
import net.galnevia.utility.annotations.method.Pure;
import net.galnevia.utility.annotations.type.ThreadSafe;
import net.galnevia.utility.functional.interfaces.Predicate;

/**
 * The part that the volatile properties share: their validator, the lock under which they change
 * and the registry of their observers, each with the way in which it is notified.
 */
@ThreadSafe
public abstract class VolatileProperty<VALUE, OBSERVER> {
    
    private final ReentrantLock lock = new ReentrantLock();
    
    /**
     * Maps each registered observer to the executor that delivers its notifications.
     */
    private final Map<OBSERVER, Executor> observers = new ConcurrentHashMap<>();
    
    @Pure public abstract Predicate<? super VALUE> getValueValidator();
    
    @Pure public boolean isValid(VALUE value) {
        final boolean result = getValueValidator().evaluate(value);
        return result;
    }
    
    @Pure public <T> T castTo(Class<T> targetClass) {
        final T result = targetClass.cast(this);
        return result;
    }
    
    /**
     * Called by the constructor of the concrete class once its fields are set.
     */
    @CallSuper protected void initialize() {}
    
    @Pure public boolean isLockHeldByCurrentThread() {
        final boolean result = lock.isHeldByCurrentThread();
        return result;
    }
    
    /**
     * Performs the change while holding the lock and returns its result.
     */
    @Impure protected <RESULT> RESULT changeUnderLock(Supplier<RESULT> change) {
        lock.lock();
        try {
            final RESULT result = change.get();
            return result;
        } finally {
            lock.unlock();
        }
    }
    
    @Impure private boolean register(OBSERVER observer, Executor executor) {
        final boolean result = observers.putIfAbsent(observer, executor) == null;
        return result;
    }
    
    /**
     * The observer is notified on the thread that changes the property, while that thread holds the lock.
     */
    @Impure public boolean register(OBSERVER observer) {
        final boolean result = register(observer, Runnable::run);
        return result;
    }
    
    /**
     * The observer is notified on the event dispatch thread of AWT.
     */
    @Impure public boolean registerOnGuiThread(OBSERVER observer) {
        final boolean result = register(observer, EventQueue::invokeLater);
        return result;
    }
    
    /**
     * The observer is notified on a new thread for each change.
     */
    @Impure public boolean registerOnNewThread(OBSERVER observer) {
        final boolean result = register(observer, notification -> new Thread(notification).start());
        return result;
    }
    
    @Impure public boolean deregister(OBSERVER observer) {
        final boolean result = observers.remove(observer) != null;
        return result;
    }
    
    @Pure public boolean isRegistered(OBSERVER observer) {
        final boolean result = observers.containsKey(observer);
        return result;
    }
    
    /**
     * Hands the notification to every registered observer in the way in which it was registered.
     */
    @Impure protected void notifyObservers(Consumer<? super OBSERVER> notification) {
        observers.forEach((observer, executor) -> executor.execute(() -> notification.accept(observer)));
    }
    
}
