// Stand-in for Forge's ObjectHolder: the loader fills the class's static fields with the registered entries of the same names.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ObjectHolder {
    /** The namespace of the entries. */
    String value();
}
