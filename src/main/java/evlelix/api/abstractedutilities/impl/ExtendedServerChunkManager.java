package evlelix.api.abstractedutilities.impl;

import net.minecraft.class_2791;
import net.minecraft.class_2806;

import org.jetbrains.annotations.Nullable;

/**
 * 安全地获取服务器世界中的区块。
 */
public interface ExtendedServerChunkManager {
    /**
     * 作为{@code class_3215#method_12121(int, int, class_2806, boolean)}调用的安全版本。
     *
     * @param attempts 在非服务器线程上调用时的重试次数。
     * @return 如果请求失败，则返回null。
     */
    @Nullable class_2791 abstractedutilities$tryGetChunk(int x, int z, class_2806 leastStatus, boolean create, int attempts);
}
