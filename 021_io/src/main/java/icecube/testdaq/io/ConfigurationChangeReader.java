/*
 * Decodes one configuration change record from the buffer's current position into a
 * ConfigurationChangeEvent. It checks a leading marker byte, reads a request type byte, then reads
 * the fields that belong to that type and stores each under a ConfigurationChangeEvent key. Every
 * read consumes bytes, so after a successful call the buffer sits just past the record. Unknown
 * markers or types raise DataTypeException.
 */
package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent;

import java.nio.ByteBuffer;

/**
 * Reads a slow control configuration change event from a buffer.
 */
class ConfigurationChangeReader {

	private ByteBuffer buffer;
	private ConfigurationChangeEvent event;
	private short slowControlRequest;
	private short requestType;

	private static final byte DSC_WRITE_ONE_DAC     = 0x0d;
	private static final byte DSC_SET_PMT_HV        = 0x0e;
	private static final byte DSC_SET_PMT_HV_LIMIT  = 0x1d;
	private static final byte DSC_ENABLE_PMT_HV     = 0x10;
	private static final byte DSC_DISABLE_PMT_HV    = 0x12;

	protected ConfigurationChangeReader(ByteBuffer buffer){
		this.buffer = buffer;
	}
	protected ConfigurationChangeEvent read()
	 throws DataTypeException {
		// The marker byte is read as unsigned and must equal 2; on any other value one byte has
		// already been consumed when the exception is thrown.
		slowControlRequest = Unsigned.getUnsignedByte(buffer);
		if (slowControlRequest != 2) {
			throw new DataTypeException("The identifying byte of the State Change Event does not correspond to pre-determined standards.");
		}
		requestType = Unsigned.getUnsignedByte(buffer);
		// The event is created before the payload is read, so fields are added to an event already
		// tagged with its request type.
		event = new ConfigurationChangeEvent(requestType);
		if(requestType == DSC_WRITE_ONE_DAC){
			// The DAC write payload is 4 bytes: DAC id byte, a spare byte, then a 16-bit unsigned
			// value.
			event.add(ConfigurationChangeEvent.DAC_ID, Unsigned.getUnsignedByte(buffer));
			event.add(ConfigurationChangeEvent.SPARE, Unsigned.getUnsignedByte(buffer));
			event.add(ConfigurationChangeEvent.DAC_VALUE, Unsigned.getUnsignedShort(buffer));
		} else if (requestType == DSC_SET_PMT_HV){
			event.add(ConfigurationChangeEvent.PMT_HV_VALUE, Unsigned.getUnsignedShort(buffer));
		} else if (requestType == DSC_SET_PMT_HV_LIMIT){
			event.add(ConfigurationChangeEvent.PMT_HV_LIMIT, Unsigned.getUnsignedShort(buffer));
		} else if (requestType == DSC_ENABLE_PMT_HV || requestType == DSC_DISABLE_PMT_HV){
			//do nothing
		}else if(requestType == ConfigurationChangeEvent.DSC_SET_LOCAL_COIN_MODE){
			event.add(ConfigurationChangeEvent.SET_LOCAL_COIN_MODE, Unsigned.getUnsignedByte(buffer));
		}else if(requestType == ConfigurationChangeEvent.DSC_SET_LOCAL_COIN_WINDOW){
			// The window payload is four unsigned 32-bit values, 16 bytes, read in the order
			// up-pre, up-post, down-pre, down-post.
			event.add(ConfigurationChangeEvent.SET_LOCAL_COIN_WINDOW_UP_PRE, Unsigned.getUnsignedInt(buffer));
			event.add(ConfigurationChangeEvent.SET_LOCAL_COIN_WINDOW_UP_POST, Unsigned.getUnsignedInt(buffer));
			event.add(ConfigurationChangeEvent.SET_LOCAL_COIN_WINDOW_DOWN_PRE, Unsigned.getUnsignedInt(buffer));
			event.add(ConfigurationChangeEvent.SET_LOCAL_COIN_WINDOW_DOWN_POST, Unsigned.getUnsignedInt(buffer));
		}else {
			// Any other type fails after two bytes (marker and type) have been consumed.
			throw new DataTypeException("The type byte of the State Change Event does not correspond to pre-determined standards.");
		}
		return event;
	}
}
