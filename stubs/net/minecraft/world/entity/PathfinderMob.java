/** Minecraft stand-in. */
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public record PathfinderMob(ItemStack getMainHandItem) {}
