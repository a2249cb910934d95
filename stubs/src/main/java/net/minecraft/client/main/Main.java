// Stand-in for the game's client entry point: a new world of the preset in args[0], then stdin lines as chat commands.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.registration.*;

public class Main {
    /**
     * Unlike the real client's option parsing and launch, this prints the mod's registered
     * content, then runs each stdin line as a command and prints the chat lines it added.
     */
    public static void main(String[] args) throws IOException {
        Minecraft mc = Minecraft.boot();
        ServerPlayer player = mc.joinNewWorld(ResourceLocation.parse(args[0]));
        System.out.println("Mod: " + ModList.get().getModContainerById(args[0].split(":")[0]).orElseThrow().getModInfo().getDisplayName() + "\nBlocks: " + mod(BuiltInRegistries.BLOCK.keySet())
                + "\nItems: " + mod(BuiltInRegistries.ITEM.keySet()) + "\nPayloads: " + PayloadRegistrar.TO_SERVER.keySet() + "\nCommands: " + player.server.getCommands().getDispatcher().roots.keySet()
                + "\nKey mappings: " + mc.options.keyMappings.stream().map(key -> key.name).toList() + "\nJEI categories: " + ModLoader.JEI.categories.keySet().stream().map(type -> type.getUid()).toList()
                + "\nBlock at spawn: " + player.level().getBlockState(player.blockPosition().below()) + "\nInventory: " + player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            int seen = mc.chat.size();
            player.server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
            System.out.println("> " + line + "\n" + String.join("\n", mc.chat.subList(seen, mc.chat.size())));
        }
    }

    private static List<ResourceLocation> mod(Set<ResourceLocation> ids) { return ids.stream().filter(id -> !id.getNamespace().equals("minecraft")).toList(); }
}
