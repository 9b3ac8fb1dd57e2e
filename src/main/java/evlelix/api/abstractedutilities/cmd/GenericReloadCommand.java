/*
 * Registers a one-word command named after the mod id, e.g. "foo::reload" for mod id "foo", that
 * runs the given callback and then sends a reload message to the command source.
 */
package evlelix.api.abstractedutilities.cmd;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.function.Consumer;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public abstract class GenericReloadCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, String modId, Consumer<CommandContext<class_2168>> function){
        dispatcher.register(
                class_2170.method_9247(modId+"::reload")
                        .requires(class_2170.method_71774(2))
                        .executes(ctx -> {
                            // The callback runs before the message, so an exception thrown by it
                            // also stops the message.
                            function.accept(ctx);
                            ctx.getSource().method_9226(
                                    () -> class_2561.method_30163(modId+" reload triggered!"), true
                            );
                            // Brigadier passes this 1 back as the command's result.
                            return 1;
                        })
        );
    }
}
