/*
 * Collects mouse presses and key presses from registered Swing components for polling code. One
 * shared listener queues mouse presses, which are handed out oldest first. Keys are bound lazily
 * on their first query into the component's input and action maps, with a ButtonAction counting
 * presses that each query reads and clears.
 */
package workshop.util;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class InputManager {

    public static final int MAX_DELAY = 250; // in milliseconds
    protected static int pollDelay = 2;  // in milliseconds

    private static MouseListener MOUSE_LISTENER = new MouseListener() {

        @Override
        public void mouseClicked(MouseEvent e) {
        }

        @Override
        public void mousePressed(MouseEvent e) {
            MouseAction.addMouseEvent(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
        }
    };

    protected MouseEvent getLastMouseEvent() {
        return MouseAction.getLastMouseEvent();
    }

    private static class MouseAction {

        /**
         * Filled from the event thread and drained by pollers, both under its lock.
         */
        static LinkedList<MouseEvent> fifo = new LinkedList<>();

        /**
         * Removes the oldest queued press, not the newest, and returns null when none is waiting.
         * The pollDelay sleep runs outside the lock, so the event thread can keep queueing.
         */
        private static MouseEvent getLastMouseEvent() {
            MouseEvent me = null;
            synchronized (fifo) {
                if (!fifo.isEmpty()) {
                    me = fifo.removeFirst();
                }
            }
            Util.sleep(pollDelay);
            return me;
        }

        private static void addMouseEvent(MouseEvent e) {
            synchronized (fifo) {
                fifo.add(e);
            }
        }
    }

    private static class ButtonAction extends AbstractAction {

        public static final String[] MODIFIERS = new String[]{
            "shift",
            "control", "ctrl",
            "meta",
            "alt", "altGraph"};

        int direction;
        int pressed;

        public synchronized boolean isPressed() {
            boolean res = pressed > 0;
            pressed = 0;
            return res;
        }

        public ButtonAction() {
        }

        public ButtonAction(int direction) {
            this.direction = direction;
        }

        @Override
        public synchronized void actionPerformed(ActionEvent e) {
            pressed++;
        }

        /**
         * Upper-cases the whole string, then writes the modifier words back in the spelling
         * KeyStroke.getKeyStroke expects; for example, "ctrl a" becomes "CTRL A" and then "ctrl
         * A".
         */
        public static String format(String button) {
            button = button.toUpperCase();
            for (String mod : MODIFIERS) {
                button = button.replaceAll("(?i)" + mod, mod);
            }
            return button;
        }
    }

    protected static ArrayList surfaces = new ArrayList();

    /**
     * Every surface gets the same MOUSE_LISTENER, so presses from all surfaces share one queue.
     */
    public static void registerSurface(JComponent comp) {
        surfaces.add(comp);
        comp.addMouseListener(MOUSE_LISTENER);
    }

    /**
     * Binds on the first registered surface, so registerSurface must have been called before this.
     */
    protected void registerButton(String button) {
        button = ButtonAction.format(button);
        registerButton(button, (JComponent) surfaces.get(0), new ButtonAction());
    }

    protected void registerButton(String button, JComponent jc, ButtonAction ba) {
        jc.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(button), button);
        jc.getActionMap().put(button, ba);
    }

    public boolean isButtonPressed(String keystroke, JComponent jc) {
        return isComponentButtonPressed(keystroke, jc);
    }

    /**
     * Uses |= rather than || so that every surface is queried and every counter is cleared, even
     * after one has already reported a press.
     */
    public boolean isButtonPressed(String keystroke) {
        boolean res = false;
        for (Object surface : surfaces) {
            JComponent jc = (JComponent) surface;
            res |= isComponentButtonPressed(keystroke, jc);
        }
        return res;
    }

    /**
     * The first query for a key binds it and returns false, because presses made before binding
     * were not counted. If only the formatted name is bound, the raw spelling is bound to the same
     * action, so later calls find it without formatting.
     */
    protected boolean isComponentButtonPressed(String keystroke, JComponent jc) {
        String org = keystroke;
        if (jc.getActionMap().get(keystroke) == null) {
            keystroke = ButtonAction.format(keystroke);
            if (jc.getActionMap().get(keystroke) == null) {
                registerButton(keystroke, jc, new ButtonAction());
            } else {
                ButtonAction ba = (ButtonAction) jc.getActionMap().get(keystroke);
                registerButton(org, jc, ba);
            }
        }

        ButtonAction ba = (ButtonAction) jc.getActionMap().get(keystroke);
        return ba.isPressed();
    }

}
