package workshop.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.demos.tetris.PixelShapeI;

class PixelShapeTest {

    @Test
    void rotateTurnsAColumnOfFourIntoARowOfFour() {
        PixelShape shape = new PixelShapeI("red");

        // A 1 by 4 column becomes a 4 by 1 row.
        shape.rotate();

        assertEquals(4, shape.getWidth());
        assertEquals(1, shape.getHeight());
        for (int x = 0; x < 4; x++) {
            assertEquals(shape.getColor(), shape.getPixel(x, 0));
        }
    }

    /** Sets a row outside the shape; DebugHelper.die ends the JVM, so it runs in a child process. */
    public static class SetRowOutOfBounds {
        public static void main(String[] args) {
            // Row 5 of a 2 by 2 shape, past the last index 1.
            new PixelShape(2, 2, "red").setRow(5, true);
        }
    }

    @Test
    void aRowOutsideTheShapeEndsTheProgramWithTheMessage() throws Exception {
        Process child = DemoRunner.child(SetRowOutOfBounds.class);
        // Stderr is read to its end before waitFor, so a full pipe cannot block the child.
        String err = new String(child.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);

        // Exit code 1 is the one die leaves.
        assertEquals(1, child.waitFor());
        assertTrue(err.contains("The row has to be within 0 and size-1"), err);
        // the position is where die was called, not the bottom of the stack
        assertTrue(err.contains("### Error in class 'workshop.shapes.PixelShape' (line "), err);
        assertTrue(err.contains("method 'setRow' ###"), err);
    }
}
