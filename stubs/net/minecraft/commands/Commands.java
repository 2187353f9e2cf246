// Stand-in for the host (Minecraft 1.20.1): the server's commands; its own is gamerule. CommandEvent comes before each run.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule");
        GameRules.KEYS.forEach((name, key) -> {
            LiteralArgumentBuilder<CommandSourceStack> rule = m_82127_(name);
            for (boolean value : new boolean[] {true, false}) {
                rule.then(m_82127_(String.valueOf(value)).executes(context -> {
                    CommandSourceStack source = context.getSource();
                    source.m_81372_().m_46469_().m_46170_(key).m_46246_(value, source.m_81377_());
                    source.m_288197_(() -> Component.m_237113_("Gamerule " + name + " is now set to: " + value), true);
                    return 1;
                }));
            }
            gamerule.then(rule);
        });
        // In this stub a rule name with no value fails, while vanilla reports the rule's current
        // value.
        dispatcher.register(gamerule.requires(source -> source.m_6761_(2)));
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public CommandDispatcher<CommandSourceStack> m_82094_() {
        return dispatcher;
    }

    public int m_230957_(CommandSourceStack source, String command) {
        ParseResults<CommandSourceStack> parse = dispatcher.parse(command.startsWith("/") ? command.substring(1) : command, source);
        // Vanilla with Forge runs the parse results a listener leaves on the event, while this
        // stub runs its own.
        if (MinecraftForge.EVENT_BUS.post(new CommandEvent(parse))) return 0;
        try {
            return dispatcher.execute(parse);
        } catch (RuntimeException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
