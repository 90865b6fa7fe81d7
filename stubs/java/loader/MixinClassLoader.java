// Stand-in for NeoForge's loader, applying the mixins as classes load.
package loader;

import java.io.InputStream;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinClassLoader extends ClassLoader {
    private static IMixinTransformerFactory transformerFactory;
    private static IConsumer<Phase> phaseMover;
    private IMixinTransformer transformer;

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
    }

    private static byte[] read(String path) throws ClassNotFoundException {
        try (InputStream in = MixinClassLoader.class.getClassLoader().getResourceAsStream(path)) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(path, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("net\\.(minecraft|zenviria|neoforged)\\..*") || name.startsWith("net.neoforged.bus.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            if (transformer == null) startMixin();
            byte[] bytes = transformer.transformClassBytes(name, name, read(name.replace('.', '/') + ".class"));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    // On the first class defined: the system class loader is not yet set in the constructor.
    private void startMixin() throws ClassNotFoundException {
        MixinBootstrap.init();
        String mods = new String(read("META-INF/neoforge.mods.toml"));
        Matcher config = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"(.+?)\"").matcher(mods);
        while (config.find()) Mixins.addConfiguration(config.group(1));
        // Always the client side here, whereas a real launch takes the side from the distribution
        // being run.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        phaseMover.accept(Phase.DEFAULT);
        transformer = transformerFactory.createTransformer();
    }

    // Its Mixin service: class files from the parent loader, properties in a map.
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        record Key(String name) implements IPropertyKey {}

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
            super.offer(internal);
        }

        public void wire(Phase phase, IConsumer<Phase> mover) {
            super.wire(phase, mover);
            phaseMover = mover;
        }

        public String getName() { return "StandIn"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }

        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException {
            return getClassNode(name, transform, 0);
        }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(read(name.replace('.', '/') + ".class")).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) properties.getOrDefault(key, defaultValue);
        }

        public String getPropertyString(IPropertyKey key, String defaultValue) {
            return Objects.toString(properties.get(key), defaultValue);
        }
    }
}
