/*
 * Draws a panel at the top centre of the screen on the client. It describes the targeted block
 * with its name, its mod's display name, block-specific status lines and a suggested tool icon. It
 * also shows the held tool's durability and a mining progress bar. renderBlockInfo first collects
 * the strings, then reads mining progress by reflection into a cached static Field. It then sizes
 * the panel to its longest line, adds up the row heights, and draws the rows top-down by advancing
 * currentY. getRecommendedTool picks the item used for the icon.
 */
package com.dornelix.skyliteniglo.client;

import com.dornelix.skyliteniglo.Skyliteniglo;
import com.dornelix.skyliteniglo.block.CrucibleBlock;
import com.dornelix.skyliteniglo.block.InfestedLeavesBlock;
import com.dornelix.skyliteniglo.block.TiroirDornelixBlockEntity;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.fml.ModList;

import org.apache.commons.lang3.StringUtils;

public class BlockInfoHUD {
    /**
     * Holds the reflected field once a lookup succeeds. It stays null while lookups fail, so the
     * lookup is tried again each frame.
     */
    private static Field destroyProgressField = null;
 
    public static void renderBlockInfo(GuiGraphics guiGraphics, Minecraft minecraft) {
        // Nothing is drawn while the GUI is hidden.
        if (minecraft.player == null || minecraft.level == null || minecraft.options.hideGui) return;

        HitResult hit = minecraft.hitResult;
        BlockState state = null;
        Block block = null;
        String blockName = "";
        String modName = "";
        // A null extra line is neither drawn nor counted in the height.
        String extraInfo = null;
        String secondExtraInfo = null;

        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            state = minecraft.level.getBlockState(blockHit.getBlockPos());
            block = state.getBlock();
            blockName = block.getName().getString();
            // The registry namespace is matched to a loaded mod's display name. If none is found,
            // the namespace with its first letter capitalised is used.
            String ns = BuiltInRegistries.BLOCK.getKey(block).getNamespace();
            modName = ModList.get().getModContainerById(ns)
                    .map(mc -> mc.getModInfo().getDisplayName())
                    .orElse(StringUtils.capitalize(ns));

            // Logique spécifique pour les feuilles infestées
            if (state.is(Skyliteniglo.INFESTED_LEAVES.get())) {
                // Example: stage 7 becomes 70%.
                int percent = state.getValue(InfestedLeavesBlock.PROGRESS) * 10;
                extraInfo = "§fInfestation: §b" + percent + "%";
            }
            // Logique pour le creuset
            else if (state.is(Skyliteniglo.CRUCIBLE.get())) {
                // Only levels 0, 1 and 2 get a label; any other value leaves no extra line.
                int level = state.getValue(CrucibleBlock.LEVEL);
                if (level == 0) {
                    extraInfo = "§7Vide";
                } else if (level == 1) {
                    extraInfo = "§eFusion en cours...";
                } else if (level == 2) {
                    extraInfo = "§6Prêt: §cLave";
                }
            }
            // Logique pour le tiroir dornelix
            else if (state.is(Skyliteniglo.TIROIR_DORNELIX.get())) {
                // Récupère le Block Entity pour avoir le contenu
                BlockEntity be = minecraft.level.getBlockEntity(blockHit.getBlockPos());
                // If the client has no block entity of this type at that position, no status line
                // is added.
                if (be instanceof TiroirDornelixBlockEntity tiroir) {
                    net.minecraft.world.item.ItemStack stored = tiroir.getStoredItem();
                    if (!stored.isEmpty()) {
                        extraInfo = "§fContenu: §b" + stored.getHoverName().getString();
                        secondExtraInfo = "§fQuantité: §e" + tiroir.getCount();
                    } else {
                        extraInfo = "§7Vide";
                    }
                }
            } else if (state.is(Skyliteniglo.TIROIR_CONTROLLER.get())) { // Texte pour le contrôleur
                extraInfo = "§bClic droit pour ranger";
            }
        }

