/*
 * A stamp that paints a grid of colored cells, indexed [x][y], onto a Paper, drawing each filled
 * cell as a size x size raised rectangle offset from the stamp's pixel position x, y. Grid
 * coordinates are that pixel position divided by size. The position helpers use this to convert
 * between absolute cells and cells relative to the stamp, and touches combines them for hit tests.
 */
package workshop.shapes;

import java.awt.Color;

import workshop.surfaces.Paper;
import workshop.util.DebugHelper;
import workshop.util.PixelPosition;
import workshop.util.Position;

public class PixelStamp extends GenericStamp {

    /**
     * things like height, width are given in pixel
     */
    protected Color[][] shapeMatrix;
    protected int width = 1;
    protected int height = 1;

    public PixelStamp(Paper paper, String color, int diameter) {
        this(paper, color, diameter, diameter);
    }

    public PixelStamp(Paper paper, String color, int width, int height) {
        super(paper, color);
        if (width < 1 || height < 1) {
            DebugHelper.die("You need at least 1 pixel in diameter.");
        }

        this.width = width;
        this.height = height;
        this.shapeMatrix = new Color[width][height];
    }

    // TODO: replace something like defineRectangle(), defineColumn(), defineRow, rotate
    // or a splitted boolean array
    /**
     * Remember: the values are filled in column wise.
     *
     * @param pos true for setting the pixel, skip it otherwise.
     */
    public void defineShape(boolean... pos) {
        // Cell (x,y) takes value x*height+y, so in a grid 3 tall the value at index 4 lands at
        // x=1, y=1. There is no length check: fewer than width*height values throws
        // ArrayIndexOutOfBoundsException.
        int counter = 0;

        // this is not row wise...
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                shapeMatrix[x][y] = pos[counter] ? this.color : COLOR_TRANSPARENT;
                counter++;
            }
        }
    }

    @Override
    public void stamp() {
        for (int posY = 0; posY < height; posY++) {
            for (int posX = 0; posX < width; posX++) {
                // Cell (posX,posY) is drawn at pixel (x+posX*size, y+posY*size); with size 20 and
                // x=40, column 2 starts at pixel 80. Nothing is drawn for empty cells.
                if (!isTransparent(shapeMatrix[posX][posY])) {
                    graphics.setColor(shapeMatrix[posX][posY]);
                    graphics.fill3DRect(x + posX * this.size, y + posY * this.size, size, size, true);
                }
            }
        }

        lazyRepaint();
    }

    // TODO: calculating the middle point of the object
    @Override
    public Position getPosition() {
        // Integer division truncates, so x=45 with size 20 reports column 2.
        return new Position(x / this.size, y / this.size);
    }

    @Override
    public void position(Position pos) {
        super.position(pos);
    }

    @Override
    public void position(int x, int y) {
        super.position(x, y);
    }

    /**
     * Turns the grid a quarter turn; width and height swap with it.
     */
    public void rotate() {
        // As in PixelShape.rotate, new [y][M-1-x] receives old [x][y], so the top-left cell (0,0)
        // moves to the bottom-left (0,M-1).
        int M = shapeMatrix.length;
        int N = shapeMatrix[0].length;
        Color[][] matrix = new Color[N][M];
        for (int x = 0; x < M; x++) {
            for (int y = 0; y < N; y++) {
                matrix[y][M - 1 - x] = shapeMatrix[x][y];
            }
        }
        this.shapeMatrix = matrix;
        this.width = N;
        this.height = M;
    }

    /**
     * invert shape so it can be tested full objects
     */
    public void invert() {
        int M = shapeMatrix.length;
        int N = shapeMatrix[0].length;

        for (int x = 0; x < M; x++) {
            for (int y = 0; y < N; y++) {
                // Empty cells take the stamp color, and filled cells become the transparent
                // marker.
                shapeMatrix[x][y] = isTransparent(shapeMatrix[x][y]) ? this.color : COLOR_TRANSPARENT;
            }
        }
    }

    public void movePositionByPixels(int x, int y) {
        // The arguments count cells and are scaled by size: (1,0) with size 20 moves 20 pixels
        // right.
        this.x += x * this.size;
        this.y += y * this.size;
    }

    public void movePositionToPixels(int x, int y) {
        // Places the stamp at an absolute cell; (2,3) with size 20 sets x=40, y=60.
        this.x = x * this.size;
        this.y = y * this.size;
    }

    public void setRow(int row, boolean isSet) {
        try {
            // A row outside the grid raises ArrayIndexOutOfBoundsException, which is caught,
            // printed and passed to DebugHelper.die; setColumn does the same for columns.
            for (int i = 0; i < shapeMatrix.length; i++) {
                shapeMatrix[i][row] = isSet ? this.color : COLOR_TRANSPARENT;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugHelper.die(e, DebugHelper.Text.ARRAY_OUT_OF_BOUNDS_FORMAT, "row");
        }
    }

    public void setColumn(int col, boolean isSet) {
        try {
            for (int i = 0; i < shapeMatrix[0].length; i++) {
                shapeMatrix[col][i] = isSet ? this.color : COLOR_TRANSPARENT;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugHelper.die(e, DebugHelper.Text.ARRAY_OUT_OF_BOUNDS_FORMAT, "column");
        }
    }


    
    // reused instance, updated on every call
    protected PixelPosition pixelPosition = new PixelPosition();
    /**
     * A caller that keeps the result must copy it before calling again.
     */
    public PixelPosition getPixelPosition() {
        this.pixelPosition.setX(x / this.size);
        this.pixelPosition.setY(y / this.size);
        return pixelPosition;
    }

    public PixelPosition getRelativePosition(PixelPosition absolutePosition) {
        // Subtracts the stamp's origin cell: with x=60 and size 20 the origin column is 3, so
        // absolute column 5 is relative column 2.
        return new PixelPosition(absolutePosition.getX() - this.x / this.size,
                absolutePosition.getY() - this.y / this.size);
    }

    public PixelPosition getAbsolutePosition(PixelPosition relativePosition) {
        // The inverse of getRelativePosition: adds the origin cell back.
        return new PixelPosition(relativePosition.getX() + this.x / this.size,
                relativePosition.getY() + this.y / this.size);
    }

    public Color getPixelColor(PixelPosition relPos) {
        return getPixelColor(relPos.getX(), relPos.getY());
    }

    public Color getPixelColor(int relX, int relY) {
        // Coordinates outside the grid are reported through DebugHelper.die before the array is
        // indexed.
        if (relX < 0 || relX >= width || relY < 0 || relY >= height) {
            DebugHelper.die(DebugHelper.Text.COORDINATES_OUT_OF_BOUNDS_FORMAT,
                    relX, this.width, relY, this.height);
        }

        return this.shapeMatrix[relX][relY];
    }

    public boolean isPixelSet(int relX, int relY) {
        if (relX < 0 || relX >= width || relY < 0 || relY >= height) {
            DebugHelper.die(DebugHelper.Text.COORDINATES_OUT_OF_BOUNDS_FORMAT,
                    relX, this.width, relY, this.height);
        }
        // A cell counts as set when isTransparent does not report it empty, whatever its color.
        return !isTransparent(this.shapeMatrix[relX][relY]);
    }

    public PixelPosition getLowestPosition() {
        // The absolute cell of the bottom-right corner: origin (2,3) with a 3x2 grid gives (4,4).
        return new PixelPosition(this.x / this.size + this.width - 1, this.y / this.size + this.height - 1);
    }

    public void setPixel(int relX, int relY, Color c) {
        if (relX < 0 || relX >= width || relY < 0 || relY >= height) {
            DebugHelper.die(DebugHelper.Text.COORDINATES_OUT_OF_BOUNDS_FORMAT,
                    relX, this.width, relY, this.height);
        }
        // Stores the color as given; it need not match the stamp color.
        this.shapeMatrix[relX][relY] = c;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public PixelPosition getPositionOfPixel(int x, int y) {
        // Gives the same result as getAbsolutePosition, but takes plain ints.
        return new PixelPosition(this.x / this.size + x, this.y / this.size + y);
    }

    /**
     * Check whether a pixel of the object is located on the given point.
     */
    public boolean touches(PixelPosition absolutePosition) {
        // Positions outside the stamp's bounding box are a miss.
        PixelPosition relPos = getRelativePosition(absolutePosition);
        // The && short-circuits, so getPixelColor runs only for in-range positions and a miss
        // never reaches its DebugHelper.die check.
        return relPos.getX() >= 0 && relPos.getX() < width && relPos.getY() >= 0 && relPos.getY() < height
                && !isTransparent(getPixelColor(relPos));
    }
}
