// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import net.minecraft.util.StatCollector;

/** Finds the @Mod class on the class path and runs its lifecycle, once per JVM. */
public class Loader {
    private static Object mod;
    private static String modId;

    public static synchronized Object loadMods() {
        if (mod != null) {
            return mod;
        }
        Class<?> c = findModClass();
        if (c == null) {
            throw new IllegalStateException("no @Mod class on the class path");
        }
        try {
            Object instance = c.newInstance();
            modId = c.getAnnotation(Mod.class).modid();
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                Object target = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : instance;
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.set(target, instance);
                }
                if (f.isAnnotationPresent(SidedProxy.class)) {
                    // This stub always instantiates the clientSide class, whereas FML chooses
                    // clientSide or serverSide by the side it runs on.
                    f.set(target, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                }
            }
            mod = instance;
            StatCollector.loadLang(modId);
            fire(instance, new FMLPreInitializationEvent());
            fire(instance, new FMLInitializationEvent());
            fire(instance, new FMLPostInitializationEvent());
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return mod;
    }

    public static String modId() {
        return modId;
    }

    private static void fire(Object instance, Object event) throws ReflectiveOperationException {
        for (Method m : instance.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0] == event.getClass()) {
                m.setAccessible(true);
                m.invoke(instance, event);
            }
        }
    }

    /** Looks at every class file on java.class.path whose bytes name the @Mod annotation. */
    private static Class<?> findModClass() {
        ClassLoader loader = Loader.class.getClassLoader();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            List<String> names = new ArrayList<String>();
            try {
                if (file.isDirectory()) {
                    for (String name : list(file, "")) {
                        if (!skipped(name) && namesMod(readAll(new FileInputStream(new File(file, name))))) {
                            names.add(name);
                        }
                    }
                } else if (file.isFile()) {
                    JarFile jar = new JarFile(file);
                    try {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                            JarEntry je = e.nextElement();
                            if (je.getName().endsWith(".class") && !skipped(je.getName()) && namesMod(readAll(jar.getInputStream(je)))) {
                                names.add(je.getName());
                            }
                        }
                    } finally {
                        jar.close();
                    }
                }
            } catch (IOException e) {
                continue;
            }
            for (String name : names) {
                try {
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                    if (c.isAnnotationPresent(Mod.class)) {
                        return c;
                    }
                } catch (Throwable t) {
                    // not loadable here: not the mod
                }
            }
        }
        return null;
    }

    private static List<String> list(File dir, String prefix) {
        List<String> out = new ArrayList<String>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    out.addAll(list(f, prefix + f.getName() + "/"));
                } else if (f.getName().endsWith(".class")) {
                    out.add(prefix + f.getName());
                }
            }
        }
        return out;
    }

    // the stand-in's own packages hold no mod
    private static boolean skipped(String name) {
        return name.startsWith("net/minecraft/") || name.startsWith("cpw/") || name.startsWith("org/lwjgl/");
    }

    private static boolean namesMod(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1).contains("Lcpw/mods/fml/common/Mod;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
