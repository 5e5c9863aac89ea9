// Stand-in for Brigadier's CommandContext: only what this mod uses; plain behaviour, not the real library.
package com.mojang.brigadier.context;

/** The source that runs a command and the input it typed. */
public class CommandContext<S> {
    private final S source;
    private final String input;

    public CommandContext(S source, String input) {
        this.source = source;
        this.input = input;
    }

    public S getSource() {
        return source;
    }

    public String getInput() {
        return input;
    }
}
