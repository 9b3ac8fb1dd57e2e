// Stand-in for Brigadier's CommandSyntaxException: a typed line that doesn't make a command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
