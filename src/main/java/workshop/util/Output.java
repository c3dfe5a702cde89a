/*
 * Static helpers that show modal message dialogs or write to standard output. The capitalised
 * names forward to the matching lower-case methods, so output formatting is decided by println and
 * print.
 */
package workshop.util;

import javax.swing.JOptionPane;

public class Output {

    public static void DialogText(String text){
        // Alias that shows the same "Info" dialog as DialogInfo.
        DialogInfo(text);
    }
    
    public static void DialogInfo(String text) {
         // No owner frame, so JOptionPane's shared one is used; the dialog is modal and blocks the
         // calling thread until closed.
         JOptionPane.showMessageDialog(null, text, "Info", JOptionPane.INFORMATION_MESSAGE);
    }
    
    public static void DialogWarning(String text) {
         JOptionPane.showMessageDialog(null, text, "Warning", JOptionPane.WARNING_MESSAGE);
    }
    
    public static void DialogError(String text) {
         JOptionPane.showMessageDialog(null, text, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void TerminalLine(String text) {
        println(text);
    }

    public static void TerminalLine(double number) {
        // Widens to the double overload, so a whole number such as 3 prints as "3.0".
        println(number);
    }
    
    public static void println(String text) {
        System.out.println(text);
    }

    public static void println(double number) {
        System.out.println(number);
    }

// No linebreak in Terminal
    public static void Terminal(String text) {
        print(text);
    }

    public static void Terminal(int number) {
        // Prints the int directly, so 7 appears as "7" and not as "7.0" as it would through
        // print(double).
        System.out.print(number + "");
    }

    public static void print(String text) {
        System.out.print(text);
    }

    public static void print(double number) {
        // Concatenating with an empty string uses the double's string form, e.g. 0.5 prints "0.5"
        // and 2 prints "2.0".
        print("" + number);
    }
}
