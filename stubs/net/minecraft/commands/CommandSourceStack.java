// Stand-in for the host (Minecraft 1.20.1): who runs a command: where replies go, the level, the entity, the permission level.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Consumer<Component> output;
    private final ServerLevel level;
    private final Entity entity;
    private final MinecraftServer server;
    private final int permission;

    public CommandSourceStack(Consumer<Component> output, ServerLevel level, Entity entity, MinecraftServer server, int permission) {
        this.output = output;
        this.level = level;
        this.entity = entity;
        this.server = server;
        this.permission = permission;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Entity m_81373_() {
        return entity;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public ServerPlayer m_81375_() {
        if (entity instanceof ServerPlayer player) return player;
        // Vanilla throws a checked CommandSyntaxException here, not an IllegalStateException.
        throw new IllegalStateException("A player is required to run this command here");
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        // broadcast is ignored here, while vanilla also tells other operators when it is set.
        output.accept(message.get());
    }

    public void m_243053_(Component message) {
        output.accept(message);
    }

    public void m_81352_(Component message) {
        output.accept(message.m_130940_(ChatFormatting.RED));
    }
}
