package workshop.util;

import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.util.Scanner;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import workshop.surfaces.GenericSurface;

/**
 * Benutzerschnittstelle zur Eingabe von Daten (z.B. Text, Zahlen)
 *
 */
public final class Input {

    /**
     * Ein Dialog wird dem Benutzer angezeigt, um eine Ja/Nein-Antwort abzufragen.
     * Eine der beiden Schaltflächen muss vom Benutzer geklickt werden.
     *
     * @param frage Die Frage, die gestellt werden soll
     * @return liefert <code>true</code> wenn YES gedrueckt wurde, <code>false</code> wenn NO gedrueckt wurde
     */
    public static boolean DialogYesNo(String frage) {
        // No owner frame, like the other dialogs: JOptionPane's shared one is used.
        int n = JOptionPane.showConfirmDialog(
                null, frage,
                "A question",
                JOptionPane.YES_NO_OPTION);
        // Closing the dialog counts as no.
        return n == JOptionPane.YES_OPTION;
    }

    /**
     * Ein Eingabedialog, der eine Zahl uerbernimmt.
     *
     * @param frage Fragetext
     * @return Die Zahl, die eingegeben wurde
     */
    public static int DialogInteger(String frage) {
        SpinnerNumberModel model = new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
        JSpinner spinner = new JSpinner(model);

        JOptionPane.showMessageDialog(null, spinner, frage, JOptionPane.QUESTION_MESSAGE);
        // The spinner value is read after the dialog closes, so cancelling returns whatever it
        // shows, 0 by default.
        return (Integer) model.getNumber();
    }

    /**
     * Gibt dem Benutzer ein Texteingabefeld, im das der Text geschrieben wird.
     *
     * @param frage Fragetext
     * @return Antwort des Benutzers.
     */
    public static String DialogText(String frage) {
        JTextField tf = new JTextField();
        JOptionPane.showMessageDialog(null, tf, frage, JOptionPane.QUESTION_MESSAGE);
        // Returns the text even if the dialog was closed without confirming.
        return tf.getText();
    }

    /**
     * Liest vom Terminal einen String ein.
     *
     * @return Eingabe vom Terminal
     */
    public static String TerminalText() {
        // One Scanner for all reads, so input it buffered beyond the line is kept for the next.
        Scanner s = getScanner();
        return s.nextLine();
    }

    protected static Scanner scanner;
    protected static InputStream scannerSource;

    /**
     * The Scanner on System.in, made anew only when System.in was replaced.
     */
    protected static Scanner getScanner() {
        if (scanner == null || scannerSource != System.in) {
            scannerSource = System.in;
            scanner = new Scanner(System.in);
        }
        return scanner;
    }

    /**
     * Liest vom Terminal einen String ein.
     *
     * @param frage Eine Frage, der der Benutzer z.B. "Mein Name ist ...." anhaengt
     * @return Eingabe vom Terminal
     */
    public static String TerminalText(String frage) {
        Output.TerminalLine(frage);
        return TerminalText();
    }

    /**
     * Ein Terminaldialog, der eine Ja/Nein-Antwort abfragt.
     * Der Benutzer kann eingeben <code>yes/ja/no/nein/</code>
     *
     * @return liefert <code>true</code> wenn YES oder Ja gedrueckt wurde, <code>false</code> wenn NO gedrueckt wurde
     */
    public static boolean TerminalYesNo() {
        Scanner s = getScanner();
        String input = s.nextLine();
        // Any answer other than yes or ja, including nein or typos, gives false.
        return input.toLowerCase().equals("yes") || input.toLowerCase().equals("ja"); // otherwise false
    }

    /**
     * Ein Terminaldialog, der eine Ja/Nein-Antwort abfragt.
     * Der Benutzer kann eingeben <code>yes/ja/no/nein/</code>
     *
     * @param frage Eine Frage als Terminalausgabe
     * @return liefert <code>true</code> wenn YES oder Ja gedrueckt wurde, <code>false</code> wenn NO gedrueckt wurde
     */
    public static boolean TerminalYesNo(String frage) {
        Output.TerminalLine(frage);
        return TerminalYesNo();
    }

    /**
     * Eine Benutzereingabe vom Terminal, die als Integer ausgewertet wird.
     *
     * @return Zahl als Integer
     */
    public static int TerminalInteger() {
        Scanner s = getScanner();
        // -1 is returned when parsing fails, so it cannot be told apart from a typed -1.
        int i = -1;
        try {
            i = s.nextInt();
            // The end of a line with nothing more on it is read too, so a following TerminalText
            // gets the next line.
            s.skip(LINE_END);
        } catch (Exception e) {
            DebugHelper.warn("You should enter an integer!");
            // A failed nextInt leaves the bad token unread: the rest of the line is dropped.
            if (s.hasNextLine()) {
                s.nextLine();
            }
        }
        return i;
    }

    /**
     * Blanks up to and with the end of the line, or none; it always matches.
     */
    protected static final String LINE_END = "[ \\t]*(\\r?\\n)?";

    /**
     * Eine Terminaleingabe, die als Integer ausgewertet wird.
     *
     * @param frage Eine Frage, die "Meine Lieblingszahl ist..." heisst
     * @return Zahl als Integer
     */
    public static int TerminalInteger(String frage) {
        Output.TerminalLine(frage);
        return TerminalInteger();
    }

    /**
     * Eine Terminaleingabe, die als Dezimalzahl ausgewertet wird, z.B. 3.14.
     *
     * @return Zahl als Dezimalzahl
     */
    public static double TerminalDouble() {
        Scanner s = getScanner();
        double d = 0.;
        try {
            // Parsing follows the default locale, so the decimal mark may be a comma.
            d = s.nextDouble();
            s.skip(LINE_END);
        } catch (Exception e) {
            DebugHelper.warn("You have to enter the double value with a dot! e.g. 3.14");
            if (s.hasNextLine()) {
                s.nextLine();
            }
        }
        return d;
    }

    /**
     * Eine Terminaleingabe, die als Dezimalzahl ausgewertet wird.
     *
     * @param frage Eine Frage, die z.B. "Minimaler Kartoffelstaerkepreis" heisst
     * @return Zahl als Dezimalzahl (z.B. 3.14)
     */
    public static double TerminalDouble(String frage) {
        Output.TerminalLine(frage);
        return TerminalDouble();
    }

    protected static InputManager im = new InputManager();

    public static boolean isButtonPressed(String keystroke) {
        return im.isButtonPressed(keystroke);
    }

    public static MouseClick getMouseClickFrom(GenericSurface gs) {
        // Null when no click is queued; MouseClick gets it as is.
        MouseEvent me = im.getLastMouseEvent();
        MouseClick mc = new MouseClick(gs, me);
        // Throttles callers polling in a loop.
        Stopwatch.fps1000();
        return mc;
    }

    public static boolean isButtonPressed(String keystroke, GenericSurface surface) {
        return im.isButtonPressed(keystroke, surface.getPaintArea());
    }

    public static void waitForButton(String button) {
        Output.print("Waiting for button <" + button.toUpperCase() + "> ... ");
        // Busy wait with no timeout; it returns only once the key is seen.
        while (true) {
            if (isButtonPressed(button)) {
                Output.println("OK");
                return;
            }
            Stopwatch.fps1000();
        }
    }

}
