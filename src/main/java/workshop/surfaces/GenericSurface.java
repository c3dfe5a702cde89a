package workshop.surfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import workshop.util.Input;
import workshop.util.InputManager;

/**
 * Window that owns one ARGB image and shows it in an inner panel; drawing goes to the image
 * through the shared graphics object, then a repaint copies it to the screen.
 */
abstract public class GenericSurface extends JFrame {
	protected boolean autoRepaint = true;
	/**
	 * Fully transparent black, so isTransparent treats only this and null as empty, not black.
	 */
	protected static final Color COLOR_TRANSPARENT = new Color(0, 0, 0, 0);
	
	protected int pixelSize = 1;
	protected Graphics2D graphics;
	
	public static final int DEFAULT_WIDTH =  640;
	public static final int DEFAULT_HEIGHT = 480;
	
	protected Color bgColor = Color.WHITE;
	protected Paintarea paintArea = new Paintarea();
	protected BufferedImage img;
	
	public boolean isLPressed;
	public boolean isRPressed;
	
	/** 
	 * constructor with width and height
	 */
	protected GenericSurface(int width, int height) {
		paintArea.setPreferredSize(new Dimension(width, height));
		this.add(paintArea);
		
		this.setResizable(false);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		Point location = this.getLocation();
		
		// The location is saved first and put back after this call, so the window ends where it
		// started.
		this.setLocation(new Point(500, 500));
		this.setLocation(location);
		this.pack();
		this.setVisible(true);
		
		// Always true here, because subclass field initializers have not run yet while this
		// constructor runs.
		if(img == null) {
			img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		}
		
		paintArea.setBackground(bgColor);
		// Every draw call shares this one graphics object; setImage takes a new one from its image.
		graphics = (Graphics2D)getImage().getGraphics();

		InputManager.registerSurface(paintArea);
	}
	
	public boolean isButtonPressed(String button) {
		return Input.isButtonPressed(button, this);
	}
	
	public JPanel getPaintArea() {
		return this.paintArea;
	}
	
	/** 
	 * constructor with Color and width and height
	 * // TODO test pixelSize never set
	 */
	public GenericSurface(Color c, int width, int height) {
		this(width, height);
		bgColor = c;
		paintArea.setBackground(bgColor);
	}
	
	/** 
	 * constructor with Background Color
	 */
	public GenericSurface(Color c) {
		this(c, DEFAULT_WIDTH, DEFAULT_HEIGHT);
	}
	
	@Override
	public int getHeight() {
		return paintArea.getHeight();
	}
	
	@Override
	public int getWidth() {
		return paintArea.getWidth();
	}
	
	/** 
	 * method for the pixel size
	 */
	public int getPixelSize() {
		return pixelSize;
	}
	
	/** set BufferedImage */
	public void setImage(BufferedImage img) {
		//TODO:check if last img is used elsewhere.
		this.img = img;
		graphics = (Graphics2D)img.getGraphics();
	}
	
	/** get BufferedImage */
	public final BufferedImage getImage() {
		return img;
	}
	
	/** check if image is set */
	public boolean hasImage() {
		return img != null;
	}
	
	/** repaints the paintArea */
	@Override
	public void repaint() {
		paintArea.repaint();
	}

	public void update() {
		repaint();
	}
	
	public void setAutoRepaint(boolean autoRepaint) {
		this.autoRepaint = autoRepaint;
	}

	/** Class for paintArea */
	private class Paintarea extends JPanel {
		public void paint(Graphics g) {
			// The image is drawn offset by (1, 2) and its transparent areas show the background
			// color.
			g.drawImage(img, 1, 2, bgColor, null);
		}
	}
	
	/** clear the canvas with the background color */
	public void clear() {
		Graphics2D g = (Graphics2D)img.getGraphics();
		g.setPaint(bgColor);
		// Uses the panel size, which is 0 by 0 until the panel has been laid out.
		g.fillRect(0,0,this.getWidth(),this.getHeight());
		g.dispose();
	}
	
	/** Method to repaint only if autoRepaint is true */
	protected void lazyRepaint() {
		if (autoRepaint) {
			this.repaint();
		}
	}
	
	/** check if a color is "invisible" */
	protected boolean isTransparent(Color c) {
		// Null counts as transparent, so unset cells of a new matrix read as empty.
		return (c == null || COLOR_TRANSPARENT.equals(c));
	}
	
	public void setBackgroundImage(String path) {
		try {
			ClassLoader cl = getClass().getClassLoader();
			// Loads from the class path under "res/"; a missing resource gives a null URL, which
			// ImageIO refuses with an IllegalArgumentException.
			BufferedImage bi = ImageIO.read(cl.getResource("res/"+path));
			// Ratios scale the loaded picture to the image size; a 320 by 240 picture on a 640 by
			// 480 image gives 2.0 and 2.0.
			float wRatio = (float)img.getWidth() / bi.getWidth();
			float hRatio = (float)img.getHeight() / bi.getHeight();
			BufferedImage scaledImage = workshop.util.Util.scale(bi, bi.getType(), img.getWidth(), img.getHeight(), wRatio, hRatio);
			Graphics2D g = (Graphics2D)img.getGraphics();
			g.drawImage(scaledImage, null, 0, 0);
			g.dispose();
			lazyRepaint();
		} catch(IOException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
}
