/*
 * Serializes each record as a fixed 40-byte record and appends it to a file named by adding
 * ".extern" to the given name, creating that file if it does not exist. The constructor opens the
 * channel, and write closes it in its finally block even when a write fails. Each instance is
 * therefore good for one write call.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Appends external monitor records in the version 302 format to a ".extern" file.
 */
class ExternalMonitorRecordWriterV302 {

	private ExternalMonitorRecord[] dataRecords;
	private FileChannel destination;
	private long timestamp;
	private int pulserMode;
	private int pulserFreq;
	private int pulserWidth;
	private int ampl;
	private int wheelPos;
	private int wheelId;
	private int wavelength;
	private short eventLength;

	protected ExternalMonitorRecordWriterV302(ExternalMonitorRecord[] data, String fileName)
	 throws IOException {
		this.dataRecords = data;
		File home = new File(fileName+".extern");
		// The boolean result is ignored, so an existing file is reused and opening it in append
		// mode keeps its earlier records.
		home.createNewFile();
		this.destination = new FileOutputStream(home, true).getChannel();
	}
	protected void write()
	 throws IOException {

		try {
		for(int i = 0; i < dataRecords.length; i++){
			ExternalMonitorRecord current = dataRecords[i];
			// 40 = 2 (length) + 2 (identifier) + 8 (timestamp) + 7 ints × 4 bytes, which exactly
			// fills the buffer.
			eventLength = 40;
			ByteBuffer tempBuffer = ByteBuffer.allocate(eventLength);

			short identifier = 302;

			timestamp = current.getTimestamp();
			pulserMode = current.getPulserMode();
			pulserFreq = current.getPulserFrequency();
			pulserWidth = current.getPulserWidth();
			ampl = current.getPulserAmplitude();
			wheelPos = current.getWheelPosition();
			wheelId = current.getWheelId();
			wavelength = current.getWavelength();

			// ByteBuffer is big-endian by default, so every field is written most significant byte
			// first.
			tempBuffer.putShort(eventLength);
			tempBuffer.putShort(identifier);
			tempBuffer.putLong(timestamp);
			tempBuffer.putInt(pulserMode);
			tempBuffer.putInt(pulserFreq);
			tempBuffer.putInt(pulserWidth);
			tempBuffer.putInt(ampl);
			tempBuffer.putInt(wheelPos);
			tempBuffer.putInt(wheelId);
			tempBuffer.putInt(wavelength);

			// The buffer is exactly full, so resetting the position to 0 leaves all 40 bytes
			// between position and limit for the channel write.
			tempBuffer.position(0);
			this.destination.write(tempBuffer);
		}
		} finally {
		close();
		}
	}
	protected void close()
	 throws IOException {
		this.destination.close();
	}
}
