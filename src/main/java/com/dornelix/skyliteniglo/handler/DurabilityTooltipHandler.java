/*
 * Adds a line to the tooltip of every damageable item showing remaining durability, the maximum
 * and a percentage, with a colour picked from that percentage.
 */
package com.dornelix.skyliteniglo.handler;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "skyliteniglo")
public class DurabilityTooltipHandler {
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
       
        if (stack.isDamageableItem()) {
            int maxDamage = stack.getMaxDamage();
            int remaining = maxDamage - stack.getDamageValue();
            // Integer division truncates: with a maximum of 250 and damage of 200, remaining is 50
            // and the percentage is 5000/250 = 20.
            int percentage = (remaining * 100) / maxDamage;
           
            // The thresholds are strict, so 20% gets the third colour code and 51% gets the first.
            String color = percentage > 50 ? "§a" : percentage > 20 ? "§e" : "§c";
           
            // Inserting at index 1 places the line just after the first tooltip line instead of at
            // the end.
            event.getToolTip().add(1, Component.literal(
                    "§7Durabilité : " + color + remaining + " §7/ §a" + 
                    maxDamage + " §8(" + color + percentage + "%§8)"));
        }
    }
}
