// Stand-in for the host (Minecraft 1.20.1): a stack of an item with a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public void m_41764_(int value) {
        count = value;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public boolean m_41782_() {
        // Here any set tag counts, even on an empty stack or when the tag is empty; the host
        // requires both to be non-empty.
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(CompoundTag value) {
        tag = value;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (tag == null ? "" : " \"" + tag.m_128461_("title") + "\"");
    }
}
