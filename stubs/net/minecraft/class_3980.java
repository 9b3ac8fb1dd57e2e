// Stand-in for Minecraft's CuboidBlockIterator (class_3980): every position of a range, all ends inclusive.
package net.minecraft;

public class class_3980 {
    private final int startX;
    private final int startY;
    private final int startZ;
    private final int endX;
    private final int endY;
    private final int endZ;
    private int x;
    private int y;
    private int z;
    private boolean started;

    public class_3980(int startX, int startY, int startZ, int endX, int endY, int endZ) {
        this.startX = startX;
        this.startY = startY;
        this.startZ = startZ;
        this.endX = endX;
        this.endY = endY;
        this.endZ = endZ;
    }

    public boolean method_17963() {
        if (!started) {
            started = true;
            x = startX;
            y = startY;
            z = startZ;
            return startX <= endX && startY <= endY && startZ <= endZ;
        }
        if (++x <= endX) return true;
        x = startX;
        if (++y <= endY) return true;
        y = startY;
        return ++z <= endZ;
    }

    public int method_18671() {
        return x;
    }

    public int method_18672() {
        return y;
    }

    public int method_18673() {
        return z;
    }

    public int method_20789() {
        return edge(x, startX, endX) + edge(y, startY, endY) + edge(z, startZ, endZ);
    }

    private static int edge(int value, int start, int end) {
        return value == start || value == end ? 1 : 0;
    }
}
