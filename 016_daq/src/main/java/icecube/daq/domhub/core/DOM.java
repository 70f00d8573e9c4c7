/*
 * Keeps the hub-side state for one DOM reached through a DOMDriver and drives it with slow-control
 * request/reply messages. The control methods (configure, configDataFmt, configMoniIntervals,
 * disableHV, enableHV and the run start/stop methods) suspend the shared DataMsgService for this
 * DOM while data or monitor collection is on. They then exchange messages through sendDOMAppMsg
 * and resume the service in a finally block. The start and open methods bind a non-blocking server
 * channel on a port from assignPortNum and register this object with DataMsgService, TCalibService
 * or ProxyService; the stop and close methods unregister it. Counters, in-flight counts and
 * request-time FIFOs are stored here for callers to update. changeRunState and resetDOM softboot
 * the DOM and check the result over the raw driver channel.
 */
package icecube.daq.domhub.core;

import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DOMStatus;
import icecube.daq.domhub.common.DataFmtConfig;
import icecube.daq.domhub.common.InvalidRunStateException;
import icecube.daq.domhub.common.ReservedDOMException;
import icecube.daq.domhub.driver.DOMDriver;
import icecube.daq.domhub.messaging.DOMMsg;
import icecube.daq.domhub.messaging.DataAccResetLbmMsg;
import icecube.daq.domhub.messaging.DataAccSetEngFmtMsg;
import icecube.daq.domhub.messaging.DataAccSetMoniIntervalsMsg;
import icecube.daq.domhub.messaging.DscDisablePmtHvMsg;
import icecube.daq.domhub.messaging.DscEnablePmtHvMsg;
import icecube.daq.domhub.messaging.DscGetLocalCoinModeMsg;
import icecube.daq.domhub.messaging.DscGetLocalCoinWindowMsg;
import icecube.daq.domhub.messaging.DscGetPmtHvLimitMsg;
import icecube.daq.domhub.messaging.DscGetPulserRateMsg;
import icecube.daq.domhub.messaging.DscGetRateMetersMsg;
import icecube.daq.domhub.messaging.DscGetScalarDeadtimeMsg;
import icecube.daq.domhub.messaging.DscGetTrigModeMsg;
import icecube.daq.domhub.messaging.DscMuxSelectMsg;
import icecube.daq.domhub.messaging.DscPulserRunningMsg;
import icecube.daq.domhub.messaging.DscQueryPmtHvMsg;
import icecube.daq.domhub.messaging.DscReadAllAdcsMsg;
import icecube.daq.domhub.messaging.DscReadAllDacsMsg;
import icecube.daq.domhub.messaging.DscSelectAtwdMsg;
import icecube.daq.domhub.messaging.DscSetLocalCoinModeMsg;
import icecube.daq.domhub.messaging.DscSetLocalCoinWindowMsg;
import icecube.daq.domhub.messaging.DscSetPmtHvLimitMsg;
import icecube.daq.domhub.messaging.DscSetPmtHvMsg;
import icecube.daq.domhub.messaging.DscSetPulserOffMsg;
import icecube.daq.domhub.messaging.DscSetPulserOnMsg;
import icecube.daq.domhub.messaging.DscSetPulserRateMsg;
import icecube.daq.domhub.messaging.DscSetScalarDeadtimeMsg;
import icecube.daq.domhub.messaging.DscSetTrigModeMsg;
import icecube.daq.domhub.messaging.DscWhichAtwdMsg;
import icecube.daq.domhub.messaging.DscWhichMuxMsg;
import icecube.daq.domhub.messaging.DscWriteOneDacMsg;
import icecube.daq.domhub.messaging.ExpBeginFBRunMsg;
import icecube.daq.domhub.messaging.ExpBeginRunMsg;
import icecube.daq.domhub.messaging.ExpEndFBRunMsg;
import icecube.daq.domhub.messaging.ExpEndRunMsg;
import icecube.daq.domhub.messaging.MsghandGetDomIdMsg;
import icecube.daq.domhub.messaging.MsghandGetDomappRelease;
import icecube.daq.domhub.messaging.NotDOMMsgResponseException;
import icecube.daq.domhub.messaging.UnexpectedMsgStructureException;
import icecube.daq.domhub.messaging.UnknownMsgTypeException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class encapsulates the hardware specific control
 * calls that a calling process would need to deploy for
 * operation on an IceCube DOM.
 */
public class DOM {
	
	/**
	 * driver object
	 */
	DOMDriver           dd;
	
	/**
	 * Cached record of whether this class last turned the PMT high voltage on; enableHV skips the
	 * enable message when it is true, and disableHV and the flasher start path clear it.
	 */
	private boolean HVEnabled;
	
	/**
	 * 12-digit ID of this dom
	 */
	private String      domID;
	/**
	 * byte representation of DOM reservation status  
	 */
	private byte        reservation;
	/**
	 * byte representation of dom runstate
	 */
	private byte        runState;
	/**
	 * card number
	 */
	private int         cardNum;
	/**
	 * channel number
	 */ 
	private int         channelNum;
	/**
	 * 'A' or 'B'
	 */
	private char        subChannel;
	
	//port numbers for relevant servers
	/**
	 * port # for granting TPs/monitor/ETC clients to connect to DH 
	 */
	private int         dataPort;
	/**
	 * Ports for the monitor, time calibration and proxy servers; each is -1 from initFields until
	 * the matching start or open method computes it with assignPortNum.
	 */
	private int         monitorPort;
	private int         tcalibPort;
	private int			proxyPort;
	
	//booleans for control flow, indicating data collection flag being on(collecting for that type of data)
	/**
	 * dc flag for choosing to serve waveform data.
	 */
	private boolean     dataCollect;
	/**
	 * dc flag for choosing to serve monitor data
	 */
	private boolean     monitorCollect;
	/**
	 * dc flag for choosing to serve time calibration data
	 */
	private boolean     timecalibCollect;
	/**
	 * dc flag for choosing to serve proxy service
	 */	
	private boolean     serialConnection;
	
	/**
	 * Listening channels opened by the start and open methods, configured non-blocking before they
	 * are bound to the ports above.
	 */
	private ServerSocketChannel  dataSSChannel;
	private ServerSocketChannel  monitorSSChannel;
	private ServerSocketChannel  tcalibSSChannel;
	private ServerSocketChannel	 proxySSChannel;
	
	/**
	 * Client connections for each stream; null from initFields until set from outside through the
	 * setters below.
	 */
	private SocketChannel dataSC;
	private SocketChannel monitorSC;
	private SocketChannel tcalibSC;
	private SocketChannel proxySC;
	
	/**
	 * Requests sent but not yet answered on the data and monitor streams; volatile so a change
	 * made on one thread is seen by readers on another without locking.
	 */
	private volatile int dataMsgsInFlight;
	private volatile int moniMsgsInFlight;
	
	private long lastDataReplyTime;
	private long lastMoniReplyTime;
	
	/**
	 * Timeout-report flags read and written by callers through the is/set accessors; this class
	 * only initialises them to false.
	 */
	private boolean reportDataReqTimeout;
	private boolean reportMoniReqTimeout;
	
	/**
	 * Running totals per stream, changed only through the increment and reset methods below, so
	 * callers own their meaning and when they restart.
	 */
	private long numDataRequests;
	private long numDataReplies;
	
	private long numEmptyDataReplies;
	
	private long numMoniRequests;
	private long numMoniReplies;
	
	private long numEmptyMoniReplies;
	
	/**
	 * Framing state for a caller that assembles replies across several reads: the byte count the
	 * next read should complete and the type being assembled; this class only stores them.
	 */
	private int bytesExpectedOnNextRead;
	private int currentMsgType;
	
	/**
	 * Flasher-board settings filled in by configure and consumed by startWfDataStream when it
	 * builds the flasher begin-run message.
	 */
	private boolean fbEnabled;
	private short fbBrightness;
	private short fbWidth;
	private short fbDelay;
	private short fbLedMask;
	private short fbRate;
	/**
	 * Per-stream drain flags, changed through setters that log each change; volatile for the same
	 * cross-thread visibility as the in-flight counts.
	 */
	private volatile boolean drainingDataMsgs;
	private volatile boolean drainingMoniMsgs;
	
	
	/**
	 * Send times of outstanding requests, oldest first, stored as Long objects in raw lists, so
	 * the getters unbox them.
	 */
	private LinkedList dataRqTimeFIFO;
	private LinkedList moniRqTimeFIFO;
	
