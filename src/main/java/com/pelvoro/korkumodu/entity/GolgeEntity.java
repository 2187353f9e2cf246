/*
 * A server-side entity that, once it has a target player, moves once to a point 50 units along
 * that player's oyuncuBakisYonu vector and then turns to face the player's eyes on every tick.
 * From the tick after that move, it awards the "by_advancement" advancement the first time the
 * player looks almost straight at it. On every tick it also sends the player a KorkuPaketi whose
 * stage depends on mesafe: 4 at 5 or less, then 3, 2, 1 and 0 as the distance grows past 10, 30
 * and 40. At stage 4 it also plays the jumpscare sound and removes itself, and on removal for any
 * reason it sends stage 0 to its target.
 */
package com.pelvoro.korkumodu.entity;

import com.pelvoro.korkumodu.sounds.ModSoundEvents;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GolgeEntity extends AmbientCreature {

    /**
     * Assigned only while it is null and never cleared, so each entity keeps the first player it
     * finds.
     */
    private Player hedefOyuncu;
    private boolean isinlandiMi = false;
    private boolean basarimVerildiMi = false; 


    public GolgeEntity(EntityType<? extends AmbientCreature> type, Level level) {
        super(type, level);
        this.m_20242_(true); 
    }

    @Override
    protected void m_8099_() {
        // Mob'u oyuncunun olduğu yöne kartal gibi bakmaya zorlar
        this.f_21345_.m_25352_(0, new LookAtPlayerGoal(this, Player.class, 64.0F));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AmbientCreature.m_21552_()
                .m_22268_(Attributes.f_22276_, 999999999999.0D)
                .m_22268_(Attributes.f_22279_, 0.0D);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel serverLevel) {
            
            // The target is looked up with range 100 on each tick until one is found.
            if (this.hedefOyuncu == null) {
                this.hedefOyuncu = this.m_9236_().m_45930_(this, 100.0D);
            }

            if (this.hedefOyuncu != null) {
                // OYUNCUYA DOĞRU KESİN BAKIŞ AÇISI HESABI
                double dx = this.hedefOyuncu.m_20185_() - this.m_20185_();
                double dy = this.hedefOyuncu.m_20188_() - this.m_20188_(); // Oyuncunun gözüne tam bakar
                double dz = this.hedefOyuncu.m_20189_() - this.m_20189_();
                
                double distanceHorizontal = Math.sqrt(dx * dx + dz * dz);
                // atan2 gives the angle in degrees from +x, and 90 is subtracted: a target
                // straight along +z (dx 0, dz 1) gives 90 − 90 = 0. A target above gives a
                // negative pitch.
                float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float pitch = (float)-(Math.atan2(dy, distanceHorizontal) * 180.0D / Math.PI);

                this.m_146922_(yaw);
                this.m_146926_(pitch);
                this.m_5616_(yaw);
                this.m_5618_(yaw);
                this.m_21563_().m_24960_(this.hedefOyuncu, 30.0F, 30.0F);
            }

            // The move happens once. Because the branch below needs isinlandiMi, distance checks
            // and packets begin on the following tick, not on the tick of the move.
            if (this.hedefOyuncu != null && !isinlandiMi) {
                Vec3 oyuncuBakisYonu = this.hedefOyuncu.m_20154_();
                // The target point is the player's x and z plus 50 times the vector's x and z, at
                // the player's own y, so the vector's vertical part is ignored.
                double xSorgu = this.hedefOyuncu.m_20185_() + (oyuncuBakisYonu.f_82479_ * 50.0);
                double ySorgu = this.hedefOyuncu.m_20186_(); 
                double zSorgu = this.hedefOyuncu.m_20189_() + (oyuncuBakisYonu.f_82481_ * 50.0);
                
                this.m_6021_(xSorgu, ySorgu, zSorgu);
                isinlandiMi = true;

            } else if (isinlandiMi && this.hedefOyuncu != null && this.hedefOyuncu instanceof ServerPlayer serverPlayer) {
                
                double mesafe = this.m_20270_(this.hedefOyuncu);

                // --- MOBA BAKINCA BAŞARIMI VERME SİSTEMİ ---
                if (!basarimVerildiMi && oyuncuMobaBakiyorMu(this.hedefOyuncu)) {
                    ResourceLocation basarimId = new ResourceLocation("inoperativebinary", "by_advancement");
                    // If the lookup returns null, a message is printed and basarimVerildiMi stays
                    // false, so the lookup and the message repeat on every tick while the player
                    // keeps looking.
                    Advancement adv = serverLevel.m_7654_().m_129889_().m_136041_(basarimId);

                    if (adv != null) {
                        AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(adv);
                        if (!progress.m_8193_()) {
                            // Every criterion name listed in the progress is awarded, which
                            // completes the advancement.
                            for (String criterion : progress.m_8219_()) {
                                serverPlayer.m_8960_().m_135988_(adv, criterion);
                            }
                        }
                        // Set even when the advancement was already complete, so the lookup is not
                        // repeated on later ticks.
                        basarimVerildiMi = true; 
                    } else {
                        System.out.println("[InoperativeBinary] JSON okunamadi, yol: " + basarimId.toString());
                    }
                }

                // Checks run from the closest range outward and the first match wins: a mesafe of
                // 7.5 fails the 5 check, passes the 10 check, and sends stage 3.
                if (mesafe <= 5.0D) {
                    serverPlayer.m_6330_(ModSoundEvents.JUMPSCARE_SOUND.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
                    ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(4), serverPlayer);
                    // Removal triggers the override below, which then also sends stage 0 to the
                    // same player.
                    this.m_146870_(); 
                } else if (mesafe <= 10.0D) {
                    ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(3), serverPlayer);
                } else if (mesafe <= 30.0D) {
                    ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(2), serverPlayer);
                } else if (mesafe <= 40.0D) {
                    ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(1), serverPlayer);
                } else {
                    // Beyond 40 the stage 0 packet is still sent on every tick, like the other
                    // stages.
                    ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(0), serverPlayer);
                }
            }
        }
    }
    
    // Kaldırılınca (asama 4 olmadan da) istemcideki korku efekti sıfırlanır
    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
        // instanceof is false for a null target, so no packet is sent when no player was ever
        // found.
        if (this.hedefOyuncu instanceof ServerPlayer serverPlayer) {
            ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(0), serverPlayer);
        }
    }

    // Oyuncunun bakış yönü ile göz hizasından varlığın göz hizasına olan yön neredeyse aynıysa true döner
    private boolean oyuncuMobaBakiyorMu(Player player) {
        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookAngle = player.m_20154_();
        // This is the vector from the player's eye position to the entity's position raised by
        // m_20192_.
        Vec3 toEntity = this.m_20182_().m_82520_(0.0, this.m_20192_(), 0.0).m_82546_(eyePosition);
        double dotProduct = lookAngle.m_82541_().m_82526_(toEntity.m_82541_());
        // Both vectors are normalised, so the dot product is the cosine of the angle between them;
        // above 0.98 means the angle is under about 11.5 degrees.
        return dotProduct > 0.98D; 
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSoundEvents.MOB_AMBIENCE.get();
    }

    // --- İSİM GÖSTERİLMEZ: BOŞ İSİM DÖNDÜRÜLÜR ---
    @Override
    public Component m_7755_() {
        return Component.m_237119_();
    }

    @Override
    public Component m_5677_() {
        return Component.m_237119_();
    }
}
