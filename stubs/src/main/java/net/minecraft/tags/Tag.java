// Stand-in for Minecraft's (1.18) Tag: a set of values, of which one can be drawn at random.
package net.minecraft.tags;

import java.util.Random;

public interface Tag<T> {
    T m_13288_(Random random);

    interface Named<T> extends Tag<T> {
    }
}
