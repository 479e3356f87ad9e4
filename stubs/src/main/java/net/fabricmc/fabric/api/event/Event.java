// Stand-in for Fabric's Event: its invoker calls each listener until one answers other than pass.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public record Event<T>(List<T> listeners, T invoker) {

    @SuppressWarnings("unchecked")
    public static <T> Event<T> of(Class<?> type, Object pass) {
        List<T> listeners = new ArrayList<>();
        return new Event<>(listeners, (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, arguments) -> {
            for (T listener : listeners) {
                Object result = method.invoke(listener, arguments);
                if (result != pass) {
                    return result;
                }
            }
            return pass;
        }));
    }

    public void register(T listener) { listeners.add(listener); }
}
