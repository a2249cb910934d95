/*
 * Mod entry point. It declares deferred registries for items, blocks, block entity types and
 * creative tabs, fills them with static holders, and attaches them to the mod event bus in the
 * constructor. Game-bus handlers give each player a guide book once, register home commands, speed
 * up stone mining with the crook, and build a starter island when the overworld uses the void
 * chunk generator. Nested client-only classes register key bindings, a block entity renderer and
 * tint colors. They also turn key input into packets for the server. Holders are resolved lazily
 * through get(), so each entry is only looked up after its registry has been filled.
 */
package com.dornelix.skyliteniglo;

import com.mojang.logging.LogUtils;
import com.dornelix.skyliteniglo.network.SortInventoryPacket;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(Skyliteniglo.MODID)
public class Skyliteniglo {
    /**
     * Namespace for every registry below, for both event subscriber annotations and for the void
     * chunk generator id.
     */
    public static final String MODID = "skyliteniglo";

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Deferred registers only collect suppliers. Entries exist only once the register is attached
     * to the mod event bus in the constructor, and holder get() works only after that registration
     * has run.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    // Déclaration du registre de blocs
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks(MODID);

    public static final DeferredRegister<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    /**
     * registerSimpleItem wraps a plain Item with the given properties.
     */
    public static final DeferredItem<Item> PEBBLE = ITEMS.registerSimpleItem("pebble", new Item.Properties());
    public static final DeferredItem<Item> JADE = ITEMS.registerSimpleItem("jade", new Item.Properties());
    
    /**
     * The crook stacks to one and breaks after 256 uses. onBreakSpeed checks the main-hand item
     * against this holder.
     */
    public static final DeferredItem<Item> CROOK = ITEMS.registerSimpleItem("crook", 
        new Item.Properties()
            .stacksTo(1)
            .durability(256)
    );
    
    public static final DeferredItem<Item> SILKWORM = ITEMS.registerSimpleItem("silkworm", new Item.Properties());

