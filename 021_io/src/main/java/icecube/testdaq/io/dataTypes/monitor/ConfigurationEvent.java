package icecube.testdaq.io.dataTypes.monitor;

/**
 * A configuration event: the identity of a DOM's main board and PMT base and the versions of the
 * software running on the DOM, as reported in answer to a query.
 */
public class ConfigurationEvent{

    private int version;

    private byte[] domMainBoardId;

    private long pmtBaseId;

    private short fpgaBuildNumber;

    private int domMBSoftwareBuild;

    /**
     * Major and minor versions of the message handler, experiment control, slow control and data
     * access, in that order.
     */
    private short[] softwareVersions;

    private long triggerConfigInfo;

    private long atwdReadoutInfo;

    /**
     * @param domMainBoardId the six bytes of the main board ID
     * @param softwareVersions the major and minor versions of the message handler, experiment
     *        control, slow control and data access, in that order
     */
    public ConfigurationEvent( int version, byte[] domMainBoardId, long pmtBaseId,
                               short fpgaBuildNumber, int domMBSoftwareBuild,
                               short[] softwareVersions, long triggerConfigInfo,
                               long atwdReadoutInfo ){
        this.version = version;
        this.domMainBoardId = domMainBoardId;
        this.pmtBaseId = pmtBaseId;
        this.fpgaBuildNumber = fpgaBuildNumber;
        this.domMBSoftwareBuild = domMBSoftwareBuild;
        this.softwareVersions = softwareVersions;
        this.triggerConfigInfo = triggerConfigInfo;
        this.atwdReadoutInfo = atwdReadoutInfo;
    }

    public int getVersion(){
        return version;
    }

    public byte[] getDomMainBoardId(){
        return domMainBoardId;
    }

    public long getPmtBaseId(){
        return pmtBaseId;
    }

    public short getFPGABuildNumber(){
        return fpgaBuildNumber;
    }

    public int getDomMBSoftwareBuild(){
        return domMBSoftwareBuild;
    }

    public short getMessageHandlerMajorVersion(){
        return softwareVersions[0];
    }

    public short getMessageHandlerMinorVersion(){
        return softwareVersions[1];
    }

    public short getExperimentControlMajorVersion(){
        return softwareVersions[2];
    }

    public short getExperimentControlMinorVersion(){
        return softwareVersions[3];
    }

    public short getSlowControlMajorVersion(){
        return softwareVersions[4];
    }

    public short getSlowControlMinorVersion(){
        return softwareVersions[5];
    }

    public short getDataAccessMajorVersion(){
        return softwareVersions[6];
    }

    public short getDataAccessMinorVersion(){
        return softwareVersions[7];
    }

    public long getTriggerConfigInfo(){
        return triggerConfigInfo;
    }

    public long getAtwdReadoutInfo(){
        return atwdReadoutInfo;
    }
}
