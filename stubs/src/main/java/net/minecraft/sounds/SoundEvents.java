// Stand-in for Minecraft's SoundEvents: the work sounds the parts name (names from shared/srg-items.tsv).
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain names here; Minecraft registers each sound under a namespaced location.
     */
    public static final SoundEvent f_11685_ = new SoundEvent("entity.arrow.hit");
    public static final SoundEvent f_11839_ = new SoundEvent("item.crop.plant");
    public static final SoundEvent f_11840_ = new SoundEvent("item.crossbow.hit");
    public static final SoundEvent f_11871_ = new SoundEvent("entity.experience_orb.pickup");
    public static final SoundEvent f_12376_ = new SoundEvent("block.respawn_anchor.charge");
    public static final SoundEvent f_12630_ = new SoundEvent("block.wood.break");
    public static final SoundEvent f_271452_ = new SoundEvent("f_271452_");
}
