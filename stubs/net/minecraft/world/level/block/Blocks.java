// Stand-in for the host (Minecraft 1.20.1): the blocks by name; a name the host does not know is a plain solid block.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
    private static final Map<String, Block> BY_NAME = new HashMap<>();
    public static final Block f_50016_ = register(new Block("air"));
    public static final Block f_50069_ = register(new Block("stone"));
    public static final Block f_50081_ = register(new TorchBlock("torch"));
    public static final Block f_50082_ = register(new WallTorchBlock("wall_torch"));
    public static final Block f_50139_ = register(new TorchBlock("soul_torch"));
    public static final Block f_50140_ = register(new WallTorchBlock("soul_wall_torch"));

    private static Block register(Block block) {
        BY_NAME.put(block.toString(), block);
        return block;
    }

    public static Block byName(String name) {
        return BY_NAME.computeIfAbsent(name, Block::new);
    }
}
