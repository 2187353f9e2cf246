/*
 * Tracks torches that players place and ages them on each server tick. After 1000 ticks a torch is
 * swapped for another torch block, and at 1200 ticks it is replaced and dropped. onBlockPlace adds
 * a position with a count of 0 to the shared static map. onServerTick walks that map each tick,
 * bumps each count, stops tracking positions that no longer hold a torch, and applies the two
 * thresholds.
 */
package com.pelvoro.korkumodu.paranoia;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TorchSonmesi {

    // Oyuncular tarafından konulan meşalelerin koordinatlarını ve kaç saniyedir (tick) yandıklarını takip ederiz.
    private static final Map<BlockPos, Integer> PLAYER_TORCHES = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Only player placements in the level whose m_46472_() equals ServerLevel.f_46428_ are
        // recorded, because onServerTick reads every stored position back from that same level.
        if (event.getEntity() instanceof Player && !event.getLevel().m_5776_()
                && event.getLevel() instanceof ServerLevel level && level.m_46472_() == ServerLevel.f_46428_) {
            BlockState state = event.getPlacedBlock();
            if (state.m_60734_() instanceof TorchBlock || state.m_60734_() instanceof WallTorchBlock) {
                // put overwrites, so placing a torch again at a tracked position restarts its
                // count at 0.
                PLAYER_TORCHES.put(event.getPos().m_7949_(), 0);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.getServer() != null) {
            ServerLevel overworld = event.getServer().m_129880_(ServerLevel.f_46428_);
            if (overworld == null) return;

            // A ConcurrentHashMap iterator allows iterator.remove() during the loop and does not
            // throw if onBlockPlace adds entries at the same time.
            Iterator<Map.Entry<BlockPos, Integer>> iterator = PLAYER_TORCHES.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<BlockPos, Integer> entry = iterator.next();
                BlockPos pos = entry.getKey();
                // The incremented count is only written back later on, so entries removed in the
                // checks below never store it.
                int ticks = entry.getValue() + 1;

                BlockState currentState = overworld.m_8055_(pos);
                boolean isTorch = currentState.m_60734_() instanceof TorchBlock || currentState.m_60734_() instanceof WallTorchBlock;
                // isSoulTorch matches the two blocks the swap below writes. It serves both to keep
                // the entry tracked and to stop the swap from running again.
                boolean isSoulTorch = currentState.m_60713_(Blocks.f_50139_) || currentState.m_60713_(Blocks.f_50140_);

                // A position that was broken or replaced by any non-torch block is forgotten here
                // rather than aged further.
                if (!isTorch && !isSoulTorch) {
                    iterator.remove(); // Meşale yok edilmişse takibi bırak
                    continue;
                }

                // The check for 1200 comes before the swap check. A torch placed at count 0 is
                // therefore swapped for ticks 1000 to 1199 and replaced on the 1200th END-phase
                // tick.
                if (ticks >= 1200) { // 60 saniye sonra
                    overworld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // Meşaleyi sil (Broadcast settings 3)
                    iterator.remove();
                    continue;
                }

                // The count is stored before the swap, so the next tick continues from it even
                // though the block at this position changes.
                entry.setValue(ticks);

                // 50 saniye (1000 tick) sonra normal meşaleleri mavi meşaleye (Soul Torch) çevir
                if (ticks >= 1000 && !isSoulTorch) {
                    // The wall variant copies the WallTorchBlock.f_58119_ property from the
                    // current state so the new block keeps it. The standing variant has no such
                    // property to carry over.
                    if (currentState.m_60734_() instanceof WallTorchBlock) {
                        overworld.m_7731_(pos, Blocks.f_50140_.m_49966_().m_61124_(WallTorchBlock.f_58119_, currentState.m_61143_(WallTorchBlock.f_58119_)), 3);
                    } else {
                        overworld.m_7731_(pos, Blocks.f_50139_.m_49966_(), 3);
                    }
                }
            }
        }
    }
}
