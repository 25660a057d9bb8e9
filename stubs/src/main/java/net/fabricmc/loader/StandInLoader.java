// Stand-in for Fabric Loader and Mixin's weaving.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class StandInLoader {
    /** Runs the mod's entry points and lists its mixins. */
    public static List<Class<?>> load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
        List<Class<?>> mixins = new ArrayList<>();
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(configName.getAsString());
            String pkg = config.get("package").getAsString();
            for (String side : new String[] {"mixins", "client"}) {
                for (JsonElement name : config.getAsJsonArray(side)) {
                    mixins.add(Class.forName(pkg + "." + name.getAsString()));
                }
            }
        }
        return mixins;
    }

    /** Calls the mixin's @Inject handler as woven code would. */
    public static CallbackInfo inject(Class<?> mixin, Object... args) throws Exception {
        for (Method handler : mixin.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject != null) {
                CallbackInfo ci = new CallbackInfo(handler.getName(), inject.cancellable());
                Object[] all = Arrays.copyOf(args, args.length + 1);
                all[args.length] = ci;
                handler.setAccessible(true);
                // Runs the handler on a new mixin instance made by its no-argument constructor,
                // whereas Mixin merges handlers into the target class and runs them on the target
                // object.
                handler.invoke(create(mixin.getName()), all);
                return ci;
            }
        }
        throw new IllegalArgumentException(mixin + " has no @Inject handler");
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        return new JsonParser().parse(new InputStreamReader(StandInLoader.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }
}
