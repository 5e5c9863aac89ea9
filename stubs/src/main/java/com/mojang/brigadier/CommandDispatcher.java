// Stand-in for Brigadier's CommandDispatcher: only what this mod uses; plain behaviour, not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

/** Holds the registered command tree and runs input against it, word by word. */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<S>(null) {
        @Override
        public String getName() {
            return "";
        }
    };

    /** Adds the command; one already registered under the same word is merged into. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        return (LiteralCommandNode<S>) root.getChild(command.getLiteral());
    }

    /** Follows the space-separated words of the input down the literal nodes and runs the last one's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                reader.expect(' ');
            }
            int start = reader.getCursor();
            CommandNode<S> child = node.getChild(reader.readUnquotedString());
            if (child == null) {
                String problem = node == root ? "Unknown command" : "Incorrect argument for command";
                throw new CommandSyntaxException(problem, input, start);
            }
            node = child;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command", input, reader.getCursor());
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
