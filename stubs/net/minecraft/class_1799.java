// Stand-in for Minecraft's ItemStack (class_1799): a count of items.
package net.minecraft;

public class class_1799 {
    private int count;

    public class_1799(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_58408(int max) {
        count = Math.min(count, max);
    }
}
