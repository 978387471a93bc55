/*
 * Declares the mod's common configuration as a Forge config spec holding 55 integer trade prices,
 * split into a redstone group and a nether group inside one "Villagers" group. The static
 * initializer hands a new builder to the Common constructor. That constructor pushes the groups
 * and defines each value through IntBuilder, and Forge then builds the spec from the same builder.
 * The spec kept in commonSpec is the one to register and load, and the IntValue handles in Common
 * read their values from it. Those handles are static fields written by the constructor, so they
 * stay null until Config's static initializer has run.
 */
package com.bridato.redstonevillager;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    public static final ForgeConfigSpec.Builder BUILDERS = new ForgeConfigSpec.Builder();
    /**
     * Package-private, so the code that registers this spec with the mod loading context has to
     * sit in this package.
     */
    static final ForgeConfigSpec commonSpec;
    /**
     * Reading COMMON, or commonSpec, triggers Config's static initializer, and that initializer is
     * what assigns the static IntValue fields in Common. Touching Config.Common alone initializes
     * only the nested class and leaves those fields null.
     */
    public static final Common COMMON;
    static {
        // configure calls Common::new with this builder, then builds the spec and returns both,
        // with the constructed Common on the left and the finished spec on the right. A define
        // only ends up in the spec if it happens inside that constructor call.
        final Pair<Common, ForgeConfigSpec> commonPair = new ForgeConfigSpec.Builder().configure(Common::new);
        commonSpec = commonPair.getRight();
        COMMON = commonPair.getLeft();
    }
    /**
     * Holds one IntValue per traded item. The fields are static but assigned in the instance
     * constructor, so constructing Common a second time would point every field at the newer
     * spec's values.
     */
    public static class Common {
        /**
         * The declaration order here has no effect on the file. Key order and grouping follow the
         * define calls in the constructor; for example, lectern_cost is declared before
         * lightning_rod_cost but defined after it.
         */
        public static ForgeConfigSpec.IntValue redstone_cost;
        public static ForgeConfigSpec.IntValue redstone_torch_cost;
        public static ForgeConfigSpec.IntValue tripwire_hook_cost;
        public static ForgeConfigSpec.IntValue lever_cost;
        public static ForgeConfigSpec.IntValue heavy_weighted_pressure_plate_cost;
        public static ForgeConfigSpec.IntValue light_weighted_pressure_plate_cost;
        public static ForgeConfigSpec.IntValue note_block_cost;
        public static ForgeConfigSpec.IntValue target_cost;
        public static ForgeConfigSpec.IntValue lectern_cost;
        public static ForgeConfigSpec.IntValue lightning_rod_cost;
        public static ForgeConfigSpec.IntValue dropper_cost;
        public static ForgeConfigSpec.IntValue slime_block_cost;
        public static ForgeConfigSpec.IntValue honey_block_cost;
        public static ForgeConfigSpec.IntValue daylight_detector_cost;
        public static ForgeConfigSpec.IntValue redstone_lamp_cost;
        public static ForgeConfigSpec.IntValue trapped_chest_cost;
        public static ForgeConfigSpec.IntValue repeater_cost;
        public static ForgeConfigSpec.IntValue comparator_cost;
        public static ForgeConfigSpec.IntValue hopper_cost;
        public static ForgeConfigSpec.IntValue piston_cost;
        public static ForgeConfigSpec.IntValue sculk_sensor_cost;
        public static ForgeConfigSpec.IntValue dispenser_cost;
        public static ForgeConfigSpec.IntValue observer_cost;
        public static ForgeConfigSpec.IntValue sticky_piston_cost;
        public static ForgeConfigSpec.IntValue tnt_cost;
        public static ForgeConfigSpec.IntValue redstone_block_cost;
        public static ForgeConfigSpec.IntValue crimson_fungus_cost;
        public static ForgeConfigSpec.IntValue warped_fungus_cost;
        public static ForgeConfigSpec.IntValue weeping_vines_cost;
        public static ForgeConfigSpec.IntValue twisted_vines_cost;
        public static ForgeConfigSpec.IntValue nether_sprouts_cost;
        public static ForgeConfigSpec.IntValue warped_roots_cost;
        public static ForgeConfigSpec.IntValue crimson_roots_cost;
        public static ForgeConfigSpec.IntValue netherrack_cost;
        public static ForgeConfigSpec.IntValue soul_sand_cost;
        public static ForgeConfigSpec.IntValue soul_soil_cost;
        public static ForgeConfigSpec.IntValue warped_stem_cost;
        public static ForgeConfigSpec.IntValue crimson_stem_cost;
        public static ForgeConfigSpec.IntValue basalt_cost;
        public static ForgeConfigSpec.IntValue nether_wart_cost;
        public static ForgeConfigSpec.IntValue gilded_blackstone_cost;
        public static ForgeConfigSpec.IntValue warped_nylium_cost;
        public static ForgeConfigSpec.IntValue crimson_nylium_cost;
        public static ForgeConfigSpec.IntValue nether_wart_block_cost;
        public static ForgeConfigSpec.IntValue warped_wart_block_cost;
        public static ForgeConfigSpec.IntValue blackstone_cost;
        public static ForgeConfigSpec.IntValue magma_cost;
        public static ForgeConfigSpec.IntValue crying_obsidian_cost;
        public static ForgeConfigSpec.IntValue nether_bricks_cost;
        public static ForgeConfigSpec.IntValue red_nether_bricks_cost;
        public static ForgeConfigSpec.IntValue quartz_cost;
        public static ForgeConfigSpec.IntValue blaze_rod_cost;
        public static ForgeConfigSpec.IntValue lodestone_cost;
        public static ForgeConfigSpec.IntValue pigstep_cost;
        public static ForgeConfigSpec.IntValue respawn_anchor_cost;
        /**
         * Push and pop calls must pair up so that each define lands in the intended group. The
         * first push opens "Villagers", which is closed by the last pop. Each trade group is
         * pushed and popped on its own, so both end up as siblings inside it.
         */
        Common(ForgeConfigSpec.Builder builder) {
            // The comment is set just before push, so it is attached to the "Villagers" section
            // rather than to a value.
            builder.comment("More Villager").push("Villagers");
            /* Redstone Villager Cost Config */
            builder.push("Redstone Villager Trades");
            // Each call adds one key to the group pushed just above, with a default, a minimum and
            // a maximum. Redstone defaults to 2 within 1..64, so a stored 0 or 65 falls outside
            // the range the spec accepts. All 26 redstone values share that same 1..64 range.
            redstone_cost = IntBuilder(builder, "Redstone Cost", "Redstone Villager Trades", 2, 1, 64, "Determines how much Redstone Costs when trading with the Redstone Villager");
            redstone_torch_cost = IntBuilder(builder, "Redstone Torch Cost", "Redstone Villager Trades", 3, 1, 64, "Determines how much Redstone Torch Costs when trading with the Redstone Villager");
            tripwire_hook_cost = IntBuilder(builder, "Tripwire Hook Cost", "Redstone Villager Trades", 2, 1, 64, "Determines how much Tripwire Hooks Costs when trading with the Redstone Villager");
            lever_cost = IntBuilder(builder, "Lever Cost", "Redstone Villager Trades", 1, 1, 64, "Determines how much Levers Costs when trading with the Redstone Villager");
            heavy_weighted_pressure_plate_cost = IntBuilder(builder, "Heavy Weighted Pressure Plate Cost", "Redstone Villager Trades", 3, 1, 64, "Determines how much Heavy Weighted Pressure Plates Costs when trading with the Redstone Villager");
            light_weighted_pressure_plate_cost = IntBuilder(builder, "Light Weighted Pressure Plate Cost", "Redstone Villager Trades", 3, 1, 64, "Determines how much Light Weighted Pressure Plate Costs when trading with the Redstone Villager");
            note_block_cost = IntBuilder(builder, "Note Block Cost", "Redstone Villager Trades", 5, 1, 64, "Determines how much Note Blocks Costs when trading with the Redstone Villager");
            target_cost = IntBuilder(builder, "Target Cost", "Redstone Villager Trades", 5, 1, 64, "Determines how much Target Costs when trading with the Redstone Villager");
            lightning_rod_cost = IntBuilder(builder, "Lightning Rod Cost", "Redstone Villager Trades", 5, 1, 64, "Determines how much Lightning Rod Costs when trading with the Redstone Villager");
            lectern_cost = IntBuilder(builder, "Lectern Cost", "Redstone Villager Trades", 5, 1, 64, "Determines how much Lectern Costs when trading with the Redstone Villager");
            dropper_cost = IntBuilder(builder, "Dropper Cost", "Redstone Villager Trades", 8, 1, 64, "Determines how much Dropper Costs when trading with the Redstone Villager");
            slime_block_cost = IntBuilder(builder, "Slime Block Cost", "Redstone Villager Trades", 8, 1, 64, "Determines how much Slime Block Costs when trading with the Redstone Villager");
            honey_block_cost = IntBuilder(builder, "Honey Block Cost", "Redstone Villager Trades", 8, 1, 64, "Determines how much Honey Block Costs when trading with the Redstone Villager");
            daylight_detector_cost = IntBuilder(builder, "Daylight Detector Cost", "Redstone Villager Trades", 8, 1, 64, "Determines how much Daylight Detector Costs when trading with the Redstone Villager");
            redstone_lamp_cost = IntBuilder(builder, "Redstone Lamp Cost", "Redstone Villager Trades", 8, 1, 64, "Determines how much Redstone Lamp Costs when trading with the Redstone Villager");
            trapped_chest_cost = IntBuilder(builder, "Trapped Chest Cost", "Redstone Villager Trades", 7, 1, 64, "Determines how much Trapped Chest Costs when trading with the Redstone Villager");
            repeater_cost = IntBuilder(builder, "Repeater Cost", "Redstone Villager Trades", 10, 1, 64, "Determines how much Repeater Costs when trading with the Redstone Villager");
            comparator_cost = IntBuilder(builder, "Comparator Cost", "Redstone Villager Trades", 10, 1, 64, "Determines how much Comparator Costs when trading with the Redstone Villager");
            hopper_cost = IntBuilder(builder, "Hopper Cost", "Redstone Villager Trades", 12, 1, 64, "Determines how much Hopper Costs when trading with the Redstone Villager");
            piston_cost = IntBuilder(builder, "Piston Cost", "Redstone Villager Trades", 12, 1, 64, "Determines how much Piston Costs when trading with the Redstone Villager");
            // Sculk sensor has the highest redstone default, 25, which is still inside the shared
            // 1..64 range.
            sculk_sensor_cost = IntBuilder(builder, "Sculk Sensor Cost", "Redstone Villager Trades", 25, 1, 64, "Determines how much Sculk Sensor Costs when trading with the Redstone Villager");
            dispenser_cost = IntBuilder(builder, "Dispenser Cost", "Redstone Villager Trades", 12, 1, 64, "Determines how much Dispenser Costs when trading with the Redstone Villager");
            observer_cost = IntBuilder(builder, "Observer Cost", "Redstone Villager Trades", 12, 1, 64, "Determines how much Observer Costs when trading with the Redstone Villager");
            sticky_piston_cost = IntBuilder(builder, "Sticky Piston Cost", "Redstone Villager Trades", 12, 1, 64, "Determines how much Sticky Piston Costs when trading with the Redstone Villager");
            tnt_cost = IntBuilder(builder, "TNT Cost", "Redstone Villager Trades", 12, 1, 64, "Determines how much TNT Costs when trading with the Redstone Villager");
            redstone_block_cost = IntBuilder(builder, "Redstone Block Cost", "Redstone Villager Trades", 10, 1, 64, "Determines how much Redstone Block Costs when trading with the Redstone Villager");
            // Closes "Redstone Villager Trades" so the next push opens a sibling group under
            // "Villagers" rather than a group nested inside the redstone one.
            builder.pop();
            /* Nether Villager Cost Config */
            builder.push("Nether Villager Trades");
            // The 29 nether values use the same 1..64 range as the redstone ones. Their defaults
            // run from 1 here up to 38 for lodestone_cost.
            warped_fungus_cost = IntBuilder(builder, "Warped Fungus Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Warped Fungus Costs when trading with the Redstone Villager");
            crimson_fungus_cost = IntBuilder(builder, "Crimson Fungus Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Crimson Fungus Costs when trading with the Redstone Villager");
            weeping_vines_cost = IntBuilder(builder, "Weeping Vines Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Weeping Vines Costs when trading with the Redstone Villager");
            twisted_vines_cost = IntBuilder(builder, "Twisted Vines Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Twisted Vines Cost when trading with the Redstone Villager");
            warped_roots_cost = IntBuilder(builder, "Warped Roots Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Warped Roots Costs when trading with the Redstone Villager");
            nether_sprouts_cost = IntBuilder(builder, "Nether Sprouts Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Nether Sprouts Costs when trading with the Redstone Villager");
            crimson_roots_cost = IntBuilder(builder, "Crimson Roots Cost", "Nether Villager Trades", 1, 1, 64, "Determines how much Crimson Roots Costs when trading with the Redstone Villager");
            netherrack_cost = IntBuilder(builder, "Netherrack Cost", "Nether Villager Trades", 2, 1, 64, "Determines how much Netherrack Costs when trading with the Redstone Villager");
            soul_sand_cost = IntBuilder(builder, "Soul Sand Cost", "Nether Villager Trades", 2, 1, 64, "Determines how much Soul Sand Costs when trading with the Redstone Villager");
            soul_soil_cost = IntBuilder(builder, "Soul Soil Cost", "Nether Villager Trades", 2, 1, 64, "Determines how much Soul Soil Costs when trading with the Redstone Villager");
            warped_stem_cost = IntBuilder(builder, "Warped Stem Cost", "Nether Villager Trades", 3, 1, 64, "Determines how much Warped Stem Costs when trading with the Redstone Villager");
            crimson_stem_cost = IntBuilder(builder, "Crimson Stem Cost", "Nether Villager Trades", 3, 1, 64, "Determines how much Crimson Stem Costs when trading with the Redstone Villager");
            basalt_cost = IntBuilder(builder, "Basalt Cost", "Nether Villager Trades", 3, 1, 64, "Determines how much Basalt Costs when trading with the Redstone Villager");
            nether_wart_cost = IntBuilder(builder, "Nether Wart Cost", "Nether Villager Trades", 3, 1, 64, "Determines how much Nether Wart Costs when trading with the Redstone Villager");
            gilded_blackstone_cost = IntBuilder(builder, "Gilded Blackstone Cost", "Nether Villager Trades", 5, 1, 64, "Determines how much Gilded Blackstone Costs when trading with the Redstone Villager");
            warped_nylium_cost = IntBuilder(builder, "Warped Nylium Cost", "Nether Villager Trades", 5, 1, 64, "Determines how much Warped Nylium Costs when trading with the Redstone Villager");
            crimson_nylium_cost = IntBuilder(builder, "Crimson Nylium Cost", "Nether Villager Trades", 5, 1, 64, "Determines how much Crimson Nylium Costs when trading with the Redstone Villager");
            nether_wart_block_cost = IntBuilder(builder, "Nether Wart Block Cost", "Nether Villager Trades", 4, 1, 64, "Determines how much Nether Wart Block Costs when trading with the Redstone Villager");
            warped_wart_block_cost = IntBuilder(builder, "Warped Wart Block Cost", "Nether Villager Trades", 4, 1, 64, "Determines how much Warped Wart Block Costs when trading with the Redstone Villager");
            blackstone_cost = IntBuilder(builder, "Blackstone Cost", "Nether Villager Trades", 4, 1, 64, "Determines how much Blackstone Costs when trading with the Redstone Villager");
            magma_cost = IntBuilder(builder, "Magma Block Cost", "Nether Villager Trades", 6, 1, 64, "Determines how much Magma Block Costs when trading with the Redstone Villager");
            crying_obsidian_cost = IntBuilder(builder, "Crying Obsidian Cost", "Nether Villager Trades", 8, 1, 64, "Determines how much Crying Obsidian Costs when trading with the Redstone Villager");
            nether_bricks_cost = IntBuilder(builder, "Nether Bricks Cost", "Nether Villager Trades", 5, 1, 64, "Determines how much Nether Bricks Costs when trading with the Redstone Villager");
            red_nether_bricks_cost = IntBuilder(builder, "Red Nether Bricks Cost", "Nether Villager Trades", 5, 1, 64, "Determines how much Red Nether Bricks Costs when trading with the Redstone Villager");
            quartz_cost = IntBuilder(builder, "Quartz Cost", "Nether Villager Trades", 6, 1, 64, "Determines how much Quartz Costs when trading with the Redstone Villager");
            blaze_rod_cost = IntBuilder(builder, "Blaze Rod Cost", "Nether Villager Trades", 5, 1, 64, "Determines how much Blaze Rod Costs when trading with the Redstone Villager");
            // The key written to the file is "Lodestone Rod Cost" even though the field is
            // lodestone_cost, so that is the entry to look for when editing the file.
            lodestone_cost = IntBuilder(builder, "Lodestone Rod Cost", "Nether Villager Trades", 38, 1, 64, "Determines how much Lodestone Costs when trading with the Redstone Villager");
            pigstep_cost = IntBuilder(builder, "Pigstep Cost", "Nether Villager Trades", 16, 1, 64, "Determines how much Pigstep Costs when trading with the Redstone Villager");
            // With a default of 22, respawn_anchor_cost is the last define in the nether group, so
            // its key comes last in that section of the file.
            respawn_anchor_cost = IntBuilder(builder, "Respawn Anchor Cost", "Nether Villager Trades", 22, 1, 64, "Determines how much Respawn Anchor Costs when trading with the Redstone Villager");
            // This closes the Nether group, then the Villagers group.
            builder.pop();
            // Leaves the builder at its root level, where it was when configure passed it in. That
            // is the level at which the spec is then built.
            builder.pop();
        }
    }
    /**
     * Works like IntBuilder, except that it defines a true/false value, which has no range to
     * check.
     */
    private static ForgeConfigSpec.BooleanValue BooleanBuilder(ForgeConfigSpec.Builder builder, String name, String group, boolean defaultValue, String comment) {
        return  builder.comment(comment).translation(name).worldRestart().define(name, defaultValue);
    }
    /**
     * Chains onto the builder in order. The comment and translation calls apply to the next
     * define. worldRestart marks the value as taking effect only after a world restart.
     * defineInRange then registers name with its default and inclusive bounds and returns the
     * handle. The key's path is whichever groups are currently pushed on builder, and name serves
     * as both the key and its translation key.
     */
    private static ForgeConfigSpec.IntValue IntBuilder(ForgeConfigSpec.Builder builder, String name, String group, int defaultValue, int min, int max, String comment) {
        return  builder.comment(comment).translation(name).worldRestart().defineInRange(name, defaultValue, min, max);
    }

}
