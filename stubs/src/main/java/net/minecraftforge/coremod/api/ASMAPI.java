// Stand-in for Forge's ASMAPI. Names are not remapped here: a field keeps the name given.
package net.minecraftforge.coremod.api;

public class ASMAPI {
    public static String mapField(String name) {
        return name;
    }
}
