// Stand-in: Fabric Loader: the system class loader, passing the mod's and hosts' classes through Mixin.
package net.fabricmc.loader;

import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
	private static JsonObject mod;
	private static IMixinTransformer transformer;
	private static boolean launched;

	public ModClassLoader(ClassLoader parent) { super(parent); }

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(evtero|net\\.minecraft|net\\.fabricmc\\.(api|fabric))\\..*")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				bootstrap();
				byte[] bytes = transformer.transformClassBytes(name, name, MixinService.bytes(name));
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	}

	// Not in the constructor: the system loader is not ready then.
	private static synchronized void bootstrap() {
		if (mod == null) {
			mod = new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
			MixinBootstrap.init();
			mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			transformer = MixinService.factory.createTransformer();
		}
	}

	public static synchronized void launch() throws ReflectiveOperationException {
		if (launched) {
			return;
		}
		launched = true;
		bootstrap();
		// Runs main, then client entrypoints, in one process; Fabric Loader runs client ones only
		// in a client environment.
		for (String[] kind : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
			for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind[0])) {
				Class<?> type = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader());
				type.getMethod(kind[1]).invoke(type.getConstructor().newInstance());
			}
		}
	}
}
