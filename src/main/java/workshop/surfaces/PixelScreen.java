/*
 * Shows a grid of screenWidth by screenHeight cells, drawing each cell as a pixelSize square onto
 * the inherited image through the shared graphics object. shapeMatrix stores each cell's color,
 * with null or fully transparent meaning empty; the storing methods change it, touches and
 * isSolidPixel read it, and drawBackground paints it. draw, drawText, drawRectangle and drawFrame
 * only paint. With autoRepaint false, changes appear once update is called.
 */
package workshop.surfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import workshop.shapes.PixelShape;

public final class PixelScreen extends GenericSurface {
	/**
	 * Color for text, rectangles and frames; it starts as the complement of the background.
	 */
	protected Color defaultColor;	
	protected int screenWidth;
	protected int screenHeight;
	protected Color[][] shapeMatrix;
	
	public PixelScreen(int width, int height) {
		this(width, height, Color.WHITE);
	}
	
	public PixelScreen(int width, int height, int pixelSize) {
		this(width, height, Color.WHITE, pixelSize);
	}
	
	public PixelScreen(int width, int height, Color background) {
		this(width, height, background, 20);
	}
	
	public PixelScreen(int width, int height, String backgroundColor, int pixelSize) {
		this(width, height, workshop.util.Convert.textToColor(backgroundColor), pixelSize);
	}
	
	public PixelScreen(int width, int height, String backgroundColor) {
		this(width, height, workshop.util.Convert.textToColor(backgroundColor));
	}
	
	public PixelScreen(int width, int height, Color background, int pixelSize) {
		// The window is 3 pixels larger per axis than the grid: 10 by 8 cells at pixelSize 20 give
		// 203 by 163. pixelSize must be set before drawBackground, which scales by it.
		super(background, width*pixelSize+3, height*pixelSize+3);
		
		this.pixelSize = pixelSize;
		
		screenWidth = width;
		screenHeight = height;
		
		autoRepaint = false;  // only repaint on demand
		
		shapeMatrix = new Color[width][height]; // our internal shape matrix - 'Your Tardis in a drawer' ;-)
		defaultColor = workshop.util.Convert.getComplementaryColor(background);
		
		drawBackground();
		
		update();
	}
	
	/**
	 * Paints each visible shape cell at offset (x, y) in the shape's getColor color and leaves
	 * shapeMatrix untouched, so clear paints over it.
	 */
	public void draw(PixelShape ps, int x, int y) {
		for(int posY = 0; posY < ps.getHeight(); posY++) {
			for(int posX = 0; posX < ps.getWidth(); posX++) {
				if(!isTransparent(ps.getPixel(posX,posY))) {
					graphics.setColor(ps.getColor());						 // TODO: check this workaround
					drawPixelAt(x+posX, y+posY);
				}
			}			
		}
		lazyRepaint();
	}
	
	protected void drawPixelAt(int x, int y) {
		// Cell (3, 2) at pixelSize 20 fills a raised 20 by 20 square at image pixel (60, 40) in
		// the current graphics color.
		graphics.fill3DRect(x*pixelSize, y*pixelSize, pixelSize, pixelSize, true);	
	}
	
	@Override
	public void clear() {
		// Redrawing after the fill keeps stored cells; only drawings that were never stored
		// vanish.
		super.clear();  // clear background
		
		drawBackground();
	}

	public void drawBackground() {
		for(int posY = 0; posY < screenHeight; posY++) {
			for(int posX = 0; posX < screenWidth; posX++) {
				if (isTransparent(shapeMatrix[posX][posY])) {
					setPaintColor(bgColor);
				} else {
					setPaintColor(shapeMatrix[posX][posY]);
				}
				drawPixelAt(posX, posY);
			}
		}
		
		lazyRepaint();
	}
	
	protected void setPaintColor(Color c) {
		graphics.setColor(c);
	}
	
	protected Color getPaintColor() {
		return graphics.getColor();
	}
	
