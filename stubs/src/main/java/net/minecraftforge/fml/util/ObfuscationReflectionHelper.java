// Stand-in for Forge's ObfuscationReflectionHelper. Names are not remapped here: the method is found by the name given.
package net.minecraftforge.fml.util;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
    public static <T> Method findMethod(Class<? super T> type, String name, Class<?>... parameterTypes) {
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No method " + name + " in " + type.getName(), e);
        }
    }
}
