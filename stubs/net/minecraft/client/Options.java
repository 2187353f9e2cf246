// Stand-in for the host (Minecraft 1.20.1): the options the mod reads: hide-GUI, the player-list key, the FOV (70).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
    public final KeyMapping f_92099_ = new KeyMapping();
    public double fov = 70.0;
}
