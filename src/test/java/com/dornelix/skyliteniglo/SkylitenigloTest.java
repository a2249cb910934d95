/*
 * JUnit tests that drive the whole mod through a booted client and server: registration, the
 * creative tab, colours and JEI, then player features, blocks, the void world and client keys and
 * screens. Small helpers place blocks, give items, fix random rolls, run commands, simulate clicks
 * and collect drawn HUD and world output or sent packets. Assertions compare strings built from
 * game objects, so item counts and names appear together as in "37 sand".
 */
package com.dornelix.skyliteniglo;

import static com.dornelix.skyliteniglo.Skyliteniglo.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.dornelix.skyliteniglo.block.*;
import com.dornelix.skyliteniglo.compat.jei.*;
import com.dornelix.skyliteniglo.network.*;
import com.dornelix.skyliteniglo.world.VoidChunkGenerator;
import java.util.*;
import java.util.stream.IntStream;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

/** The mod is loaded once, as the start does; each test gets a new void world and player. */
class SkylitenigloTest {
    /**
     * Booted once for the class and shared by all tests.
     */
    static final Minecraft mc = Minecraft.boot();
    /**
     * JUnit builds a new instance per test method, so each test joins its own new world made by
     * the void preset.
     */
    final ServerPlayer player = mc.joinNewWorld(ResourceLocation.parse("skyliteniglo:void"));
    final ServerLevel level = player.serverLevel();

    /**
     * Clearing the sent packets and chat and showing the GUI gives each test an empty record to
     * assert against.
     */
    SkylitenigloTest() { PacketDistributor.SENT.clear(); mc.chat.clear(); mc.options.hideGui = false; }

    /**
     * Returns the inventory's own stack rather than the one created, so tests can watch it shrink
     * or wear.
     */
    ItemStack give(int slot, Item item, int count) {
        player.getInventory().setItem(slot, new ItemStack(item, count));
        return player.getInventory().getItem(slot);
    }

    /**
     * ItemStack.toString gives count then item, e.g. "5 diamond", or "0 air" for an empty slot.
     */
    String slot(int slot) { return player.getInventory().getItem(slot).toString(); }

