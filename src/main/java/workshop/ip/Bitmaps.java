/*
 * Three shared 100x100 bitmaps, loaded when this class is first initialised.
 */
package workshop.ip;

public class Bitmaps {
    public static Bitmap LENNA = new Bitmap("Lenna.jpg");
    public static Bitmap ICE = new Bitmap("ice.jpg");
    public static Bitmap PENGUIN = new Bitmap("penguin.jpg");
}
