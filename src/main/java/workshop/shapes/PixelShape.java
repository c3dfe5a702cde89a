/*
 * Holds a shape as a grid of Colors indexed [x][y]. Non-null cells only ever hold the shape color
 * or the transparent marker, and null cells count as empty. Subclasses fill the grid through
 * defineShape. invert, rotate, setRow, setColumn, defineRectangle and defineFrame then edit it in
 * place.
 */
package workshop.shapes;

import java.awt.Color;

import workshop.util.Convert;
import workshop.util.DebugHelper;

/**
 * A shape with the given color.
 */
public class PixelShape {

    /**
     * Empty cells are marked with fully transparent black, so a black shape cell is not empty.
     */
    protected static final Color COLOR_TRANSPARENT = new Color(0, 0, 0, 0);
    protected Color color = Color.WHITE;
    /**
     * things like height, width are given in pixel
     */
    protected Color[][] shapeMatrix;
    /**
     * Kept equal to the grid's x and y lengths; rotate updates both.
     */
    protected int width = 1;
    protected int height = 1;

    public PixelShape(int diameter, String color) {
        this(diameter, diameter, color);
    }

    /**
     * @param invert
     * set true if the pixel shape (or ship) has a black space on the outside
     * must be set true
     */
    public PixelShape(int diameter, String color, boolean invert) {
        this(diameter, diameter, color, invert);
    }

    public PixelShape(int width, int height, String color, boolean invert) {
        // A grid smaller than 1x1 is reported through DebugHelper.die.
        if (width < 1 || height < 1) {
            DebugHelper.die("You need at least 1 pixel in diameter.");
        }

        this.color = Convert.textToColor(color);
        this.width = width;
        this.height = height;
        // New cells are null, which isTransparent treats as empty, so a fresh shape has no filled
        // cells.
        this.shapeMatrix = new Color[width][height];

        // Inverting the all-empty fresh grid fills every cell, so invert=true yields a solid width
        // x height block.
        if (invert) {
            invert();
        }
    }

    public PixelShape(int width, int height, String color) {
        this(width, height, color, false);
    }

    /**
     * Remember: the values have to be filled in row wise.
     *
     * @param shape true for filling in the grey square, invert otherwise.
     */
    public void defineShape(boolean... shape) {
        // Values beyond width*height are ignored.
        if (shape.length < width * height) {
            DebugHelper.die("not enough parameter values for the entire shape");
        }
        int counter = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Cell (x,y) takes value y*width+x, so with width 3 the value at index 5 lands at
                // x=2, y=1.
                shapeMatrix[x][y] = shape[counter] ? this.color : COLOR_TRANSPARENT;
                counter++;
            }
        }
    }

    /**
     * Define any non-zero value for filling a square, 0 otherwise.
     */
    public void defineShape(int... shape) {
        boolean[] b = new boolean[shape.length];

        for (int i = 0; i < shape.length; i++) {
            // Any non-zero int counts as filled; the length check happens in the boolean overload.
            b[i] = shape[i] != 0;
        }

        defineShape(b);
    }

    /**
     * invert shape so it can be tested full objects
     */
    public final void invert() {
        int M = shapeMatrix.length;
        int N = shapeMatrix[0].length;

        for (int x = 0; x < M; x++) {
            for (int y = 0; y < N; y++) {
                // Empty cells (null or the marker) take the shape color, and every filled cell
                // becomes the marker.
                shapeMatrix[x][y] = isTransparent(shapeMatrix[x][y]) ? this.color : COLOR_TRANSPARENT;
            }
        }
    }

    public void printShape() {

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Prints one text line per row, with X for filled cells and a space for empty
                // ones.
                System.out.print(isTransparent(shapeMatrix[x][y]) ? " " : "X");
            }

            System.out.println("");
        }
    }

    protected boolean isTransparent(Color c) {
        // Null counts as empty, so cells that were never defined behave like the marker.
        return c == null || COLOR_TRANSPARENT.equals(c);
    }

    public void setRow(int row, boolean isSet) {
        try {
            // A row outside 0..height-1 raises ArrayIndexOutOfBoundsException, which is caught,
            // printed and passed to DebugHelper.die.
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
            // shapeMatrix[0].length is the height; a column outside 0..width-1 takes the same
            // catch path as setRow.
            for (int i = 0; i < shapeMatrix[0].length; i++) {
                shapeMatrix[col][i] = isSet ? this.color : COLOR_TRANSPARENT;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugHelper.die(e, DebugHelper.Text.ARRAY_OUT_OF_BOUNDS_FORMAT, "column");
        }
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public Color getPixel(int posX, int posY) {
        // There is no bounds check here, and cells that were never defined come back null.
        return shapeMatrix[posX][posY];
    }

    public void rotate() {
        int M = shapeMatrix.length;
        int N = shapeMatrix[0].length;
        Color[][] matrix = new Color[N][M];
        for (int x = 0; x < M; x++) {
            for (int y = 0; y < N; y++) {
                // New x is old y and new y is M-1-old x, so in a 3-wide shape the top-left cell
                // (0,0) moves to (0,2), the bottom-left.
                matrix[y][M - 1 - x] = shapeMatrix[x][y];
            }
        }
        this.shapeMatrix = matrix;
        this.width = this.shapeMatrix.length;
        this.height = this.shapeMatrix[0].length; // TODO: check this
    }

    public Color getColor() {
        return this.color;
    }

    public void defineRectangle(int x, int y, int width, int height) {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Fills the block with the shape color. The parameters shadow the fields, and
                // cells outside the grid throw ArrayIndexOutOfBoundsException.
                this.shapeMatrix[x + i][y + j] = this.color;
            }
        }
    }

    /**
     * Colors only the block's outline and writes each corner twice; for example, (0,0,3,2) fills
     * all six cells because both rows are edges.
     */
    public void defineFrame(int x, int y, int width, int height) {
        //up
        for (int i = 0; i < width; i++) {
            shapeMatrix[x + i][y] = color;
        }

        //down
        for (int i = 0; i < width; i++) {
            shapeMatrix[x + i][y + height - 1] = color;
        }

        //left
        for (int i = 0; i < height; i++) {
            shapeMatrix[x][y + i] = color;
        }

        //right
        for (int i = 0; i < height; i++) {
            shapeMatrix[x + width - 1][y + i] = color;
        }
    }

}
