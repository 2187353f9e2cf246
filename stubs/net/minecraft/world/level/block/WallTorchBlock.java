// Stand-in for the host (Minecraft 1.20.1): a torch on a wall, facing away from it.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class WallTorchBlock extends TorchBlock {
    public static final Property<Direction> f_58119_ = new Property<>("facing");
    private final BlockState defaultState;

    public WallTorchBlock(String name) {
        super(name);
        defaultState = super.m_49966_().m_61124_(f_58119_, Direction.NORTH);
    }

    @Override
    public BlockState m_49966_() {
        return defaultState;
    }
}
