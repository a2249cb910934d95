// Stand-in for the Minecraft client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.levelgen.presets.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import org.lwjgl.glfw.*;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public HitResult hitResult;
    public MultiPlayerGameMode gameMode;
    public final Font font = new Font();
    public final Options options = new Options();
    public final List<String> chat = new ArrayList<>();
    public String overlayMessage;
    private final Window window = new Window();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

    /**
     * Gives null until boot runs, unlike Minecraft, which sets the instance when the client is
     * constructed.
     */
    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public RenderBuffers renderBuffers() { return renderBuffers; }

    public static Minecraft boot() {
        if (instance == null) { instance = new Minecraft(); ModLoader.load(Dist.CLIENT); }
        return instance;
    }

    public ServerPlayer joinNewWorld(ResourceLocation preset) {
        MinecraftServer server = new MinecraftServer(WorldPreset.overworldGenerator(preset));
        ServerPlayer serverPlayer = new ServerPlayer(server);
        level = new ClientLevel(server.overworld());
        player = new LocalPlayer(level, serverPlayer);
        gameMode = new MultiPlayerGameMode();
        screen = null;
        hitResult = null;
        server.placeNewPlayer(serverPlayer);
        return serverPlayer;
    }

    public void setScreen(Screen screen) {
        // Posts only Init.Post, without initialising the screen or closing the old one as
        // Minecraft does.
        this.screen = screen;
        if (screen != null) NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }

    /**
     * Posts only ClientTickEvent.Post; Minecraft's tick also posts Pre and runs the game.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }

    public void keyPress(int key, boolean down) {
        if (down) GLFW.PRESSED_KEYS.add(key); else GLFW.PRESSED_KEYS.remove(key);
        if (screen == null) options.keyMappings.stream().filter(mapping -> mapping.matches(key, 0)).forEach(mapping -> mapping.setDown(down));
        else if (down) NeoForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(screen, key));
        NeoForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public void mouseClick(double x, double y, int button) {
        if (screen != null && !NeoForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, button)).isCanceled()) screen.mouseClicked(x, y, button);
    }

    public GuiGraphics render() {
        renderBuffers.bufferSource().drawn.clear();
        PoseStack poseStack = new PoseStack();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS, poseStack));
        level.blockEntities.forEach((pos, blockEntity) -> {
            BlockEntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(blockEntity.type);
            if (provider == null) return;
            var renderer = (BlockEntityRenderer<BlockEntity>) blockEntityRenderers.computeIfAbsent(blockEntity.type, type -> provider.create(new BlockEntityRendererProvider.Context(new ItemRenderer(), font)));
            poseStack.pushPose();
            poseStack.translate(pos.getX() - player.serverPlayer.getX(), pos.getY() - player.serverPlayer.getY(), pos.getZ() - player.serverPlayer.getZ());
            // Light is a fixed constant and partial tick is zero, where Minecraft computes both
            // for each frame.
            renderer.render(blockEntity, 0, poseStack, renderBuffers.bufferSource(), 0xF000F0, 0);
            poseStack.popPose();
        });
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack));
        return NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics())).getGuiGraphics();
    }
}
