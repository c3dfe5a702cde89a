package workshop.tools;

import java.awt.BasicStroke;
import java.awt.geom.Line2D;

import workshop.surfaces.Paper;
import workshop.util.Convert;
import workshop.util.Position;

/**
 * Ein Stift mit dem man mit verschiedenen Farben auf dem Papier zeichnen kann.
 * Der Stift ist zu Beginn abgesenkt und zeichnet dorthin wo er sich bewegt.
 * Der Stift kann sich auch ohne zu Zeichnen bewegen (hochgehoben), in diesem Fall wird er nur zur neuen position gesetzt.
 * Mit down() wird der Stift abgesenkt,
 * danach kann mit moveTo(100, 50) eine Linie begonnen werden. up() hebt den Stift hoch.
 * <pre>
 *     // Linie in horizontale Richtung
 *     p.down();
 *     p.moveTo(0, 100);
 *     p.moveTo(200, 100);
 *     p.up();
 *
 *     // zeichne Quadrat
 *     p.down();
 *     p.moveTo(0, 100);
 *     p.moveTo(100, 100);
 *     p.moveTo(100, 0);
 *     p.moveTo(0, 0);
 *     p.up();
 *
 *     // Pixel zeichnen
 *     p.moveTo(0, 0);
 *     p.down();
 *     p.moveTo(0, 0);
 *     p.up();
 * </pre>
 */
public class Pen extends DrawTool {

    /**
     * Create a new pen.
     *
     * @param paper The piece of paper to use. The pen can only move in this area.
     * @param color The pen color as a literal value, e.g. <code>"black"</code>.
     *
     * @see workshop.util.Convert#textToColor(java.lang.String)
     */
    public Pen(Paper paper, String color) {
        super(paper, color);
        // Repeats the size DrawTool already set; Pencil overwrites it afterwards.
        size = 3;
    }

    /**
     * Create a new black pen.
     *
     * @param paper The piece of paper to use. The pen can only move in this area.
     *
     * @see workshop.util.Convert#textToColor(java.lang.String)
     */
    public Pen(Paper paper) {
        this(paper, "black");
    }

    /**
     * Move the pen forward in its current direction.
     * If the pen is up the pen will move without drawing.
     *
     * @param distance the distance to move
     */
    public void move(int distance) {
        // The pause grows with distance, 4 ms per pixel, and a negative distance throws from
        // Thread.sleep.
        delay(distance * 4);
        // Sine is negated because stored y grows downward while angle 90 means north.
        double deltaY = -Math.sin(Convert.degreeToRadians(getAngle()));
        double deltaX = Math.cos(Convert.degreeToRadians(getAngle()));
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative results.
        int targetX = (int) (x + distance * deltaX + 0.5);
        int targetY = (int) (y + distance * deltaY + 0.5);
        if (isDown) {
            // drawLine mirrors its last argument again, so the target is mirrored first to cancel
            // it.
            drawLine(x, y, targetX, mirrorY(targetY));
        }
        x = targetX;
        y = targetY;
    }

    /**
     * Moves the pen to the position provided by the Position object.
     *
     * @param target the position
     */
    public void moveTo(Position target) {
        moveTo(target.getX(), target.getY());
    }

    /**
     * Move the pen to the position provided by x and y.
     * If the pen is up it will move without drawing.
     *
     * @param x a position coordinate
     * @param y the other position coordinate
     */
    public void moveTo(int x, int y) {
        delay(distanceTo(x, y));
        if (isDown) {
            // this.y is already mirrored while y is not; drawLine mirrors only the second point.
            drawLine(this.x, this.y, x, y);
        }
        // Second pause of the same length, so the total wait is twice the distance.
        delay(distanceTo(x, y));
        this.x = x;
        this.y = mirrorY(y);
    }

    /**
     * Draw a line from point A to point B.
     *
     * @param x1 x position of point A
     * @param y1 y position of point A
     * @param x2 x position of point B
     * @param y2 y position of point B
     */
    protected void drawLine(int x1, int y1, int x2, int y2) {
        graphics.setStroke(new BasicStroke(size));
        graphics.setPaint(color);
        // Only y2 is mirrored; callers must pass y1 already in image coordinates.
        graphics.draw(new Line2D.Float(x1, y1, x2, mirrorY(y2)));
        repaint();
    }

}
