// Stand-in for the host (Minecraft 1.20.1): the screen that shows a book.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BookViewScreen extends Screen {
    public BookViewScreen() {
        super(Component.m_237113_("Book"));
    }
}
