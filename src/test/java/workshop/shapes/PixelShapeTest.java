package workshop.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import workshop.demos.tetris.PixelShapeI;

class PixelShapeTest {

    @Test
    void rotateTurnsAColumnOfFourIntoARowOfFour() {
        PixelShape shape = new PixelShapeI("red");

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
            new PixelShape(2, 2, "red").setRow(5, true);
        }
    }

    @Test
    void aRowOutsideTheShapeEndsTheProgramWithTheMessage() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                SetRowOutOfBounds.class.getName()).start();
        String err = new String(child.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);

        assertEquals(1, child.waitFor());
        assertTrue(err.contains("The row has to be within 0 and size-1"), err);
        assertNotEquals(-1, err.indexOf("### Error in class"), err);
    }
}
