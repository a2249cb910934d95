/*
 * Registers the sethome, home, listhomes and delhome player commands and runs each against the
 * per-player home map held in HomeSavedData. Each handler resolves the calling player and fetches
 * the shared saved data from the server. It then gets or creates that player's HomeData by UUID
 * and reads or changes it. The two handlers that change it call setDirty so the next world save
 * writes the change out.
 */
package com.dornelix.skyliteniglo.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.dornelix.skyliteniglo.data.HomeData;
import com.dornelix.skyliteniglo.data.HomeSavedData;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class HomeCommands {
    /**
     * Each command that takes a name also has a bare form, except delhome: sethome and home
     * without a name use "home", while delhome always needs a name. StringArgumentType.string()
     * takes one word or a quoted phrase, so /sethome "my base" stores a name containing a space.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("sethome")
                .then(Commands.argument("name", StringArgumentType.string())
                        .executes(ctx -> setHome(ctx.getSource(), StringArgumentType.getString(ctx, "name")))
                )
                .executes(ctx -> setHome(ctx.getSource(), "home"))
        );

        dispatcher.register(Commands.literal("home")
                .then(Commands.argument("name", StringArgumentType.string())
                        .executes(ctx -> teleportHome(ctx.getSource(), StringArgumentType.getString(ctx, "name")))
                )
                .executes(ctx -> teleportHome(ctx.getSource(), "home"))
        );

        dispatcher.register(Commands.literal("listhomes")
                .executes(ctx -> listHomes(ctx.getSource()))
        );

        dispatcher.register(Commands.literal("delhome")
                .then(Commands.argument("name", StringArgumentType.string())
                        .executes(ctx -> deleteHome(ctx.getSource(), StringArgumentType.getString(ctx, "name")))
                )
        );
    }

    private static int setHome(CommandSourceStack source, String name) {
        try {
            ServerPlayer player = source.getPlayerOrException();
            HomeSavedData data = HomeSavedData.get(player.serverLevel());
            HomeData playerHomes = data.getOrCreatePlayerHomes(player.getUUID());

            // Setting a name that already exists overwrites it, and HomeData lowercases the name,
            // so /sethome Base followed by /sethome base leaves one entry at the second position.
            playerHomes.setHome(name, player.blockPosition(), player.level().dimension());
            // Without setDirty the change stays in memory only and is not written when the world
            // saves.
            data.setDirty();

            source.sendSuccess(() -> Component.literal("§aHome '" + name + "' défini ici !"), false);
            return 1;
        } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
            source.sendFailure(Component.literal("§cErreur : Seul un joueur peut faire ça."));
            return 0;
        }
    }

    private static int teleportHome(CommandSourceStack source, String name) {
        try {
            ServerPlayer player = source.getPlayerOrException();
            HomeSavedData data = HomeSavedData.get(player.serverLevel());
            HomeData playerHomes = data.getOrCreatePlayerHomes(player.getUUID());
            HomeData.HomeLocation home = playerHomes.getHome(name);

            if (home == null) {
                source.sendFailure(Component.literal("§cLe home '" + name + "' n'existe pas."));
                return 0;
            }

            // If the stored dimension id no longer resolves to a loaded level, the player's
            // current level is used with the same coordinates.
            ServerLevel targetLevel = player.server.getLevel(home.getDimensionKey());
            if (targetLevel == null) targetLevel = player.serverLevel();

            // Adding 0.5 to X and Z centres the player on the block, e.g. a home at (10, 64, -3)
            // lands at (10.5, 64, -2.5); Y is used as stored and the player's current facing is
            // kept.
            player.teleportTo(targetLevel, home.pos().getX() + 0.5, home.pos().getY(), home.pos().getZ() + 0.5, player.getYRot(), player.getXRot());
            source.sendSuccess(() -> Component.literal("§aTéléporté au home '" + name + "' !"), false);
            return 1;
        } catch (Exception e) {
            source.sendFailure(Component.literal("§cErreur de téléportation."));
            return 0;
        }
    }

    private static int listHomes(CommandSourceStack source) {
        try {
            ServerPlayer player = source.getPlayerOrException();
            HomeSavedData data = HomeSavedData.get(player.serverLevel());
            HomeData playerHomes = data.getOrCreatePlayerHomes(player.getUUID());
            Map<String, HomeData.HomeLocation> homes = playerHomes.homes();

            if (homes.isEmpty()) {
                source.sendSuccess(() -> Component.literal("§eTu n'as aucun home défini."), false);
                return 1;
            }

            // Names appear in HashMap iteration order, not sorted, and in the lowercase form
            // HomeData stored them in.
            String homeList = String.join(", ", homes.keySet());
            source.sendSuccess(() -> Component.literal("§6Tes homes : §f" + homeList), false);
            return 1;
        } catch (Exception e) {
            // Any failure, including a non-player source, returns 0 without sending a message.
            return 0;
        }
    }

    private static int deleteHome(CommandSourceStack source, String name) {
        try {
            ServerPlayer player = source.getPlayerOrException();
            HomeSavedData data = HomeSavedData.get(player.serverLevel());
            HomeData playerHomes = data.getOrCreatePlayerHomes(player.getUUID());

            // Checking first lets a missing name report an error, because removeHome gives no
            // result of its own.
            if (playerHomes.getHome(name) != null) {
                playerHomes.removeHome(name);
                data.setDirty();
                source.sendSuccess(() -> Component.literal("§eHome '" + name + "' supprimé."), false);
                return 1;
            } else {
                source.sendFailure(Component.literal("§cLe home '" + name + "' n'existe pas."));
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