    /**
     * Flag 3 sends updates like a real placement, and the position is returned so calls can be
     * chained.
     */
    BlockPos place(int x, int y, int z, Block block) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
        return new BlockPos(x, y, z);
    }

    TiroirDornelixBlockEntity drawer(BlockPos pos) { return (TiroirDornelixBlockEntity) level.getBlockEntity(pos); }

    /**
     * Every entity in the level is taken to be an item entity, so tests clear the list before
     * breaking.
     */
    List<Item> drops() { return level.entities.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList(); }

    /**
     * Fixes the level's randomness: every float roll gives value and every bounded int gives 0,
     * which picks a chosen reward or growth path.
     */
    void rolls(float value) {
        level.random = new RandomSource() {
            public float nextFloat() { return value; }
            public int nextInt(int bound) { return 0; }
        };
    }

    /**
     * The reply is read as the last chat line, so each command is expected to send one.
     */
    String run(String command) {
        player.server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
        return mc.chat.get(mc.chat.size() - 1);
    }

    /** A right-click as the game dispatches it: the held item on the block, else the block alone. */
    void use(Level side, BlockPos pos) {
        // The client level gets the client player and the server level the server player, so one
        // helper tests both sides.
        Player user = side.isClientSide() ? mc.player : player;
        // The fallback to the block alone happens only when the item pass returns
        // PASS_TO_DEFAULT_BLOCK_INTERACTION, as in the game.
        if (side.getBlockState(pos).useItemOn(user.getMainHandItem(), side, user, InteractionHand.MAIN_HAND, new BlockHitResult(pos)) == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            side.getBlockState(pos).useWithoutItem(side, user, new BlockHitResult(pos));
        }
    }

    /**
     * Aiming at the target before rendering is what makes the HUD show that block's lines.
     */
    List<String> hud(BlockPos target) {
        mc.hitResult = new BlockHitResult(target);
        return mc.render().drawn;
    }

    /**
     * Returns what the world render wrote into the buffer source, such as item, text and box
     * entries.
     */
    List<String> world() {
        mc.render();
        return mc.renderBuffers().bufferSource().drawn;
    }

    /**
     * A full tap, down then up, for keys that act on press.
     */
    void press(int key) { mc.keyPress(key, true); mc.keyPress(key, false); }

    /**
     * Sort packets become their isContainer flag and transfer packets their toContainer flag, so
     * order and target can be compared as plain booleans.
     */
    List<Object> sent() { return PacketDistributor.SENT.stream().map(p -> p instanceof SortInventoryPacket s ? (Object) s.isContainer() : p instanceof TransferAllPacket t ? t.toContainer() : p).toList(); }

    /**
     * Setting both the screen and the server menu lets clicks on the screen act on this chest.
     */
    AbstractContainerScreen<?> open(Container chest) {
        ChestMenu menu = new ChestMenu(player.getInventory(), chest);
        mc.setScreen(new ContainerScreen(menu, null, null));
        player.containerMenu = menu;
        return (AbstractContainerScreen<?>) mc.screen;
    }

    /**
     * Keeps only this mod's ids and returns their paths, in registry order.
     */
    static List<String> ours(Set<ResourceLocation> ids) { return ids.stream().filter(i -> i.getNamespace().equals(MODID)).map(ResourceLocation::getPath).toList(); }

    // Loading: registrations, resources, creative tab, colours, JEI.

    @Test
    void modRegistersItsContentResourcesConfigPayloadsCodecAndCommands() {
        // The five blocks are checked in registration order.
        assertEquals(List.of("jade_ore", "infested_leaves", "crucible", "tiroir_dornelix", "tiroir_controller"), ours(BuiltInRegistries.BLOCK.keySet()));
        // Of the 10 items, the creative tab shows 8.
        assertEquals(10, ours(BuiltInRegistries.ITEM.keySet()).size());
        // Every item and block must have a model or blockstate file, or it renders as missing.
        for (String id : ours(BuiltInRegistries.ITEM.keySet())) assertNotNull(getClass().getResource("/assets/skyliteniglo/models/item/" + id + ".json"), id);
        for (String id : ours(BuiltInRegistries.BLOCK.keySet())) assertNotNull(getClass().getResource("/assets/skyliteniglo/blockstates/" + id + ".json"), id);
        assertSame(TIROIR_CONTROLLER_ENTITY.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.parse("skyliteniglo:tiroir_controller")));
        assertSame(VoidChunkGenerator.CODEC, BuiltInRegistries.CHUNK_GENERATOR.get(ResourceLocation.parse("skyliteniglo:void")));
        assertSame(Config.SPEC, ModList.get().getModContainerById(MODID).orElseThrow().configs.get(ModConfig.Type.COMMON));
        // Four client-to-server payloads, one for each feature that needs the server to act.
        assertEquals(List.of("vein_mine_key", "sort_inventory", "transfer_all", "tiroir_controller_transfer"), ours(PayloadRegistrar.TO_SERVER.keySet()));
        // These are the only command roots registered in this test world.
        assertEquals(Set.of("sethome", "home", "listhomes", "delhome"), player.server.getCommands().getDispatcher().roots.keySet());
        // Three key mappings, which the V, R and F7 tests below press.
        assertEquals(3, mc.options.keyMappings.size());
    }

    @Test
    void creativeTabListsTheKitInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("skyliteniglo:skyliteniglo_tab"));
        // The tab title and its icon, one pebble, are read together in one string.
        assertEquals("Skyliteniglo 1 pebble", tab.getDisplayName().getString() + " " + tab.getIconItem());
        // Eight entries in a fixed order; the other two items are not in the tab.
        assertEquals("[1 pebble, 1 crook, 1 silkworm, 1 infested_leaves, 1 crucible, 1 tiroir_dornelix, 1 tiroir_controller, 1 guide_book]", tab.getDisplayItems().toString());
    }

    @Test
    void colourHandlersTintTheListedBlocksAndItems() {
        // Block colours are checked with no position; only two blocks have a handler.
        assertEquals(0xFFAAAAAA, RegisterColorHandlersEvent.Block.COLORS.get(CRUCIBLE.get()).getColor(null, level, null, 0));
        assertEquals(Set.of(INFESTED_LEAVES.get(), CRUCIBLE.get()), RegisterColorHandlersEvent.Block.COLORS.keySet());
        // Four items, each with a fixed ARGB tint.
        assertEquals(List.of(0xFF808080, 0xFFFFF5E1, 0xFF33CCFF, 0xFFAAAAAA), List.of(PEBBLE.get(), SILKWORM.get(), CROOK.get(), CRUCIBLE_ITEM.get())
                .stream().map(item -> RegisterColorHandlersEvent.Item.COLORS.get(item).getColor(null, 0)).toList());
    }

    @Test
    void jeiShowsOneCrucibleCategoryWithItsThreeRecipes() {
        // The crucible category is the only one registered, titled "Creuset".
        IRecipeCategory<CrucibleRecipe> category = (IRecipeCategory<CrucibleRecipe>) ModLoader.JEI.categories.get(CrucibleRecipeCategory.TYPE);
        assertEquals("1 Creuset", ModLoader.JEI.categories.size() + " " + category.getTitle().getString());
        List<CrucibleRecipe> recipes = (List<CrucibleRecipe>) ModLoader.JEI.recipes.get(CrucibleRecipeCategory.TYPE);
        // The three recipes match the crucible's three conversions, and are listed by output.
        assertEquals("[1 lava_bucket, 1 end_stone, 1 obsidian]", recipes.stream().map(CrucibleRecipe::output).toList().toString());
        // The first recipe puts cobblestone at (10, 10) as input and the lava bucket at (80, 10)
        // as output.
        assertEquals("[Slot[role=INPUT, x=10, y=10, stacks=[1 cobblestone]], Slot[role=OUTPUT, x=80, y=10, stacks=[1 lava_bucket]]]", PluginLoader.layout(category, recipes.get(0)).toString());
    }

    // Player: guide book, crook, tooltip, homes.

    @Test
    void guideBookIsGivenOnceAtFirstLoginAndShowsTheGuide() {
        // The new player already holds the book from the first login.
        ItemStack book = player.getMainHandItem();
        assertEquals("1 guide_book", book.toString());
        player.getInventory().setItem(0, ItemStack.EMPTY);
        // A second login with the slot emptied gives no new book, so the gift is once per player.
        player.server.placeNewPlayer(player);
        assertTrue(player.getMainHandItem().isEmpty());
        // A use on the client sends nothing, and the server use sends all eight lines. The lines
        // are translated, so none is a raw "guide." key.
        book.getItem().use(mc.level, mc.player, InteractionHand.MAIN_HAND);
        assertTrue(mc.chat.isEmpty());
        book.getItem().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(8, mc.chat.size());
        assertTrue(mc.chat.get(0).contains("Guide Skyliteniglo") && mc.chat.stream().noneMatch(line -> line.startsWith("guide.")));
    }

    @Test
    void crookBreaksOnlyStoneAndCobblestoneFifteenTimesFaster() {
        give(0, CROOK.get(), 1);
        // The crook digs stone and cobblestone 15 times faster, and dirt at the normal speed.
        assertEquals(List.of(15.0F, 15.0F, 1.0F), List.of(Blocks.STONE, Blocks.COBBLESTONE, Blocks.DIRT).stream().map(b -> player.getDigSpeed(b.defaultBlockState(), null)).toList());
    }

    @Test
    void crookDropsTheRewardOfEachThresholdAtTheBlockCentreAndWears() {
        ItemStack crook = give(0, CROOK.get(), 1);
        // Each roll is paired with the reward at the same index, from 0.0 for a diamond to 0.8 for
        // clay. Breaks alternate between stone and cobblestone to cover both.
        float[] rolls = {0.0F, 0.05F, 0.1F, 0.15F, 0.25F, 0.35F, 0.4F, 0.6F, 0.8F};
        List<Item> rewards = List.of(DIAMOND, RAW_IRON, RAW_GOLD, COAL, RAW_COPPER, LAPIS_LAZULI, GRAVEL, SAND, CLAY_BALL);
        for (int i = 0; i < rolls.length; i++) {
            rolls(rolls[i]);
            level.entities.clear();
            player.destroyBlock(place(3, 70, 3, i % 2 == 0 ? Blocks.STONE : Blocks.COBBLESTONE));
            assertEquals(rewards.get(i), drops().get(0));
        }
        level.entities.clear();
        // After the last loop drop, three breaks follow: dirt, a client-side break event and a
        // creative stone break. None of them adds a drop, so only the clay from the last roll
        // remains.
        player.destroyBlock(place(3, 70, 3, Blocks.DIRT));
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(mc.level, new BlockPos(3, 70, 3), Blocks.STONE.defaultBlockState(), mc.player));
        player.getAbilities().instabuild = true;
        player.destroyBlock(place(3, 70, 3, Blocks.STONE));
        assertEquals(List.of(CLAY_BALL), drops());
        var reward = level.entities.get(0);
        // The reward appears at the block centre, (3.5, 70.5, 3.5).
        assertEquals("3.5 70.5 3.5", reward.getX() + " " + reward.getY() + " " + reward.getZ());
        // A damage of 9 means one point for each of the nine loop breaks; the three extra breaks
        // cost none.
        assertEquals(9, crook.getDamageValue());
    }

    /** Remaining durability of 128, 125 and 50 out of 250: 51% green, 50% yellow, 20% red. */
    static final int[] WEAR = {122, 3, 75};

    /**
     * Damage builds up: 250 - 122 = 128 (51.2%, shown as 51), then 125 (50%) and 50 (20%). The
     * colour therefore changes at the 50% and 20% marks.
     */
    @Test
    void durabilityTooltipLineColoursItsPercentage() {
        ItemStack pickaxe = new ItemStack(IRON_PICKAXE);
        String[] expected = {"§a128 §7/ §a250 §8(§a51%", "§e125 §7/ §a250 §8(§e50%", "§c50 §7/ §a250 §8(§c20%"};
        for (int i = 0; i < WEAR.length; i++) {
            pickaxe.hurtAndBreak(WEAR[i], player, null);
            // The durability line sits just under the item name.
            assertEquals("§7Durabilité : " + expected[i] + "§8)", pickaxe.getTooltipLines(player).get(1).getString());
        }
        // An item without durability gets no extra line.
        assertEquals(1, new ItemStack(DIAMOND).getTooltipLines(player).size());
    }

    @Test
    void homesAreSetVisitedListedAndDeletedByCaseInsensitiveName() {
        // "/sethome" with no name saves as "home". The replies echo the name as typed, but lookups
        // ignore case, so "/home BASE" finds "Base".
        player.teleportTo(level, 10.5, 64, -2.5, 0, 0);
        assertEquals("§aHome 'Base' défini ici !", run("/sethome Base"));
        assertEquals("§aHome 'home' défini ici !", run("/sethome"));
        player.teleportTo(level, 0, 80, 0, 0, 0);
        assertEquals("§aTéléporté au home 'BASE' !", run("/home BASE"));
        run("/home");
        // "/home" with no name goes back to the saved spot at (10.5, 64, -2.5).
        assertEquals(List.of(10.5, 64.0, -2.5), List.of(player.getX(), player.getY(), player.getZ()));
        // The list shows lowercase names in either order.
        assertTrue(run("/listhomes").matches("§6Tes homes : §f(base, home|home, base)"));
        assertEquals("§eHome 'Base' supprimé.", run("/delhome Base"));
        assertEquals("§cLe home 'base' n'existe pas.", run("/home base"));
        assertEquals("§cLe home 'base' n'existe pas.", run("/delhome base"));
        // "/delhome" needs a name, so the parser rejects it as an incomplete command.
        assertTrue(run("/delhome").startsWith("§cUnknown or incomplete command"));
    }

    @Test
    void homesSurviveASaveAndReloadAndStayEditable() {
        // "/sethome b" after one reload and the list after another show that the saved homes are
        // loaded and stay writable.
        assertEquals("§eTu n'as aucun home défini.", run("/listhomes"));
        run("/sethome a");
        player.server.saveAndReload();
        assertEquals("§aHome 'b' défini ici !", run("/sethome b"));
        player.server.saveAndReload();
        assertEquals("§6Tes homes : §fa, b", run("/listhomes"));
    }

    @Test
    void theConsoleCannotUseHomes() {
        List<String> replies = new ArrayList<>();
        // A command source with no entity stands for the console.
        for (String command : List.of("/sethome", "/home", "/listhomes", "/delhome x")) player.server.getCommands().performPrefixedCommand(new CommandSourceStack(m -> replies.add(m.getString()), null), command);
        // The four commands give exactly these two replies, in this order.
        assertEquals(List.of("§cErreur : Seul un joueur peut faire ça.", "§cErreur de téléportation."), replies);
    }

    // Blocks: infested leaves, crucible, drawers, controller, void world.

    @Test
    void infestedLeavesGrowOneStepATickThenSpreadToLeaves() {
        // At a roll of 0.2, growth goes up one step every 20 ticks and stops at 10. For example,
        // after tick 21 the progress is 1, and from tick 201 on it stays at 10.
        rolls(0.2F);
        BlockPos pos = place(5, 70, 5, INFESTED_LEAVES.get()), leaves = place(5, 71, 5, Blocks.OAK_LEAVES);
        place(5, 69, 5, Blocks.STONE);
        for (int tick = 1; tick <= 260; tick++) {
            assertEquals(Math.min((tick - 1) / 20, 10), level.getBlockState(pos).getValue(InfestedLeavesBlock.PROGRESS));
            level.tick();
            // After the roll becomes 0.1 at tick 240, the leaves above end with a progress value,
            // so they have been infested.
            if (tick == 240) rolls(0.1F);
        }
        // The stone below keeps its block, and the infested leaves start at progress 0.
        assertEquals(List.of(Blocks.STONE, 0), List.of(level.getBlockState(pos.below()).getBlock(), level.getBlockState(leaves).getValue(InfestedLeavesBlock.PROGRESS)));
    }

    @Test
    void crucibleMeltsCobblestoneAndConvertsDustAndLava() {
        BlockPos pos = place(4, 70, 4, CRUCIBLE.get());
        // A bucket on an empty crucible does nothing.
        give(0, BUCKET, 1);
        use(level, pos);
        give(0, COBBLESTONE, 2);
        // A cobblestone click on the client neither consumes the item nor changes the level.
        use(mc.level, pos);
        assertEquals("0 2", level.getBlockState(pos).getValue(CrucibleBlock.LEVEL) + " " + player.getMainHandItem().getCount());
        use(level, pos);
        // The second server click is ignored because the crucible is already melting, so one
        // cobblestone is left.
        use(level, pos);
        assertEquals("1 1", level.getBlockState(pos).getValue(CrucibleBlock.LEVEL) + " " + player.getMainHandItem().getCount());
        // The tick scheduled 100 ticks ahead moves the level from 1 to 2.
        for (int i = 0; i < 100; i++) level.tick();
        give(0, BUCKET, 1);
        use(level, pos);
        assertEquals("0 1 lava_bucket", level.getBlockState(pos).getValue(CrucibleBlock.LEVEL) + " " + slot(0));
        // Here the held lava bucket becomes a bucket and obsidian lands in slot 1. With dust
        // selected in slot 5, one dust becomes end stone in slot 2 and 2 dust remain.
        use(level, pos);
        give(5, GLOWSTONE_DUST, 3);
        player.getInventory().selected = 5;
        use(level, pos);
        assertEquals(List.of("1 bucket", "1 obsidian", "1 end_stone", "2 glowstone_dust"), List.of(slot(0), slot(1), slot(2), slot(5)));
    }

    @Test
    void drawerTakesItemsByHandGivesAStackBackAndKeepsItsContent() {
        BlockPos pos = place(6, 70, 6, TIROIR_DORNELIX.get());
        for (Item item : List.of(COBBLESTONE, COBBLESTONE, SAND)) {
            // Two stacks of 37 cobblestone add up to 74. The sand does not match, so it stays in
            // the hand.
            give(0, item, 37);
            use(level, pos);
        }
        assertEquals("37 sand", slot(0));
        player.server.saveAndReload();
        assertEquals("74 1 cobblestone", drawer(pos).getCount() + " " + drawer(pos).getStoredItem());
        // 2048 - 73 = 1975 are offered against 1974 free places, leaving 1 in the hand.
        give(0, COBBLESTONE, 32 * 64 - 73);
        use(level, pos);
        assertEquals(1, player.getMainHandItem().getCount());
        player.getInventory().setItem(0, ItemStack.EMPTY);
        use(level, pos);
        // An empty hand takes 64 out, leaving 2048 - 64 = 1984, which is 31 x 64.
        assertEquals(List.of(64, 31 * 64), List.of(player.getMainHandItem().getCount(), drawer(pos).getCount()));
    }

    @Test
    void controllerFillsConnectedDrawersFromTheInventoryButTheHand() {
        // The second drawer connects to the first controller only through the controller added at
        // x = -1.
        BlockPos first = place(1, 70, 0, TIROIR_DORNELIX.get()), controller = place(0, 70, 0, TIROIR_CONTROLLER.get()), second = place(-2, 70, 0, TIROIR_DORNELIX.get());
        give(0, COBBLESTONE, 10);
        use(level, first);
        place(-1, 70, 0, TIROIR_CONTROLLER.get());
        drawer(second).addItem(new ItemStack(SAND, 1));
        ItemStack hand = give(0, COBBLESTONE, 64);
        give(5, COBBLESTONE, 30);
        give(20, SAND, 7);
        give(21, DIAMOND, 3);
        // The client click sends the packet, and the test then checks the server inventory.
        use(mc.level, controller);
        // The held stack is left alone even though it matches the first drawer.
        assertSame(hand, player.getMainHandItem());
        // Slot 5's 30 cobblestone join the first drawer's 10 to make 40, and the 7 sand join the
        // second drawer's 1 to make 8. The diamonds stay because no drawer holds diamonds.
        assertEquals("64 40 8 0 air 0 air 3 diamond", hand.getCount() + " " + drawer(first).getCount() + " " + drawer(second).getCount() + " " + slot(5) + " " + slot(20) + " " + slot(21));
    }

    @Test
    void controllerSearchStopsAtManhattanDistance32() {
        // Drawers sit at distances 1 to 34 along a line, and only the 32 at distance 32 or less
        // are found.
        for (int x = 1; x <= 34; x++) place(x, 70, 0, TIROIR_DORNELIX.get());
        assertEquals(32, ((TiroirDornelixControllerBlockEntity) level.getBlockEntity(place(0, 70, 0, TIROIR_CONTROLLER.get()))).findConnectedDrawers().size());
    }

    @Test
    void voidOverworldGetsItsStarterIslandOnceAndOtherWorldsNone() {
        // The island's centre is (0, 64, 0). The tree trunk stands at (-2, 65..68, -2) with leaves
        // above, and (3, 64, 0) lies outside the 5 x 5 platform.
        assertEquals("minecraft:plains", ((VoidChunkGenerator) level.getChunkSource().getGenerator()).getBiomeSource().biome().toString());
        assertEquals("[minecraft:grass_block, minecraft:dirt, minecraft:oak_log, minecraft:oak_leaves, minecraft:air]", List.of(new BlockPos(0, 64, 0), new BlockPos(2, 62, -2),
                new BlockPos(-2, 68, -2), new BlockPos(-2, 69, -2), new BlockPos(3, 64, 0)).stream().map(level::getBlockState).toList().toString());
        // The spawn is one block above the centre.
        assertEquals(new BlockPos(0, 65, 0), player.blockPosition());
        level.tick();
        // After a tick, grass removed here stays gone through a reload, while the drawer keeps its
        // 30 sand.
        place(0, 64, 0, Blocks.AIR);
        give(0, SAND, 30);
        use(level, place(1, 64, 1, TIROIR_DORNELIX.get()));
        player.server.saveAndReload();
        assertEquals("true 30", level.getBlockState(new BlockPos(0, 64, 0)).isAir() + " " + drawer(new BlockPos(1, 64, 1)).getCount());
        // A world with any other generator gets no island.
        assertTrue(new MinecraftServer(new ChunkGenerator(null) {
            protected com.mojang.serialization.MapCodec<? extends ChunkGenerator> codec() { return null; }
        }).overworld().getBlockState(new BlockPos(0, 64, 0)).isAir());
    }

    // Client: keys, HUD, renderers, inventory sorting and transfer.

    @Test
    void holdingVMinesTheConnectedBlocksOfTheSameKind() {
        mc.tick();
        // Holding V over several ticks sends a single press packet.
        mc.keyPress(GLFW_KEY_V, true);
        mc.tick();
        mc.tick();
        assertEquals(List.of(new VeinMineKeyPacket(true)), sent());
        // A chain of five face-adjacent ores with stone beside the first one.
        for (int[] p : new int[][] {{10, 70, 10}, {11, 70, 10}, {12, 70, 10}, {12, 71, 10}, {12, 71, 11}}) place(p[0], p[1], p[2], Blocks.IRON_ORE);
        place(9, 70, 10, Blocks.STONE);
        ItemStack pickaxe = give(0, IRON_PICKAXE, 1);
        player.destroyBlock(new BlockPos(10, 70, 10));
        // All five ores drop, the stone stays, and the pickaxe ends at damage 4.
        assertEquals(Collections.nCopies(5, IRON_ORE), drops());
        assertEquals("minecraft:stone 4", level.getBlockState(new BlockPos(9, 70, 10)) + " " + pickaxe.getDamageValue());
        mc.keyPress(GLFW_KEY_V, false);
        mc.tick();
        mc.tick();
        // Releasing V sends one release packet, after which breaking an ore leaves its neighbour
        // in place.
        assertEquals(List.of(new VeinMineKeyPacket(true), new VeinMineKeyPacket(false)), sent());
        place(20, 70, 20, Blocks.IRON_ORE);
        player.destroyBlock(place(21, 70, 20, Blocks.IRON_ORE));
        assertSame(Blocks.IRON_ORE, level.getBlockState(new BlockPos(20, 70, 20)).getBlock());
    }

    @Test
    void hudShowsTheBlockItsModItsOwnLinesToolAndProgress() throws Exception {
        BlockPos pos = place(3, 66, 3, CRUCIBLE.get()), tiroir = place(4, 66, 3, TIROIR_DORNELIX.get());
        // The lines checked are the block name, the mod name, the empty-crucible line and the
        // suggested tool icon.
        assertTrue(hud(pos).containsAll(List.of("text §lCreuset", "text §9§oSkyliteniglo", "text §7Vide", "item stone_pickaxe")));
        level.setBlock(pos, level.getBlockState(pos).setValue(CrucibleBlock.LEVEL, 2), 3);
        assertTrue(hud(pos).contains("text §6Prêt: §cLave"));
        // Progress 7 shows as 70%.
        level.setBlock(pos, INFESTED_LEAVES.get().defaultBlockState().setValue(InfestedLeavesBlock.PROGRESS, 7), 3);
        assertTrue(hud(pos).containsAll(List.of("text §fInfestation: §b70%", "item crook")));
        assertTrue(hud(tiroir).contains("text §7Vide"));
        drawer(tiroir).addItem(new ItemStack(PEBBLE.get(), 12));
        // The drawer lines show the item's display name and the count of 12.
        assertTrue(hud(tiroir).containsAll(List.of("text §fContenu: §bCaillou", "text §fQuantité: §e12")));
        assertTrue(hud(place(5, 66, 3, TIROIR_CONTROLLER.get())).containsAll(List.of("text §bClic droit pour ranger", "item iron_pickaxe")));
        // A vanilla block shows the Minecraft mod name.
        assertTrue(hud(place(6, 66, 3, Blocks.OBSIDIAN)).containsAll(List.of("text §9§oMinecraft", "item diamond_pickaxe")));
        ItemStack pickaxe = give(0, IRON_PICKAXE, 1);
        // Worn with the same WEAR steps as the tooltip test, the HUD tool line uses the same
        // colours.
        String[] expected = {"§a128 §8(51%)", "§e125 §8(50%)", "§c50 §8(20%)"};
        for (int i = 0; i < WEAR.length; i++) {
            pickaxe.hurtAndBreak(WEAR[i], player, null);
            assertTrue(hud(pos).contains("text §7Outil: " + expected[i]), expected[i]);
        }
        // Setting destroyProgress to 0.5 by reflection stands for a block being mined halfway. Two
        // drawn lines then end in the progress colour.
        var progress = mc.gameMode.getClass().getDeclaredField("destroyProgress");
        progress.setAccessible(true);
        progress.setFloat(mc.gameMode, 0.5F);
        assertEquals(2, hud(pos).stream().filter(line -> line.endsWith("FF33CCFF")).count());
        mc.options.hideGui = true;
        // With the GUI hidden, the HUD draws nothing.
        assertTrue(hud(pos).isEmpty());
    }

    @Test
    void drawerRendererDrawsTheItemAndCountOfAFilledDrawerOnly() {
        BlockPos pos = place(2, 66, 2, TIROIR_DORNELIX.get());
        // An empty drawer draws nothing, and one with 12 cobblestone draws its item and then the
        // count.
        assertTrue(world().isEmpty());
        drawer(pos).addItem(new ItemStack(COBBLESTONE, 12));
        assertEquals(List.of("item cobblestone", "text 12"), world());
    }

    @Test
    void f7TogglesMarksOnDarkSolidFloorsAroundThePlayer() {
        press(GLFW_KEY_F7);
        assertEquals("Spawn Chunks: §aON", mc.overlayMessage);
        // Marks appear over island grass such as (2, 64, 2) and (-2, 64, -1). There is none at x =
        // 3, which has no floor under it.
        assertTrue(world().containsAll(List.of("box 2.25 65.0 2.25 2.75 65.02 2.75", "box -1.75 65.0 -0.75 -1.25 65.02 -0.25")));
        assertFalse(world().contains("box 3.25 65.0 0.25 3.75 65.02 0.75"));
        place(2, 70, 2, Blocks.GLOWSTONE);
        // Glowstone at (2, 70, 2) gives block light, which removes the mark at (2, 65, 2).
        assertFalse(world().contains("box 2.25 65.0 2.25 2.75 65.02 2.75"));
        press(GLFW_KEY_F7);
        assertEquals("Spawn Chunks: §cOFF", mc.overlayMessage);
        assertTrue(world().isEmpty());
    }

    @Test
    void rKeySortsTheMainInventoryByCategoryIdAndSizeAndMergesStacks() {
        // The items sit in every third main slot from 9. The hotbar diamonds in slot 3 must not
        // move.
        Item[] items = {DIAMOND, BREAD, COBBLESTONE, DIAMOND, IRON_HELMET, STONE_PICKAXE, SAND, COBBLESTONE};
        int[] counts = {40, 3, 10, 30, 1, 1, 64, 20};
        for (int i = 0; i < items.length; i++) give(9 + 3 * i, items[i], counts[i]);
        give(3, DIAMOND, 5);
        press(GLFW_KEY_R);
        // Sorting the player's own inventory sends one packet with isContainer false.
        assertEquals(List.of(false), sent());
        // Tools come first, then armour, blocks, food and materials. Cobblestone merges 10 + 20 =
        // 30, and diamonds merge 40 + 30 = 70 into 64 and 6.
        assertEquals("[1 stone_pickaxe, 1 iron_helmet, 30 cobblestone, 64 sand, 3 bread, 64 diamond, 6 diamond, 0 air]", IntStream.range(9, 17).mapToObj(this::slot).toList().toString());
        assertEquals("5 diamond", slot(3));
    }

    @Test
    void containerScreensSortTheSideTheButtonKeyOrMousePicks() {
        SimpleContainer chest = new SimpleContainer(3);
        chest.setItem(0, new ItemStack(SAND, 5));
        chest.setItem(1, new ItemStack(COBBLESTONE, 3));
        chest.setItem(2, new ItemStack(SAND, 7));
        AbstractContainerScreen<?> screen = open(chest);
        Button sort = (Button) screen.children.get(0);
        assertEquals("s Trier ce conteneur", sort.builder.message.getString() + " " + sort.builder.tooltip.message().getString());
        mc.mouseClick(sort.builder.x + 1, sort.builder.y + 1, 0);
        // The button sorts the chest: the sand merges 5 + 7 = 12 and goes after the cobblestone.
        assertEquals("[3 cobblestone, 12 sand, 0 air]", chest.items.toString());
        screen.hoveredSlot = screen.getMenu().slots.get(3);
        // With the cursor over slot 3, which is in the player inventory, R sorts the player side.
        // A middle click over chest slot 0 sorts the chest.
        press(GLFW_KEY_R);
        screen.hoveredSlot = screen.getMenu().slots.get(0);
        mc.mouseClick(0, 0, 2);
        mc.setScreen(new AbstractContainerScreen<>(mc.player.inventoryMenu, null, null) {});
        mc.mouseClick(sort.builder.x + 1, sort.builder.y + 1, 0);
        // On the player's own inventory screen, the button sends a player-side sort. So the
        // packets read true, false, true, false.
        assertEquals(List.of(true, false, true, false), sent());
    }

    @Test
    void spaceRightClickTransfersAllWithRemaindersLeftInPlace() {
        var chest = new SimpleContainer(1) { int changes; public void setChanged() { changes++; } };
        chest.setItem(0, new ItemStack(SAND, 60));
        AbstractContainerScreen<?> screen = open(chest);
        give(1, SAND, 3);
        give(9, SAND, 10);
        give(10, COBBLESTONE, 5);
        mc.keyPress(GLFW_KEY_SPACE, true);
        // Slot 5 is on the player side, so this right-click moves items into the chest.
        screen.hoveredSlot = screen.getMenu().slots.get(5);
        mc.mouseClick(0, 0, 1);
        // Only 4 sand fit (60 to 64), so main slot 9 keeps 6, hotbar slot 1 keeps its 3 and the
        // cobblestone has no match. The chest is marked changed once.
        assertEquals("[64 sand] 3 sand 6 sand 5 cobblestone 1", chest.items + " " + slot(1) + " " + slot(9) + " " + slot(10) + " " + chest.changes);
        for (int i = 11; i < 36; i++) give(i, DIAMOND, 64);
        screen.hoveredSlot = screen.getMenu().slots.get(0);
        // With the main inventory full of diamonds, only slot 9 can take sand: 58 go there,
        // reaching 64, and 6 stay in the chest.
        mc.mouseClick(0, 0, 1);
        assertEquals("[6 sand] 64 sand", chest.items + " " + slot(9));
        player.getInventory().setItem(11, ItemStack.EMPTY);
        mc.mouseClick(0, 0, 1);
        mc.keyPress(GLFW_KEY_SPACE, false);
        // Once slot 11 is free, the last 6 go there. Hotbar slot 1 is not used.
        assertEquals("[0 air] 6 sand", chest.items + " " + slot(11));
        // Three transfer packets, one into the chest and two out of it.
        assertEquals(List.of(true, false, false), sent());
    }
}
