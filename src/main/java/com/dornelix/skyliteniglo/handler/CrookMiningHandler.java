/*
 * Grants a random bonus item when a player breaks stone or cobblestone on the server while holding
 * the crook in the main hand. One random float picks the reward from cumulative thresholds. The
 * reward is spawned as an item entity at the block, and the crook loses one durability unless the
 * player is in creative mode.
 */
package com.dornelix.skyliteniglo.handler;

import com.dornelix.skyliteniglo.Skyliteniglo;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "skyliteniglo")
public class CrookMiningHandler {
    
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Level level = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        ItemStack heldItem = event.getPlayer().getMainHandItem();
       
        // All three conditions must hold, and the client-side check keeps the roll, the spawn and
        // the damage on the server only.
        if (heldItem.is(Skyliteniglo.CROOK.get()) && 
            (state.is(Blocks.COBBLESTONE) || state.is(Blocks.STONE)) &&
            !level.isClientSide()) {
           
            // nextFloat returns a value in [0,1), and each branch takes the band above the
            // previous threshold. Diamond, iron and gold get 5% each, coal and copper 10% each,
            // lapis 5%, and gravel, sand and clay 20% each; for example, a roll of 0.37 falls in
            // the lapis band.
            float chance = level.random.nextFloat();
            ItemStack reward;
           
            if (chance < 0.05f) {
                reward = new ItemStack(Items.DIAMOND);
            } else if (chance < 0.1f) {
                reward = new ItemStack(Items.RAW_IRON);
            } else if (chance < 0.15f) {
                reward = new ItemStack(Items.RAW_GOLD);
            } else if (chance < 0.25f) {
                reward = new ItemStack(Items.COAL);
            } else if (chance < 0.35f) {
                reward = new ItemStack(Items.RAW_COPPER);
            } else if (chance < 0.4f) {
                reward = new ItemStack(Items.LAPIS_LAZULI);
            } else if (chance < 0.6f) {
                reward = new ItemStack(Items.GRAVEL);
            } else if (chance < 0.8f) {
                reward = new ItemStack(Items.SAND);
            } else {
                reward = new ItemStack(Items.CLAY_BALL);
            }
           
            // Adding 0.5 to each coordinate centres the drop in the broken block. The event is not
            // cancelled, so the reward is extra to the break itself.
            ItemEntity entity = new ItemEntity(level, 
                    pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, reward);
            level.addFreshEntity(entity);
           
            if (!event.getPlayer().isCreative()) {
                heldItem.hurtAndBreak(1, event.getPlayer(), EquipmentSlot.MAINHAND);
            }
        }
    }
}
