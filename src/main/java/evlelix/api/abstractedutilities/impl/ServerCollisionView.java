package evlelix.api.abstractedutilities.impl;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1941;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_3726;

import org.jetbrains.annotations.Nullable;

/**
 * {@link class_1941}的安全版本。
 */
public interface ServerCollisionView extends class_1941 {
    /**
     * 以安全的方式将区块作为{@link class_1922}获取。
     *
     * @return 如果请求的区块失败，则返回{@code null}。
     */
    @Nullable class_1922 abstractedutilities$tryGetChunkAsView(int chunkX, int chunkZ, int attempts);

    /**
     * 返回给定实体在{@code box}中与方块碰撞的形状。
     */
    Iterable<class_265> abstractedutilities$tryGetBlockCollisions(@Nullable class_1297 entity, class_238 box, int attempts);

    /**
     * 返回给定实体在{@code box}中与方块或流体碰撞的形状。
     */
    Iterable<class_265> abstractedutilities$tryGetBlockOrFluidCollisions(@Nullable class_1297 entity, class_238 box, int attempts);

    /**
     * 使用给定形状上下文的{@link #abstractedutilities$tryGetBlockOrFluidCollisions(class_1297, class_238, int)}。
     *
     * @see class_3726
     */
    Iterable<class_265> abstractedutilities$tryGetBlockOrFluidCollisions(class_3726 context, class_238 box, int attempts);
}
