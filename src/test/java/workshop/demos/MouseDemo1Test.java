package workshop.demos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.surfaces.Paper;

/**
 * Clicks reach the demos only through the surface's paint area and InputManager's queue, which all
 * demos of a JVM share: each mouse demo has a test class, and so a JVM, of its own.
 */
class MouseDemo1Test {

    @Test
    void mouseDemo1DrawsCirclesMovesThePenAndRepaintsTheBackground() {
        DemoRunner.start(Demos::MouseDemo1);
        // Width 500 picks this demo's paper.
        Paper paper = DemoRunner.awaitFrame(Paper.class, p -> p.getWidth() == 500);
        int blue = Color.BLUE.getRGB();
        int white = Color.WHITE.getRGB();

        // Button 1 draws a circle.
        DemoRunner.press(paper.getPaintArea(), 100, 100, MouseEvent.BUTTON1);
        // a filled circle of diameter 50 centred on the click
        DemoRunner.await(() -> paper.getImage().getRGB(100, 100) == blue, "the circle");
        // (120, 100) is 20 from the centre, inside radius 25. (100, 130) is 30 away, outside it.
        assertEquals(blue, paper.getImage().getRGB(120, 100));
        assertEquals(blue, paper.getImage().getRGB(100, 80));
        assertEquals(white, paper.getImage().getRGB(100, 130));

        // the pen is down, so moving it to the click draws a line from where it stood
        DemoRunner.press(paper.getPaintArea(), 300, 300, MouseEvent.BUTTON3);
        // (200, 200) lies halfway along the line from (100, 100) to (300, 300).
        DemoRunner.await(() -> paper.getImage().getRGB(200, 200) == blue, "the line");

        DemoRunner.press(paper.getPaintArea(), 10, 10, MouseEvent.BUTTON2);
        DemoRunner.await(() -> paper.getImage().getRGB(100, 100) == white, "the background");
        // The line is gone too, so the whole paper was repainted.
        assertEquals(white, paper.getImage().getRGB(200, 200));
    }
}
