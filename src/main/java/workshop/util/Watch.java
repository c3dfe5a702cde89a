package workshop.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Watch {

    public static String currentDateTime(){
        // SimpleDateFormat is not thread-safe, so a fresh one is built per call; uses the default
        // time zone, e.g. 2024.03.05:14.07.09.
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd:HH.mm.ss").format(new Date());
        return timeStamp;
    }
    
    public static String currentDate(){
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd.").format(new Date());
        return timeStamp;
    }
    
    public static String currentTime(){
        String timeStamp = new SimpleDateFormat("HH.mm.ss").format(new Date());
        return timeStamp;
    }
        
    
}
