package workshop.demos;

import java.awt.Color;

import workshop.demos.tetris.PixelShapeI;
import workshop.demos.tetris.PixelShapeL;
import workshop.demos.tetris.PixelShapeSq;
import workshop.demos.tetris.PixelShapeT;
import workshop.ip.Bitmap;
import workshop.ip.Bitmaps;
import workshop.shapes.PixelShape;
import workshop.surfaces.Paper;
import workshop.surfaces.PaperPad;
import workshop.surfaces.PixelScreen;
import workshop.tools.AdvancedPen;
import workshop.tools.Pen;
import workshop.tools.Pencil;
import workshop.tools.ToolCase;
import workshop.util.Convert;
import workshop.util.Input;
import workshop.util.MouseClick;
import workshop.util.Output;
import workshop.util.Position;
import workshop.util.Stopwatch;
import workshop.util.Util;
import workshop.windows.EncryptionWindow;
import workshop.windows.WindowManager;

public class Demos {

	public static void PixelScreen() {

		// demo where the PixelScreen is used

		// 1. creating virtual pixel screen
		int w = 12;
		int h = 18;
		PixelScreen screen = new PixelScreen(w, h, "lightgray");

		// 2. creating object of the type shape
		PixelShape frame = new PixelShape(w, h, "red");
		frame.defineRectangle(0, 0, 5, 5);

		// 3. standing at middle of screen, drawing ;-)
		screen.draw(frame, w / 2, h / 2);

		// 4. drawing on screen, like you are used from it!
		screen.drawFrame(2, 3, 8, 9, 2);

	}

	public static void MouseDemo1() {

		// on Paper
		Paper p = new Paper(500, 500);
		p.setBackgroundImage("penguin.png");

		AdvancedPen pen = ToolCase.getNewAdvancedPen(p, "blue");
		pen.setSize(8);
		pen.setDrawWithDelay(false);

		while (true) {
			MouseClick mc = Input.getMouseClickFrom(p);

			if (mc.wasLeftClick())
				pen.drawCircle(mc.getX(), p.getHeight() - mc.getY(), 50, true, true);

			if (mc.wasMiddleClick())
				p.setBackgroundImage("penguin.png");

			if (mc.wasRightClick())
				pen.moveTo(mc.getX(), p.getHeight() - mc.getY());
		}
	}

	public static void MouseDemo2() {

		// on PixelScreen
		PixelScreen screen = new PixelScreen(15, 15, "white", 50);
		screen.setAutoRepaint(true);
		while (true) {
			MouseClick mc = Input.getMouseClickFrom(screen);
			// The screen is cleared before each click is handled, so a left click shows only the
			// new pixel unless cleared pixels are stored elsewhere.
			screen.clear();

			if (mc.wasLeftClick())
				screen.setPixel(mc.getPixelX(), mc.getPixelY(), Util.getRandomColor());

			if (mc.wasMiddleClick())
				screen.reset();

			if (mc.wasRightClick())
				screen.clearPixel(mc.getPixelX(), mc.getPixelY());
		}
	}

	public static void BackgroundDemo() {

		Paper p = new Paper(400, 400);

		// an image!
		p.setBackgroundImage("penguin.png");

		// draw a green line on top
		Pen pen = ToolCase.getNewPen(p, "green");
		pen.moveTo(200, 200);

		// paint!
		pen.moveTo(0, 300);

	}

