package workshop.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;

class InputDialogTest {

    @Test
    void dialogIntegerReturnsTheNumberTheUserChose() throws Exception {
        CompletableFuture<Integer> answer = CompletableFuture.supplyAsync(() -> Input.DialogInteger("How many?"));

        JDialog[] dialog = new JDialog[1];
        DemoRunner.await(() -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    dialog[0] = (JDialog) window;
                }
            }
            return dialog[0] != null;
        }, "the dialog");
        DemoRunner.onEdt(() -> {
            DemoRunner.components(dialog[0], JSpinner.class).get(0).setValue(42);
            // the OK button: the spinner's arrows are buttons without text
            DemoRunner.components(dialog[0], JButton.class).stream()
                    .filter(button -> !button.getText().isEmpty()).findFirst().get().doClick();
        });

        assertEquals(42, answer.get(30, TimeUnit.SECONDS));
    }
}
