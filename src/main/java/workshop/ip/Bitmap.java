/*
 * Loads an image from the res/ folder on the classpath, scales it to the stored width and height,
 * and keeps only the scaled copy for pixel reads. setSize reloads and rescales from the resource,
 * and show copies each pixel onto a new PixelScreen.
 */
package workshop.ip;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import workshop.surfaces.PixelScreen;
import workshop.util.DebugHelper;
import workshop.util.Util;

public class Bitmap {
    
    protected static final String DIR = "res/";

    protected int mWidth = 100;
    protected int mHeight = 100;
    
    BufferedImage mScaledImage;
    protected String mPath;
    
    public Bitmap(String path, int width, int height) {
        mPath = path;
        mWidth = width;
        mHeight = height;
        readImage();
    }

    public Bitmap(String path) {
        this(path, 100, 100);
    }
    
    public Color getPixelRGB(int x, int y) {
        // Color(int) takes the low 24 bits as RGB and makes the result opaque, so any alpha in the
        // pixel is dropped.
        return new Color(getPixelColor(x, y));
    }
    
    public int getPixelColor(int x, int y) {
        if (x < 0 || x >= mWidth || y < 0 || y >= mHeight) {
            DebugHelper.warn("trying to access out of bounds coordinates");
        }
        
        // getRGB returns a packed ARGB int in the default sRGB space.
        return mScaledImage.getRGB(x, y);
    }    

    protected final void readImage() {
        ClassLoader cl = this.getClass().getClassLoader();
        
        try {
            BufferedImage bi = ImageIO.read(cl.getResource(DIR+mPath));
            
            // Float division keeps the ratio fractional: scaling a 512-pixel-wide source to 100
            // gives about 0.195, where int division would give 0.
            float wRatio = (float)mWidth / bi.getWidth();
            float hRatio = (float)mHeight / bi.getHeight();
            
            mScaledImage = Util.scale(bi, bi.getType(), mWidth, mHeight, wRatio, hRatio);
            
            
        } catch (IOException ex) {
            // After a read failure the previous scaled image, or null on the first load, stays in
            // place.
            Logger.getLogger(Bitmap.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public Bitmap setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        
        readImage();
        return this;
    }
    
    public void show() {
        PixelScreen screen = new PixelScreen(mWidth, mHeight, 10);
        for (int y=0; y<screen.getScreenHeight();y++) {
            for (int x=0; x<screen.getScreenWidth();x++) {
                int color = getPixelColor(x, y);

                Color rgb = new Color(color);
                screen.setPixel(x, y, rgb);
            }
        }
        
        screen.update();
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