	public static void TetrisDemo() {
		// demo PixelScreen

		// 1. creating virtual pixel screen
		int w = 12;
		int h = 18;

		PixelScreen screen = new PixelScreen(w + 10, h, "lightgray");
		screen.drawRectangle(1, 2, 5, 6);
		
		PixelShape ps = null;
		
		// Frame around playing field
		
		PixelShape border = new PixelShape(w,h,"darkgray");
		border.setColumn(0, true);
		border.setColumn(w-1, true);
		border.setRow(h-1, true);
		screen.storePixelShape(border, 0, 0);

		Stopwatch sw = new Stopwatch();
		int score = 0;
		sw.start();
	
		int ps_x = 2;
		int ps_y = -3;
		
		int rand = 0;
		int randOld = 0;
		
		boolean wouldTouch = false;
		
		while (true) {

			// create a random shape that differs from the previous one

			int fallDelay = 500;
			
			// a new shape only when none is falling: at the start and after the last one was stored
			if (ps == null) {
			// Loops until the new random number differs from the previous one, so the same shape
			// never appears twice in a row; each retry builds a new shape object.
			while(rand == randOld) {
			rand = Util.getRandomInteger(1, 4);

			switch (rand) {
			case 1 : ps = new PixelShapeT(Util.getRandomColor());
				break;
			case 2 : ps = new PixelShapeL(Util.getRandomColor());
				break;
			case 3 : ps = new PixelShapeSq(Util.getRandomColor());
				break;
			case 4 : ps = new PixelShapeI(Util.getRandomColor());
				break;
			default: ps = new PixelShapeSq(Util.getRandomColor());
				break;	
			}
			}
			System.out.println("rand " + rand );
			randOld = rand;
			
			// Starting at -3 puts the new shape above the visible field so it falls in from the
			// top.
			ps_y = -3;
			// Centres the shape within the playing field width w, not the wider screen, which has
			// 10 extra columns for the score.
			ps_x = w/2-ps.getWidth()/2;
			}

			screen.clear();
			
			screen.drawText(15, 2, "Score: " + score);

			// if key pressed: move left / right, rotate or fall faster
			if (Input.isButtonPressed("lEFT")) {
				if(!screen.touches(ps, ps_x - 1, ps_y))
				ps_x = ps_x - 1;	
			}
			if (screen.isButtonPressed("right")) {
				if(!screen.touches(ps, ps_x + 1, ps_y))
				ps_x = ps_x + 1;
			}
			if (Input.isButtonPressed("UP")) {
				ps.rotate();
			}
			if(Input.isButtonPressed("DOWN")) {
				fallDelay = 20;
			}

			
		
			// The shape only moves down once the stopwatch reports fallDelay milliseconds passed;
			// DOWN shrinks this from 500 to 20 for the current frame.
			if(sw.timePassed(fallDelay)) {
			wouldTouch = screen.touches(ps, ps_x, ps_y + 1);
			if (!wouldTouch)
				ps_y = ps_y + 1;
			}

			screen.draw(ps, ps_x, ps_y);


			// wouldTouch is set only on a fall step, so the shape is stored into the screen only
			// when a downward move was blocked; it is reset at once to avoid storing twice.
			if(wouldTouch) {
			wouldTouch = false;
			
			screen.storePixelShape(ps, ps_x, ps_y);
			ps = null;

				// check if one row/line is 100% filled (in the loop)
				for (int posY = 1; posY < h-1; posY++) {

					Output.TerminalLine(String.format("Checking height: %d", posY));

					boolean rowSolid = true;

					for (int i = 1; i < w-1; i++) {

						if (!screen.isSolidPixel(i, posY)) {
							rowSolid = false;
							Output.Terminal(String.format("<%d,%d>", i, posY));
							continue;
						}

						Output.Terminal(String.format("(%d,%d)", i, posY));
					}

					Output.TerminalLine("");

					if (rowSolid) {
						Output.TerminalLine("Row " + posY + " is solid");

						// delete all pixels of that row
						for (int i = 1; i < w-1; i++)
						screen.deletePixel(i, posY);

						Output.Terminal(String.format("Moving rectangle (%d,%d,w%d,h%d)", 1, 0, w-2, posY));
						// move the pixels above that row vertically
						screen.movePixelsVertically(1, 0, w-2, posY);

						score++;

					}
				}
			}

			screen.update();
			Stopwatch.fps40();
		}
	}

