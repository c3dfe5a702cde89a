package workshop.demos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.surfaces.Paper;
import workshop.surfaces.PixelScreen;
import workshop.tools.AdvancedPen;
import workshop.tools.ToolCase;

/** Demos that draw once and return; paper y counts up from the bottom of the image. */
class DrawingDemosTest {

    /**
     * The value that pixels drawn by the pencil are compared with: RGB (1, 1, 1).
     */
    static final int BLACK_PENCIL = new Color(1, 1, 1).getRGB();

    @Test
    void pixelScreenShowsTheShapeAndTheFrame() {
        Demos.PixelScreen();
        // Matched by a width of 12, so that another PixelScreen in the JVM is not picked.
        PixelScreen screen = DemoRunner.awaitFrame(PixelScreen.class, s -> s.getScreenWidth() == 12);

        // the 5 by 5 shape from cell (6, 9)
        assertEquals(Color.RED, screen.getVisibleColorAt(6, 9));
        // (10, 13) is the shape's last cell, 6 + 5 - 1 and 9 + 5 - 1; (11, 14) lies just outside
        // it.
        assertEquals(Color.RED, screen.getVisibleColorAt(10, 13));
        assertEquals(Color.LIGHT_GRAY, screen.getVisibleColorAt(11, 14));
        // the frame from (2, 3), 8 by 9 cells, 2 thick, in the complement of lightgray
        Color frame = screen.getDefaultColor();
        assertEquals(frame, screen.getVisibleColorAt(2, 3));
        // (9, 11) is the frame's far corner: 2 + 8 - 1 and 3 + 9 - 1.
        assertEquals(frame, screen.getVisibleColorAt(9, 11));
        // (4, 5) is two cells in from the corner, just inside the 2-thick frame.
        assertEquals(Color.LIGHT_GRAY, screen.getVisibleColorAt(4, 5));
    }

    @Test
    void drawDemoDrawsOnBothPapers() {
        Demos.DrawDemo();
        // The papers are told apart by width: the landscape is 594 by 420, the portrait 420 by
        // 594.
        Paper landscape = DemoRunner.awaitFrame(Paper.class, p -> p.getWidth() == 594);
        Paper portrait = DemoRunner.awaitFrame(Paper.class, p -> p.getWidth() == 420);

        // the brush square's lower side at y 200, the pencil's octagon from (400, 200) to the east
        assertEquals(Color.BLUE.getRGB(), landscape.getImage().getRGB(350, 420 - 200));
        assertEquals(BLACK_PENCIL, landscape.getImage().getRGB(425, 420 - 200));
        // the dot at (150, 270) and the house's floor from A (100, 100) to B (200, 100)
        assertEquals(Color.RED.getRGB(), landscape.getImage().getRGB(150, 420 - 270));
        // The floor runs from x 100 to 200 at y 100, so x 150 lies in its middle.
        assertEquals(Color.RED.getRGB(), landscape.getImage().getRGB(150, 420 - 100));
        // the red pen's floor, then its blue wall from A to D (100, 200)
        assertEquals(Color.RED.getRGB(), portrait.getImage().getRGB(150, 594 - 100));
        // The wall from (100, 100) to (100, 200) passes through (100, 150); the portrait is 594
        // high.
        assertEquals(Color.BLUE.getRGB(), portrait.getImage().getRGB(100, 594 - 150));
    }

    @Test
    void backgroundDemoDrawsAGreenLineOnThePenguin() {
        Demos.BackgroundDemo();
        Paper paper = DemoRunner.awaitFrame(Paper.class, p -> p.getWidth() == 400);

        // the line from (200, 200) to (0, 300)
        assertEquals(Color.GREEN.getRGB(), paper.getImage().getRGB(100, 400 - 250));
        // the white placeholder penguin covers the paper's clear image
        assertEquals(Color.WHITE.getRGB(), paper.getImage().getRGB(300, 300));
    }

    @Test
    void aMissingBackgroundImageLeavesThePaperAsItWas() {
        Paper paper = new Paper(100, 100);

        paper.setBackgroundImage("missing.png");

        // 0 means alpha 0 as well as black: nothing was drawn, and the missing file did not end
        // the test.
        assertEquals(0, paper.getImage().getRGB(50, 50));
    }

    @Test
    void textIsWrittenAboveItsBaselineCountedFromTheBottom() {
        Paper paper = new Paper(200, 200);
        AdvancedPen pen = ToolCase.getNewAdvancedPen(paper, "blue");

        // A baseline 10 up from the bottom is image row 190, so size-20 glyphs should fall in rows
        // 170 to 189.
        pen.writeText(10, 10, "MMMM", true, false, 20);

        assertTrue(bluePixels(paper, 170, 190) > 0, "text above y 10");
        assertEquals(0, bluePixels(paper, 0, 170), "text higher up");
    }

    static int bluePixels(Paper paper, int fromRow, int toRow) {
        int count = 0;
        // fromRow is included, toRow is not.
        for (int y = fromRow; y < toRow; y++) {
            for (int x = 0; x < 200; x++) {
                if (paper.getImage().getRGB(x, y) == Color.BLUE.getRGB()) {
                    count++;
                }
            }
        }
        return count;
    }
}
