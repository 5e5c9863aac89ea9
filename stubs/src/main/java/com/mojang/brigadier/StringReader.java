// Stand-in for Brigadier's StringReader: only what this mod uses; plain behaviour, not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A cursor over a string. */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) {
            throw error("Expected '" + c + "'");
        }
        skip();
    }

    /** A word of letters, digits and {@code _ - . +}. */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && isWordChar(peek())) {
            skip();
        }
        return string.substring(start, cursor);
    }

    public float readFloat() throws CommandSyntaxException {
        String number = readNumber("float");
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            cursor -= number.length();
            throw error("Invalid float '" + number + "'");
        }
    }

    private String readNumber(String kind) throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) {
            skip();
        }
        if (start == cursor) {
            throw error("Expected " + kind);
        }
        return string.substring(start, cursor);
    }

    private static boolean isWordChar(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
            || c == '_' || c == '-' || c == '.' || c == '+';
    }

    /**
     * This stub reports errors as plain messages, whereas Brigadier throws its built-in exception
     * types with their own messages.
     */
    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message, string, cursor);
    }
}
