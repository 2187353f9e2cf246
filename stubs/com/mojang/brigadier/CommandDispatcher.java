// Stand-in for the host (Brigadier): a tree of literal nodes, merged on register, parsed and run word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public ParseResults<S> parse(String command, S source) {
        return new ParseResults<>(new StringReader(command), new CommandContext<>(source));
    }

    public int execute(ParseResults<S> parse) {
        S source = parse.getContext().getSource();
        LiteralArgumentBuilder<S> node = root;
        for (String word : parse.getReader().getString().trim().split(" +")) {
            node = node.children.get(word);
            // Only literal words are matched, and a failure throws IllegalArgumentException;
            // Brigadier also parses arguments and throws CommandSyntaxException.
            if (node == null || !node.requirement.test(source)) throw new IllegalArgumentException("Unknown or incomplete command");
        }
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command.run(parse.getContext());
    }
}
