/*
 * Builds the mod's common config spec once, in the static initializer, and exposes two boolean
 * toggles that ProfessionRegistry reads during setup to decide which POI types get their block
 * states registered. Forge's configure runs the Common constructor against a fresh builder and
 * returns both the filled Common and the finished spec. RedstoneVillager registers commonSpec, and
 * the toggles are read with get() only after that.
 */
package com.bridato.redstonevillager;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

@SuppressWarnings("unused")
public class Config {
    public static final ForgeConfigSpec.Builder BUILDERS = new ForgeConfigSpec.Builder();
    static final ForgeConfigSpec commonSpec;
    public static final Config.Common COMMON;
    static {
        final Pair<Config.Common, ForgeConfigSpec> commonSpecPair = new ForgeConfigSpec.Builder().configure(Config.Common::new);
        commonSpec = commonSpecPair.getRight();
        COMMON = commonSpecPair.getLeft();
    }

    public static class Common {
        public static ForgeConfigSpec.BooleanValue enable_redstone_villager;
        public static ForgeConfigSpec.BooleanValue enable_nether_villager;
        Common(ForgeConfigSpec.Builder builder) {

            // Both keys are defined between push and pop, so they sit inside the Enabled Villagers
            // section, which carries the More Villager comment.
            builder.comment("More Villager").push("Enabled Villagers");
            enable_nether_villager = BooleanBuilder(builder, "Nether Villager", "Enabled Villagers", true, "If True: Villagers will Look for a Respawn Anchor to become a Nether Villager! Default:true");
            enable_redstone_villager = BooleanBuilder(builder, "Redstone Villager", "Enabled Villagers", true, "If True: Villagers will Look for a Target Block to become a Redstone Villager! Default:true");
            builder.pop();

        }
    }
    private static ForgeConfigSpec.BooleanValue BooleanBuilder(ForgeConfigSpec.Builder builder, String name, String group, boolean defaultValue, String comment) {
        return builder.comment(comment).translation(name).worldRestart().define(name, defaultValue);
    }
    private static ForgeConfigSpec.IntValue IntBuilder(ForgeConfigSpec.Builder builder, String name, String group, int defaultValue, int min, int max, String comment) {
        return builder.comment(comment).translation(name).worldRestart().defineInRange(name, defaultValue, min, max);
    }
}