	public static void DrawDemo() {
		// 1. build painters: pen & paper
		Paper A4L = PaperPad.getNewPaperA4Landscape("yellow");
		Paper A4P = PaperPad.getNewPaperA4Portrait("green");
		Pencil pencil = ToolCase.getNewPencil(A4L);
		Pencil pencil2 = ToolCase.getNewPencil(A4L);
		Pen pen = ToolCase.getNewPen(A4L, "red");

		// ############# Pen on A4L ##############
		pen.down();
		pencil.down();
		pencil2.down();
		
		Pencil myPencil = ToolCase.getNewPencil(A4L);
		Brush myBrush = new Brush(A4L, "blue");
		

		// draw via turtles
		pen.position(100, 100);

		// Six 60 degree turns add up to 360 degrees, closing a hexagon with sides of 50.
		for (int i = 0; i < 6; i++) {
			pen.rotateBy(60);
			pen.move(50);
		}

		myPencil.position(200, 200);
		
		// 72 steps of 4 with 5 degree turns close a full circle of about 288 units around.
		for (int i = 0; i < 360; i+=5) {
		myPencil.move(4);
		myPencil.rotateBy(5);
	}
		
		myBrush.up();
		myBrush.moveTo(300, 200);
		myBrush.down();
		myBrush.moveTo(400, 200);
		myBrush.moveTo(400, 300);
		myBrush.moveTo(300, 300);
		myBrush.moveTo(300, 200);
		
		
		
		pencil2.position(200, 200);
		
		// 24 iterations with two 15 degree turns each make 720 degrees, so this figure wraps round
		// twice.
		for (int i = 0; i < 360; i+=15) {
		pencil2.move(22);
		pencil2.rotateBy(15);
		
		pencil2.move(22);
		pencil2.rotateBy(15);
	}
	
		
		
		
		pen.down();
		pencil2.position(400, 200);
		
		// Eight moves of 50 with 45 degree turns give a closed octagon.
		pencil2.move(50);
		pencil2.rotateBy(45);
		pencil2.move(50);
		pencil2.rotateBy(45);
		
		pencil2.move(50);
		pencil2.rotateBy(45);
		pencil2.move(50);
		pencil2.rotateBy(45);
		
		pencil2.move(50);
		pencil2.rotateBy(45);
		pencil2.move(50);
		pencil2.rotateBy(45);
		
		pencil2.move(50);
		pencil2.rotateBy(45);
		pencil2.move(50);
		pencil2.rotateBy(45);
		
		// draw absolute
		pen.placeDot(100, 100);
		pen.placeDot(200, 100);
		pen.placeDot(100, 200);
		pen.placeDot(200, 200);
		pen.placeDot(150, 270);

		pen.down();
		pen.position(100, 100);

		// drawing points via positions
		Position A = Position.create(100, 100);
		Position B = Position.create(200, 100);
		Position C = Position.create(200, 200);
		Position D = Position.create(100, 200);
		Position E = Position.create(150, 250);

		// drawing via turtle is pretty
		// but not always what you want to do
		// when you have the final points

		pen.moveTo(A);
		pen.moveTo(B);
		pen.moveTo(C);
		pen.moveTo(A);

		pen.moveTo(D);
		pen.moveTo(C);
		pen.moveTo(E);
		pen.moveTo(D);
		pen.moveTo(B);

		Pen penRed = ToolCase.getNewPen(A4P, "red");
		penRed.position(100, 110);

		// Positions still underlying the same Position objects
		penRed.moveTo(A);
		penRed.moveTo(B);
		penRed.moveTo(C);
		penRed.setColor("blue");
		penRed.moveTo(A);
		penRed.moveTo(D);
		penRed.moveTo(C);
		penRed.moveTo(E);
		penRed.moveTo(D);
		penRed.moveTo(B);
	}

