/*
 * Creates Paper windows in fixed A4 and A3 sizes, turning a color name into a Color with
 * Convert.textToColor. Each new sheet is appended to one static list, so getLastPaper returns the
 * most recently created one.
 */
package workshop.surfaces;

import java.util.ArrayList;

import workshop.util.Convert;

public class PaperPad {
	public static final int A4_HIGHT = 594;
	public static final int A4_WIDTH = 420;
	
	public static final int A3_HIGHT = 840;
	public static final int A3_WIDTH = 594;
	
	private final static ArrayList<Paper> sheets = new ArrayList<Paper>();
	
	public final static Paper getNewPaper() {
		return getNewPaperA4Landscape("white");
	}
	
	public final static Paper getNewPaperA4Portrait(String color) {
		Paper p = new Paper(Convert.textToColor(color), A4_WIDTH, A4_HIGHT);
		sheets.add(p);
		return p;
	}
	
	public final static Paper getNewPaperA3Portrait(String color) {
		Paper p = new Paper(Convert.textToColor(color), A3_WIDTH, A3_HIGHT);
		sheets.add(p);
		return p;
	}
	
	public final static Paper getNewPaperA4Landscape(String color) {
		// Landscape swaps the portrait constants, making the window wider than tall.
		Paper p = new Paper(Convert.textToColor(color), A4_HIGHT, A4_WIDTH);
		sheets.add(p);
		return p;
	}
	
	public final static Paper getNewPaperA3Landscape(String color) {
		Paper p = new Paper(Convert.textToColor(color), A3_HIGHT, A3_WIDTH);
		sheets.add(p);
		return p;
	}
	
	/**
	 * Throws IndexOutOfBoundsException if no sheet has been created yet.
	 */
	public static Paper getLastPaper() {
		return sheets.get(sheets.size()-1);
	}
}
