package workshop.tools;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.logging.Level;
import java.util.logging.Logger;

import workshop.surfaces.Paper;
import workshop.util.Convert;
import workshop.util.Position;

/**
 * Generic tool to work on. Can be a pen, pencil, eraser, circle drawer,
 * text writer or anything one wants.
 *
 */
public class Tool {

    /**
     * Fully transparent black, alpha 0, as textToColor returns for "transparent".
     */
    protected static final Color COLOR_TRANSPARENT = new Color(0, 0, 0, 0);

    /**
     * When false, lazyRepaint skips repainting, but methods calling repaint() still refresh.
     */
    protected boolean autoRepaint = true;
    protected Paper paper;
    protected int size;
    protected int x;
    protected int y;
    private boolean drawWithDelay = true;
    protected Color color;
    protected Graphics2D graphics;

    /**
     * Set size of the tool.
     *
     * @param newSize new size of the tool.
     */
    public void setSize(int newSize) {
        size = newSize;
    }

    /**
     * Position of the tool.
     *
     * @return the position of the tool.
     * @see workshop.util.Position
     */
    public Position getPosition() {
        // A fresh object each call; x and y stay in the tool's internal coordinates.
        return new Position(x, y);
    }

    /**
     * Check for delayed drawings.
     *
     * @return true if this tool draws with delays, false if not.
     */
    public boolean isDrawWithDelay() {
        return drawWithDelay;
    }

    /**
     * Use this method to enable or disable delayed drawings.
     *
     * @param drawWithDelay boolean true if tool should draw with delay, false if not.
     */
    public void setDrawWithDelay(boolean drawWithDelay) {
        this.drawWithDelay = drawWithDelay;
    }

    /**
     * Use this method if you want to avoid the flickering of live drawings.
     * Do not forget to reactivate it later, otherwise you will produce bugs.
     *
     * @param autoRepaint boolean true for automatic repaint after each drawing, false to disable it.
     */
    public void setAutoRepaint(boolean autoRepaint) {
        this.autoRepaint = autoRepaint;
    }

    /**
     * Methods calling this will only be fired when autoRepaint is enabled.
     */
    protected void lazyRepaint() {
        if (autoRepaint) {
            repaint();
        }
    }

    /**
     * Get the tool color.
     *
     * @return the current color.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Repaint the paper component this tool is working on.
     */
    protected void repaint() {
        paper.repaint();
    }

    /**
     * Get the tool size.
     *
     * @return the size in pixels.
     */
    public int getSize() {
        return size;
    }

    /**
     * Set the color of the tool.
     *
     * @param color the new color
     * @see workshop.util.Convert#textToColor(java.lang.String)
     */
    public void setColor(String color) {
        setColor(Convert.textToColor(color));
    }

    /**
     * Set the color of the tool.
     *
     * @param color the new color
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Brighten the color step by step; negative amounts darken it.
     *
     * @param amount number of steps
     */
    public void brightenColorBy(int amount) {
        // Zero goes to the else branch and runs no steps; brighter and darker are not exact
        // inverses.
        if (amount > 0) {
            for (int i = 0; i < amount; i++) {
                color = color.brighter();
            }
        } else {
            for (int i = 0; i < Math.abs(amount); i++) {
                color = color.darker();
            }
        }
    }

    /**
     * Sleep for a certain time. Used for delayed movements of the tool.
     *
     * @param millis time to wait (in milliseconds).
     */
    protected void delay(long millis) {
        // With delays off, no sleep happens and interrupts never arise.
        if (isDrawWithDelay()) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException ex) {
                // The interrupt is only logged, and the thread's interrupt flag is not restored.
                Logger.getLogger(Tool.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Trigger the sleep manually without any styling or customization of the
     * sleep process.
     *
     * @param millis time to wait (in milliseconds).
     * @see workshop.tools.Tool#delay(long)
     */
    public void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            Logger.getLogger(Tool.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Position the tool in the paper without drawing a line.
     *
     * @param x The x position in the paper
     * @param y The y position in the paper
     */
    public void position(int x, int y) {
        // Base version stores y unmirrored; DrawTool overrides this with mirroring.
        this.y = y;
        this.x = x;
    }

    /**
     * Position the tool in the paper without drawing a line.
     *
     * @param target the target position
     * @see workshop.util.Position
     */
    public void position(Position target) {
        position(target.getX(), target.getY());
    }

    protected boolean isTransparent(Color color) {
        // Null counts as transparent as well as the constant.
        return color == null || COLOR_TRANSPARENT.equals(color);
    }

}