	public void drawText(int x, int y, String text, boolean isBold, boolean isUnderlined, int fontSize) {
		drawText(x, y, text, isBold, isUnderlined, fontSize, defaultColor);
	}
	
	/**
	 * x and y are cells scaled by pixelSize and mark the start of the baseline; fontSize is in
	 * points. Font and color stay set on graphics afterwards.
	 */
	public void drawText(int x, int y, String text, boolean isBold, boolean isUnderlined, int fontSize, Color c) {
		Map<TextAttribute, Integer> fontAttributes = new HashMap<TextAttribute, Integer>();
		if (isUnderlined) {
			fontAttributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		}
		Font font = new Font("Arial", (isBold? Font.BOLD: Font.PLAIN), fontSize).deriveFont(fontAttributes);
		graphics.setFont(font);
		graphics.setColor(c);
		graphics.drawString(text, x*pixelSize, y*pixelSize);
		
		lazyRepaint();
	}
	
	public void drawText(int x, int y, String text, boolean isBold, boolean isUnderlined) {
		drawText(x, y, text, isBold, isUnderlined, pixelSize);
	}
	
	public void drawText(int x, int y, String text) {
		drawText(x, y, text, false, false, pixelSize);
	}
	
	public void drawText(int x, int y, String text, int size) {
		drawText(x, y, text, false, false, size);
	}
	
	public void drawText(int x, int y, String text, int size, Color c) {
		drawText(x, y, text, false, false, size, c);
	}
	
	/**
	 * Fills cells from (x, y) with defaultColor without storing them.
	 */
	public void drawRectangle(int x, int y, int width, int height) {
		graphics.setColor(defaultColor);
		for(int posY = 0; posY < height; posY++) {
			for(int posX = 0; posX < width; posX++) {
				graphics.fill3DRect((x+posX)*pixelSize, (y+posY)*pixelSize, pixelSize, pixelSize, true);	
			}
		}
		lazyRepaint();
	}
	
	public void drawFrame(int x, int y, int width, int height) {
		drawFrame(x, y, width, height, 1);
	}
	
	/**
	 * Bars are size cells thick; for x 0, width 10 and size 1 the right bar is column 9. Corner
	 * cells get painted twice.
	 */
	public void drawFrame(int x, int y, int width, int height, int size) {
		graphics.setColor(defaultColor);
		drawRectangle(x, y, size, height); // left
		drawRectangle(x, y, width, size); // top
		drawRectangle(x+width-size, y, size, height); // right
		drawRectangle(x, y+height-size, width, size); // bottom
		lazyRepaint();
	}
	
	public Color getDefaultColor() {
		return defaultColor;
	}
	
	public void setDefaultColor(Color color) {
		defaultColor = color;
	}
	
