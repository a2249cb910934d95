// Stand-in for FML's mod loading.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import mezz.jei.api.*;
import mezz.jei.library.load.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public static final PluginLoader JEI = new PluginLoader();

    /**
     * Unlike FML, which scans mod jars and dispatches common setup in parallel, this reads one
     * mods file from the classpath and posts every event synchronously on the calling thread.
     */
    public static void load(Dist dist) {
        try {
            Path toml = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
            Matcher fields = Pattern.compile("(?s)modId=\"(.*?)\".*displayName=\"(.*?)\"").matcher(Files.readString(toml));
            fields.find();
            ModContainer container = new ModContainer(fields.group(2));
            ModList.get().mods.put(fields.group(1), container);
            List<Class<?>> classes = new ArrayList<>();
            for (Path file : Files.walk(root).toList()) {
                String name = root.relativize(file).toString().replace('\\', '/');
                if (name.endsWith(".class")) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
                if (name.matches("assets/[^/]+/lang/en_us\\.json")) Language.load(file);
            }
            Items.AIR.asItem();
            IEventBus modBus = BusBuilder.builder().build();
            for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            for (Class<?> c : classes) {
                EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                // The annotation's modid is ignored, so every annotated class is registered,
                // unlike FML, which registers only classes whose modid matches the loading mod.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
            Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.CHUNK_GENERATOR).forEach(registry -> modBus.post(new RegisterEvent(registry)));
            modBus.post(new RegisterPayloadHandlersEvent());
            modBus.post(new FMLCommonSetupEvent());
            if (dist != Dist.CLIENT) return;
            Minecraft minecraft = Minecraft.getInstance();
            Stream.of(new RegisterKeyMappingsEvent(minecraft.options), new EntityRenderersEvent.RegisterRenderers(), new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item()).forEach(modBus::post);
            for (Class<?> c : classes) if (c.isAnnotationPresent(JeiPlugin.class)) JEI.load((IModPlugin) c.getConstructor().newInstance());
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

}
