// Stand-in for Minecraft's LootContextParameters (class_181).
package net.minecraft;

public final class class_181 {
    public static final class_169<class_1297> field_1226 = new class_169<>("this_entity");
}
