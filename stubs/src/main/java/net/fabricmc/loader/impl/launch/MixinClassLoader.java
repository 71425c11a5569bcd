// Stands in for Fabric Loader's game class loader: as the system class loader, it defines the game's and the mods' classes through Mixin.
package net.fabricmc.loader.impl.launch;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinClassLoader extends ClassLoader {
	// Each fabric.mod.json on the class path, by the folder or jar that holds it.
	public static final Map<Path, JsonObject> MODS = new LinkedHashMap<>();
	private static final String[] FROM_PARENT = { "org.spongepowered.", "org.objectweb.asm.", "com.google.", MixinClassLoader.class.getPackageName() + "." };
	private IMixinTransformer transformer;

	public MixinClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		if (loaded == null) {
			byte[] bytes = ownClassFile(name);
			if (bytes == null) return super.loadClass(name, resolve);
			if (transformer == null) startMixin();
			bytes = transformer.transformClassBytes(name, name, bytes);
			loaded = defineClass(name, bytes, 0, bytes.length);
		}
		if (resolve) resolveClass(loaded);
		return loaded;
	}

	// The class file of a class that this loader defines itself, or null for the JDK's and those left to the parent.
	private byte[] ownClassFile(String name) throws ClassNotFoundException {
		for (String prefix : FROM_PARENT) if (name.startsWith(prefix)) return null;
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || url.getProtocol().equals("jrt")) return null;
		try (InputStream in = url.openStream()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void startMixin() throws ClassNotFoundException {
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		// The side is fixed to client here, while Fabric Loader sets client or server according to
		// the environment it starts in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		try {
			// Every fabric.mod.json the parent can see counts as a loaded mod, without the
			// dependency checks or nested jars that Fabric Loader handles.
			for (URL url : Collections.list(getParent().getResources("fabric.mod.json"))) {
				try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
					MODS.put(url.getProtocol().equals("jar") ? Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI())
							: Path.of(url.toURI()).getParent(), mod);
					if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
				}
			}
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (Exception e) {
			throw new ClassNotFoundException("Mixin did not start", e);
		}
		transformer = MixinService.transformerFactory.createTransformer();
	}
}
