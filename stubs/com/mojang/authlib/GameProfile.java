// Stand-in for the host (authlib): a player's name.
package com.mojang.authlib;

public record GameProfile(String getName) {
}
