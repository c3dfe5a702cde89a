package workshop.tools;

import java.awt.Graphics2D;

import workshop.surfaces.Paper;
import workshop.util.DebugHelper;
import workshop.util.Position;

/**
 * Ein Zeichenwerkzeug in 2D.
 * Extends <code>Tool</code> with a drawing direction and an up/down state.
 */
public abstract class DrawTool extends Tool {

    /**
     * Tools start lowered, so movement draws until up() is called.
     */
    protected boolean isDown = true;
    /**
     * Angle in degrees, never normalised; rotateBy can push it past 360 or below 0.
     */
    private double angle = 0;

    /**
     * Create a new generic tool.
     *
     * @param paper The paper to work on. The tool can only work in the captured piece of paper.
     */
    public DrawTool(Paper paper) {
        // Set before the paper check; subclasses may overwrite it after this constructor returns.
        size = 3;
        // die() exits the process, so the graphics lookup below is never reached with a null
        // paper.
        if (paper == null) {
            DebugHelper.die("You need to provide a valid piece of paper!");
        }
        this.paper = paper;
        // One Graphics2D is taken from the paper image and kept, so all drawing goes into that
        // image, not the screen.
        graphics = (Graphics2D) paper.getImage().getGraphics();
    }

    /**
     * Create a new generic tool.
     *
     * @param paper The paper to work on. The tool can only work in the captured piece of paper.
     * @param color The color of the tool (and the drawings) on the paper.
     * @see workshop.util.Convert#textToColor(java.lang.String)
     * Example: <code>setColor("yellow")</code> or simply use <code>"transparent"</code>.
     */
    public DrawTool(Paper paper, String color) {
        this(paper);
        // Runs after this(paper) so the graphics object exists when setColor forwards the colour
        // to it.
        setColor(color);
    }

    /**
     * Place a dot on the paper
     *
     * @param position the position to place the dot
     */
    public void placeDot(Position position) {
        placeDot(position.getX(), position.getY());
    }

    /**
     * Place a dot at the position provided by x and y.
     *
     * @param x x position
     * @param y y position
     */
    public void placeDot(int x, int y) {
        // Mirroring turns bottom-up input into the top-down image row.
        y = mirrorY(y);
        // A fixed 5 by 5 square centred on the point, independent of size.
        graphics.fillRect(x - 2, y - 2, 5, 5);
        repaint();
        delay(10);
    }

    /**
     * Move the tool by a certain angle. The tool can not be moved but is rotated.
     *
     * @param degree the rotation angle in degrees
     */
    public void rotateBy(double degree) {
        angle = getAngle() + degree;
    }

    /**
     * Toggle between up and down, i.e. painting and not painting
     */
    public void toggle() {
        isDown = !isDown;
    }

    /**
     * Set the tool status to down, i.e. in painting mode.
     */
    public void down() {
        isDown = true;
    }

    /**
     * Set the tool status to up, i.e. in not painting mode.
     */
    public void up() {
        isDown = false;
    }

    /**
     *
     * Get the angle of the tool.
     *
     * @return the rotation angle of the tool
     */
    public double getAngle() {
        return angle;
    }

    /**
     * Set the tool (and the moving direction) to a certain angle.
     * The tool can not be moved it only changes the direction of the next action.
     *
     * @param degree the angle in degree. 0 degree = east, 90 degree = north, 180 degree = west, 270 degree = south
     */
    public void rotateTo(double degree) {
        angle = degree;
    }

    /**
     * Calculate the y axis for the displayed paper.
     * The y axis should always be absolute. This means the down movement has
     * to be modified to give coordinates from down to up in vertical directions.
     *
     * @param y the original y coordinate
     * @return the transformed y (mirrored)
     */
    protected int mirrorY(int y) {
        return paper.getHeight() - y;
    }

    /**
     * Gives the distance to a specific point.
     * 
     * @param targetX the x position
     * @param targetY the y position
     * @return the distance in pixels
     */
    public int distanceTo(int targetX, int targetY) {
        // Stored x and y are already mirrored, so the target is mirrored too before comparing.
        targetY = mirrorY(targetY);
        int dx = x - targetX;
        int dy = y - targetY;
        // Squares are truncated to int; large offsets can overflow before the square root.
        int dx2 = (int) Math.pow(dx, 2);
        int dy2 = (int) Math.pow(dy, 2);
        // Adding 0.5 before the cast rounds half up; a distance of 4.6 returns 5.
        return (int) (Math.sqrt(dx2 + dy2) + 0.5);  // +0.5 for rounding to next int
    }

    /**
     * Set the color of the tool. This also changes the drawing color on the paper.
     *
     * @param color The color as a String.
     * @see workshop.util.Convert#textToColor(java.lang.String)
     * Example: <code>setColor("yellow")</code> or simply use <code>"transparent"</code>.
     */
    @Override
    public final void setColor(String color) {
        super.setColor(color);
        // Pushes the resolved Color into graphics so later fills use it; final keeps subclasses
        // from skipping this.
        graphics.setColor(this.color);
    }

    /**
     * Position the tool in the paper without drawing a line.
     *
     * @param x The x position in the paper
     * @param y The y position in the paper
     * @see DrawTool#mirrorY(int)
     */
    @Override
    public void position(int x, int y) {
        // Stores the mirrored y, matching how move and moveTo keep this.y.
        this.y = mirrorY(y);
        this.x = x;
    }

}
