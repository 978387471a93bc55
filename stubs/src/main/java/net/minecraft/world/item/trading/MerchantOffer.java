// Stand-in for Minecraft's MerchantOffer: what a villager asks, what it gives, and on what terms.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack cost;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.cost = cost;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    @Override
    public String toString() {
        return cost + " -> " + result + ", uses " + maxUses + ", xp " + xp + ", multiplier " + priceMultiplier;
    }
}