	public static void EncryptionTerminal() {
		// Wir lesen die Eingabe des benutzers
		// ein und wenden die funktionen der
		// verschiedenen menü punkte aus

		int key = 0;
		String plainText = "";
		String encryptedText = "";

		// menu
		int selection = 0;
		while (true) {
			Output.TerminalLine("### MENU ###");
			Output.TerminalLine("Press a number ...");
			Output.TerminalLine("1. set the encryption key");
			Output.TerminalLine("2. enter plain text to encrypt");
			Output.TerminalLine("3. enter encrypted text to decrypt");

			// lies eingabe des benutzers
			selection = Input.TerminalInteger();

			switch (selection) {

			// set key parameter
			case 1:
				Output.TerminalLine("Key?");
				key = Input.TerminalInteger();
				Output.TerminalLine("The key was set to " + key);
				break;

			// encrypt functionality
			case 2:
				// 1) get plain text
				Output.TerminalLine("Plain text?");
				plainText = Input.TerminalText();

				// 2) encrypt plaintext and save as
				// encrypted text
				String tmp = plainText;
				// Each index is shifted by key with Util.changeCharacter; decryption uses -key, so
				// both must use the same key for the text to come back.
				for (int i = 0; i < plainText.length(); i++)
					tmp = Util.changeCharacter(tmp, i, key);
				encryptedText = tmp;

				// 3) output encrypted text
				Output.TerminalLine("Encrypted text:");
				Output.TerminalLine(encryptedText);
				break;

			// decrypt functionality
			case 3:
				// 1) get encrypted text
				Output.TerminalLine("Encrypted text?");
				encryptedText = Input.TerminalText();

				// 2.1) reset plain text
				plainText = "";

				// 2.2) shift every character back by the key
				String tmp1 = encryptedText;
				for (int i = 0; i < encryptedText.length(); i++)
					tmp1 = Util.changeCharacter(tmp1, i, -key);
				plainText = tmp1;

				// 3) display plain text
				Output.TerminalLine("Plain text:");
				Output.TerminalLine(plainText);

				break;

			}
		}
	}

	public static void EncryptionFrame() {
		// Die eingaben/ausgaben werden mit hilfe eines interface (gui)
		// durchgeführt: EncryptionWindow

		EncryptionWindow ew = WindowManager.getNewEncryptionWindow();

		while (true) {

			// 3) butotn encrypt
			if (ew.isButton1pressed()) { // EncryptionWindow

				// 1) get parameters
				// - key number
				int key = ew.getKey1Number();

				// - get plain text
				String plainText = ew.getPlainText();

				// 2) encrypt plain text: shift every character by the key
				String encryptedText = "";

				for (int i = 0; i < plainText.length(); i++)
					encryptedText += (char) (plainText.charAt(i) + key);

				// 3) show encrypted text
				ew.setEncryptedText(encryptedText);
			}

			// 5) butotn decrypt
			if (ew.isButton2pressed()) { // EncryptionWindow

				// 4.0) get key
				int key = ew.getKey1Number();

				// 4.1) get encrypted text
				String encryptedText = ew.getEncryptedText();

				// 4.2) start with empty plain text
				String plainText = "";

				// 4.3) shift every character back by the key
				for (int i = 0; i < encryptedText.length(); i++)
					plainText += (char) (encryptedText.charAt(i) - key);

				// 3) display plain text
				ew.setPlainText(plainText);
			}

		}

	}

	public static void CaesarEncryptionTerminal() {

		// Caesar
		// Wir ziehen in den ASCI-Zeichensatz jeden
		// buschstaben einen platz vor oder zurück.

		String text = "hola";
		int key = 1;

		// Holds the character codes as ints so the key can be added without the char limits.
		int[] data = new int[text.length()]; // data speichert die ascci werte, bei daten manipulation
		

		Output.TerminalLine("## start caesar ##");

		// 1.1) read plaintext
		for (int i = 0; i < data.length; i++) {

			// 1.1.1) finding out ascii values
			data[i] = text.charAt(i);
		}

		// 1.2) caesar time
		for (int i = 0; i < data.length; i++)
			data[i] += key;

		// 1.3) show caesar cipher
		String buchstabe = "";
		for (int i = 0; i < data.length; i++) {
			buchstabe = Convert.intToString(data[i]);
			Output.Terminal(buchstabe);
		}
		Output.TerminalLine("");
		Output.TerminalLine("## done ##");

		// 2 same in one loop
		Output.TerminalLine("## start caesar ##");
		// Same result as the steps above, but data[i] is recomputed from text, so the shift is not
		// applied twice.
		for (int i = 0; i < data.length; i++) {

			// ascii value shifted by key
			data[i] = text.charAt(i) + key;
			Output.Terminal(Convert.intToString(data[i])); // was ist mit einer negative zahl los?
		}
		Output.TerminalLine("");

		Output.TerminalLine("## done ##");

	}

