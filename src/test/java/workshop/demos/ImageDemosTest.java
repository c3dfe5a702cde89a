package workshop.demos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.ip.Bitmap;
import workshop.surfaces.PixelScreen;

/**
 * The start job: the 1-bit views of a bitmap, and the 8-bit channel views.
 * cells.png is 4 by 2: (103,102,0) (255,128,0) (127,127,128) (0,0,255) over four of (0,0,60).
 */
class ImageDemosTest {

    /**
     * W marks a white cell, B a black one.
     */
    static final String W = "W", B = "B";

    @Test
    void oneBitViewsFollowTheThresholds() {
        Demos.IM_1bit(new Bitmap("cells.png", 4, 2));

        List<PixelScreen> views = DemoRunner.frames(PixelScreen.class);
        // Only the 1-bit views have a pixel size of 3; other screens in the JVM are skipped.
        views.removeIf(screen -> screen.getPixelSize() != 3);
        assertEquals(5, views.size());
        // Red: 103, 255 and 127 exceed 102. Alg1: only 255 + 128 + 0 = 383 exceeds 382, while 127
        // + 127 + 128 = 382 does not.
        String[][] expected = {
            {W, W, W, B, B, B, B, B}, // Red: red above 102
            {B, W, W, B, B, B, B, B}, // Green
            {B, B, W, W, B, B, B, B}, // Blue
            {B, W, B, B, B, B, B, B}, // Alg1: r + g + b above 382
            {B, B, W, W, B, B, W, B}, // Alg2: the blue of dark cells adds up until past 102
        };
        for (int view = 0; view < 5; view++) {
            for (int cell = 0; cell < 8; cell++) {
                // Cells run along the top row first, so cell 5 is (1, 1).
                Color stored = views.get(view).getColorStoredAt(cell % 4, cell / 4);
                assertEquals(expected[view][cell] == W ? Color.WHITE : Color.BLACK, stored, "view " + view + ", cell " + cell);
            }
        }
    }

    @Test
    void rgbViewsKeepOneChannelAndZeroTheOthers() {
        Demos.IM_8bitRGB(new Bitmap("cells.png"));

        List<PixelScreen> views = DemoRunner.frames(PixelScreen.class);
        views.removeIf(screen -> screen.getPixelSize() != 5);
        assertEquals(6, views.size());
        // Cell (0, 0) is (103, 102, 0). Each channel view keeps one of these values and zeroes the
        // rest.
        assertEquals(new Color(103, 0, 0), views.get(0).getColorStoredAt(0, 0));
        assertEquals(new Color(0, 102, 0), views.get(1).getColorStoredAt(0, 0));
        assertEquals(new Color(0, 0, 60), views.get(2).getColorStoredAt(99, 99));
        assertEquals(new Color(102, 102, 102), views.get(4).getColorStoredAt(0, 0));
    }
}
