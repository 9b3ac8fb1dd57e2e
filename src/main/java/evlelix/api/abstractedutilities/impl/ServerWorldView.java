/*
 * Joins the world view and the retrying collision view, and adds a chunk fetch that retries up to
 * a given count.
 */
package evlelix.api.abstractedutilities.impl;

import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

public interface ServerWorldView extends class_4538, ServerCollisionView {
    @Nullable class_2791 abstractedutilities$tryGetChunk(int x, int z, class_2806 status, boolean create, int attempts);
}
