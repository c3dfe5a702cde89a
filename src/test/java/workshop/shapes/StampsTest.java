package workshop.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import workshop.surfaces.Paper;
import workshop.tools.ToolCase;
import workshop.util.PixelPosition;

class StampsTest {

    @Test
    void genericStampStampsASquareAtItsPosition() {
        Paper paper = new Paper(200, 200);
        GenericStamp stamp = ToolCase.getNewStamp(paper, "red");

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
        PixelPosition relative = stamp.getRelativePosition(new PixelPosition(4, 5));
        assertEquals(1, relative.getX());
        assertEquals(1, relative.getY());
        assertTrue(stamp.touches(new PixelPosition(4, 5)));
        assertFalse(stamp.touches(new PixelPosition(4, 4)));
    }

    @Test
    void borderStampDrawsAllFourSidesInsideThePaper() {
        Paper paper = new Paper(200, 200);

        new BorderStamp(paper, "green").stamp();

        BufferedImage image = paper.getImage();
        int green = Color.GREEN.getRGB();
        assertEquals(green, image.getRGB(100, 5));
        assertEquals(green, image.getRGB(100, 195));
        assertEquals(green, image.getRGB(5, 100));
        assertEquals(green, image.getRGB(195, 100));
        assertNotEquals(green, image.getRGB(100, 100));
    }
}
