// Stand-in for Minecraft's ServerChunkManager (class_3215): a world's loaded chunks; mixin target.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.jetbrains.annotations.Nullable;

public class class_3215 {
    final Thread field_17253 = Thread.currentThread();
    public final class_4212 field_18809 = new class_4212();
    /**
     * Host side: the loaded chunks by class_1923.method_8331 position; removing one unloads it.
     */
    public final Map<Long, class_2791> chunks = new HashMap<>();

    /**
     * Any thread reads the map directly, whereas Minecraft hands off-thread calls to the server
     * thread and waits.
     */
    @Nullable
    public class_2791 method_12121(int x, int z, class_2806 leastStatus, boolean create) {
        long pos = class_1923.method_8331(x, z);
        return create ? chunks.computeIfAbsent(pos, key -> new class_2791()) : chunks.get(pos);
    }

    /**
     * The server thread's executor: a task from another thread waits until the server thread runs it.
     */
    public class class_4212 implements Executor {
        private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

        @Override
        public void execute(Runnable task) {
            if (Thread.currentThread() == field_17253) task.run();
            else tasks.add(task);
        }

        /**
         * Host side: on the server thread, runs the waiting tasks until done.
         */
        public void runTasks(BooleanSupplier done) throws InterruptedException {
            while (!done.getAsBoolean()) {
                var task = tasks.poll(10, TimeUnit.MILLISECONDS);
                if (task != null) task.run();
            }
        }
    }
}
