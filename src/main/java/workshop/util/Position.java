package workshop.util;

/**
 * A point on a surface, given by its x and y coordinate.
 */
public class Position {

    /**
     * Protected so that subclasses such as PixelPosition can move a position in place.
     */
    protected int x;
    protected int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Has the same effect as the constructor.
     */
    public static Position create(int x, int y) {
        return new Position(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
