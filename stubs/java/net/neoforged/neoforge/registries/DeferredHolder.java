// Stand-in for NeoForge's deferred holder.
package net.neoforged.neoforge.registries;

import java.util.Map;
import java.util.Objects;

public record DeferredHolder<R, T extends R>(Map<String, R> registry, String id) {
    @SuppressWarnings("unchecked")
    public T value() {
        return (T) Objects.requireNonNull(registry.get(id), id + " is not registered yet");
    }
}
