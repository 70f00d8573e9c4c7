package icecube.testdaq.io.dataTypes.hit;

/**
 * This is a public class defining an object which will store a set of data from
 * a hit DOM. This set of data consists of the ATWD channels and one FADC
 * channel. Also stored is a timestamp, the DOM's ID number, miscellaneous data
 * and information on what in the DOM triggered the hit.
 */

public class HitRecord {
    private ATWDChannel[] atwd; /* The ATWD reading */

    private byte[] timeStamp; /* Timestamp of the hit */

    private String domID; /* DOM ID of the hit DOM */

    private byte miscellaneous; /* Miscellaneous hit data, including the ATWD number */

    /**
     * The four flags default to false and stay false when the shorter constructor is used; only
     * the setters change them afterwards.
     */
    private boolean unknownTriggerMode = false;

    private boolean triggerModeLC_Upper = false;

    private boolean triggerModeLC_Lower = false;

    private boolean triggerModeFB_Run = false;

    /**
     * These are trigger mode texts; getTrigger returns whatever string was passed in, and this
     * class never compares it with them.
     */
    public static final String cpu = "CPU"; /* trigger mode */

    public static final String defaultTrig = "Default trigger: unrecognized setting"; /* trigger mode */

    public static final String flasher = "Flasher"; /* trigger mode */

    public static final String lower = "Lower Coincidence"; /* trigger mode */

    public static final String mpe = "Multiple Photo-Electron"; /* trigger mode */

    public static final String spe = "Single Photo-Electron"; /* trigger mode */

    public static final String test = "Test Pattern"; /* trigger mode */

    public static final String upper = "Upper Coincidence"; /* trigger mode */
    
    private FADC fadc; /* FADC reading */

    private String trigger; /* The trigger mode */

    /**
     * Creates a new hit record.
     * 
     * @param ATWD
     *            The ATWD channel data.
     * @param FADC
     *            The FADC channel data.
     * @param time
     *            The timestamp as an array of bytes.
     * @param id
     *            The DOM ID in String form.
     * @param misc
     *            The miscellaneous hit data; only its low byte is kept.
     * @param trigger
     *            The trigger mode, in String form.
     */

    public HitRecord(ATWDChannel[] ATWD, FADC FADC, byte[] time,
            String id, short misc, String trigger) {

        // Arrays and objects are kept by reference, not copied, so later changes the caller makes
        // to ATWD or time show through getATWD and getTimeStamp.
        atwd = ATWD;
        fadc = FADC;
        timeStamp = time;
        domID = id;
        // The cast keeps only the low 8 bits of misc. For example, misc 0x0103 is stored as 0x03,
        // whose lowest bit gives ATWD number 1; the higher bits are lost.
        miscellaneous = (byte) misc;
        // The trigger string is not checked against the trigger mode constants and is independent
        // of the four flags; nothing here keeps them consistent.
        this.trigger = trigger;

    }

    /**
     * Creates a new hit record including the trigger mode flags.
     * 
     * @param ATWD
     *            The ATWD channel data.
     * @param FADC
     *            The FADC channel data.
     * @param time
     *            The timestamp as an array of bytes.
     * @param id
     *            The DOM ID in String form.
     * @param misc
     *            The miscellaneous hit data; only its low byte is kept.
     * @param trigger
     *            The trigger mode, in String form.
     * @param unknownTriggerMode
     *            boolean - is the trigger mode unknown ?
     * @param triggerModeLC_Upper
     *            boolean - was there a trigger mode LC Upper?
     * @param triggerModeLC_Lower
     *            boolean - was there a trigger mode LC Lower?
     * @param triggerModeFB_Run
     *            boolean - was there a trigger mode FB running?
     */

    public HitRecord(ATWDChannel[] ATWD, FADC FADC, byte[] time,
            String id, short misc, String trigger,
            boolean unknownTriggerMode, boolean triggerModeLC_Upper,
            boolean triggerModeLC_Lower, boolean triggerModeFB_Run) {

        atwd = ATWD;
        fadc = FADC;
        timeStamp = time;
        domID = id;
        // Same cast as in the shorter constructor: only the low 8 bits of misc survive.
        miscellaneous = (byte) misc;
        this.trigger = trigger;
        this.unknownTriggerMode = unknownTriggerMode;
        this.triggerModeLC_Upper = triggerModeLC_Upper;
        this.triggerModeLC_Lower = triggerModeLC_Lower;

        this.triggerModeFB_Run = triggerModeFB_Run;

    }

