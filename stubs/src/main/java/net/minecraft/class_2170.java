// Stand-in for Minecraft's CommandManager (class_2170): the server's command dispatcher.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

    /** Where commands are registered: all, dedicated or integrated servers; field_25422 tells whether an integrated server is among them. */
    public enum class_5364 {
        field_25419(true), field_25420(false), field_25421(true);

        public final boolean field_25422;

        class_5364(boolean integrated) { this.field_25422 = integrated; }
    }
}
