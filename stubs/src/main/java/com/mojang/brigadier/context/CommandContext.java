// Stand-in for Brigadier's CommandContext: only what this mod uses; plain behaviour, not the real library.
package com.mojang.brigadier.context;

/** The source that runs a command. */
public class CommandContext<S> {
    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