	public void setDefaultColor(String color) {
		defaultColor = workshop.util.Convert.textToColor(color);
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	/**
	 * Copies visible shape cells into shapeMatrix without painting them; cells outside the grid
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public void storePixelShape(PixelShape ps, int x, int y) {
		for(int posY = 0; posY < ps.getHeight(); posY++) {
			for(int posX = 0; posX < ps.getWidth(); posX++) {
				if(!isTransparent(ps.getPixel(posX,posY))) {
					shapeMatrix[x+posX][y+posY] = ps.getPixel(posX,posY);
				}
			}			
		}
		lazyRepaint();
	}

	/**
	 * Returns true once a visible shape cell at offset (x, y) lands on a stored non-empty cell.
	 */
	public boolean touches(PixelShape ps, int x, int y) {
		for(int posY = 0; posY < ps.getHeight(); posY++) {
			for (int posX = 0; posX < ps.getWidth(); posX++) {
				try {
					if (!isTransparent(ps.getPixel(posX, posY))
						&& !isTransparent(shapeMatrix[x + posX][y + posY])) {
						return true;
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					// A cell outside the grid touches nothing; the other cells are still checked.
					continue;
				}
			}
		}		
		return false;
	}

	public boolean isSolidPixel(int x, int y) {
		return(!isTransparent(shapeMatrix[x][y]));
	}
	
	public void deletePixel(int pixelX, int pixelY) {
		clearPixel(pixelX, pixelY);
	}
	
	/**
	 * Only the stored color is emptied; the image keeps the cell until drawBackground repaints it.
	 * Out-of-range indices still throw after the warning.
	 */
	public void clearPixel(int pixelX, int pixelY) {
		if (pixelX < 0 || pixelX >= this.screenWidth || pixelY < 0 || pixelY >= this.screenHeight) {
			workshop.util.DebugHelper.warn("trying to access out of bounds coordinates");
		}
		
		shapeMatrix[pixelX][pixelY] = COLOR_TRANSPARENT;
		lazyRepaint();
	}
	
	/**
	 * Shifts cells down one row within columns x to width and rows y to height, both inclusive.
	 * Going bottom-up reads each source before it is overwritten: with y 0 and height 3, rows 3, 2
	 * and 1 take rows 2, 1 and 0, and row 0 empties. Nothing is repainted.
	 */
	public void movePixelsVertically(int x, int y, int width, int height) {
		for(int posY = height; posY >= y; posY--) {
			for(int posX = width; posX >= x; posX--) {
				try {
					// Row 0 has no row above it, so it becomes empty.
					shapeMatrix[posX][posY] = posY > 0 ? shapeMatrix[posX][posY-1] : COLOR_TRANSPARENT;
				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void reset() {
		// A fresh matrix is all null, so every cell is empty; the image is unchanged until
		// drawBackground runs.
		this.shapeMatrix = new Color[this.screenWidth][this.screenHeight];
		lazyRepaint();
	}

	public void setPixel(int pixelX, int pixelY, String color) {
		setPixel(pixelX, pixelY, workshop.util.Convert.textToColor(color));
	}
	
	public void setPixel(int pixelX, int pixelY, int color) {
		setPixel(pixelX, pixelY, new Color(color));
	}
	
	public void setPixel(int pixelX, int pixelY, Color color) {
		if (pixelX < 0 || pixelX >= this.screenWidth || pixelY < 0 || pixelY >= this.screenHeight) {
			workshop.util.DebugHelper.warn("trying to access out of bounds coordinates"); 
		}
		
		if (color == null) {
			workshop.util.DebugHelper.warn("storePixelAt received an empty color (null)"); 
			// A null color is stored and painted as black.
			color = Color.BLACK;
		}
		
		this.shapeMatrix[pixelX][pixelY] = color;
		paintPixel(pixelX, pixelY, this.shapeMatrix[pixelX][pixelY]);
	}

	public Color getColorStoredAt(int x, int y) {
		Color c = this.shapeMatrix[x][y];
		if (c == null) {
			// Empty cells give fully transparent black.
			return COLOR_TRANSPARENT;
		}
		return c;
	}
	
	public Color getVisibleColorAt(int x, int y) {
		// Samples the center of the cell: cell (3, 2) at pixelSize 20 reads pixel (70, 50), and
		// alpha is dropped.
		int rgb = img.getRGB(x * pixelSize + pixelSize / 2, y * pixelSize + pixelSize /2);
		return new Color(rgb);
	}
	
	public void paintPixel(int x, int y, String color) {
		paintPixel(x, y, workshop.util.Convert.textToColor(color));
	}
	
	public void paintPixel(int x, int y, int color) {
		paintPixel(x, y, new Color(color));
	}
	
	/**
	 * Restores the previous graphics color so later draws that rely on it are unaffected; any
	 * exception becomes an out-of-bounds warning.
	 */
	public void paintPixel(int x, int y, Color color) {
			try {
				Color tmp = getPaintColor();
				setPaintColor(color);
				drawPixelAt(x, y);
				setPaintColor(tmp);
				lazyRepaint();
			} catch (Exception e) {
				workshop.util.DebugHelper.warn("trying to access out of bounds coordinates"); 
			}	
	}
}
