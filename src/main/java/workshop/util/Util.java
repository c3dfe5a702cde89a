package workshop.util;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for random values, text, pauses and images.
 */
public class Util {

    /**
     * Colour names that Convert.textToColor knows and that can be seen.
     */
    protected static final String[] COLORS = {"red", "pink", "orange", "yellow", "green", "magenta", "cyan", "blue"};
    protected static final Random RANDOM = new Random();

    public static String getRandomColor() {
        // Both bounds are included, so the last index is length - 1; passing length would run past
        // the array.
        return COLORS[getRandomInteger(0, COLORS.length - 1)];
    }

    /**
     * A random number between min and max, both included.
     */
    public static int getRandomInteger(int min, int max) {
        // The bound of nextInt is exclusive, hence + 1: min 2 and max 4 give nextInt(3), so 2, 3
        // or 4. If max is below min, the bound is zero or negative and nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * The text with the character at index moved by shift in the character table.
     */
    public static String changeCharacter(String text, int index, int shift) {
        StringBuilder sb = new StringBuilder(text);
        // The shift has no wrap-around: 'h' + 3 is 'k'. The index must lie within the text.
        sb.setCharAt(index, (char) (text.charAt(index) + shift));
        return sb.toString();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            // An interruption is logged and the pause ends early; the caller gets no exception.
            Logger.getLogger(Util.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * A new width by height image of imageType with the image drawn on it scaled by the two ratios.
     */
    public static BufferedImage scale(BufferedImage image, int imageType, int width, int height, double wRatio, double hRatio) {
        BufferedImage scaled = new BufferedImage(width, height, imageType);
        Graphics2D g = scaled.createGraphics();
        // The ratios set the drawn size, not width and height; whatever falls beyond the new image
        // is cut off.
        g.drawRenderedImage(image, AffineTransform.getScaleInstance(wRatio, hRatio));
        g.dispose();
        return scaled;
    }
}
