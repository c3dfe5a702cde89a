/*
 * Stamps shapes onto fresh papers and checks pixels of the paper's image. Paper y counts up from
 * the bottom, so on a 200-high paper a y of 150 is image row 50. Pixel stamps place cells 20
 * pixels square, counted from the image's top-left. Cases where DebugHelper.die could end the JVM
 * run in a child process.
 */
package workshop.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.surfaces.Paper;
import workshop.tools.ToolCase;
import workshop.util.PixelPosition;

class StampsTest {

    @Test
    void genericStampStampsASquareAtItsPosition() {
        Paper paper = new Paper(200, 200);
        GenericStamp stamp = ToolCase.getNewStamp(paper, "red");

        // At (50, 150), the 20 by 20 square covers image columns 50 to 69 and rows 50 to 69. So
        // (60, 60) is inside and row 80 is outside.
        stamp.position(50, 150);
        stamp.stamp();

        // a 20 by 20 square downward from the position, 50 pixels below the top
        assertEquals(Color.RED.getRGB(), paper.getImage().getRGB(60, 60));
        assertNotEquals(Color.RED.getRGB(), paper.getImage().getRGB(60, 80));
    }

    @Test
    void pixelStampStampsItsCellsAndFindsThem() {
        Paper paper = new Paper(200, 200);
        PixelStamp stamp = ToolCase.getNewPixelStamp(paper, "blue", 2);
        // column by column: the cells (0, 0) and (1, 1) are set
        stamp.defineShape(true, false, false, true);
        // Cell (3, 4) covers image x 60 to 79 and y 80 to 99, which holds (70, 90). The set cell
        // (1, 1) lands on cell (4, 5), which holds (90, 110).
        stamp.movePositionToPixels(3, 4);

        stamp.stamp();

        BufferedImage image = paper.getImage();
        int blue = Color.BLUE.getRGB();
        assertEquals(blue, image.getRGB(70, 90));
        assertEquals(blue, image.getRGB(90, 110));
        assertNotEquals(blue, image.getRGB(90, 90));
        assertNotEquals(blue, image.getRGB(70, 110));

        PixelPosition at = stamp.getPixelPosition();
        assertEquals(3, at.getX());
        assertEquals(4, at.getY());
        // The relative position is (4, 5) minus (3, 4), which is (1, 1).
        PixelPosition relative = stamp.getRelativePosition(new PixelPosition(4, 5));
        assertEquals(1, relative.getX());
        assertEquals(1, relative.getY());
        // (4, 5) is the set relative cell (1, 1), while (4, 4) is relative (1, 0), which is not
        // set.
        assertTrue(stamp.touches(new PixelPosition(4, 5)));
        assertFalse(stamp.touches(new PixelPosition(4, 4)));
    }

    @Test
    void aRotatedPixelStampStampsItsTurnedCells() {
        Paper paper = new Paper(200, 200);
        // A shape three cells wide and one tall. Rotating it turns it into one wide and three
        // tall.
        PixelStamp stamp = new PixelStamp(paper, "red", 3, 1);
        stamp.defineShape(true, true, true);
        stamp.movePositionToPixels(1, 1);

        stamp.rotate();
        stamp.stamp();

        // the row of three cells from cell (1, 1) is now a column
        int red = Color.RED.getRGB();
        // From cell (1, 1), the column covers x 20 to 39 and y 20 to 79. (50, 30) lies in cell (2,
        // 1), which only the unrotated row would fill.
        assertEquals(red, paper.getImage().getRGB(30, 30));
        assertEquals(red, paper.getImage().getRGB(30, 70));
        assertNotEquals(red, paper.getImage().getRGB(50, 30));
    }

    @Test
    void aBlackPixelStampIsStamped() {
        Paper paper = new Paper(200, 200);
        PixelStamp stamp = ToolCase.getNewPixelStamp(paper, "blue", 1);
        // The colour is changed after the stamp is made, and black must still be stamped.
        stamp.setColor(Color.BLACK);
        stamp.defineShape(true);
        stamp.movePositionToPixels(0, 0);

        stamp.stamp();

        assertEquals(Color.BLACK.getRGB(), paper.getImage().getRGB(10, 10));
    }

    /** Asks a stamp about a point outside it, in a child process, since DebugHelper.die ends a JVM. */
    public static class TouchesOutside {
        public static void main(String[] args) {
            // (5, 5) is a point outside this stamp's shape.
            PixelStamp stamp = ToolCase.getNewPixelStamp(new Paper(100, 100), "blue", 2);
            System.out.print(stamp.touches(new PixelPosition(5, 5)));
            // The paper is a window, so the child ends itself explicitly instead of waiting for
            // the window's threads.
            System.exit(0);
        }
    }

    @Test
    void aPointOutsideAPixelStampIsNotTouched() throws Exception {
        Process child = DemoRunner.child(TouchesOutside.class);
        // Standard output is read to its end before waiting for the exit code. A zero exit with
        // "false" shows the question was answered rather than ending the program.
        String out = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

        assertEquals(0, child.waitFor());
        assertEquals("false", out);
    }

    @Test
    void borderStampDrawsAllFourSidesInsideThePaper() {
        Paper paper = new Paper(200, 200);

        new BorderStamp(paper, "green").stamp();

        BufferedImage image = paper.getImage();
        int green = Color.GREEN.getRGB();
        // A point 5 pixels inside each edge is checked, one on each side, and the centre must stay
        // uncoloured.
        assertEquals(green, image.getRGB(100, 5));
        assertEquals(green, image.getRGB(100, 195));
        assertEquals(green, image.getRGB(5, 100));
        assertEquals(green, image.getRGB(195, 100));
        assertNotEquals(green, image.getRGB(100, 100));
    }
}
