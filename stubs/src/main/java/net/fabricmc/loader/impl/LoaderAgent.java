// Stand-in for Fabric Loader, written for this project.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** Java agent: boots Mixin, runs the preLaunch entrypoints, then applies mixins to every loaded class. */
public final class LoaderAgent {
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
        "org/objectweb/", "com/llamalad7/", "com/google/gson/", "com/google/common/", "com/google/thirdparty/",
        "org/slf4j/", "io/netty/", "org/apache/commons/", "org/junit/", "org/opentest4j/", "org/apiguardian/",
        "org/apache/maven/", "net/fabricmc/loader/impl/"};

    private LoaderAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : FabricLoaderImpl.getMods()) {
            JsonArray configs = mod.getAsJsonArray("mixins");
            if (configs != null) for (JsonElement c : configs) Mixins.addConfiguration(c.getAsString());
        }
        // Always the client side here; Fabric Loader takes the side from the launch environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceStandIn.transformerFactory.createTransformer();
        for (PreLaunchEntrypoint e : FabricLoaderImpl.getEntrypoints("preLaunch", PreLaunchEntrypoint.class)) e.onPreLaunch();
        ClassLoader system = ClassLoader.getSystemClassLoader();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                // Transforms only classes the system class loader defines fresh, skipping
                // redefinitions and SKIP prefixes; Fabric Loader transforms inside its own Knot
                // class loader instead.
                if (loader != system || redefined != null || name == null) return null;
                for (String p : SKIP) if (name.startsWith(p)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // the JVM would drop this silently; the game crashes on a failed mixin. The raw stderr
                    // descriptor, as surefire's System.err would not be delivered before halt.
                    PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
                    err.println("Mixin transformation of " + name + " failed:");
                    t.printStackTrace(err);
                    err.flush();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
