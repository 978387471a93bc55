/*
 * Builds the mod's common config spec and holds the two switches that turn each villager type on
 * or off. The static block runs the Common constructor through a fresh builder, keeping the spec
 * for registration and the instance in COMMON. Because that constructor assigns the static
 * BooleanValue fields, they stay null until Config has been initialised.
 */
package com.bridato.redstonevillager;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
	public static final ForgeConfigSpec.Builder BUILDERS = new ForgeConfigSpec.Builder();
	static final ForgeConfigSpec commonSpec;
	public static final Common COMMON;
	static {
		// configure calls Common::new with the builder and pairs the result with the finished
		// spec, so the flags and the spec come from one pass.
		final Pair<Common, ForgeConfigSpec> commonSpecPair = new ForgeConfigSpec.Builder().configure(Common::new);
		commonSpec = commonSpecPair.getRight();
		COMMON = commonSpecPair.getLeft();
	}

	public static class Common {
		public static ForgeConfigSpec.BooleanValue enable_redstone_villager;
		public static ForgeConfigSpec.BooleanValue enable_nether_villager;
		Common(ForgeConfigSpec.Builder builder) {
			// push opens the Enabled Villagers section and the matching pop closes it, so both
			// flags defined between them sit under that section.
			builder.comment("More Villager").push("Enabled Villagers");
			enable_nether_villager = BooleanBuilder(builder, "Nether Villager", "Enabled Villagers", true, "If True: Villagers will Look for a Respawn Anchor to become a Nether Villager! Default:true");
			enable_redstone_villager = BooleanBuilder(builder, "Redstone Villager", "Enabled Villagers", true, "If True: Villagers will Look for a Target Block to become a Redstone Villager! Default:true");
			builder.pop();
		}
	}
	
    /**
     * Chains the comment, a translation key equal to the name and a world-restart requirement
     * before define, so a changed value takes effect on the next world load.
     */
    private static ForgeConfigSpec.BooleanValue BooleanBuilder(final ForgeConfigSpec.Builder builder, String name, String group, boolean defaultValue, final String comment) {
        return builder.comment(comment).translation(name).worldRestart().define(name, defaultValue);
    }

    private static ForgeConfigSpec.IntValue IntBuilder(final ForgeConfigSpec.Builder builder, String name, String group, int defaultValue, int min, int max, final String comment) {
        return builder.comment(comment).translation(name).worldRestart().defineInRange(name, defaultValue, min, max);
    }
}