	public static void CaesarEncryptionGUI() {

		/////// GUI ///////
		// Wir nutzen die gleiche interface klasse EncryptionWindow

		EncryptionWindow ew = WindowManager.getNewEncryptionWindow();

		while (true) {

			// 3) butotn encrypt
			if (ew.isButton1pressed()) {

				// 1.0 get saved plain text
				String text = ew.getPlainText();

				// 1.1) get parameters
				// - key number
				int key = ew.getKey1Number();

				int[] data = new int[text.length()];
				
				// 1.1.1 // int -> string
				String encText = "";
				
		
				
				// 1.2) shift plaintext
				for (int i = 0; i < data.length; i++) {

					// 1.1.1) finding out ascii values
					data[i] = text.charAt(i)+key;
				}

				// 1.2) caesar time
				for (int i = 0; i < data.length; i++) {
					// Each shifted code is turned into text with Convert.intToString and appended
					// with no separator.
					encText += Convert.intToString(data[i]);
				}

				// 1.3) show caesar cipher
				ew.setEncryptedText(encText);
			}
		}

	}

	public static void DrawTest2() {
		// show char symbols for special letters

		String input1 = Input.TerminalText("What's the start character?");
		String input2 = Input.TerminalText("What's the end character?");

		// Only the first character of each input is used; an empty input makes charAt(0) throw.
		char start = input1.charAt(0);
		char end = input2.charAt(0);

		// avoid irregular boundaries
		if (end < start) {
			Output.println("# Warning: I had to switch the boundaries.");
			char tmp = end;
			end = start;
			start = tmp;
		}

		Output.println("### Here we go ###");
		// A char used as an int start value lets the loop print each code point with its symbol.
		for (int i = start; i <= end; i++) {
			Output.TerminalLine(i + ": " + Convert.intToChar(i));
		}

	}

	public static void DrawTest() {
		// show char symbols for special letters

		int start = Input.TerminalInteger("What's the start character?");
		int end = Input.TerminalInteger("What's the end character?");

		// avoid irregular boundaries
		if (end < start) {
			Output.println("# Warning: I had to switch the boundaries.");
			int tmp = end;
			end = start;
			start = tmp;
		}

		Output.println("### Here we go ###");
		for (int i = start; i <= end; i++) {
			Output.TerminalLine(i + ": " + Convert.intToChar(i));
		}

	}

