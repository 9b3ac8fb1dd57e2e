// Stand-in for Minecraft's LootContextParameter (class_169): the name of a value a loot context may hold.
package net.minecraft;

public record class_169<T>(String name) {
}
