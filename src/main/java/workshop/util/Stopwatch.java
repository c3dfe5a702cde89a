/*
 * Measures elapsed wall-clock milliseconds, either up to now while running or frozen between start
 * and stop, and adds fixed-delay sleeps for pacing loops. Each fpsN method sleeps 1000/N
 * milliseconds, so fps20 waits 50 ms. If a sleep is interrupted, the exception is logged at SEVERE
 * and the method returns early.
 */
package workshop.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Stopwatch extends Watch {

    protected long start, end;
    /**
     * Before any start, start and end are both 0, so getTime returns 0.
     */
    boolean running = false;

    public void start() {
        this.start = System.currentTimeMillis();
        running = true;
    }

    public void stop() {
        end = System.currentTimeMillis();
        running = false;
    }

    /**
     * Running uses the current time; stopped uses the stored end, e.g. start 1000 and stop 1750
     * give 750.
     */
    public long getTime() {
        if (!running) {
            return end - start;
        }
        return System.currentTimeMillis() - start;
    }

    /**
     * Moves only the start mark; running and end stay as they were.
     */
    public void reset() {
        this.start = System.currentTimeMillis();
    }

    /**
     * For periodic checks: with ms=500 this turns true once 500 ms have passed since the last
     * start or reset, and restarts the interval from now, so any overshoot is dropped.
     */
    public boolean timePassed(int ms) {
        if (this.getTime() >= ms) {
            this.reset();
            return true;
        } else {
            return false;
        }
    }

    ///////////////
    //Wait
    ///////////////
    public static void fps1() {
        // One second, one frame at 1 fps.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps2() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps5() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps10() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps20() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps40() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps100() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void fps1000() {
        // One millisecond, the shortest delay offered here.
        try {
            Thread.sleep(1);
        } catch (InterruptedException ex) {
            Logger.getLogger(Stopwatch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
