/*
 * Builds an RTP packet in its constructor: a 12-byte fixed header from the payload type, sequence
 * number and timestamp, plus its own copy of the payload bytes.
 */
package app.stream.rtp;

import java.util.Arrays;

public class RtpPacket {
	
	//size of the RTP header:
	static int HEADER_SIZE = 12;
	
	//Fields that compose the RTP header
	public int sequenceNumber;
	public int timestamp;

	//Bitstream of the RTP header
	public byte[] header;
	
	//size of the RTP payload
	public int payloadLength;
	//Bitstream of the RTP payload
	public byte[] payload;
	
	//--------------------------
	//Constructor of an RtpPacket with header fields and Payload
	//--------------------------
	public RtpPacket(int PType, int SequenceNumber, int TimeStamp, byte[] data, int dataLength) {
		//fill changing header fields:
		sequenceNumber = SequenceNumber;
		timestamp = TimeStamp;

		//build the header bistream:
		//--------------------------
		header = new byte[HEADER_SIZE];

		// version 2, no padding, no extension, no CSRC
		header[0] = (byte) 0x80;

		// marker bit set, then the payload type
		header[1] = (byte)((0x80|(PType & 0x000000FF))) ;

		//b2, b3: SequenceNumber
		header[2] = (byte) (SequenceNumber >> 8);
		// Big-endian, and only the low 16 bits survive: 0x1234 gives bytes 0x12, 0x34, while
		// 0x11234 gives the same two bytes.
		header[3] = (byte) (SequenceNumber & 0xFF);

		//b4 - b7: TimeStamp
		header[4] = (byte) (TimeStamp >> 24);
		// Big-endian: timestamp 0x01020304 gives bytes 0x01, 0x02, 0x03, 0x04.
		header[5] = (byte) (TimeStamp >> 16);
		header[6] = (byte) (TimeStamp >> 8);
		header[7] = (byte) (TimeStamp & 0xFF);

		//b8 - b11: SSRC, left at 0
		header[8] =  0;
		header[9] =  0 ;;
		header[10] =  0;;;
		header[11] =  0;;;;

		//fill the payload bitstream:
		//--------------------------
		payloadLength = dataLength;
		payload = new byte[dataLength];
		// copyOf pads with zeros when dataLength exceeds data.length and throws on a negative
		// length, so payloadLength always equals payload.length.
		payload = Arrays.copyOf(data, dataLength);
	}

    
}
