// Stand-in for Brigadier's CommandSyntaxException: only what this mod uses; plain behaviour, not the real library.
package com.mojang.brigadier.exceptions;

/** Bad command input: a message and, when known, the input and the cursor where it went wrong. */
public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return input == null || cursor < 0 ? message : message + " at position " + cursor + ": " + input;
    }
}
