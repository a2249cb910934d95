/*
 * A guide item: using it on the server sends eight translated chat lines to the player, and the
 * book stays in the hand.
 */
package com.dornelix.skyliteniglo.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Using the book sends the guide's lines to the player's chat; the book is kept.
 */
public class ModGuideBookItem extends Item {
    public ModGuideBookItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide()) {
            // The keys run from guide.skyliteniglo.line1 to line8; each must exist in the language
            // files, or the raw key is shown.
            for (int i = 1; i <= 8; i++) player.sendSystemMessage(Component.translatable("guide.skyliteniglo.line" + i));
        }
        // The held stack is returned unchanged, so using the book does not consume it.
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
    }
}