	public static void IM_8bitRGB() {
		IM_8bitRGB( Bitmaps.ICE );
		IM_8bitRGB( Bitmaps.PENGUIN );
		IM_8bitRGB( Bitmaps.LENNA );
	}
	public static void IM_8bitRGB(Bitmap bitmap) {

		/*
		 * See: // https://docs.oracle.com/javase/tutorial/2d/advanced/colorimaging.html
		 * Color space conversion => Color Imaging
		 */

		bitmap.show();

		for (int i = 0; i < 6; i++) {

			// Each of the 6 passes opens a new 100 by 100 screen, so the bitmap must be at least
			// that size.
			PixelScreen screen = new PixelScreen(100, 100, 5);

			for (int y = 0; y < screen.getScreenHeight(); y++)
			for (int x = 0; x < screen.getScreenWidth(); x++) {
				int color = bitmap.getPixelColor(x, y);

				Color rgb = new Color(color);

				int r = 0, g = 0, b = 0;

				// Cases 0 to 2 keep one channel and zero the others; cases 3 to 5 copy one channel
				// into all three for a grey image.
				switch (i) {

				// spread over available RGB scale
				// for better illustration
				case 0: // only red pixels + advices
					r = rgb.getRed();
					break;
				case 1: // only green pixels + advices
					g = rgb.getGreen();
					break;
				case 2: // only blue pixels + advices
					b = rgb.getBlue();
					break;
				case 3: // red as monochrome
					// The label is drawn once per pixel, since it sits inside the pixel loop.
					screen.drawText(3, 9, "Red", 30, Color.MAGENTA);
					b = g = r = rgb.getRed();
					break;
				case 4: // green as monochrome
					screen.drawText(3, 9, "Green", 30, Color.MAGENTA);
					b = g = r = rgb.getGreen();
					break;
				case 5: // blue monochrome
					screen.drawText(3, 9, "Blue", 30, Color.MAGENTA);
					b = g = r = rgb.getBlue();
					break;
				}

				screen.setPixel(x, y, new Color(r, g, b));

				// Updating after every pixel shows the image building up pixel by pixel.
				screen.update();
			}
		}
	}

	public static void IM_1bit(Bitmap bitmap) {

		/*
		 * See: // https://docs.oracle.com/javase/tutorial/2d/advanced/colorimaging.html
		 * Color space conversion => Color Imaging
		 */

		bitmap.show();

		for (int i = 0; i < 5; i++) {

			// The screen matches the bitmap size, so every getPixelRGB call stays within bounds.
			PixelScreen screen = new PixelScreen(bitmap.getWidth(), bitmap.getHeight(), 3);

			int err = 0; // fürs algo2

			for (int y = 0; y < screen.getScreenHeight(); y++)
			for (int x = 0; x < screen.getScreenWidth(); x++) {
				int r = bitmap.getPixelRGB(x, y).getRed();
				int g = bitmap.getPixelRGB(x, y).getGreen();
				int b = bitmap.getPixelRGB(x, y).getBlue();

				boolean white = false;
				int rgbSum = (r + b + g);
				// Integer math: 256 * 2 / 5 = 512 / 5 = 102, so a channel counts as white above
				// 102.
				int THRESHOLD_MONO = 256 * 2 / 5; // Taskidee eine andere zahl einzugeben 255/3 = 85 mögich?
				// 255 * 3 / 2 = 382, compared against r + g + b, which is at most 765, so a pixel
				// is white when its channel sum is past half of that maximum.
				int THRESHOLD_RGB = 255 * 3 / 2;

				switch (i) {

				// spread over available RGB scale
				// for better illustration
				case 0: // only red pixels + advices
					screen.drawText(3, 9, "Red", 30, Color.MAGENTA);
					white = r > THRESHOLD_MONO;
					break;
				case 1: // only green pixels + advices
					screen.drawText(3, 9, "Green", 30, Color.MAGENTA);
					white = g > THRESHOLD_MONO;
					break;
				case 2: // only blue pixels + advices
					screen.drawText(3, 9, "Blue", 30, Color.MAGENTA);
					white = b > THRESHOLD_MONO;
					break;
				case 3: // alg1
					screen.drawText(3, 9, "Alg1", 30, Color.MAGENTA);
					white = rgbSum > THRESHOLD_RGB;
					break;
				case 4: // simple dithering: accumulate the blue of dark pixels until it passes the threshold
					screen.drawText(3, 9, "Alg2", 30, Color.MAGENTA);
					// err carries across pixels and rows and is only reset on the screen rebuild
					// per pass; a dark pixel adds its blue to err until err passes 102, then one
					// pixel is forced white and err restarts at 0.
					if (b > THRESHOLD_MONO) white = true;
					else if (err > THRESHOLD_MONO) {white = true; err = 0; }
					else { white = false; err += b; }
					break;
				}

				screen.setPixel(x, y, white ? Color.WHITE : Color.BLACK);

				screen.update();
			}
		}
	}

}
