// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public final class class_2246 {
    /**
     * Moving piston: its shape is that of the block it moves, which may reach out of its own block.
     */
    public static final class_2248 field_10008 = new class_2248(false);
}
