// Stand-in for the host (Minecraft 1.20.1): a block; each one stops motion unless it says otherwise.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name) {
        this.name = name;
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public boolean blocksMotion() {
        return this != Blocks.f_50016_;
    }

    @Override
    public String toString() {
        return name;
    }
}
