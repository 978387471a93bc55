package com.bridato.redstonevillager;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Builds a listing that sells an item for emeralds. Each time the listing is rolled into an offer,
 * the emerald price and the item count are drawn anew, each from its own inclusive range.
 */
public class TradeBuilder {
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;
    private int minEmeralds;
    private int maxEmeralds;
    private Item forSale;
    private int minCount;
    private int maxCount;

    public TradeBuilder(int maxUses, int xp, float priceMultiplier) {
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    public TradeBuilder setEmeraldPrice(int min, int max) {
        this.minEmeralds = min;
        this.maxEmeralds = max;
        return this;
    }

    public TradeBuilder setForSale(Item item, int min, int max) {
        this.forSale = item;
        this.minCount = min;
        this.maxCount = max;
        return this;
    }

    public VillagerTrades.ItemListing build() {
        return (trader, random) -> new MerchantOffer(
                new ItemStack(Items.f_42616_, minEmeralds + random.nextInt(maxEmeralds - minEmeralds + 1)),
                new ItemStack(forSale, minCount + random.nextInt(maxCount - minCount + 1)),
                maxUses, xp, priceMultiplier);
    }
}
