// Stand-in for the host (Brigadier): the source a command runs for.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
