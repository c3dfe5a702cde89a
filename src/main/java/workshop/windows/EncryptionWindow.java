/*
 * A Swing frame that lays out a key spinner, a plain-text field, an encrypted-text field and two
 * buttons in a four-row, two-column grid, and shows itself from its constructor. Callers read the
 * key and texts through the getters, ask GuiManager through the two button methods whether a
 * button fired, and write results back with the setters.
 */
package workshop.windows;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import workshop.util.GuiManager;

/**
 * Window with a key, a plain text and an encrypted text; button 1 asks to encrypt, button 2 to
 * decrypt. The demos poll the buttons through GuiManager.
 */
public class EncryptionWindow extends JFrame {

    /**
     * Starts at 0 and spans the whole int range in steps of 1, so any key a demo needs, negative
     * ones included, can be chosen.
     */
    protected SpinnerNumberModel key1 = new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
    protected JTextField plainText = new JTextField(20);
    protected JTextField encryptedText = new JTextField(20);
    protected JButton button1 = new JButton("Encrypt");
    protected JButton button2 = new JButton("Decrypt");

    public EncryptionWindow() {
        super("Encryption");
        // GridLayout fills row by row in add order, so each label sits left of its input and the
        // two buttons share the last row; reordering the adds moves the fields.
        setLayout(new GridLayout(4, 2));
        add(new JLabel("Key"));
        add(new JSpinner(key1));
        add(new JLabel("Plain text"));
        add(plainText);
        add(new JLabel("Encrypted text"));
        add(encryptedText);
        add(button1);
        add(button2);

        // Both buttons are registered before the window is shown, so a click cannot come before
        // GuiManager knows them.
        GuiManager.registerComponent(button1);
        GuiManager.registerComponent(button2);

        // Closing this window ends the whole JVM, not just the frame.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
        setVisible(true);
    }

    public boolean isButton1pressed() {
        return GuiManager.wasActionPerformed(button1);
    }

    public boolean isButton2pressed() {
        return GuiManager.wasActionPerformed(button2);
    }

    /**
     * The model was built from int values, so its number is an Integer and intValue loses nothing.
     */
    public int getKey1Number() {
        return key1.getNumber().intValue();
    }

    public String getPlainText() {
        return plainText.getText();
    }

    public void setPlainText(String text) {
        plainText.setText(text);
    }

    public String getEncryptedText() {
        return encryptedText.getText();
    }

    public void setEncryptedText(String text) {
        encryptedText.setText(text);
    }
}
