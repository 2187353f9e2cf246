// Stand-in for the host (Minecraft 1.20.1): a standing torch; it does not stop motion.
package net.minecraft.world.level.block;

public class TorchBlock extends Block {
    public TorchBlock(String name) {
        super(name);
    }

    @Override
    public boolean blocksMotion() {
        return false;
    }
}
