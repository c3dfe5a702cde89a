/*
 * Each test starts a demo in a daemon thread, takes the encryption window that demo opened, fills
 * the key and plain text on the event thread, clicks a button by its label, and then polls until
 * the demo has written the expected text back.
 */
package workshop.demos;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.windows.EncryptionWindow;

/** The buttons reach the demos only through GuiManager, which the demos poll. */
class EncryptionWindowDemosTest {

    static EncryptionWindow start(Runnable demo) {
        // Windows already open, for example from an earlier test in this JVM, are noted first so
        // that only the new demo's window is returned.
        List<EncryptionWindow> before = DemoRunner.frames(EncryptionWindow.class);
        DemoRunner.start(demo);
        return DemoRunner.awaitFrame(EncryptionWindow.class, window -> !before.contains(window));
    }

    static void type(EncryptionWindow window, int key, String plainText) {
        DemoRunner.onEdt(() -> {
            // The window holds one JSpinner, so index 0 is the key spinner.
            DemoRunner.components(window, JSpinner.class).get(0).setValue(key);
            window.setPlainText(plainText);
        });
    }

    static void click(EncryptionWindow window, String button) {
        // get() throws if no button has exactly this label.
        DemoRunner.onEdt(() -> DemoRunner.components(window, JButton.class).stream()
                .filter(b -> b.getText().equals(button)).findFirst().get().doClick());
    }

    @Test
    void encryptionFrameEncryptsAndDecryptsWithTheKey() {
        EncryptionWindow window = start(Demos::EncryptionFrame);

        // Key 3 moves each letter three places: h→k, e→h, l→o, o→r, giving "khoor".
        type(window, 3, "hello");
        click(window, "Encrypt");
        DemoRunner.await(() -> window.getEncryptedText().equals("khoor"), "the encrypted text");

        // Clearing the plain text first means the later wait passes only if decrypting writes
        // "hello" back.
        DemoRunner.onEdt(() -> window.setPlainText(""));
        click(window, "Decrypt");
        DemoRunner.await(() -> window.getPlainText().equals("hello"), "the plain text");
    }

    @Test
    void caesarEncryptionGuiShiftsEveryCharacterByTheKey() {
        EncryptionWindow window = start(Demos::CaesarEncryptionGUI);

        // With key 1: h→i, o→p, l→m, a→b, giving "ipmb".
        type(window, 1, "hola");
        click(window, "Encrypt");
        DemoRunner.await(() -> window.getEncryptedText().equals("ipmb"), "the encrypted text");
    }
}
