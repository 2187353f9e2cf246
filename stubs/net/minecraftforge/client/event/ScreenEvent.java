// Stand-in for the host (Forge 47): screen events: opening (may swap the screen), closing, init and render.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen screen) {
            super(screen);
            newScreen = screen;
        }

        public Screen getNewScreen() {
            return newScreen;
        }

        public void setNewScreen(Screen screen) {
            newScreen = screen;
        }
    }

    /**
     * Forge throws if Closing is cancelled, as it does for Init.Post; this stub's Event just
     * records the flag.
     */
    public static class Closing extends ScreenEvent {
        public Closing(Screen screen) {
            super(screen);
        }
    }

    public static class Init extends ScreenEvent {
        public Init(Screen screen) {
            super(screen);
        }

        public List<AbstractWidget> getListenersList() {
            return getScreen().m_6702_();
        }

        public static class Post extends Init {
            public Post(Screen screen) {
                super(screen);
            }
        }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics guiGraphics;

        public Render(Screen screen, GuiGraphics guiGraphics) {
            super(screen);
            this.guiGraphics = guiGraphics;
        }

        public GuiGraphics getGuiGraphics() {
            return guiGraphics;
        }

        public static class Pre extends Render {
            public Pre(Screen screen, GuiGraphics guiGraphics) {
                super(screen, guiGraphics);
            }
        }
    }
}
