// Stand-in for Minecraft's Registries (class_7923): the registries the mod and its host use.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_5339<?>> field_41134 = new class_2378<>();
    /**
     * Host side: the entity attributes that loot functions name.
     */
    public static final class_2378<class_1320> ATTRIBUTES = new class_2378<>();
}