        // Barre de progression de minage
        float destroyProgress = 0f;
        if (state != null && minecraft.gameMode != null) {
            try {
                // getDeclaredField only searches the runtime class itself. If the first name is
                // absent, a second declared name is tried. If both fail, the outer catch takes the
                // exception.
                if (destroyProgressField == null) {
                    // Tentative par nom de champ (Mojang)
                    try { destroyProgressField = minecraft.gameMode.getClass().getDeclaredField("destroyProgress"); }
                    // Tentative par nom obfusqué
                    catch (NoSuchFieldException e) { destroyProgressField = minecraft.gameMode.getClass().getDeclaredField("f_105203_"); }
                    destroyProgressField.setAccessible(true);
                }
                // Any failure leaves destroyProgress at 0, which hides the bar.
                destroyProgress = destroyProgressField.getFloat(minecraft.gameMode);
            } catch (Exception e) { /* Ignoré si le champ est introuvable ou inaccessible */ }
        }

        // Durabilité de l'outil
        ItemStack mainHand = minecraft.player.getMainHandItem();
        String durabilityInfo = null;
        // Only items with durability get a line.
        if (mainHand.isDamageableItem()) {
            int remaining = mainHand.getMaxDamage() - mainHand.getDamageValue();
            // Example: max 250 and damage 200 leave 50 remaining, which is 20 percent.
            int percent = (remaining * 100) / mainHand.getMaxDamage();
            // Above 50 percent is green, above 20 is yellow, otherwise red; so the 20 percent
            // above shows red.
            String color = percent > 50 ? "§a" : (percent > 20 ? "§e" : "§c");
            durabilityInfo = "§7Outil: " + color + remaining + " §8(" + percent + "%)";
        }

        // Si rien à afficher, on s'arrête là
        if (state == null && durabilityInfo == null && destroyProgress <= 0f) return;
        int screenWidth = minecraft.getWindow().getGuiScaledWidth();
        int padding = 10;
        int itemSize = 20;
        int leftPadding = 45; // Marge pour l'icône et le texte
        // Minimum panel width is 140. Each present line may widen it to its font width plus the
        // 45-pixel left margin.
        int textWidth = 140;
        
        if (state != null) {
            // Calcul de la largeur optimale (nom, mod et extra info)
            textWidth = Math.max(textWidth, minecraft.font.width(blockName) + leftPadding);
            textWidth = Math.max(textWidth, minecraft.font.width(modName) + leftPadding);
        }
        if (extraInfo != null) {
            textWidth = Math.max(textWidth, minecraft.font.width(extraInfo) + leftPadding);
        }
        if (secondExtraInfo != null) {
            textWidth = Math.max(textWidth, minecraft.font.width(secondExtraInfo) + leftPadding);
        }
        if (durabilityInfo != null) {
            textWidth = Math.max(textWidth, minecraft.font.width(durabilityInfo) + leftPadding);
        }

        // Centres the panel. Example: scaled width 480 and textWidth 140 give x = 170.
        int x = (screenWidth - textWidth) / 2;
        int y = 5;
        // Example: a block with one extra line plus a durability line gives 10 + 32 + 11 + 11 = 64
        // pixels.
        int height = padding;
        
        // Calcul dynamique de la hauteur
        if (state != null) height += (padding * 2) + 12;
        if (extraInfo != null) height += 11;
        if (secondExtraInfo != null) height += 11;
        if (durabilityInfo != null) height += 11;
        if (destroyProgress > 0) height += 10;

        // Fond et bordure
        guiGraphics.fill(x, y, x + textWidth, y + height, 0xAA000000);
        // One-pixel accent line along the top edge.
        guiGraphics.fill(x, y, x + textWidth, y + 1, 0xFF33CCFF);

        // Text starts half a padding (5 pixels) below the panel top.
        int currentY = y + padding / 2;

