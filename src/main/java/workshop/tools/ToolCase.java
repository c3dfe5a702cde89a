package workshop.tools;

import workshop.shapes.GenericStamp;
import workshop.shapes.PixelStamp;
import workshop.surfaces.Paper;

/**
 * Erstelle verschiedene Stifte aus einem Federmäppchen.
 */
public class ToolCase {

    /**
     * Gibt einen Stift zur Verwendung. Der Stift wird auf die angegebene Leinwand angewandt.
     *
     * @param p Die Leinwand.
     * @param color Die Farbe des Stiftes.
     * @return Die neue Stiftinstanz
     */
    public static Pen getNewPen(Paper p, String color) {
        // Each call builds a new pen on the given paper; nothing is cached.
        return new Pen(p, color);
    }

    /**
     * Gibt einen erweiterten Zeichner zur Verwendung. Der Zeichner wird auf die angegebene Leinwand angewandt.
     *
     * @param p Die Leinwand.
     * @param color Die Farbe des Stiftes.
     * @return Der neue Zeichner
     */
    public static AdvancedPen getNewAdvancedPen(Paper p, String color) {
        // A null paper ends the program in the DrawTool constructor.
        return new AdvancedPen(p, color);
    }

    /**
     * Gib einen neuen Bleistift zum einmal-nicht-ganz-so-wichtigen Schreiben.
     *
     * @param p Die Leinwand.
     * @return Den neuen Bleistift
     */
    public static Pencil getNewPencil(Paper p) {
        // Always black and size 1.
        return new Pencil(p);
    }

    /**
     * Ein Generischer Stempel, mit dem beliebige shapes auf das Papier gedrückt werden können.
     *
     * @param p Die Leinwand.
     * @param color Die Farbe des Stiftes.
     * @return Die neue Stempelinstanz
     */
    public static GenericStamp getNewStamp(Paper p, String color) {
        // Returns a new stamp on each call, taking the colour as a name string.
        return new GenericStamp(p, color);
    }

    /**
     * Ein Pixelstempel.
     *
     * @param p Die Leinwand.
     * @param color Die Farbe des Stiftes.
     * @param diameter Der Durchmesser
     * @return Die neue Pixelstempelinstanz
     */
    public static PixelStamp getNewPixelStamp(Paper p, String color, int diameter) {
        // The diameter goes straight to PixelStamp.
        return new PixelStamp(p, color, diameter);
    }
}
