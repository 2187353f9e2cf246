// Stand-in for the host (Brigadier): the command text being read.
package com.mojang.brigadier;

public record StringReader(String getString) {
}
