package workshop.util;

/**
 * A position counted in pixels (cells) of a grid, which can be moved.
 */
public class PixelPosition extends Position {

    /**
     * The origin cell (0, 0).
     */
    public PixelPosition() {
        this(0, 0);
    }

    public PixelPosition(int x, int y) {
        super(x, y);
    }

    /**
     * Writes the inherited protected field directly; Position itself has no setters.
     */
    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
