/*
 * Entry point that runs the one-bit black-and-white image demo.
 */
package workshop;

import workshop.demos.Demos;
import workshop.ip.Bitmaps;

public class Workshop
{
	public static void main(String[] args)
	{
		// IM_1bit sizes its screens from this bitmap's width and height.
		Demos.IM_1bit( Bitmaps.LENNA.setSize(200, 200) );
	}
}