    /**
     * Returns the ATWD channel data of this hit.
     * 
     * @return ATWDChannel[] - the ATWD channels
     */
    public ATWDChannel[] getATWD() {
        // Returns the stored array itself, so writing into it changes this record.
        return atwd;
    }

    /**
     * Returns what number ATWD chip that the DOMHit has data on. The number is
     * within the range {0, 1}
     * 
     * @return int - the number of the ATWD chip
     */
    public int getATWDNumber() {
        boolean flipper;
        int number = -1;

        // the ATWD number is stored in the lowest bit of the miscellaneous byte
        flipper = ((miscellaneous & 0x01) == 1);

        // The byte is sign-extended to int before the mask, but the mask keeps only bit 0, so a
        // negative byte such as 0xFF still gives 1. The result is always 0 or 1; the -1 start
        // value is never returned.
        if (flipper) {
            number = 1;
        } else {
            number = 0;
        }

        return number;
    }

    /**
     * Detects if the triggerModeFB_Run was set.
     * 
     * @return boolean true if the triggerModeFB_Run was set.
     */
    public boolean isTriggerModeFB_Run() {
        return triggerModeFB_Run;
    }

    /**
     * Allows the triggerModeFB_Run to be set.
     * 
     * @param triggerModeFB_Run
     *            boolean to turn triggerModeFB_Run on or off.
     */
    public void setTriggerModeFB_Run(boolean triggerModeFB_Run) {
        this.triggerModeFB_Run = triggerModeFB_Run;
    }

    /**
     * Detects if the triggerModeLC_Lower was set.
     * 
     * @return boolean true if the triggerModeLC_Lower was set.
     */
    public boolean isTriggerModeLC_Lower() {
        return triggerModeLC_Lower;
    }

    /**
     * Allows the triggerModeLC_Lower to be set.
     * 
     * @param triggerModeLC_Lower
     *            boolean to turn triggerModeLC_Lower on or off.
     */
    public void setTriggerModeLC_Lower(boolean triggerModeLC_Lower) {
        this.triggerModeLC_Lower = triggerModeLC_Lower;
    }

    /**
     * Detects if the triggerModeLC_Upper was set.
     * 
     * @return boolean true if the triggerModeLC_Upper was set.
     */
    public boolean isTriggerModeLC_Upper() {
        return triggerModeLC_Upper;
    }

    /**
     * Allows the triggerModeLC_Upper to be set.
     * 
     * @param triggerModeLC_Upper
     *            boolean to turn triggerModeLC_Upper on or off.
     */
    public void setTriggerModeLC_Upper(boolean triggerModeLC_Upper) {
        this.triggerModeLC_Upper = triggerModeLC_Upper;
    }

    /**
     * Detects if the unknownTriggerMode was set.
     * 
     * @return boolean true if the unknownTriggerMode was set.
     */
    public boolean isUnknownTriggerMode() {
        return unknownTriggerMode;
    }

    /**
     * Allows the unknownTriggerMode to be set.
     * 
     * @param unknownTriggerMode
     *            boolean to turn unknownTriggerMode on or off.
     */
    public void setUnknownTriggerMode(boolean unknownTriggerMode) {
        this.unknownTriggerMode = unknownTriggerMode;
    }

    /**
     * Returns the DOM ID of the instance.
     * 
     * @return String domID - the DOM ID
     */
    public String getDomID() {
        return domID;
    }

    /**
     * returns the FADC channel data of a DOMHit.
     * 
     * @return FADC - FADC for the DOMHit
     */
    public FADC getFADC() {
        return fadc;
    }

    /**
     * Returns the miscellaneous byte. Its lowest bit tells which ATWD chip
     * this hit references; use getATWDNumber() to read it.
     * 
     * @return byte miscellaneous
     */
    public byte getMiscellaneous(){
        return miscellaneous;

    }

    /**
     * Returns the timestamp of the hit as an array of bytes.
     */
    public byte[] getTimeStamp() {
        return timeStamp;
    }

    public String getTrigger(){
        return trigger;
    }

    /**
     * Replaces the timestamp of the hit.
     * @param time the new timestamp
     */

    public void setTimestamp(byte[] time){
    
    // Like the constructors, keeps the given array without copying it and accepts null.
    this.timeStamp=time;
        
    }

}
