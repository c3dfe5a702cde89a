/*
 * Starts TetrisDemo, waits until a falling shape has been stored, and counts the solid cells
 * inside the playing field to check that exactly one shape lies at the bottom.
 */
package workshop.demos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.surfaces.PixelScreen;
import workshop.util.Util;

class TetrisDemoTest {

    // the playing field of TetrisDemo: columns 1 to 10 and rows 0 to 16 inside the border
    static final int FIRST_COLUMN = 1, LAST_COLUMN = 10, BOTTOM_ROW = 16;

    @Test
    void aShapeFallsAndIsStoredOnTheBottomRow() {
        DemoRunner.start(Demos::TetrisDemo);
        // A width of 22 cells picks out the Tetris screen.
        PixelScreen screen = DemoRunner.awaitFrame(PixelScreen.class, s -> s.getScreenWidth() == 22);

        DemoRunner.await(() -> solidCells(screen, 0, BOTTOM_ROW) > 0, "a stored shape");
        // A short pause before counting lets the demo finish after its first stored cell appears.
        Util.sleep(300);

        // Four solid cells in the field are the cells of one stored shape.
        assertEquals(4, solidCells(screen, 0, BOTTOM_ROW));
        assertTrue(solidCells(screen, BOTTOM_ROW, BOTTOM_ROW) > 0, "a cell on the bottom row");
        // A shape at most four rows tall resting on row 16 spans rows 13 to 16, so rows 0 to 12
        // must be empty.
        assertEquals(0, solidCells(screen, 0, BOTTOM_ROW - 4), "rows above the shape");
        assertFalse(screen.isSolidPixel(FIRST_COLUMN, 0));
    }

    /**
     * Both row bounds are inclusive, and only columns 1 to 10 are counted, so the border cells
     * never add to the count.
     */
    static int solidCells(PixelScreen screen, int fromRow, int toRow) {
        int count = 0;
        for (int y = fromRow; y <= toRow; y++) {
            for (int x = FIRST_COLUMN; x <= LAST_COLUMN; x++) {
                if (screen.isSolidPixel(x, y)) {
                    count++;
                }
            }
        }
        return count;
    }
}
