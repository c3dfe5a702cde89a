/*
 * Drives MouseDemo2 by pressing on its pixel screen's paint area. A left press colours a cell, a
 * right press clears it, and a middle press resets all cells. The test checks both the stored
 * colour and the shown colour.
 */
package workshop.demos;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.surfaces.PixelScreen;

class MouseDemo2Test {

    @Test
    void mouseDemo2SetsClearsAndResetsCells() {
        DemoRunner.start(Demos::MouseDemo2);
        // A screen width of 15 cells picks out this demo's screen.
        PixelScreen screen = DemoRunner.awaitFrame(PixelScreen.class, s -> s.getScreenWidth() == 15);

        // cells are 50 pixels wide: (125, 75) is cell (2, 1)
        DemoRunner.press(screen.getPaintArea(), 125, 75, MouseEvent.BUTTON1);
        DemoRunner.await(() -> screen.isSolidPixel(2, 1), "a coloured cell");
        // The stored colour is read once. The shown colour is then polled until it matches,
        // because it may follow the stored one later.
        Color set = screen.getColorStoredAt(2, 1);
        assertNotEquals(Color.WHITE, set);
        DemoRunner.await(() -> set.equals(screen.getVisibleColorAt(2, 1)), "the cell shown");

        DemoRunner.press(screen.getPaintArea(), 125, 75, MouseEvent.BUTTON3);
        DemoRunner.await(() -> !screen.isSolidPixel(2, 1), "the cell cleared");

        DemoRunner.press(screen.getPaintArea(), 125, 75, MouseEvent.BUTTON1);
        // (10, 10) falls in cell (0, 0), so two cells are now set.
        DemoRunner.press(screen.getPaintArea(), 10, 10, MouseEvent.BUTTON1);
        DemoRunner.await(() -> screen.isSolidPixel(2, 1) && screen.isSolidPixel(0, 0), "two coloured cells");
        // With 50-pixel cells, (700, 700) is cell (14, 14), still on the 15-cell-wide screen.
        DemoRunner.press(screen.getPaintArea(), 700, 700, MouseEvent.BUTTON2);
        DemoRunner.await(() -> !screen.isSolidPixel(2, 1) && !screen.isSolidPixel(0, 0), "the screen reset");
        DemoRunner.await(() -> Color.WHITE.equals(screen.getVisibleColorAt(2, 1)), "the reset screen shown");
    }
}