        if (state != null) {
            // Text starts at x + 35, leaving room for the 20-pixel icon drawn at x + 10.
            guiGraphics.drawString(minecraft.font, "§l" + blockName, x + padding + itemSize + 5, currentY, 0xFFFFFF);
            currentY += 10;
            
            guiGraphics.drawString(minecraft.font, "§9§o" + modName, x + padding + itemSize + 5, currentY, 0xFFFFFF);
            currentY += 12;

            if (extraInfo != null) {
                guiGraphics.drawString(minecraft.font, extraInfo, x + padding + itemSize + 5, currentY, 0xFFFFFF);
                currentY += 11;
            }
            
            if (secondExtraInfo != null) {
                guiGraphics.drawString(minecraft.font, secondExtraInfo, x + padding + itemSize + 5, currentY, 0xFFFFFF);
                currentY += 11;
            }

            // Icône de l'outil recommandé, à gauche
            ItemStack recommendedTool = getRecommendedTool(state);
            if (!recommendedTool.isEmpty()) {
                // The icon sits at a fixed spot beside the name rows, not at currentY.
                guiGraphics.renderItem(recommendedTool, x + 10, y + 8);
            }
        }

        // Rendu de la durabilité
        if (durabilityInfo != null) {
            // Durability is centred below the block rows, or near the top when no block is
            // targeted.
            guiGraphics.drawCenteredString(minecraft.font, durabilityInfo, x + textWidth / 2, currentY, 0xFFFFFF);
            currentY += 11;
        }

        // Rendu de la barre de progression
        if (destroyProgress > 0) {
            // Fill is proportional to progress. Example: textWidth 140 gives a 130-pixel bar, and
            // progress 0.5 fills 65 pixels.
            int barWidth = textWidth - 10;
            int barX = x + 5;

            // Fond de la barre
            guiGraphics.fill(barX, currentY + 2, barX + barWidth, currentY + 6, 0xFF003366);
            // Remplissage bleu
            guiGraphics.fill(barX, currentY + 2, barX + (int)(barWidth * destroyProgress), currentY + 6, 0xFF33CCFF);
        }
    }

    /**
     * Checks run in this order: this mod's blocks, leaves, the pickaxe tiers from highest to
     * lowest, then axe, shovel and hoe. EMPTY means no icon is drawn.
     */
    private static ItemStack getRecommendedTool(BlockState state) {
        // Les feuilles (infestées ou non) se récoltent avec le crook
        if (state.is(Skyliteniglo.INFESTED_LEAVES.get()) || state.is(net.minecraft.tags.BlockTags.LEAVES)) {
            return new ItemStack(Skyliteniglo.CROOK.get());
        }

        // Le Tiroir (bois) : hache en bois
        if (state.is(Skyliteniglo.TIROIR_DORNELIX.get())) {
            return new ItemStack(Items.WOODEN_AXE);
        }
        // Le Contrôleur : pioche en fer
        if (state.is(Skyliteniglo.TIROIR_CONTROLLER.get())) {
            return new ItemStack(Items.IRON_PICKAXE);
        }

        // Le Creuset : pioche en pierre
        if (state.is(Skyliteniglo.CRUCIBLE.get())) {
            return new ItemStack(Items.STONE_PICKAXE);
        }

        // Logique générale basée sur les tags
        if (state.is(BlockTags.MINEABLE_WITH_PICKAXE)) {
            // The highest required tier is checked first, so a block carrying several tier tags
            // gets the strongest pickaxe.
            if (state.is(BlockTags.NEEDS_DIAMOND_TOOL)) return new ItemStack(Items.DIAMOND_PICKAXE);
            if (state.is(BlockTags.NEEDS_IRON_TOOL)) return new ItemStack(Items.IRON_PICKAXE);
            if (state.is(BlockTags.NEEDS_STONE_TOOL)) return new ItemStack(Items.STONE_PICKAXE);
            return new ItemStack(Items.WOODEN_PICKAXE);
        }
        if (state.is(BlockTags.MINEABLE_WITH_AXE)) return new ItemStack(Items.WOODEN_AXE);
        if (state.is(BlockTags.MINEABLE_WITH_SHOVEL)) return new ItemStack(Items.WOODEN_SHOVEL);
        if (state.is(BlockTags.MINEABLE_WITH_HOE)) return new ItemStack(Items.WOODEN_HOE);
        return ItemStack.EMPTY;
    }


}