	/**
	 * Reused by every sendDOMAppMsg call; its 8192 bytes bound the largest reply, an 8-byte header
	 * plus body.
	 */
	private ByteBuffer rcvDOMAppMsgBuffer;
	private Logger logger;
	
	
	/**
	 * Looks up a class by name and turns the checked ClassNotFoundException into the unchecked
	 * NoClassDefFoundError, so the logger setup in initFields needs no try block.
	 */
	static Class classForName(String className) throws NoClassDefFoundError {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(
				e.getMessage()); }
		}
	/**
	 * Shared by both constructors so every flag, counter, FIFO, the reply buffer and the logger
	 * exist before any driver-specific field is set; calling it again later would discard the
	 * FIFOs and counters.
	 */
	private void initFields(){
		HVEnabled = false;
		
		dataPort = -1;
		monitorPort = -1;
		tcalibPort = -1;
		proxyPort = -1;
		
		dataCollect = false;
		monitorCollect = false;
		timecalibCollect = false;
		serialConnection = false;
		dataSC = null;
		monitorSC = null;
		tcalibSC = null;
		proxySC = null;
		
		dataMsgsInFlight = 0;
		moniMsgsInFlight = 0;
		
		lastDataReplyTime = 0;
		lastMoniReplyTime = 0;
		
		reportDataReqTimeout = false;
		reportMoniReqTimeout = false;
		
		numDataRequests = 0;
		numDataReplies = 0;
		numEmptyDataReplies = 0;
		numMoniRequests = 0;
		numMoniReplies = 0;
		numEmptyMoniReplies = 0;
		
		bytesExpectedOnNextRead = 0;
		
		currentMsgType = 0;
		
		fbEnabled = false;
		// Flasher defaults used when configure never supplies the matching FB_ keys.
		fbBrightness = 127;
		fbWidth = 127;
		fbDelay = 0;
		fbLedMask = 4096;
		fbRate = 610;
		
		drainingDataMsgs = false;
		drainingMoniMsgs = false;
		
		dataRqTimeFIFO = new LinkedList();
		moniRqTimeFIFO = new LinkedList();
		
		rcvDOMAppMsgBuffer = ByteBuffer.allocateDirect(8192);
		
		logger = Logger.getLogger(classForName("icecube.daq.domhub.core.DOM").getName());
	}
	/**
	 * Leaves dd null and the card, channel and sub-channel at their defaults, so any method that
	 * touches the driver cannot be used on an instance built this way.
	 */
	private DOM(){
		initFields();
	}
	
        /**
	 * Constructor creating a new DOM object bound to the given driver.
	 */
	public DOM( DOMDriver dd, String domID ){
		
		// The physical position comes from the driver, while runState is set to 4 without asking
		// the DOM which state it is in.
		initFields();
		
		// driver for socket connection and communication
		this.dd         = dd;
		
		// set DOM class default logical positions according to MainHub physical positions
		cardNum         = dd.getCardNumber();
		channelNum      = dd.getChannelNumber();
		subChannel      = dd.getSubChannel();
		
		this.domID      = domID;
		
		// 4 means DOM App running
		runState        = 4;
	}

	public boolean getFBEnabled(){return fbEnabled;}
	
	/**
	 * Each FIFO getter returns 0 for an empty list instead of throwing, so a caller cannot tell an
	 * empty FIFO from a stored time of 0.
	 */
	public long getOldestDataRqTime(){
		if(dataRqTimeFIFO.isEmpty())return 0L;
		return ((Long) dataRqTimeFIFO.getFirst()).longValue();
	}
	
	public int numDataRqTimes(){
		return dataRqTimeFIFO.size();
		
	}
	
	/**
	 * Removes and returns the oldest time: after addDataRqTime(100) and addDataRqTime(250),
	 * successive calls return 100, then 250, then 0.
	 */
	public long removeOldestDataRqTime(){
		if(dataRqTimeFIFO.isEmpty())return 0L;
		return ((Long) dataRqTimeFIFO.removeFirst()).longValue();
	}
	
	public void addDataRqTime(long time){dataRqTimeFIFO.add(new Long(time));}
	
	public void clearDataRqTimeFIFO(){dataRqTimeFIFO.clear();}
	
	public long getOldestMoniRqTime(){
		if(moniRqTimeFIFO.isEmpty())return 0L;
		return ((Long) moniRqTimeFIFO.getFirst()).longValue();
	}
	
	public int numMoniRqTimes(){
		return moniRqTimeFIFO.size();
	}
	
	public long removeOldestMoniRqTime(){
		if(moniRqTimeFIFO.isEmpty())return 0L;
		return ((Long) moniRqTimeFIFO.removeFirst()).longValue();
	}
	
	public void clearMoniRqTimeFIFO(){moniRqTimeFIFO.clear();}
	
	public void addMoniRqTime(long time){moniRqTimeFIFO.add(new Long(time));}
	
	public boolean isReportMoniReqTimeout(){
		return reportMoniReqTimeout;
	}
	public void setReportMoniReqTimeout(boolean reportMoniReqTimeout){
		this.reportMoniReqTimeout = reportMoniReqTimeout;
	}
	public boolean isReportDataReqTimeout(){
		return reportDataReqTimeout;
	}
	
	public void setReportDataReqTimeout(boolean reportDataReqTimeout){	
		this.reportDataReqTimeout = reportDataReqTimeout;
	}
	
	public long getNumDataRequests(){
		return numDataRequests;
	}
	
	public void incrementDataRequests(){
		numDataRequests++;
	}
	
	public void resetNumDataRequests(){
		numDataRequests = 0L;
	}
	
	public long getNumDataReplies(){
		return numDataReplies;
	}
	
	public void incrementDataReplies(){
		numDataReplies++;
	}
	
	public void resetNumDataReplies(){
		numDataReplies = 0L;
	}
	
	public long getNumEmptyDataReplies(){
		return numEmptyDataReplies;
	}
	
	public void incrementEmptyDataReplies(){
		numEmptyDataReplies++;
	}
	
	public void resetNumEmptyDataReplies(){
		numEmptyDataReplies = 0L;
	}
	
	public long getNumMoniRequests(){
		return numMoniRequests;
	}
	
	public void incrementMoniRequests(){
		numMoniRequests++;
	}
	
	public void resetNumMoniRequests(){
		numMoniRequests = 0L;
	}
	
	public long getNumMoniReplies(){
		return numMoniReplies;
	}
	
	public void incrementMoniReplies(){
		numMoniReplies++;
	}
	
	public void resetNumMoniReplies(){
		numMoniReplies = 0L;
	}
	
	public long getNumEmptyMoniReplies(){
		return numEmptyMoniReplies;
	}
	
	public void incrementEmptyMoniReplies(){
		numEmptyMoniReplies++;
	}
	
	public void resetNumEmptyMoniReplies(){
		numEmptyMoniReplies = 0L;
	}
 	
	/**
	 * The reset methods zero the in-flight count outright, whereas the decrement methods stop at
	 * zero.
	 */
	public void resetDataMsgsInFlight(){
		dataMsgsInFlight = 0;
	}
	
	public void resetMoniMsgsInFlight(){
		moniMsgsInFlight = 0;
	}
	
	public void incrementDataMsgsInFlight(){
		dataMsgsInFlight++;
	}
	
	public void incrementMoniMsgsInFlight(){
		moniMsgsInFlight++;
	}
	
	/**
	 * With nothing in flight the count stays 0 and an error is logged, so an unmatched reply never
	 * drives the count negative.
	 */
	public void decrementDataMsgsInFlight(){
		if(dataMsgsInFlight>0){
			dataMsgsInFlight--;
		}else{
			logger.error(new StringBuffer("Tried to decrement a 0 dataMsgsInFlight for DOM: ").append(domID).toString());
		}
	}
	
	public void decrementMoniMsgsInFlight(){
		if(moniMsgsInFlight>0){
			moniMsgsInFlight--;
		}else{
			logger.error(new StringBuffer("Tried to decrement a 0 moniMsgsInFlight for DOM: ").append(domID).toString());
		}
	}	 

	public boolean isDrainingDataMsgs(){
		return drainingDataMsgs;
	}
	/**
	 * Each change is logged at debug level with the DOM id before the volatile field is written.
	 */
	public void setDrainingDataMsgs(boolean drainingDataMsgs){
		logger.debug(new StringBuffer("DOM: ").append(domID).append(" setting drainingDataMsgs to ").append(drainingDataMsgs).toString());
		this.drainingDataMsgs = drainingDataMsgs;
	}
	public boolean isDrainingMoniMsgs(){
		return drainingMoniMsgs;
	}
	public void setDrainingMoniMsgs(boolean drainingMoniMsgs){
		logger.debug(new StringBuffer("DOM: ").append(domID).append(" setting drainingMoniMsgs to ").append(drainingMoniMsgs).toString());
		this.drainingMoniMsgs = drainingMoniMsgs;
	}
	
	
	/**
	 * @return the dataSSChannel
	 */
	public ServerSocketChannel getDataSSChannel() {
		return dataSSChannel;
	}
	
	/**
	 * Plain storage for a caller's read loop; nothing in this class reads these values.
	 */
	public int getBytesExpectedOnNextRead(){
		return bytesExpectedOnNextRead;
	}
	public void setBytesExpectedOnNextRead(int bytes){
		bytesExpectedOnNextRead = bytes;
	}
	
	public int getCurrentMsgType(){
		return currentMsgType;
	}
	public void setCurrentMsgType(int msgType){
		currentMsgType = msgType;
	}
	
	
	/**
	 * @param dataSSChannel the dataSSChannel to set
	 */
	public void setDataSSChannel(ServerSocketChannel dataSSChannel) {
		this.dataSSChannel = dataSSChannel;
	}
	/**
	 * @return the monitorSSChannel
	 */
	public ServerSocketChannel getMonitorSSChannel() {
		return monitorSSChannel;
	}
	/**
	 * @param monitorSSChannel the monitorSSChannel to set
	 */
	public void setMonitorSSChannel(ServerSocketChannel monitorSSChannel) {
		this.monitorSSChannel = monitorSSChannel;
	}
	
	/**
	 * @return the tcalibSSChannel
	 */
	public ServerSocketChannel getTcalibSSChannel() {
		return tcalibSSChannel;
	}

	/**
	 * @param tcalibSSChannel the tcalibSSChannel to set
	 */
	public void setTcalibSSChannel(ServerSocketChannel tcalibSSChannel) {
		this.tcalibSSChannel = tcalibSSChannel;
	}

	/**
	 * @return the dataSC
	 */
	public SocketChannel getDataSC() {
		return dataSC;
	}

	/**
	 * @param dataSC the dataSC to set
	 */
	public void setDataSC(SocketChannel dataSC) {
		this.dataSC = dataSC;
	}

	/**
	 * @return the monitorSC
	 */
	public SocketChannel getMonitorSC() {
		return monitorSC;
	}

	/**
	 * @param monitorSC the monitorSC to set
	 */
	public void setMonitorSC(SocketChannel monitorSC) {
		this.monitorSC = monitorSC;
	}
	
	/**
	 * @param proxySC the proxySC to set
	 */
	public void setProxySC(SocketChannel proxySC) {
		this.proxySC = proxySC;
	}
	
	/**
	 * @param proxySSChannel the proxySSChannel to set
	 */
	public void setProxySSChannel(ServerSocketChannel proxySSChannel) {
		this.proxySSChannel = proxySSChannel;
	}

	/**
	 * @return the proxySSChannel
	 */
	public ServerSocketChannel getProxySSChannel() {
		return proxySSChannel;
	}
	
	/**
	 * @return proxySC
	 */
	public SocketChannel getProxySC() {
	
		return proxySC;
	}

	/**
	 * @return the tcalibSC
	 */
	public SocketChannel getTcalibSC() {
		return tcalibSC;
	}

	/**
	 * @param tcalibSC the tcalibSC to set
	 */
	public void setTcalibSC(SocketChannel tcalibSC) {
		this.tcalibSC = tcalibSC;
	}
	
	public int getDataMsgsInFlight(){ return dataMsgsInFlight; }
	public int getMoniMsgsInFlight(){ return moniMsgsInFlight; }
	
	/**
	 * returns a DOMStatus
	 * @return DOMStatus
	 */
	public DOMStatus getStatus(){ return new DOMStatus(domID, reservation, runState, cardNum, channelNum, subChannel); }
	
	/**
	 * returns a DOMDriver
	 * @return DOMDriver
	 */
	public DOMDriver getDd() { return dd; }
	
	/**
	 * returns domID
	 * @return String, 12-digit domID
	 */
	public String getDomID(){ return domID; }
	
	/**
	 * returns reservation status
	 * @return byte reservation status
	 */
	public byte getReservation(){ return reservation; }
	
	/**
	 * @param reservation status the reservation status to set, 0 to 4
	 * @throws ReservedDOMException
	 */
	public void setReservation(byte reservation) throws ReservedDOMException{
		// The unary plus widens the byte to int; only 0 through 4 are stored, and any other value,
		// negative bytes included, throws and leaves the old reservation in place.
		switch(+reservation){
			case 0x0:
				this.reservation = reservation;
				break;
			case 0x1:
				this.reservation = reservation;
				break;
			case 0x2:
				this.reservation = reservation;
				break;
			case 0x3:
				this.reservation = reservation;
				break;
			case 0x4:
				this.reservation = reservation;
				break;
			default:
				throw new ReservedDOMException("Invalid reservation byte");
		}
	}
	
	/**
	 * returns dom's run state
	 * @return byte
	 * 2 - iceboot running
	 * 3 - STF running
	 * 4 - domapp running
	 */
	public byte getRunState(){ return runState; }
	
	/**
	 * returns card number
	 * @return cardNum
	 */
	public int getCardNum(){ return cardNum; }
	
	/**
	 * returns channel number
	 * @return channelNum
	 */
	public int getChannelNum(){ return channelNum; }
	
	/**
	 * returns sub channel 'A' or 'B'
	 * @return subChannel
	 */
	public char getSubChannel(){ return subChannel; }
	
	/**
	 * Stops each active service before the driver is cleaned up: proxy first, then waveform data,
	 * time calibration and monitor, each only if its flag is set.
	 */
	public void cleanUpDOMDriver() throws DHDriverException{
		if( serialConnection ) closeProxyChannel();
		if( dataCollect ) stopWfDataStream();
		if( timecalibCollect ) stopTCalibStream();
		if( monitorCollect ) stopMonitorStream();
		getDd().cleanUp();
	}
		
	/**
	 * change run state of a dom
	 * @param runState to go to
	 * case 2: iceboot
	 * case 3: STF
	 * case 4: domapp
	 * @throws InvalidRunStateException
	 * @throws DHDriverException
	 */
	public synchronized void changeRunState(byte runState) throws InvalidRunStateException, DHDriverException{
		logger.debug(new StringBuffer("DOM ").append(domID).append(" received call to changeRunState with target state ").append(runState).toString());
		// Refuses while data or monitor collection may be using the channel; time calibration and
		// proxy streams are not checked here.
		if(dataCollect || monitorCollect){
			throw new InvalidRunStateException("Cannot change run state during wf data " +
					"or monitor collection. Use closeServerChannel first.");
		}			
		//soft boot the DOM first; it comes up in iceboot
		dd.softboot();
		
		// Every target has already been softbooted above, so target 2 needs nothing further; 3 and
		// 4 each send a fixed command line ending in carriage return and line feed, then wait 7 s
		// and 4 s respectively before confirming.
		switch( runState ){
			case 2:
				break;
			case 3:
				ByteBuffer inputBufferSTF = ByteBuffer.allocate(10);
				inputBufferSTF.put((byte)0x73).put((byte)0x74).put((byte)0x66);
				inputBufferSTF.put((byte)0x0d).put((byte)0x0a); //Carriage return, line feed
				inputBufferSTF.flip();
				// The queue is drained before the write so earlier output is gone, and again after
				// the wait so output produced while the command ran is not mistaken for the
				// confirmation reply.
				clearDHMsgQ();
				dd.writeDev(inputBufferSTF);
			    try{
					Thread.sleep(7000);
				} catch (InterruptedException e){ e.printStackTrace(System.out);	}
				clearDHMsgQ();
				//Now confirm that we are really in STF mode and waiting
				if(!confirmSTFRunning()){//Failed STF attempt on DOM
					throw new InvalidRunStateException("Confirming STF Running Failed.  State Unknown");
				}
				break;
			case 4:
				ByteBuffer inputBufferDOMAP = ByteBuffer.allocate(10);
				inputBufferDOMAP.put((byte)0x64).put((byte)0x6f).put((byte)0x6d).put((byte)0x61).put((byte)0x70);
				inputBufferDOMAP.put((byte)0x70).put((byte)0x0d).put((byte)0x0a); //Carriage return, line feed
				inputBufferDOMAP.flip();
				clearDHMsgQ();
				dd.writeDev(inputBufferDOMAP);
			    try{
					Thread.sleep(4000);
				} catch (InterruptedException e){ e.printStackTrace(System.out); }
			    clearDHMsgQ();
				//Now confirm that we are really in DOM App
				if(!confirmIDDOMApp()){//Failed DOMApp attempt on DOM
					throw new InvalidRunStateException("Failed ID Confirmation after attempted run state change IceBoot --> DOM App");
				}
				break;
			// An unsupported target throws after the softboot has already run, so runState keeps
			// its previous value.
			default: throw new InvalidRunStateException("Unavailable run state transition requested. (ConfigBoot yet to be implemented if that is what you were looking for.)");
		}
		// Reached only after a confirmation succeeded or for target 2, which is taken as given
		// after the softboot.
		this.runState = runState;
	}	
	
	/**
	 * method to set the parameters present in the given config.
	 * returns DOMConfig corresponding to settings on DOM.
	 * use slow control messages
	 * takes the DataMsgService off-line for duration of config.
	 * @param config generic config object
	 * @return config
	 * @throws DHDriverException
	 */
	public DOMConfig configure(DOMConfig config) throws DHDriverException{
		// configure writes only the keys present, then reads back the full set, so the returned
		// config reflects the DOM rather than the request.
		boolean wasRegistered = false;
		boolean wasSuspended = false;
		logger.debug(new StringBuffer().append(domID).append(": configure asking dataMsgService for comm channel...").toString());
		// Suspend is needed only when this DOM is registered with DataMsgService, which the data
		// and monitor flags indicate.
		if(dataCollect || monitorCollect){//then we are registered with dataMsgService
			wasSuspended = DataMsgService.getInstance().suspend(this); //tell the dataMsgService to stop talking to dom(if already talking)
			logger.debug(new StringBuffer().append(domID).append(": configure dms.suspend returns ").append(wasSuspended).toString());
		}
		logger.debug(new StringBuffer().append(domID).append(": after  dms.suspend -- (dataMsgsInflight: ").append(dataMsgsInFlight).append(")  (moniMsgsInFlight: ").append(moniMsgsInFlight).append(")").toString());
		try{
		
		//read mainboard revision to determine where our dacs are
		int rev = DHConfig.getInstance().getRevMB();
		
		// Absent keys leave the DOM setting untouched; nothing is reset to a default.
		Set s = config.getParams();
		
		logger.debug(new StringBuffer("DOM: ").append(domID).append(" configure starting slow control message sequence...").toString());
		// usingTempDV ensures at most one interval message: if MONI_HW_IVALUE is present it is
		// sent with MONI_CONF_IVALUE or 0, otherwise MONI_CONF_IVALUE alone is sent with a
		// hardware interval of 0, e.g. only MONI_CONF_IVALUE=10 sends (0, 10).
		boolean usingTempDV = true;
		if(s.contains("MONI_HW_IVALUE")){
			if(s.contains("MONI_CONF_IVALUE")){
				sendDOMAppMsg(DataAccSetMoniIntervalsMsg.
						getDataAccSetMoniIntervalsMsg(config.getValue("MONI_HW_IVALUE"),config.getValue("MONI_CONF_IVALUE")));
			}else{
				sendDOMAppMsg(DataAccSetMoniIntervalsMsg.
						getDataAccSetMoniIntervalsMsg(config.getValue("MONI_HW_IVALUE"),0L));				
			}
			usingTempDV = false;
		}
		if(s.contains("MONI_CONF_IVALUE")){
			if(usingTempDV){
			if(s.contains("MONI_HW_IVALUE")){
				sendDOMAppMsg(DataAccSetMoniIntervalsMsg.
						getDataAccSetMoniIntervalsMsg(config.getValue("MONI_HW_IVALUE"),config.getValue("MONI_CONF_IVALUE")));
			}else{
				sendDOMAppMsg(DataAccSetMoniIntervalsMsg.
						getDataAccSetMoniIntervalsMsg(0L,config.getValue("MONI_CONF_IVALUE")));				
			}
		  }
		}
		// Each write names the DAC channel as its first argument; the replies are not checked
		// here, so the effect of a write shows only in the read-back below.
		if(s.contains("DAC_ATWD0_TRIGGER_BIAS")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 0,(config.getValue("DAC_ATWD0_TRIGGER_BIAS"))) );
		}
		if(s.contains("DAC_ATWD0_RAMP_TOP")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 1,(config.getValue("DAC_ATWD0_RAMP_TOP"))) );
		}
		if(s.contains("DAC_ATWD0_RAMP_RATE")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 2,(config.getValue("DAC_ATWD0_RAMP_RATE"))) );
		}
		if(s.contains("DAC_ATWD_ANALOG_REF")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 3,(config.getValue("DAC_ATWD_ANALOG_REF"))) );
		}
		if(s.contains("DAC_ATWD1_TRIGGER_BIAS")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 4,(config.getValue("DAC_ATWD1_TRIGGER_BIAS"))) );
		}
		if(s.contains("DAC_ATWD1_RAMP_TOP")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 5,(config.getValue("DAC_ATWD1_RAMP_TOP"))) );
		}
		if(s.contains("DAC_ATWD1_RAMP_RATE")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 6,(config.getValue("DAC_ATWD1_RAMP_RATE"))) );
		}
		if(s.contains("DAC_PMT_FE_PEDESTAL")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 7,(config.getValue("DAC_PMT_FE_PEDESTAL"))) );
		}
		if(s.contains("DAC_MULTIPLE_SPE_THRESH")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 8,(config.getValue("DAC_MULTIPLE_SPE_THRESH"))) );
		}
		if(s.contains("DAC_SINGLE_SPE_THRESH")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 9,(config.getValue("DAC_SINGLE_SPE_THRESH"))) );
		}
		if(s.contains("DAC_LED_BRIGHTNESS")){
			// The channel for the LED, fast ADC reference and internal pulser depends on mainboard
			// revision: below 3 they are 10, 11 and 12; from 3 on they are 12, 10 and 11.
			if(rev < 3){
				sendDOMAppMsg(new DscWriteOneDacMsg((byte) 10,(config.getValue("DAC_LED_BRIGHTNESS"))) );
			}else{
				sendDOMAppMsg(new DscWriteOneDacMsg((byte) 12,(config.getValue("DAC_LED_BRIGHTNESS"))) );
			}
		}
		if(s.contains("DAC_FAST_ADC_REF")){
			if(rev < 3){
				sendDOMAppMsg(new DscWriteOneDacMsg((byte) 11,(config.getValue("DAC_FAST_ADC_REF"))) );
			}else{
				sendDOMAppMsg(new DscWriteOneDacMsg((byte) 10,(config.getValue("DAC_FAST_ADC_REF"))) );
			}
		}
		if(s.contains("DAC_INTERNAL_PULSER")){
			if(rev < 3){
				sendDOMAppMsg(new DscWriteOneDacMsg((byte) 12,(config.getValue("DAC_INTERNAL_PULSER"))) );
			}else{
				sendDOMAppMsg(new DscWriteOneDacMsg((byte) 11,(config.getValue("DAC_INTERNAL_PULSER"))) );
			}
		}
		if(s.contains("DAC_FE_AMP_LOWER_CLAMP")){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 13,(config.getValue("DAC_FE_AMP_LOWER_CLAMP"))));
		}	
				//DACs 14 and 15 are only written for mainboard revision 3 and later
		if ((s.contains("DAC_FL_REF")) && (rev >= 3)){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 14,(config.getValue("DAC_FL_REF"))));
		}
		if ((s.contains("DAC_MUX_BIAS")) && (rev >= 3)){
			sendDOMAppMsg(new DscWriteOneDacMsg((byte) 15,(config.getValue("DAC_MUX_BIAS"))) );
		}
				
		// The byte casts keep only the low 8 bits of the configured value, e.g. a TRIG_MODE of 258
		// is sent as 2.
		if(s.contains("TRIG_MODE")){
			 sendDOMAppMsg(new DscSetTrigModeMsg((byte) config.getValue("TRIG_MODE")));
		}
		if(s.contains("ATWD_SELECT")){
			sendDOMAppMsg(new DscSelectAtwdMsg((byte) config.getValue("ATWD_SELECT")));
		}
		if(s.contains("ANALOG_MUX_SELECT")){
			sendDOMAppMsg(new DscMuxSelectMsg((byte) config.getValue("ANALOG_MUX_SELECT")));
		}
		if(s.contains("FE_PULSER_RATE")){
			sendDOMAppMsg(new DscSetPulserRateMsg(config.getValue("FE_PULSER_RATE")));
		}
		if(s.contains("PMT_HV_LIMIT")){
			sendDOMAppMsg(new DscSetPmtHvLimitMsg(config.getValue("PMT_HV_LIMIT")));
		}
		// A value of 0 turns the pulser off; any other value, negative ones included, turns it on.
		if(s.contains("FE_PULSER_STATE")){
			if(config.getValue("FE_PULSER_STATE") == 0){
				sendDOMAppMsg(new DscSetPulserOffMsg());
			}else{
				sendDOMAppMsg(new DscSetPulserOnMsg());
			}			
		}
		if(s.contains("LOCAL_COIN_MODE")){
			sendDOMAppMsg(new DscSetLocalCoinModeMsg((byte) config.getValue("LOCAL_COIN_MODE")));
		}
		// One window message carries all four bounds; it is sent if any key is present, and each
		// missing bound is sent as 0.
		boolean sendCoinWindowMsg = false;
		long winUpPre = 0x0, winUpPost = 0x0, winDownPre = 0x0, winDownPost = 0x0;
		if(s.contains("LOCAL_COIN_WIN_UP_PRE")){
			sendCoinWindowMsg = true;
			winUpPre = config.getValue("LOCAL_COIN_WIN_UP_PRE");
		}
		if(s.contains("LOCAL_COIN_WIN_UP_POST")){
			sendCoinWindowMsg = true;
			winUpPost = config.getValue("LOCAL_COIN_WIN_UP_POST");
		}
		if(s.contains("LOCAL_COIN_WIN_DOWN_PRE")){
			sendCoinWindowMsg = true;
			winDownPre = config.getValue("LOCAL_COIN_WIN_DOWN_PRE");
		}
		if(s.contains("LOCAL_COIN_WIN_DOWN_POST")){
			sendCoinWindowMsg = true;
			winDownPost = config.getValue("LOCAL_COIN_WIN_DOWN_POST");
		}
		if(sendCoinWindowMsg){
			sendDOMAppMsg(new DscSetLocalCoinWindowMsg(winUpPre,winUpPost,winDownPre,winDownPost));
		}
		if(s.contains("SCALAR_DEADTIME")){
			sendDOMAppMsg(new DscSetScalarDeadtimeMsg(config.getValue("SCALAR_DEADTIME")));
		}
		
		// Without FB_ENABLE, fbEnabled keeps whatever an earlier configure call or initFields
		// left, and the FB_ values below are stored only while it is true.
		if(s.contains("FB_ENABLE")){
			if (config.getValue("FB_ENABLE") == 0){
				fbEnabled = false;
			}else{
				fbEnabled = true;
			}
		}
		if(fbEnabled){
			
			logger.info("Flasher Board is set to be enabled. Storing fb params during slow control.");
			if(s.contains("FB_BRIGHTNESS")){
				// The two checks clamp to 0..127: 200 becomes 127, 50 stays 50, and -5 is first
				// stored as -5 then overwritten with 0.
				if (config.getValue("FB_BRIGHTNESS") < 128){
					fbBrightness = (short)config.getValue("FB_BRIGHTNESS");
				}else{
					fbBrightness = 127;
				}
				if (config.getValue("FB_BRIGHTNESS") < 0){
					fbBrightness = 0;
				}
			}
			logger.info("fbBrightness param received: " + fbBrightness);
			
			if(s.contains("FB_WIDTH")){
				if (config.getValue("FB_WIDTH") < 128){
					fbWidth = (short)config.getValue("FB_WIDTH");
				}else{
					fbWidth = 127;
				}
				if (config.getValue("FB_WIDTH") < 0){
					fbWidth = 0;
				}
			}
			logger.info("fbWidth param received: " + fbWidth);
			
			if(s.contains("FB_DELAY")){
				// Clamped to 0..375 in the same way as brightness and width.
				if (config.getValue("FB_DELAY") < 375){
					fbDelay = (short)config.getValue("FB_DELAY");
				}else{
					fbDelay = 375;
				}
				if (config.getValue("FB_DELAY") < 0){
					fbDelay = 0;
				}
			}
			logger.info("fbDelay param received: " + fbDelay);
			
			if(s.contains("FB_LED_MASK")){
				// Clamped to 0..4095, so values of 4095 and above all store 4095.
				if (config.getValue("FB_LED_MASK") < 4095){
					fbLedMask = (short)config.getValue("FB_LED_MASK");
				}else{
					fbLedMask = 4095;
				}
				if (config.getValue("FB_LED_MASK") < 0){
					fbLedMask = 0;
				}
			}
			logger.info("fbLedMask param received: " + fbLedMask);
			
			if(s.contains("FB_RATE")){
				// Clamped to 0..610; these values are only kept in fields and reach the DOM when
				// startWfDataStream sends the flasher begin-run message.
				if (config.getValue("FB_RATE") < 610){
					fbRate = (short)config.getValue("FB_RATE");
				}else{
					fbRate = 610;
				}
				if (config.getValue("FB_RATE") < 0){
					fbRate = 0;
				}
			}
			logger.info("fbRate param received: " + fbRate);
			
		}
	
		logger.debug(new StringBuffer("DOM: ").append(domID).append(" configure finished writing slow control msgs, starting read back messages").toString());
		
		//NOW RETURN A MESSAGE THAT CONTAINS ALL CURRENT PARAMS
		DOMConfig rv = new DOMConfig(this.getDomID());
		try {
			//DAC'S
			DOMMsg msg = sendDOMAppMsg(new DscReadAllDacsMsg());
			DscReadAllDacsMsg dacMsg = (DscReadAllDacsMsg) msg;
			
			rv.putValue("DAC_ATWD0_TRIGGER_BIAS", dacMsg.getAtwd0TriggerBias());
			rv.putValue("DAC_ATWD0_RAMP_TOP", dacMsg.getAtwd0RampTop());
			rv.putValue("DAC_ATWD0_RAMP_RATE", dacMsg.getAtwd0RampRate());
			rv.putValue("DAC_ATWD_ANALOG_REF", dacMsg.getAtwdAnalogRef());
			rv.putValue("DAC_ATWD1_TRIGGER_BIAS", dacMsg.getAtwd1TriggerBias());
			rv.putValue("DAC_ATWD1_RAMP_TOP", dacMsg.getAtwd1RampTop());
			rv.putValue("DAC_ATWD1_RAMP_RATE", dacMsg.getAtwd1RampRate());
			rv.putValue("DAC_PMT_FE_PEDESTAL", dacMsg.getPmtFePedestal());
			rv.putValue("DAC_MULTIPLE_SPE_THRESH", dacMsg.getMultipleSpeThresh());
			rv.putValue("DAC_SINGLE_SPE_THRESH", dacMsg.getSingleSpeThresh());
			rv.putValue("DAC_LED_BRIGHTNESS", dacMsg.getLedBrightness());
			rv.putValue("DAC_FAST_ADC_REF", dacMsg.getFastAdcRef());
			rv.putValue("DAC_INTERNAL_PULSER", dacMsg.getInternalPulser());
			rv.putValue("DAC_FE_AMP_LOWER_CLAMP", dacMsg.getFeAmpLowerClamp());
			// Only revision 3 and later boards report the two extra DACs, matching the write side
			// above.
			if (rev >= 3){
				rv.putValue("DAC_FL_REF", dacMsg.getMuxFlRef());
				rv.putValue("DAC_MUX_BIAS", dacMsg.getMuxLEDRef());
			}

			//ADCS
			msg = sendDOMAppMsg(new DscReadAllAdcsMsg());
			DscReadAllAdcsMsg adcMsg = (DscReadAllAdcsMsg) msg; 
			
			rv.putValue("ADC_VOLTAGE_SUM", adcMsg.getAdcVoltageSum());
			rv.putValue("ADC_5V_POWER_SUPPLY", adcMsg.get5VoltPowerSupply());
			rv.putValue("ADC_PRESSURE", adcMsg.getAdcPressure());
			rv.putValue("ADC_5V_CURRENT", adcMsg.getAdc5VoltCurrent());
			rv.putValue("ADC_3_3V_CURRENT", adcMsg.getAdc3_3VoltCurrent());
			rv.putValue("ADC_2_5V_CURRENT", adcMsg.getAdc2_5VoltCurrent());
			rv.putValue("ADC_1_8V_CURRENT", adcMsg.getAdc1_8VoltCurrent());
			rv.putValue("ADC_MINUS_5V_CURRENT", adcMsg.getAdcMinus5VoltCurrent());
			
			//FPGA STATES
			msg = sendDOMAppMsg(new DscGetTrigModeMsg());
			DscGetTrigModeMsg tmm = (DscGetTrigModeMsg) msg;
			rv.putValue("TRIG_MODE", tmm.getTrigMode());
			
			msg = sendDOMAppMsg(new DscWhichAtwdMsg());
			DscWhichAtwdMsg wam = (DscWhichAtwdMsg) msg;
			rv.putValue("ATWD_SELECT", wam.getAtwdSelected());
			
			msg = sendDOMAppMsg(new DscWhichMuxMsg());
			DscWhichMuxMsg wmm = (DscWhichMuxMsg) msg;
			rv.putValue("ANALOG_MUX_SELECT", wmm.getMuxSelected());
			
			msg = sendDOMAppMsg(new DscGetPulserRateMsg());
			DscGetPulserRateMsg gprm = (DscGetPulserRateMsg) msg;
			rv.putValue("FE_PULSER_RATE", gprm.getPulserRate());
			
			msg = sendDOMAppMsg(new DscPulserRunningMsg());
			DscPulserRunningMsg prm = (DscPulserRunningMsg) msg;
			rv.putValue("FE_PULSER_STATE", prm.pulserRunning());
		
			msg = sendDOMAppMsg(new DscGetPmtHvLimitMsg());
			DscGetPmtHvLimitMsg ghlm = (DscGetPmtHvLimitMsg) msg;
			rv.putValue("PMT_HV_LIMIT", ghlm.getPmtHvLimit());
			
			msg = sendDOMAppMsg(new DscQueryPmtHvMsg());
			DscQueryPmtHvMsg qphm = (DscQueryPmtHvMsg) msg;
			rv.putValue("PMT_HV_DAC", qphm.getPmtHvDAC());
			
			msg = sendDOMAppMsg(new DscGetRateMetersMsg());
			DscGetRateMetersMsg gramsg = (DscGetRateMetersMsg) msg;
			// The rates are narrowed to int before being stored.
			rv.putValue("SPE_RATE", (int) gramsg.getSpeRate());
			rv.putValue("MPE_RATE", (int) gramsg.getMpeRate());
			
			msg = sendDOMAppMsg(new DscGetScalarDeadtimeMsg());
			DscGetScalarDeadtimeMsg gsdm = (DscGetScalarDeadtimeMsg) msg;
			rv.putValue("SCALAR_DEADTIME", gsdm.getScalarDeadtime());
			
			msg = sendDOMAppMsg(new DscGetLocalCoinModeMsg());
			DscGetLocalCoinModeMsg gcmm = (DscGetLocalCoinModeMsg) msg;
			rv.putValue("LOCAL_COIN_MODE", gcmm.getLocalCoinMode());
			msg = sendDOMAppMsg(new DscGetLocalCoinWindowMsg());
			DscGetLocalCoinWindowMsg lcwm = (DscGetLocalCoinWindowMsg) msg;
			rv.putValue("LOCAL_COIN_WIN_UP_PRE", (int) lcwm.getCoinWindowUpPre());
			rv.putValue("LOCAL_COIN_WIN_UP_POST", (int) lcwm.getCoinWindowUpPost());
			rv.putValue("LOCAL_COIN_WIN_DOWN_PRE", (int) lcwm.getCoinWindowDownPre());
			rv.putValue("LOCAL_COIN_WIN_DOWN_POST", (int) lcwm.getCoinWindowDownPost());
			
			logger.debug(new StringBuffer("DOM: ").append(domID).append(" configure finished read back messages").toString());
		} catch (NotDOMMsgResponseException e){
			throw new DHDriverException("Unexpected DOM response", e);
		}catch (UnexpectedMsgStructureException e){
			throw new DHDriverException(e.getMessage());
		}
		return rv;
		}finally{
		// Runs on success and on every exception, so DataMsgService is resumed even when a write
		// or read-back fails.
		if(dataCollect || monitorCollect){
			wasRegistered = DataMsgService.getInstance().resume(this);
			logger.debug(new StringBuffer().append(domID).append(": configure dms.resume returns ").append(wasRegistered).toString());
		}
		}
	}
	
	/**
	 *  Configures the Data Format on the DOM
	 * @param config
	 * @return boolean indicating whether the DataFmt config was successful or not
	 * @throws DHDriverException
	 */
	public boolean configDataFmt(DataFmtConfig config) throws DHDriverException{
		
		// Success means the reply status equals 0x01; any other status returns false without
		// throwing.
		boolean wasSetEngFmtSucess = false;
		boolean wasSuspended = false;
		boolean wasRegistered = false;
		if(dataCollect || monitorCollect){
			wasSuspended = DataMsgService.getInstance().suspend(this);//tell the dataMsgService to stop talking to dom(if already talking)
			logger.debug(new StringBuffer().append(domID).append(": configDataFmt dms.suspended returns ").append(wasSuspended).toString());
		}
		int[] atwdsamps = config.getAtwdNumSamples();
		for(int i=0;i<atwdsamps.length;i++){
			if (atwdsamps[i] == 16){
				atwdsamps[i] = 16;
			}	
			if (atwdsamps[i] == 32){
				atwdsamps[i] = 32;
			}
			
			if (atwdsamps[i] == 64){
				atwdsamps[i] = 64;
			}
			
			if (atwdsamps[i] == 128){
				atwdsamps[i] = 128;
			}
			
		}
		// SetFormat builds the payload from the FADC sample count and the ATWD sizes and counts;
		// any exception from building, sending or the reply cast is rewrapped as
		// DHDriverException.
		try {
			byte[] bs = DataAccSetEngFmtMsg.SetFormat(config.getNumFADCSamples(),
					config.getAtwdSampleSizes(), atwdsamps);
		
			
			
			logger.debug(new StringBuffer().append(domID).append(": sending SetEngFmtMsg").toString());
			DataAccSetEngFmtMsg mh = (DataAccSetEngFmtMsg) sendDOMAppMsg(new DataAccSetEngFmtMsg(bs));
			if(mh.getMsgStatus() == 0x01){
				wasSetEngFmtSucess = true;
				logger.debug(new StringBuffer().append(domID).append(": successful reply to SetEngFmtMsg").toString());
			}
		} catch (Exception e) {
			throw new DHDriverException(e.toString());
		}finally{
		if(dataCollect || monitorCollect){
			wasRegistered = DataMsgService.getInstance().resume(this);
			logger.debug(new StringBuffer().append(domID).append(": configDataFmt dms.resume returns ").append(wasRegistered).toString());
		}
		}
		return wasSetEngFmtSucess;
	}
	
	/**
	 *  Configures the monitoring intervals on the DOM
	 * @param hwInterval
	 * @param confInterval
	 * @return boolean indicating whether the intervals were set successfully 
	 * @throws DHDriverException
	 */
	public boolean configMoniIntervals(long hwInterval,long confInterval) throws DHDriverException{
		// Unlike configDataFmt, a DHDriverException from sendDOMAppMsg propagates as is, and a
		// status other than 0x01 returns false.
		boolean wasMoniIntervalsSetSucess = false;
		boolean wasSuspended = false;
		boolean wasRegistered = false;
		if(dataCollect || monitorCollect){
			wasSuspended = DataMsgService.getInstance().suspend(this);//tell the dataMsgService to stop talking to dom(if already talking)
			logger.debug(new StringBuffer().append(domID).append(": configMoniIntervals dms.suspend returns ").append(wasSuspended).toString());
		}
		
		DataAccSetMoniIntervalsMsg datasm = DataAccSetMoniIntervalsMsg.getDataAccSetMoniIntervalsMsg(hwInterval,confInterval);
		
		logger.debug(new StringBuffer().append(domID).append(": sending SetMoniIntervalsMsg").toString());
		try{
		DataAccSetMoniIntervalsMsg mh = (DataAccSetMoniIntervalsMsg) sendDOMAppMsg(datasm);
		if(mh.getMsgStatus() == 0x01){
			wasMoniIntervalsSetSucess = true;
			logger.debug(new StringBuffer().append(domID).append(": successful reply to SetMoniIntervalsMsg").toString());			
		}
		}finally{
		if(dataCollect || monitorCollect){
			wasRegistered = DataMsgService.getInstance().resume(this);
			logger.debug(new StringBuffer().append(domID).append(": configMoniIntervals dms.resume returns ").append(wasRegistered).toString());
		}
		}
		return wasMoniIntervalsSetSucess;
	}
	
	/**
	 * disable high voltage
	 * @throws DHDriverException 
	 */
	public void disableHV() throws DHDriverException{
		
		// A non-success reply throws, and HVEnabled is cleared only when the reply reports
		// success.
		boolean wasSuspended = false;
		boolean wasRegistered = false;
		
		if( dataCollect || monitorCollect ){
			wasSuspended = DataMsgService.getInstance().suspend(this);//tell the dataMsgService to stop talking to dom(if already talking)
			logger.debug(new StringBuffer().append(domID).append(": disableHv dms.suspend returns ").append(wasSuspended).toString());
		}
		
		logger.debug(new StringBuffer().append(domID).append(": sending DisablePmtHvMsg").toString());
		try{
		DOMMsg mh = sendDOMAppMsg(new DscDisablePmtHvMsg());
		if(mh.getMsgStatus() == 0x01){
			HVEnabled = false;
			logger.debug(new StringBuffer().append(domID).append(": successfully received reply to DisablePmtHvMsg").toString());
		}else{
			throw new DHDriverException("Unsuccessful Reply to Disable HV Message");
		}
		}finally{
		if( dataCollect || monitorCollect ){
			wasRegistered = DataMsgService.getInstance().resume(this);
			logger.debug(new StringBuffer().append(domID).append(": disableHv dms.resume returns ").append(wasRegistered).toString());
		}
		}
		
	}
	
	/**
	 * enable high voltage and set it to the given value
	 * @throws DHDriverException 
	 */
	public void enableHV(int val) throws DHDriverException{
		
		// HVEnabled lets repeated calls skip the enable message; each call still sends the
		// set-voltage message with val.
		boolean wasSuspended = false;
		boolean wasRegistered = false;
		
		if( dataCollect || monitorCollect ){
			wasSuspended = DataMsgService.getInstance().suspend(this);//tell the dataMsgService to stop talking to dom(if already talking)
			logger.debug(new StringBuffer().append(domID).append(": enableHv dms.suspend returns ").append(wasSuspended).toString());
		}
		
		logger.debug(new StringBuffer().append(domID).append(": Enable and Set PmtHV sequence start").toString());
		
		DOMMsg enmh;
		DOMMsg spmhv;
		 
		try{
		// If the enable reply fails, HVEnabled stays false and the set message is not sent, so the
		// next call retries the enable.
		if( !HVEnabled ){
			enmh = sendDOMAppMsg(new DscEnablePmtHvMsg());
			if(enmh.getMsgStatus()!= 0x01 ) throw new DHDriverException("Unsuccessful Reply to Enable HV Message");
			HVEnabled = true;
		}
		spmhv = sendDOMAppMsg(new DscSetPmtHvMsg(val));
		if(spmhv.getMsgStatus()!= 0x01 ) throw new DHDriverException("Unsuccessful Reply to Set HV Message");
		
		logger.debug(new StringBuffer().append(domID).append(": Enable and Set PmtHV sequence finish").toString());
		}finally{
		
		if( dataCollect || monitorCollect ){
			wasRegistered = DataMsgService.getInstance().resume(this);
			logger.debug(new StringBuffer().append(domID).append(": enableHv dms.resume returns ").append(wasRegistered).toString());
		}
		}
	}
	
	/**
	 * The port is assigned before the already-collecting check. Because dataCollect is false past
	 * that check, suspend runs only when monitor collection is active. A failure sending the
	 * begin-run messages is logged and thrown, and no stream is opened.
	 */
	public int startWfDataStream() throws InvalidRunStateException{
		dataPort = assignPortNum( (byte) 1 );
		if(dataCollect) throw new InvalidRunStateException("DH is already serving data for that DOM");
		try {
			boolean wasRegistered = false;
			boolean wasSuspended = false;
			logger.debug(new StringBuffer().append(domID).append(": startWFDataStream -  asking dataMsgService for comm channel +").append("before sending ExpBeginRunMsg or ExpBeginFBRun").toString());
			if(dataCollect || monitorCollect){
				wasSuspended = DataMsgService.getInstance().suspend(this);//tell the dataMsgService to stop talking to dom(if already talking)
				logger.debug(new StringBuffer().append(domID).append(": configure dms.suspend returns ").append(wasSuspended).toString());
			}
			logger.debug(new StringBuffer().append(domID).append(": after  dms.suspend -- (dataMsgsInflight: ").append(dataMsgsInFlight).append(")  (moniMsgsInFlight: ").append(moniMsgsInFlight).append(")").toString());
			try{
			// With the flasher enabled, HV is disabled before the run and the flasher begin-run
			// message carries the five stored settings; otherwise a plain begin-run follows the
			// buffer reset. Reply statuses are not checked on either path.
			if(fbEnabled){
				logger.debug(new StringBuffer().append(domID).append(": Flasher Board Enabled: sending disableHV, resetLbm, beginFBRun").toString());
				//disable HV on run start
				sendDOMAppMsg(new DscDisablePmtHvMsg());
				HVEnabled = false;
				
				sendDOMAppMsg(new DataAccResetLbmMsg());
				ExpBeginFBRunMsg ebfm = new ExpBeginFBRunMsg(fbBrightness, fbWidth, fbDelay, fbLedMask, fbRate);
				logger.debug("Sending ExpBeginFBRunMsg");
				sendDOMAppMsg(ebfm);
				logger.debug("Received reply from ExpBeginFBRunMsg");
				
			}else{
				logger.debug(new StringBuffer().append(domID).append(": Sending DataAccResetLbmMsg and ExpBeginRunMsg").toString());
				sendDOMAppMsg(new DataAccResetLbmMsg());
				sendDOMAppMsg(new ExpBeginRunMsg());
			}
			}finally{
			if( dataCollect || monitorCollect ){
				wasRegistered = DataMsgService.getInstance().resume(this);
				logger.debug(new StringBuffer().append(domID).append(": startWfDataStream dms.resume ofter ExpBeginRun returns ").append(wasRegistered).toString());
			}
			}
		} catch (DHDriverException e1) {
			
			logger.error(new StringBuffer().append(domID).append(" Problem sending ExpControlBeginRunMsg ").append(e1).toString());
			throw new InvalidRunStateException("Problem sending begin run message: " + e1.getMessage());
		}
	
		// Reached only when the begin-run messages went out without a driver exception; the server
		// channel is then opened and the DOM registered so DataMsgService can serve the bound
		// port.
		dataCollect = true;
		// Do socket related stuff
		dataSSChannel = null;
		try{
			dataSSChannel = ServerSocketChannel.open();
			dataSSChannel.configureBlocking(false);
			dataSSChannel.socket().bind(new InetSocketAddress(dataPort));
			logger.debug("startWfDataStream method - registering DOM with DataMsgService");
		}catch(IOException e){
			logger.error(new StringBuffer("Problem creating wf data server for dom: ").append(domID).append("Exception: ").append(e).toString());
		}
		DataMsgService.getInstance().registerDOM(this);
		return dataPort;
	}
	/**
	 * The DOM is unregistered before anything else, so DataMsgService stops talking to it before
	 * the end-run message is sent.
	 */
	public void stopWfDataStream(){
		// unregister DOM from the service and tell the DOM to end the run
		DataMsgService dms = DataMsgService.getInstance();
		dms.unRegisterDOM(this);
		
		boolean wasRegistered = false;
		boolean wasSuspended = false;
		try{
			// The end-run message is sent only when domapp is the recorded state and a data run
			// was started; dataCollect is cleared first, so the suspend and resume branches below
			// run only while monitor collection is on.
			if( getRunState()==4 && dataCollect ){//Indicates that it was originally requested

				dataCollect = false;
				logger.debug(new StringBuffer().append(domID).append(": stopWFDataStream -  asking dataMsgService for comm channel +").append("before sending ExpEndRunMsg").toString());
				if(dataCollect || monitorCollect){
					wasSuspended = dms.suspend(this);//tell the dataMsgService to stop talking to dom(if already talking)
					logger.debug(new StringBuffer().append(domID).append(": stopWfDataStream dms.suspend returns ").append(wasSuspended).toString());
				}
				logger.debug(new StringBuffer().append(domID).append(": after  dms.suspend -- (dataMsgsInflight: ").append(dataMsgsInFlight).append(")  (moniMsgsInFlight: ").append(moniMsgsInFlight).append(")").toString());
				// The end message follows the current fbEnabled, so changing FB_ENABLE through
				// configure during a run changes which end message is sent.
				if(fbEnabled){
					logger.debug(new StringBuffer().append(domID).append(": Sending ExpEndFBRunMsg").toString());
					sendDOMAppMsg(new ExpEndFBRunMsg());
				}else{
					logger.debug(new StringBuffer().append(domID).append(": Sending ExpEndRunMsg").toString());
					sendDOMAppMsg(new ExpEndRunMsg());
				}

				if( dataCollect || monitorCollect ){
					wasRegistered = dms.resume(this);
					logger.debug(new StringBuffer().append(domID).append(": stopWfDataStream dms.resume ofter ExpEndRun returns ").append(wasRegistered).toString());
				}
			}
			// Cleared on both paths; a driver failure while ending the run is logged and not
			// rethrown.
			dataCollect = false;
			
		}catch(DHDriverException e1){
			logger.error(new StringBuffer().append(domID).append(" Problem sending ExpControlEndRunMsg ").append(e1).toString());
		}
	}
	
	/**
	 * Only binds the monitor server and registers with DataMsgService; no message is sent to the
	 * DOM here.
	 */
	public int startMonitorStream() throws InvalidRunStateException{
		monitorPort = assignPortNum( (byte) 2 );
		if(monitorCollect) throw new InvalidRunStateException("DH is already serving monitor data for that DOM");
		
		monitorCollect = true;
		try{
			monitorSSChannel = ServerSocketChannel.open();
			monitorSSChannel.configureBlocking(false);
			monitorSSChannel.socket().bind(new InetSocketAddress(monitorPort));
		}catch(IOException e){
			logger.error(new StringBuffer("Problem creating monitor server for dom: ").append(domID).append("Exception: ").append(e).toString());
		}
		try{
			while (monitorSSChannel == null){
				wait();
			}
		}catch(InterruptedException ix) {}
		logger.debug("startMonitorStream method - registering DOM with DataMsgService");
		DataMsgService.getInstance().registerMonitor(this);
		return monitorPort;
	}
	/**
	 * Unregisters even when monitor collection was not on, unlike stopTCalibStream, which checks
	 * its flag first.
	 */
	public void stopMonitorStream(){
		monitorCollect = false;
		DataMsgService dms = DataMsgService.getInstance();
		dms.unRegisterMonitor(this);
		
	}
	
	/**
	 * Same pattern as the monitor stream, but registration goes to TCalibService.
	 */
	public int startTCalibStream() throws InvalidRunStateException{
		tcalibPort = assignPortNum( (byte) 3 );
		if(timecalibCollect) throw new InvalidRunStateException("DH is already serving time calibration data for that DOM");
		
		timecalibCollect = true;
		try{
			tcalibSSChannel = ServerSocketChannel.open();
			tcalibSSChannel.configureBlocking(false);
			tcalibSSChannel.socket().bind(new InetSocketAddress(tcalibPort));
		}catch(IOException e){
			logger.error(new StringBuffer("Problem creating tcalib server for dom: ").append(domID).append("Exception: ").append(e).toString());
		}
		TCalibService.getInstance().registerDOM(this);
		return tcalibPort;
	}
	public void stopTCalibStream(){
		if(timecalibCollect){
			timecalibCollect = false;
			TCalibService.getInstance().unRegisterDOM(this);
		}
	}
	/**
	 * The duplicate check comes before the port is computed here, whereas the other start methods
	 * compute the port first.
	 */
	public int openProxyChannel() throws InvalidRunStateException {
		if (serialConnection) throw new InvalidRunStateException("DH is already providing a serial connection for that DOM");
		serialConnection = true;

		proxySSChannel = null;	
		proxyPort = assignPortNum( (byte) 4 );
		
		try{
			proxySSChannel = ServerSocketChannel.open();
			proxySSChannel.configureBlocking(false);
			proxySSChannel.socket().bind(new InetSocketAddress(proxyPort));
			logger.debug(new StringBuffer().append(getDomID()).append(": openProxyChannel method - registering DOM with ProxyService").toString());
		}catch(IOException e){
			logger.error(new StringBuffer("Problem creating proxy server for dom: ").append(domID).append("Exception: ").append(e).toString());
		}
		try{
			while (proxySSChannel == null){
				wait();
			}
		}catch(InterruptedException ix) {}
		logger.debug("openProxyChannel method - registering DOM with ProxyService");
		ProxyService.getInstance().registerDOM(this);

		return proxyPort;
	}
	/**
	 * Unregisters only when a proxy connection is open, so repeated calls after the first do
	 * nothing.
	 */
	public void closeProxyChannel() {
		logger.debug(new StringBuffer().append(getDomID()).append(": entering DOM.closeProxyChannel. serialConnection is: ").append(serialConnection).toString());
		if(serialConnection){
			serialConnection = false;
			ProxyService.getInstance().unRegisterDOM(this);
		}
	}
	/**
	 * Port = start port + card offset + channel offset + sub-channel + stream offset, with one
	 * slot per DOM position and each stream 100 ports apart; any sub-channel other than 'A' counts
	 * as 1.
	 */
	public int assignPortNum(byte type){
		DHConfig dhconfig = DHConfig.getInstance();
		int portRv;
		int startNum = dhconfig.getStartServerPort();
		int cardOffset = cardNum * dhconfig.getMaxChannelsPerCard() * dhconfig.getMaxDOMsPerChannel();
		int channelOffset = channelNum * dhconfig.getMaxDOMsPerChannel();
		int subChan = 0;
		if(subChannel == 'A'){
			subChan = 0;
		}else{
			subChan = 1;
		}
		// stream offsets: 1 wf data, 2 monitor, 3 tcalib, 4 proxy
		int stream = 0;
		// Type 1 is data, 2 monitor, 3 time calibration and 4 proxy; any other value falls through
		// with offset 0, the same as data.
		switch(+type){
			case 1:
				stream = 0;
			break;
			case 2:
				stream = 100;
			break;			
			case 3:
				stream = 200;
			break;
			case 4:
				stream = 300;
			break;
		}
		// With a start port of 5000, 4 channels per card and 2 DOMs per channel, card 1, channel
		// 2, sub-channel 'B' and type 2 give 5000 + 8 + 4 + 1 + 100 = 5113.
		portRv = startNum + cardOffset + channelOffset + subChan + stream; 
		
		return portRv;
	}
	
	/**
	 * Errors are logged rather than thrown, so a failed query returns the placeholder string
	 * instead of a release.
	 */
	public String getDOMAppReleaseVersion() throws InvalidRunStateException{
		String domAppRelease = "X.XX.XX";
		try{
			domAppRelease = ((MsghandGetDomappRelease)
					sendDOMAppMsg(new MsghandGetDomappRelease())).getDomappRelease();
		}catch (DHDriverException e){
			logger.error(e);
		}catch(NotDOMMsgResponseException e){
			logger.error(e);
		}catch(UnexpectedMsgStructureException e){
			logger.error(e);
		}
		return domAppRelease;
	}
	
	
	/**
	 * Writes one request and reads its reply as an 8-byte header plus the body length the header
	 * announces. Being synchronized, with changeRunState synchronized on the same object, keeps
	 * exchanges from interleaving on the shared driver channel and the shared receive buffer.
	 * Timeouts and I/O errors are only logged, so whatever bytes arrived are parsed anyway; only
	 * an unknown reply type throws.
	 */
	private synchronized DOMMsg sendDOMAppMsg(DOMMsg slowControlMsg) throws DHDriverException{
		int numAttempts = 0;
		
		// byte 1 of a domapp message holds its type
		byte sentMsgType = (slowControlMsg.getMsgBuffer()).get(1);
		// The same driver channel is written in whatever mode it is in, then switched to
		// non-blocking so the selector can bound each read wait.
		SocketChannel dc = getDd().getDriverChannel();
		
		ByteBuffer msgAsByteArray = slowControlMsg.getMsgBuffer();
		try {
			// A single write may send only part of the buffer, so it repeats until the whole
			// request is out.
			while(msgAsByteArray.hasRemaining()){ 
				dc.write(msgAsByteArray);
			}
		} catch (IOException e) {
			logger.error(e);
		}
		// A selector is opened for each call and closed at its end.
		Selector sel = null;
		try{
			sel = Selector.open();
			dc.configureBlocking(false);
			SelectionKey sk =  dc.register(sel, SelectionKey.OP_READ);
			
			boolean gotMsgHeaderResponse = false;
			boolean gotMsgBodyResponse = false;
			
			//longest response is 8192 bytes (8k), the size of the receive buffer
			
			int messageHeaderWaitAttempts = 0;
			// The limit of 8 stops the header reads from consuming body bytes.
			rcvDOMAppMsgBuffer.clear();
			// read the 8 byte message header first
			rcvDOMAppMsgBuffer.limit(8);
			int totalRead = 0;
			// Up to 10 attempts of at most one second each; bytes from several reads add up in
			// totalRead until the full 8-byte header is there.
			while(!gotMsgHeaderResponse && messageHeaderWaitAttempts < 10){
				//each attempt waits up to 1 sec for a read to be available
				int rdy = sel.select(1000);
				messageHeaderWaitAttempts++;
				
			    if (rdy > 0) {
			    	totalRead += dc.read(rcvDOMAppMsgBuffer);
			    	if(totalRead==-1){
			    		// communication w/the hub has been lost
			    		logger.debug("Slow Control tried to read reply from a dropped driver socket connection.");
			    	}
			        Set readyKeys = sel.selectedKeys();
			        // The handled key is removed so the next select reports only new readiness.
			        readyKeys.remove(sk);
			    }
				
			    if(totalRead==8){
			    	gotMsgHeaderResponse = true;
			    }
			}
			
			if(!gotMsgHeaderResponse && messageHeaderWaitAttempts == 10){
				logger.error("waited 10 seconds waiting for message header of domapp msg reply");
			}else{
				// When the status byte is not 1, the body length stays 0, so only the header is
				// kept and parsed.
				short msgBodyLength = 0;
				int replyMsgType = 0;
				//here we have a response
				
				// byte 7 of the header is the status byte, 1 means success
				if(rcvDOMAppMsgBuffer.get(7) == 1){
					// we got a success meaning there is a body portion
					
					msgBodyLength = rcvDOMAppMsgBuffer.getShort(2);
					// The reply type comes from byte 1, the same position the sent type was taken
					// from, so a mismatch shows the reply belongs to a different request; it is
					// logged, not rejected.
					replyMsgType = rcvDOMAppMsgBuffer.get(1);
				
					if(sentMsgType != replyMsgType){
						logger.error(new StringBuffer().append(domID).append(
								": Slow Control Msg Mismatch send type: ").append(sentMsgType).append(
						" reply type: ").append(replyMsgType).toString());
					}
				
					
				}else{
					logger.error(new StringBuffer("Reply to slow control domapp msg type: ").append(
							replyMsgType).append(" sent did not have success status byte").toString());
				}
			
				int totalReadInBody = 0;
				// The limit is set to header plus body, e.g. a body length of 20 makes it 28; a
				// body-less reply is already complete at position 8.
				rcvDOMAppMsgBuffer.limit(msgBodyLength+8);
				if(rcvDOMAppMsgBuffer.position() == msgBodyLength+8){
					//completes the msg.
					gotMsgBodyResponse = true;
				}
			
				int messagebodyWaitAttempts = 0;
				// The body gets up to 5 one-second waits, fewer than the header's 10.
				while(!gotMsgBodyResponse && messagebodyWaitAttempts < 5){
					//each attempt waits up to 1 sec for a read to be available
					int rdy = sel.select(1000);
					messagebodyWaitAttempts++;
					
				    if (rdy > 0) {
				    	int bodyread =  dc.read(rcvDOMAppMsgBuffer);
				    	if(bodyread==-1){
				    		// communication w/the hub has been lost
				    		logger.debug("Slow Control tried to read reply from a dropped driver socket connection.");
				    	}
				    	Set readyKeys = sel.selectedKeys();
				        readyKeys.remove(sk);
				        if(rcvDOMAppMsgBuffer.position() == msgBodyLength+8){
							//completes the msg.
							gotMsgBodyResponse = true;
						}
				    }
				}
			
				if(!gotMsgBodyResponse && messagebodyWaitAttempts == 5){
					logger.error("waited 5 seconds on data portion of domapp msg");
				}	
			}		
			sel.close();
			
		} catch (IOException e) {
			e.printStackTrace();
			logger.error(e);
			if(sel != null){
				try{ sel.close(); }catch(IOException ce){ logger.error(ce); }
			}
		}
		
		// flip sets the limit to the bytes actually read, so a timed-out reply is parsed from what
		// arrived, and an unrecognised type becomes DHDriverException.
		try{
			rcvDOMAppMsgBuffer.flip();
			return DOMMsg.getMsgFromByteBuffer(rcvDOMAppMsgBuffer);
		}catch(UnknownMsgTypeException e){
			throw new DHDriverException("Reply does not match a known DOM App message format");
		}
	}
	
	/** clears driver side buffer for another read
	 * @return limit of the scratch buffer
	 */
	int clearDHMsgQ(){
		// Ten reads 5 ms apart into one 8192-byte scratch buffer discard pending driver output;
		// once the buffer fills, later reads take nothing more, so one call discards at most 8192
		// bytes.
		ByteBuffer bb = ByteBuffer.allocate(8192);
		try{
			for(int i=0;i<10;i++){
				SocketChannel dc = getDd().getDriverChannel();
				dc.read(bb);
			    try{
					Thread.sleep(5);
				} catch (InterruptedException iE){}
			}
		}catch(Exception e){
			e.printStackTrace(System.out);
		}
		
		return bb.limit();
	}
	
	/**
	 * Added to confirm correct transition to iceboot running state.  Empties the message
	 * queue before sending the id request, so the reply is not a response to an earlier msg.
	 * @return true if the returned ID matches this DOM's ID
	 */
	private boolean confirmIDIceBoot(){
		clearDHMsgQ();
		
		// The request is a fixed ASCII command ending in carriage return and line feed; the
		// response buffer collects up to 8192 bytes.
		ByteBuffer msgBuff = ByteBuffer.allocate(4096);
		ByteBuffer respBuff = ByteBuffer.allocate(8192);
		msgBuff.put((byte) 100); //d
		msgBuff.put((byte) 111); //o
		msgBuff.put((byte) 109); //m
		msgBuff.put((byte) 105); //i
		msgBuff.put((byte) 100); //d
		msgBuff.put((byte) 32); 
		
		msgBuff.put((byte) 116); //t
		msgBuff.put((byte) 121); //y
		msgBuff.put((byte) 112); //p
		msgBuff.put((byte) 101); //e
		msgBuff.put((byte) 32);
		
		msgBuff.put((byte) 99); //c
		msgBuff.put((byte) 114); //r
		msgBuff.put((byte) 114); //r
		msgBuff.put((byte) 102); //f
		msgBuff.put((byte) 32);
		
		msgBuff.put((byte) 116); //t
		msgBuff.put((byte) 121); //y
		msgBuff.put((byte) 112); //p
		msgBuff.put((byte) 101); //e
		
		msgBuff.put((byte) 13);//carriage return
		msgBuff.put((byte) 10);//line feed
		
		msgBuff.flip();
		try{
			dd.writeDev(msgBuff);
			Thread.sleep(100);
			respBuff.clear();
			// After each readDev the position moves to the current limit and the limit reopens to
			// capacity, so the next read starts where the previous data ended.
			for(int i = 0;i<34;i++){ 
				dd.readDev(respBuff);
				if (i != 34)respBuff.position(respBuff.limit());
				respBuff.limit(respBuff.capacity());
			}
			respBuff.flip();
			
			// At least 34 bytes are needed because the ID occupies bytes 22 through 33; a shorter
			// reply logs and returns false.
			if(respBuff.limit() < 34){
				throw new DHDriverException("Malformed DOM ID String returned from communicating DOM");
			}
		}catch(InterruptedException e){
			logger.error(e);
		}catch(DHDriverException de){
			logger.error(de);
			return false;
		}
		char[] idChars = new char[12];
		//IDs are returned as bytes, not characters - must cast as chars
		int readPos = 22;
		// Each byte is cast to a char, and the 12 chars are compared with the stored domID; any
		// difference returns false.
		for(int j = 0; j < 12; j++){
				   idChars[j] = (char)respBuff.get(readPos + j);
		}
		String idString = new String(idChars);
		logger.debug(new StringBuffer("ID from confirmIDIceBoot: ").append(idString).toString());
		return idString.equals(domID);
		
	}
	/**
	 * A null reply covers both a thrown driver error and a reply of the wrong type, since the cast
	 * failure is caught by the general catch.
	 */
	private boolean confirmIDDOMApp(){
		// only the status of the GetDomId reply is checked here
		
		MsghandGetDomIdMsg getDomIdMsg = new MsghandGetDomIdMsg();
		MsghandGetDomIdMsg getDomIdMsgReply = null;
		
		String newID = "";
		
		try{
			getDomIdMsgReply = (MsghandGetDomIdMsg) sendDOMAppMsg(getDomIdMsg);
			newID = getDomIdMsgReply.getDomId();
		}catch (DHDriverException e){
			logger.error(e);
		}catch(Exception ee){
			logger.error(ee);
		}
		
		if( getDomIdMsgReply == null){
			return false; 
		}else if (getDomIdMsgReply.getMsgStatus() == 1){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * Confirms STF by sending a short ASCII line and expecting the first two reply bytes to read
	 * OK.
	 */
	private boolean confirmSTFRunning(){
		
		ByteBuffer msgBuff = ByteBuffer.allocate(4096);
		ByteBuffer respBuff = ByteBuffer.allocate(8192);

		msgBuff.put((byte) 79); //O
		msgBuff.put((byte) 75); //K
		msgBuff.put((byte) 13); //Carriage Return
		
		msgBuff.flip();
		try{
			dd.writeDev(msgBuff);
			Thread.sleep(100);
			respBuff.clear();
			//RESPONSE WILL BE OF FORM
			//OK
			for(int i = 0;i<34;i++){ 
				dd.readDev(respBuff);
				if (i != 34)respBuff.position(respBuff.limit());
				respBuff.limit(respBuff.capacity());
			}
			respBuff.flip();
			
			// A reply under 2 bytes logs and returns false rather than throwing out of
			// changeRunState.
			if(respBuff.limit() < 2){
				throw new DHDriverException("Unexpected Response from STF Server");
			}
		}catch(InterruptedException e){
			logger.error(e);
		}catch(DHDriverException de){
			logger.error(de);
			return false;
		}
		char[] id = new char[2];

		int readPos = 0;
		for(int j = 0; j < 2; j++){
				   id[j] = (char)respBuff.get(readPos + j);
		}
		String returnstr = new String(id);
		
		return returnstr.equals("OK");

}
	/**
	 * Stops the same services in the same order as cleanUpDOMDriver, then softboots and checks the
	 * reported ID; runState becomes 2 only when that check succeeds.
	 */
	public void resetDOM() throws DHDriverException {
		if(serialConnection) closeProxyChannel();
		if( dataCollect ) stopWfDataStream();
		if( timecalibCollect ) stopTCalibStream();
		if( monitorCollect ) stopMonitorStream();
		dd.softboot();
		if(!confirmIDIceBoot()){
			throw new DHDriverException("Problem softbooting into IceBoot");
		}
		runState = 2;// Iceboot state value
	}	
	
	/**
	 * Prints the bytes from 0 to the limit as hex and then as characters; absolute get calls leave
	 * the buffer position unchanged.
	 */
	private void printBuffer(ByteBuffer bb){
		System.out.println(" in hex >>");
		for(int i = 0;i<bb.limit();i++){ 
			
			int val = bb.get(i) & 0xFF;
			System.out.print(Integer.toHexString(val) );
			System.out.print(" ");
		}
		System.out.println("<< end hex");
		System.out.println(" in ascii >>");
		for(int i = 0;i<bb.limit();i++){ 
			System.out.print((char)bb.get(i) );
		}
		System.out.println("<< end ascii");
	}
	
	/**
	 * Card, channel and sub-channel are appended without separators, so card 1, channel 2,
	 * sub-channel B prints as 12B after the id and colon.
	 */
	public String toString(){
		return new StringBuffer().append(domID).append(": ").append(cardNum)
			.append(channelNum).append(subChannel).toString();
	}
	
}
