package workshop.surfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import workshop.demos.tetris.PixelShapeI;
import workshop.demos.tetris.PixelShapeSq;
import workshop.demos.tetris.PixelShapeT;
import workshop.shapes.PixelShape;

/** The rules TetrisDemo rests on. */
class PixelScreenTest {

    /**
     * Cells never stored compare equal to this transparent black, so the tests can check emptiness
     * by colour.
     */
    static final Color EMPTY = new Color(0, 0, 0, 0);

    @Test
    void touchesWhenAStepWouldOverlapAStoredCell() {
        PixelScreen screen = new PixelScreen(5, 5);
        PixelShape dot = new PixelShape(1, "red");
        dot.defineShape(1);
        screen.storePixelShape(dot, 2, 4);
        PixelShape square = new PixelShapeSq("blue");

        // The 2x2 square at (1,3) covers columns 1-2 and rows 3-4, which include the dot at (2,4);
        // one row higher it misses it.
        assertTrue(screen.touches(square, 1, 3), "blocked step");
        assertFalse(screen.touches(square, 1, 2), "free step");
        // a shape that reaches above the grid is blocked only by its cells inside the grid, so new
        // shapes fall in from the top
        PixelShape column = new PixelShapeI("blue");
        assertFalse(screen.touches(column, 1, -1));
        screen.storePixelShape(dot, 1, 0);
        assertTrue(screen.touches(column, 1, -1));
    }

    @Test
    void storePixelShapeKeepsOnlyTheSolidCells() {
        PixelScreen screen = new PixelScreen(5, 5);
        PixelShape t = new PixelShapeT("green");

        // The shape's row 0 lands on screen row 1, so shape rows map one row down.
        screen.storePixelShape(t, 1, 1);

        // the T's middle row is row 1 of the shape, its stem the centre of row 2
        for (int x = 1; x <= 3; x++) {
            assertEquals(Color.GREEN, screen.getColorStoredAt(x, 2));
        }
        assertEquals(Color.GREEN, screen.getColorStoredAt(2, 3));
        // The T's empty top row and the empty corners beside its stem leave the screen untouched.
        assertEquals(EMPTY, screen.getColorStoredAt(2, 1));
        assertEquals(EMPTY, screen.getColorStoredAt(1, 3));
    }

    @Test
    void aFullRowIsDeletedAndTheRowsAboveMoveDown() {
        PixelScreen screen = new PixelScreen(4, 4);
        PixelShape row = new PixelShape(4, 1, "red");
        row.setRow(0, true);
        screen.storePixelShape(row, 0, 3);
        PixelShape dot = new PixelShape(1, "blue");
        dot.defineShape(1);
        screen.storePixelShape(dot, 1, 2);
        screen.storePixelShape(dot, 2, 0);

        // as TetrisDemo clears row 3: delete its cells, then move the rows above down
        for (int x = 0; x < 4; x++) {
            screen.deletePixel(x, 3);
        }
        // Deleting alone leaves a gap; the shift is what drops the dot from (1,2) into row 3.
        screen.movePixelsVertically(0, 0, 3, 3);

        assertEquals(Color.BLUE, screen.getColorStoredAt(1, 3));
        assertFalse(screen.isSolidPixel(0, 3));
        assertFalse(screen.isSolidPixel(1, 2));
        // the top row has no row above it: it is emptied, its cell moved down
        assertFalse(screen.isSolidPixel(2, 0));
        assertEquals(Color.BLUE, screen.getColorStoredAt(2, 1));
    }

    @Test
    void setPixelDrawsOnTheImageSetLastAndKeepsBlack() {
        // With cells 10 pixels wide, cell (1,1) covers image pixels 10 to 19, so (15,15) lies
        // inside it.
        PixelScreen screen = new PixelScreen(2, 2, 10);
        BufferedImage image = new BufferedImage(23, 23, BufferedImage.TYPE_INT_ARGB);

        screen.setImage(image);
        screen.setPixel(1, 1, Color.BLACK);

        // a black cell is drawn and stored, not taken for an empty one
        assertEquals(Color.BLACK.getRGB(), image.getRGB(15, 15));
        assertTrue(screen.isSolidPixel(1, 1));
    }
}
