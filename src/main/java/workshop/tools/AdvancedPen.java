package workshop.tools;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import workshop.surfaces.Paper;

/**
 * Ein Stift, der Kreise, Rechtecke und Texte zeichnen kann.
 * Einige der hier nicht neu definierten Methoden können vom schon bekannten Stift übernommen werden.
 *
 */
public class AdvancedPen extends Pen {

    /**
     * Create a new advanced pen (can draw three different shapes: rectangles, circles, text)
     *
     * @param paper The piece of paper to use.
     * @param penColor The pen color that should be used as a String.
     */
    public AdvancedPen(Paper paper, String penColor) {
        super(paper, penColor);
    }

    /**
     * Draw a rectangle on the paper. The position is the lower left corner of the rectangle.
     * The width is the rectangle width (horizontal), the height is the vertical size.
     *
     * @param x x position of the rectangle
     * @param y y position of the rectangle
     * @param width width of the reactangle
     * @param height height of the rectangle
     */
    public void drawRectangle(int x, int y, int width, int height) {
        // Flips from bottom-up paper coordinates to the top-down Graphics space and shifts by the
        // height so (x, y) stays the lower left corner; on paper height 400, y 10 and height 50
        // give a drawing y of 340.
        y = paper.getHeight() - y - height; // lower left is zero, upper is higher
        // A new stroke is set every call because size may have changed since the last draw.
        graphics.setStroke(new BasicStroke(size));
        graphics.drawRect(x, y, width, height);
        lazyRepaint();
    }

    /**
     * Draw a circle on the paper.
     * The position is defined by the left and upper side of the surrounding rectangle.
     * (Java draws circles this way)
     *
     * @param x x position
     * @param y y position
     * @param diameter width and height of the circle
     * @param filled if set to true the circle will be filled, otherwise empty
     */
    public void drawCircle(int x, int y, int diameter, boolean filled) {
        // Only y is mirrored, not shifted by the diameter, so the given y becomes the top edge of
        // the bounding box; on paper height 400, y 100 draws the box from 300 downward.
        y = paper.getHeight() - y;
        graphics.setStroke(new BasicStroke(size));
        if (filled) {
            graphics.fillOval(x, y, diameter, diameter);
        } else {
            graphics.drawOval(x, y, diameter, diameter);
        }
        lazyRepaint();
    }

    /**
     * Draw a circle on the paper.
     * <p>
     * To make it easy to center the circle the user hast to set the circle center, instead of having to subtract
     * the diameter himself.
     *
     * @param x x position
     * @param y y position
     * @param diameter width and height of the circle
     * @param filled if the circle should be filled
     * @param center if (x, y) are the centerpoints of the circle
     */
    public void drawCircle(int x, int y, int diameter, boolean filled, boolean center) {
        if (center) {
            x -= diameter / 2;
            // Adding, not subtracting, half the diameter is what raises the top edge in bottom-up
            // coordinates; diameter 20 at centre (50, 50) becomes x 40, y 60. Integer division
            // drops the odd pixel.
            y += diameter / 2;
        }
        drawCircle(x, y, diameter, filled);
    }

    /**
     * Write a text on the paper.
     * Position describes the lower left corner of the text.
     *
     * @param x x position
     * @param y y position
     * @param text the text to print, a String
     * @param bold if the font should be bold
     * @param underline if the font should be underlined
     * @param fontSize size of the font
     */
    public void writeText(int x, int y, String text, boolean bold, boolean underline, int fontSize) {
        // UNDERLINE is only put when requested, so an empty map leaves the derived font unchanged.
        Map<TextAttribute, Integer> fontAttributes = new HashMap<TextAttribute, Integer>();
        if (underline) {
            fontAttributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        }
        // The style flag is decided before deriveFont, which then only adds the underline
        // attribute.
        Font font = new Font("Arial", bold ? Font.BOLD : Font.PLAIN, fontSize).deriveFont(fontAttributes);

        graphics.setFont(font);
        // Mirrored like the shapes, so y is the baseline in bottom-up paper coordinates.
        y = paper.getHeight() - y;
        graphics.drawString(text, x, y);
        lazyRepaint();
    }

    /**
     * Write a text on the paper.
     * Position describes the lower left corner of the text.
     *
     * @param x x position
     * @param y y position
     * @param text the text to print, a String
     * @param bold if the font should be bold
     * @param underline if the font should be underlined
     */
    public void writeText(int x, int y, String text, boolean bold, boolean underline) {
        // The pen stroke size doubles as the font size, so a size 3 pen writes 3 point text.
        writeText(x, y, text, bold, underline, size);
    }

    /**
     * Write a text on the paper.
     * Position describes the lower left corner of the text.
     *
     * @param x x position
     * @param y y position
     * @param text the text to print, a String
     */
    public void writeText(int x, int y, String text) {
        writeText(x, y, text, false, false, size);
    }

}
