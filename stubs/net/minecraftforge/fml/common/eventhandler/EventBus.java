// Stand-in for Forge's EventBus: static listeners of a class or instance listeners of an object, by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static class Listener {
        final Object owner;
        final Method method;
        final EventPriority priority;

        Listener(Object owner, Method method) {
            this.owner = owner;
            this.method = method;
            this.priority = method.getAnnotation(SubscribeEvent.class).priority();
        }
    }

    private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    /** A class registers its static listeners, an object its instance listeners; the same target registers once. */
    public void register(Object target) {
        if (registered.put(target, Boolean.TRUE) != null) return;
        boolean isStatic = target instanceof Class;
        Method[] methods = isStatic ? ((Class<?>) target).getDeclaredMethods() : target.getClass().getMethods();
        for (Method method : methods) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isStatic) continue;
            if (method.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) continue;
            method.setAccessible(true);
            listeners.add(new Listener(isStatic ? null : target, method));
        }
    }

    /** Runs the listeners for the event's class and its superclasses; true when the event ends canceled. */
    public boolean post(Event event) {
        List<Listener> ordered = new ArrayList<Listener>();
        for (Listener l : listeners) {
            if (accepts(l, event)) ordered.add(l);
        }
        Collections.sort(ordered, (a, b) -> a.priority.compareTo(b.priority));
        // Every listener runs even after the event is canceled; Forge's bus skips a canceled event
        // for listeners not marked to receive canceled events.
        for (Listener l : ordered) {
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static boolean accepts(Listener l, Event event) {
        if (!l.method.getParameterTypes()[0].isInstance(event)) return false;
        if (event instanceof GenericEvent) {
            Type param = l.method.getGenericParameterTypes()[0];
            if (param instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                return arg.equals(((GenericEvent<?>) event).getGenericType());
            }
        }
        return true;
    }
}
