// Stand-in for the host (Brigadier): a parsed command line and the context it runs in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public record ParseResults<S>(StringReader getReader, CommandContext<S> getContext) {
}
