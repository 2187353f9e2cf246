// Stand-in for the host (Minecraft 1.20.1): an entity with id, uuid, position and rotation (yaw 0 looks at +z, 90 at -x; pitch 90 looks down).
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId = 1;
    public final int id = nextId++;
    public final EntityType<?> type;
    protected final Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float yRot, xRot;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void m_8119_() {
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_20192_() {
        return type.height * 0.85F;
    }

    public double m_20188_() {
        return m_20186_() + m_20192_();
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yaw) {
        yRot = yaw;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float pitch) {
        xRot = pitch;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(m_146909_());
        double yaw = Math.toRadians(-m_146908_());
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20182_() {
        return new Vec3(m_20185_(), m_20186_(), m_20189_());
    }

    public Vec3 m_20299_(float partialTick) {
        // The partial tick is ignored; Minecraft interpolates between the previous and current
        // position.
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
    }

    public float m_20270_(Entity other) {
        Vec3 between = other.m_20182_().m_82546_(m_20182_());
        return (float) Math.sqrt(between.m_82526_(between));
    }

    public Level m_9236_() {
        return level;
    }

    public MinecraftServer m_20194_() {
        return level.m_7654_();
    }

    /**
     * Minecraft stores this flag and reports it back; here it is dropped.
     */
    public void m_20242_(boolean value) { // nothing falls in this host
    }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        m_146922_(yaw);
        m_146926_(pitch);
    }

    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, m_146908_(), m_146909_());
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        // The reason is not kept; Minecraft records it and tells the level the entity left.
        removed = true;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public Component m_5677_() {
        // Always the type's id; Minecraft gives the custom name if set, else the type's translated
        // name.
        return Component.m_237113_(type.toString());
    }

    public Component m_7755_() {
        return m_5677_();
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    @Override
    public String toString() {
        return String.format("%d %s %.2f %.2f %.2f yaw %.1f pitch %.1f", id, type, m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
    }

    public enum RemovalReason {
        DISCARDED
    }
}
