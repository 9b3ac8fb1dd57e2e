// Stand-in for Minecraft's Block (class_2248): whether it suffocates.
package net.minecraft;

public class class_2248 {
    final boolean suffocates;

    public class_2248(boolean suffocates) {
        this.suffocates = suffocates;
    }
}
