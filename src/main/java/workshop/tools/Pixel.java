package workshop.tools;

import java.awt.Color;

import workshop.util.PixelPosition;

/**
 * Representation for adjustable rectangular element on the screen.
 * The pixel can be modified by changing the color or position.
 */
public class Pixel {

    /**
     * Final, so only colour and position can change after construction.
     */
    private final int size;
    private Color color;
    private PixelPosition pp;

    /**
     * Creates a new pixel on the specified position with square shape.
     *
     * @param size the size of the shape
     * @param c the color of the pixel
     * @param x the x position
     * @param y the y position
     */
    public Pixel(int size, Color c, int x, int y) {
        this.size = size;
        color = c;
        // Position is wrapped in a new PixelPosition, while setPosition stores the given object as
        // is.
        pp = new PixelPosition(x, y);
    }

    /**
     * Get the size of the pixel.
     *
     * @return the uniform size of the pixel
     */
    public int getSize() {
        return size;
    }

    /**
     * Get the color of the pixel.
     *
     * @return the pixels color
     */
    public Color getColor() {
        return color;
    }

    /**
     * Set the color of the pixel.
     *
     * @param color the pixel's color
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Get the position of the pixel (top left corner).
     *
     * @return the position of the pixel
     */
    public PixelPosition getPosition() {
        return pp;
    }

    /**
     * Set the pixel to a specified position.
     *
     * @param pp the desired position of the pixel (top left corner)
     */
    public void setPosition(PixelPosition pp) {
        this.pp = pp;
    }
}