    // Enregistrement du minerai de jade et de son item
    public static final net.neoforged.neoforge.registries.DeferredHolder<Block, Block> JADE_ORE = BLOCKS.register("jade_ore", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)));
    /**
     * The BlockItem supplier calls JADE_ORE.get() only when items register, which NeoForge does
     * after blocks, so the block already exists.
     */
    public static final DeferredItem<Item> JADE_ORE_ITEM = ITEMS.register("jade_ore", () -> new BlockItem(JADE_ORE.get(), new Item.Properties()));

    /**
     * randomTicks lets the block receive random ticks. noOcclusion keeps neighbouring faces
     * rendered behind its faces.
     */
    public static final net.neoforged.neoforge.registries.DeferredHolder<Block, Block> INFESTED_LEAVES = BLOCKS.register("infested_leaves", 
        () -> new com.dornelix.skyliteniglo.block.InfestedLeavesBlock(BlockBehaviour.Properties.of()
            .mapColor(net.minecraft.world.level.material.MapColor.SNOW)
            .strength(0.2F)
            .randomTicks()
            .sound(net.minecraft.world.level.block.SoundType.GRASS)
            .noOcclusion()));
    public static final DeferredItem<Item> INFESTED_LEAVES_ITEM = ITEMS.register("infested_leaves", () -> new BlockItem(INFESTED_LEAVES.get(), new Item.Properties()));
    
    public static final net.neoforged.neoforge.registries.DeferredHolder<Block, Block> CRUCIBLE = BLOCKS.register("crucible",
        () -> new com.dornelix.skyliteniglo.block.CrucibleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).noOcclusion()));
    public static final DeferredItem<Item> CRUCIBLE_ITEM = ITEMS.register("crucible", () -> new BlockItem(CRUCIBLE.get(), new Item.Properties()));

    public static final net.neoforged.neoforge.registries.DeferredHolder<Block, Block> TIROIR_DORNELIX = BLOCKS.register("tiroir_dornelix",
        () -> new com.dornelix.skyliteniglo.block.TiroirDornelixBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()));
    public static final DeferredItem<Item> TIROIR_DORNELIX_ITEM = ITEMS.register("tiroir_dornelix", () -> new BlockItem(TIROIR_DORNELIX.get(), new Item.Properties()));
    
    /**
     * Binds the block entity type to the tiroir block only, so the entity is created just for that
     * block. build(null) passes no data-fixer type.
     */
    public static final net.neoforged.neoforge.registries.DeferredHolder<net.minecraft.world.level.block.entity.BlockEntityType<?>, net.minecraft.world.level.block.entity.BlockEntityType<com.dornelix.skyliteniglo.block.TiroirDornelixBlockEntity>> TIROIR_ENTITY = BLOCK_ENTITY_TYPES.register("tiroir_dornelix",
        () -> net.minecraft.world.level.block.entity.BlockEntityType.Builder.of(com.dornelix.skyliteniglo.block.TiroirDornelixBlockEntity::new, TIROIR_DORNELIX.get()).build(null));

    public static final net.neoforged.neoforge.registries.DeferredHolder<Block, Block> TIROIR_CONTROLLER = BLOCKS.register("tiroir_controller",
        () -> new com.dornelix.skyliteniglo.block.TiroirDornelixControllerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()));
    public static final DeferredItem<Item> TIROIR_CONTROLLER_ITEM = ITEMS.register("tiroir_controller", () -> new BlockItem(TIROIR_CONTROLLER.get(), new Item.Properties()));
    
    /**
     * The controller gets its own block entity type, bound only to the controller block.
     */
    public static final net.neoforged.neoforge.registries.DeferredHolder<net.minecraft.world.level.block.entity.BlockEntityType<?>, net.minecraft.world.level.block.entity.BlockEntityType<com.dornelix.skyliteniglo.block.TiroirDornelixControllerBlockEntity>> TIROIR_CONTROLLER_ENTITY = BLOCK_ENTITY_TYPES.register("tiroir_controller",
        () -> net.minecraft.world.level.block.entity.BlockEntityType.Builder.of(com.dornelix.skyliteniglo.block.TiroirDornelixControllerBlockEntity::new, TIROIR_CONTROLLER.get()).build(null));

    public static final DeferredItem<Item> GUIDE_BOOK = ITEMS.register("guide_book", () -> new com.dornelix.skyliteniglo.item.ModGuideBookItem(new Item.Properties()));

    /**
     * The tab's icon is a pebble, and it lists the items exactly as accepted in displayItems, in
     * that order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOD_TAB = CREATIVE_MODE_TABS.register("skyliteniglo_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("item_group.skyliteniglo"))
            .icon(() -> new ItemStack(PEBBLE.get()))
            .displayItems((parameters, output) -> {
                output.accept(PEBBLE.get());
                output.accept(CROOK.get());
                output.accept(SILKWORM.get());
                output.accept(INFESTED_LEAVES_ITEM.get());
                output.accept(CRUCIBLE_ITEM.get());
                output.accept(TIROIR_DORNELIX_ITEM.get());
                output.accept(TIROIR_CONTROLLER_ITEM.get());
                output.accept(GUIDE_BOOK.get());
            })
            .build());

    /**
     * Listeners are added and the deferred registers attached here, before the registry events
     * fire.
     */
    public Skyliteniglo(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerChunkGenerators);
        // Payload registration runs on the mod bus through NetworkHandler.register.
        modEventBus.addListener(NetworkHandler::register);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCKS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);

        // Registers this instance's @SubscribeEvent methods on the game bus: login, commands,
        // break speed and level load.
        NeoForge.EVENT_BUS.register(this);
        // Registers Config.SPEC as the COMMON config.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
    
    @SubscribeEvent
    public void onPlayerLoggedIn(net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent event) {
        // getBoolean returns false when the key is absent, so only the first login hands out the
        // book. The flag is then set whether or not Inventory.add found room.
        String nbtKey = "skyliteniglo.has_guide";
        if (!event.getEntity().getPersistentData().getBoolean(nbtKey)) {
            event.getEntity().getInventory().add(new net.minecraft.world.item.ItemStack(GUIDE_BOOK.get()));
            event.getEntity().getPersistentData().putBoolean(nbtKey, true);
        }
    }
    
    @SubscribeEvent
    public void onRegisterCommands(net.neoforged.neoforge.event.RegisterCommandsEvent event) {
        // Adds the home commands to the server's command dispatcher each time commands are
        // registered.
        com.dornelix.skyliteniglo.command.HomeCommands.register(event.getDispatcher());
    }
    
    @SubscribeEvent
    public void onBreakSpeed(net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed event) {
        // Only a crook held in the main hand counts. For stone or cobblestone the speed is
        // multiplied by 15, for example 2.0 becomes 30.0, and any other block keeps its speed.
        if (event.getEntity().getMainHandItem().is(CROOK.get())) {
            net.minecraft.world.level.block.state.BlockState state = event.getState();
            if (state.is(Blocks.COBBLESTONE) || state.is(Blocks.STONE)) {
                event.setNewSpeed(event.getOriginalSpeed() * 15.0f);
            }
        }
    }

    /**
     * Registers the void generator's codec under skyliteniglo:void, so world data can name the
     * generator by that id.
     */
    private void registerChunkGenerators(net.neoforged.neoforge.registries.RegisterEvent event) {
        event.register(Registries.CHUNK_GENERATOR, helper -> {
            helper.register(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(MODID, "void"), com.dornelix.skyliteniglo.world.VoidChunkGenerator.CODEC);
        });
    }

    private void commonSetup(FMLCommonSetupEvent event) {}

    @SubscribeEvent
    public void onLevelLoad(net.neoforged.neoforge.event.level.LevelEvent.Load event) {
        // Only server levels are considered; the ServerLevel pattern also binds the variable used
        // below.
        if (!event.getLevel().isClientSide() && event.getLevel() instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            // Requires both the overworld and the void generator. The event fires on every load of
            // the overworld, so generateStarterIsland is called each time, centred at 0, 64, 0.
            if (serverLevel.dimension() == net.minecraft.world.level.Level.OVERWORLD && serverLevel.getChunkSource().getGenerator() instanceof com.dornelix.skyliteniglo.world.VoidChunkGenerator) {
                com.dornelix.skyliteniglo.world.IslandGenerator.generateStarterIsland(serverLevel, new net.minecraft.core.BlockPos(0, 64, 0));
            }
        }
    }

    /**
     * Mod-bus listeners loaded only on the physical client.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        public static net.minecraft.client.KeyMapping VEIN_MINE_KEY;
        public static net.minecraft.client.KeyMapping SORT_INVENTORY_KEY;

        @SubscribeEvent
        public static void registerKeyMappings(net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent event) {
            // Defaults are V for vein mining and R for sorting, listed under the mod's own key
            // category. The handlers in ClientGameEvents read these static fields after this event
            // has set them.
            VEIN_MINE_KEY = new net.minecraft.client.KeyMapping(
                "key.skyliteniglo.vein_mine",
                org.lwjgl.glfw.GLFW.GLFW_KEY_V,
                "key.categories.skyliteniglo"
            );
            event.register(VEIN_MINE_KEY);
            
            SORT_INVENTORY_KEY = new net.minecraft.client.KeyMapping(
                "key.skyliteniglo.sort_inventory",
                org.lwjgl.glfw.GLFW.GLFW_KEY_R,
                "key.categories.skyliteniglo"
            );
            event.register(SORT_INVENTORY_KEY);
        }

        @SubscribeEvent
        public static void registerEntityRenderers(net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers event) {
            // Attaches TiroirDornelixRenderer to tiroir block entities.
            event.registerBlockEntityRenderer(TIROIR_ENTITY.get(), com.dornelix.skyliteniglo.client.renderer.TiroirDornelixRenderer::new);
        }

        @SubscribeEvent
        public static void registerBlockColors(net.neoforged.neoforge.client.event.RegisterColorHandlersEvent.Block event) {
            // Tint values are ARGB. Opaque white leaves tinted faces unchanged, while 0xFFAAAAAA
            // darkens the crucible.
            event.register((state, level, pos, index) -> 0xFFFFFFFF, INFESTED_LEAVES.get());
            event.register((state, level, pos, index) -> 0xFFAAAAAA, CRUCIBLE.get());
        }

        @SubscribeEvent
        public static void registerItemColors(net.neoforged.neoforge.client.event.RegisterColorHandlersEvent.Item event) {
            // The block items use the same tints as their blocks, so the leaves and crucible look
            // alike in hand and in the world.
            event.register((stack, index) -> 0xFF808080, PEBBLE.get());
            event.register((stack, index) -> 0xFFFFF5E1, SILKWORM.get()); // Slightly creamy/dirty white
            event.register((stack, index) -> 0xFF33CCFF, CROOK.get()); // Light blue color
            event.register((stack, index) -> 0xFFFFFFFF, INFESTED_LEAVES_ITEM.get());
            event.register((stack, index) -> 0xFFAAAAAA, CRUCIBLE_ITEM.get());
        }
    }

    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
    public static class ClientGameEvents {
        /**
         * Last key state sent to the server, kept across ticks so that only changes are sent.
         */
        private static boolean lastVeinKeyState = false;

        @SubscribeEvent
        public static void onClientTick(net.neoforged.neoforge.client.event.ClientTickEvent.Post event) {
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getInstance();
            // Without a player there is no world or connection to send to.
            if (mc.player == null) return;
            
            if (ClientModEvents.VEIN_MINE_KEY != null) {
                boolean current = ClientModEvents.VEIN_MINE_KEY.isDown();
                
                // Sends one packet per change. For example, holding V for 40 ticks sends true once
                // at the press and false once at the release.
                if (current != lastVeinKeyState) {
                    lastVeinKeyState = current;
                    net.neoforged.neoforge.network.PacketDistributor.sendToServer(
                        new com.dornelix.skyliteniglo.network.VeinMineKeyPacket(current)
                    );
                }
            }
        }

        @SubscribeEvent
        public static void onKeyInput(net.neoforged.neoforge.client.event.InputEvent.Key event) {
            net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getInstance();
            if (mc.player == null) return;
            
            if (ClientModEvents.SORT_INVENTORY_KEY != null) {
                // consumeClick uses up one pending click, so a single R press sends exactly one
                // sort packet.
                if (ClientModEvents.SORT_INVENTORY_KEY.consumeClick()) {
                    // True only when a ContainerScreen is open; any other screen, or none, sends
                    // false.
                    boolean isChest = mc.screen instanceof net.minecraft.client.gui.screens.inventory.ContainerScreen;
                    net.neoforged.neoforge.network.PacketDistributor.sendToServer(
                        new SortInventoryPacket(isChest)
                    );
                }
            }
        }
    }
}
