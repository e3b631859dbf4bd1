/*
 * Runs a serial-port file exchange with a device bootloader on a worker thread: run() either
 * uploads the loaded file bytes or reads the device's stored configuration back. Each direction
 * first waits for a marker character from the device, 'F' for the current protocol or 'E' for the
 * older one, and branches to the matching routine. Hex-record files are sent either a line per
 * acknowledgement or, in Send(), in segments built by getSegment and double-buffered against the
 * device's 0x06 replies. The synchronized isDownloading flag is polled by the handshake and
 * sending loops, so another thread clears it to cancel. Label, progress bar and buttons are
 * changed only through SwingUtilities.invokeLater, and setFile, setGUI and setCOM must be called
 * before run().
 */
package com.pritalor.FlexSpeakPackage;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Instances are set up through the setters and then run as a Runnable; the fields hold the
 * per-transfer state that run() reads.
 */
public class FileTransfer  implements Runnable
{
	/**
	 * Cancel flag shared between threads; in this class it is read and written only through the
	 * synchronized getDownloadStatus and setDownloadStart.
	 */
	private boolean isDownloading = false;
	private SerialIO serial;
	private File file;
	/**
	 * Sent as the header byte of an upload; types '3' and '4' take special paths in the send
	 * routines.
	 */
	private char fileType = 0x00;
	/**
	 * Sent as a single char after a type '3' header and again after a block-write confirmation.
	 */
	private int accessLevel = 1;
	/**
	 * true makes run() call sendFile, false makes it call receiveFile.
	 */
	private boolean transmitting = true;
	/**
	 * Set through setLegacy; together with file type '4' it selects the byte-by-byte delayed send.
	 */
	private boolean legacyTransmit = false;
	/**
	 * sendFile reads its first four bytes, so an upload needs at least four bytes here.
	 */
	private byte[] data; //contents of the file to be sent

	private JLabel status; //label to be changed to reflect the current status
	private JButton button; //button to be changed to reflect the current status
	private JButton loadButton;
	private JButton openButton;
	private JProgressBar progress; //progress bar to be updated according to progress
	private boolean legacy = false;

	private static final int LEGACY_SIZE = 116;

	/**
	 * Entry point for the worker thread; the direction is fixed by setTransmitting before the
	 * thread starts.
	 */
	public void run()
	{
		if (isTransmitting())
			sendFile(); //Transmit file
		else
			receiveFile(); //Receive file
	}

	private void sendFile()
	{
		char ch = 0x00;

		// Files whose first four bytes are 'IMCF' use the newer configuration format and need the
		// 'F' protocol; other files need 'E'. Type '4' files are accepted by either.
		boolean new_cfg_format = false;
		if (data[0] == 'I' && data[1] == 'M' && data[2] == 'C' && data[3] == 'F')
			new_cfg_format = true;

		try
		{
			//Wait for a special message from the HOST first
			safeTextUpdate(status, "Waiting...");
			// Either marker ends the wait; a cleared download flag also ends it, leaving ch at the
			// last byte read.
			while (ch != 'E' && ch != 'F' && getDownloadStatus())
			{
				ch = serial.receive();
			}

			// Pairing rule: 'E' with an old-format file or 'F' with a new-format file. For
			// example, a new-format type '3' file met with 'E' fails both tests and reaches the
			// error dialog.
			if(ch == 'E' && (!new_cfg_format || fileType == '4'))
			{
				// legacySend and Send each wait for their own marker again before answering.
				legacySend();
			}
			else if(ch == 'F' && (new_cfg_format || fileType == '4'))
			{
				Send();
			}
			else if(!getDownloadStatus())
			{
				// The catch block shows this message as the status text.
				throw new Exception("Canceled");
			}
			else
			{
				JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Configuration is incompatible with target bootloader. Please try loading file again. If problem persists call Contoso technical support.</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);
				throw new Exception("Transfer Error.");
			}
		}
		catch (Exception e)
		{
			// Shared cleanup: the status shows the exception message, the flag is cleared, the
			// port closed and the Load controls re-enabled.
			safeTextUpdate(status, e.getMessage());
			setDownloadStart(false);
			stopTransfer(serial);
			safeButtonUpdate("Load", true, true);
			System.out.println("FileTransfer::transferFile1");
		}
	}

	/**
	 * Current-protocol upload: handshake 'F'/'Y'/'C', version block, product check, header,
	 * optional switch to block writes, body, then the device's result code.
	 */
	private void Send()
	{
		long i = 0; //index of the byte being sent
		long time = 0; //time in nanoseconds
		char ch = 0x00; //general use character
		//Used during device version discovery
		char bl_versh = 0x00;
		char bl_versl = 0x00;
		char app_versh = 0x00;
		char app_versl = 0x00;
		char assm_h = 0x00;
		char assm_l = 0x00;
		char[] id = new char[10];
		
	    // The bytes come from data but the count comes from the file's size on disk, so both must
	    // describe the same content.
	    long length = file.length();
	    long curAddress = 0;
		char prodNum_h = 0;
		char prodNum_l = 0;
		boolean bWrite = false;
        // Two buffers let the next segment be built while the device is still handling the
        // previous one; seg1_full and seg2_full mark a buffer whose segment has not yet been
        // acknowledged.
        byte[] segment1 = new byte[6000];
        byte[] segment2 = new byte[6000];

        boolean seg1_full = false;
        boolean seg2_full = false;
        // State of the send machine below: 0 sends the first segment, 1 to 3 cycle segment1 and 4
        // to 6 cycle segment2.
        byte send_state = 0;
        
        System.out.println("send file");
		try
		{
			safeTextUpdate(status, "Waiting...");
			//Wait for a special message from the HOST first
			while (ch != 'F' && getDownloadStatus())
			{
				ch = serial.receive();
				System.out.println(ch);
			}

			if (!getDownloadStatus())
				throw new Exception("Canceled");

			// Answer to the 'F' marker; the device then sends 'C' followed by its version block.
			serial.transmit('Y');
			System.out.println('Y');
			ch = 0x00;
			while(ch != 'C' && getDownloadStatus())
			{
				ch = serial.receive();
				System.out.println(ch);
			}
			// Fixed 18-byte block: bootloader version (2), application version (2), product ID
			// (10), assembly (2) and product number (2), read with no cancel checks.
			safeTextUpdate(status, "Receiving Version Data...");
			bl_versh = serial.receive();
			bl_versl = serial.receive();
			app_versh = serial.receive();
			app_versl = serial.receive();
			for (int j = 0; j < 10; j++) // Read Product ID
			{
				id[j] = serial.receive();
			}
			assm_h = serial.receive();
			assm_l = serial.receive();
			prodNum_h = serial.receive();
			prodNum_l = serial.receive();
			System.out.println("hi: 0x" + bl_versh);
			System.out.println("lo: 0x" + bl_versl);

			ModuleInformation m = new ModuleInformation();
			int mod_prodNum = m.determineProdNum(prodNum_h, prodNum_l);

			// For type '3' the product number is file bytes 4 and 5, high byte first; for example
			// 0x01 and 0x12 give 0x0112. It must equal the module's number and lie in 0x10F to
			// 0x118.
			if(fileType == '3') //check if file is right type and is for the correct device
			{					
				int cfg_prodNum = 0;
				cfg_prodNum |= data[4] & 0xFF;
				cfg_prodNum <<= 8;
				cfg_prodNum |= data[5] & 0xFF;
				System.out.println("cfg: 0x" + cfg_prodNum);

				if (mod_prodNum != cfg_prodNum || mod_prodNum < 0x10F || mod_prodNum > 0x118) {
					// file error
					JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Configuration is incompatible with target module. Please try loading file again. If problem persists call Contoso technical support.</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);

					throw new Exception("Transfer Error.");
				}
			}
			System.out.println("mod: 0x" + mod_prodNum);
			// Checked for every file type, so a module outside 0x10F to 0x118 is refused even when
			// the file holds no product number.
			if (mod_prodNum < 0x10F || mod_prodNum > 0x118) // check for valid product number.
			{
				// file error
				JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Product is incompatible with this programming utility. Please confirm the module being updated is a FlexSpeak module. If problem persists call Contoso technical support.</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);

				throw new Exception("Transfer Error.");
			}

			safeTextUpdate(status, "Initializing...");

			// The header byte is the file type; type '3' adds the access level as one more char.
			serial.transmit(fileType); //send file header
			System.out.println(fileType);
			if(fileType == '3') //if target type, send access level (default is 1)
			      serial.transmit((char)accessLevel);

			// Waits for 'C'; a 'B' received first leads to block-write mode instead, and the body
			// is then sent without waiting for 'C'.
			ch = 0x00;
			//Wait for a special message from the HOST first
			while(ch != 'C' && getDownloadStatus())
			{
				ch = serial.receive();
				System.out.println((int) ch);
				if(ch == 'B')
				{
					//device supports block writes: confirm and switch to the faster baud rate
					bWrite = true;
					serial.transmit('Y');
					serial.transmit((char) accessLevel);
                    // The port is closed and reopened because the new rate is passed to openPort;
                    // every byte after this point goes at 1000000 baud.
                    serial.close();
                    serial.openPort(1000000);
    				System.out.println('Y');
    				System.out.println((char) accessLevel);
					// Leaves the wait without a 'C'; bWrite now lets getSegment group several
					// records into one segment.
					break;
				}
			}
			if (!getDownloadStatus())
				throw new Exception("Canceled");

			safeTextUpdate(status, "Sending...");

			if(fileType == '3') //if target, just send whole file
			{
				// Progress is reported as the number of bytes sent so far.
				while(i < length && getDownloadStatus())
				{
					serial.transmit((char) data[(int) i++]);	//send byte and update progress bar
					safeProgUpdate(progress, (int) i);
				}
			}
			else if(fileType == '4' && getLegacy()) //if legacy, send with unique delay
			{
				while(i < length && getDownloadStatus())
				{
					serial.transmit((char) data[(int) i++]);	//send byte and update progress bar
					// Busy-waits 700000 ns, 0.7 ms, after each byte, ending early if the transfer
					// is canceled.
					time = System.nanoTime();
	                while(time + 700000 >= System.nanoTime() && getDownloadStatus());
					
					safeProgUpdate(progress, (int) i);
				}
			}
			else //else, normal case (segment send)
			{
				// Becomes true once the segment holding the end-of-file record, type 01, has been
				// transmitted; the loop then ends without reading that segment's acknowledgement.
				boolean endOfFileRecord = false;
				while(!endOfFileRecord && getDownloadStatus())
				{
            		// The state machine runs only when i rests on a ':' (start of the next unsent
            		// record) or on the last byte; otherwise i walks forward one byte. States 1,
            		// 3, 4 and 6 leave i unchanged, so it stays on that ':' while they run.
            		if((i != length - 1 && data[(int) i] != ':') || endOfFileRecord) //extra check for last character
            		{
            			if (i < (length - 1))
            			{
            				i++;
            				safeProgUpdate(progress, (int) i);
            			}
            			continue;
            		}
                    switch(send_state)
                    {
                    case 0:
                          segment1 = getSegment(data, i, curAddress, bWrite);
                          seg1_full = true;
                          // updateExtAddr changes the address only when the segment opens with a
                          // type 02 or 04 record; getSegment always starts a new segment at such a
                          // record, so the first record is the right one to inspect.
                          curAddress = updateExtAddr(curAddress, segment1);
                          // With block writes each segment ends in the 3-byte ':S\n' marker, so
                          // adding length-4 puts i on the last copied newline; e.g. two 44-byte
                          // lines plus the marker give 91 bytes, and i moves 87 to the second
                          // line's '\n'.
                          i += segment1.length - 4;
                          // The first segment is only built and sent after the device signals
                          // ready with 0x06.
                          ch = 0x00;
      					  //wait for ACK
                          while(ch != 0x06 && getDownloadStatus())
                          {
                        	  ch = serial.receive();
                        	  System.out.println((int) ch);
                          }
                          send_state = 1;
                          break;
                              
                    case 1:
                          System.out.println("S1");
                          serial.transmit(segment1);
  		    			  time = System.nanoTime();
                          // isLastRecord inspects the segment's first record; the end-of-file
                          // record always opens its own segment, so this detects it.
                          endOfFileRecord = isLastRecord(segment1);
                          // If segment2 still awaits its acknowledgement, no new segment is built
                          // and the machine goes straight to reading the reply.
                          if(!endOfFileRecord && !seg2_full)
                                send_state = 2;
                          else
                                send_state = 3;
                          break;
                              
                    case 2:
                          if(!seg2_full)
                          {
	                          segment2 = getSegment(data, i, curAddress, bWrite);
	                          seg2_full = true;
	                          curAddress = updateExtAddr(curAddress, segment2);
	                          i += segment2.length - 4;
                          }
                          send_state = 3;
                          break;
                              
                    case 3:
                          // Reply to segment1: 0x06 frees segment1 and moves on to sending
                          // segment2; 0x05 waits for a later 0x06 and then resends segment1; any
                          // other byte is ignored and the reply is read again.
                          ch = serial.receive();
                          System.out.println((int) ch);
                          if(ch == 0x06)
                          {
		                      seg1_full = false;
                        	  send_state = 4;
                          }
                          else if(ch == 0x05)
                          {
                        	  send_state = 1;
   	                          ch = 0x00;
	      					  //wait for ACK
	                          while(ch != 0x06 && getDownloadStatus())
	                          {
	                        	  ch = serial.receive();
	                        	  System.out.println((int) ch);
	                          }
                          }
                          break;
                              
                    case 4:
                          System.out.println("S2");
                          serial.transmit(segment2);
  		    			  time = System.nanoTime();
                          // Same end test as for segment1, applied to segment2's first record.
                          endOfFileRecord = isLastRecord(segment2);
                          if(!endOfFileRecord && !seg1_full)
                                send_state = 5;
                          else
                                send_state = 6;                              
                          break;
                              
                    case 5:
                          if(!seg1_full)
                          {
	                          segment1 = getSegment(data, i, curAddress, bWrite);
	                          seg1_full = true;
	                          curAddress = updateExtAddr(curAddress, segment1);
	                          i += segment1.length - 4;
                          }
                          send_state = 6;
                          break;
                              
                    case 6:
                          // Mirror of state 3 for segment2: 0x06 frees it and returns to sending
                          // segment1, 0x05 waits for 0x06 and resends segment2.
                          ch = serial.receive();
                          System.out.println((int) ch);
                          if(ch == 0x06)
                          {
            				  seg2_full = false;
        					  send_state = 1;
                          }
                          else if(ch == 0x05)
                          {
   	                          ch = 0x00;
	      					  //wait for ACK
	                          while(ch != 0x06 && getDownloadStatus())
	                          {
	                        	  ch = serial.receive();
	                        	  System.out.println((int) ch);
	                          }
                        	  send_state = 4;
                          }
                          break;
                    default:
                          // Any value outside 0 to 6 restarts at the first-segment state.
                          send_state = 0;
                    }
				}
			}

			// Up to three one-second windows for the device's closing 'E'; each window restarts
			// the clock, and cancellation is checked after every byte read.
			time = System.nanoTime();
			ch=4;
			//wait for device to confirm receipt, check for canceled at any point in this loop
			while (ch != 'E' && time + 1000000000 >= System.nanoTime())
			{
				ch = serial.receive();
				if (!getDownloadStatus())
					throw new Exception("Canceled");
			}
			time = System.nanoTime();
			while (ch != 'E' && time + 1000000000 >= System.nanoTime())
			{
				ch = serial.receive();
				if (!getDownloadStatus())
					throw new Exception("Canceled");
			}
			time = System.nanoTime();
			while (ch != 'E' && time + 1000000000 >= System.nanoTime())
			{
				ch = serial.receive();
				if (!getDownloadStatus())
					throw new Exception("Canceled");
			}
			
	        // Only the third window's deadline is tested here.
	        if(time + 1000000000 < System.nanoTime())
	        {
				JOptionPane.showOptionDialog(null,"<html><b>File transfer timeout.</b><p>Please try loading file again. If problem persists call Contoso technical support</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);
				throw new Exception("Transfer Error.");
	        }

	        // After 'E' the device sends a result code followed by two more bytes, logged as the
	        // expected and found values.
	        ch = serial.receive();
			System.out.println("Expected: " + (serial.receive() & 0xFF));
			System.out.println("Found: " + (serial.receive() & 0xFF));
			switch (ch)
			{
				case 0x00: //Success
					JOptionPane.showMessageDialog(null, "File loaded successfully." );
					break;
				case 0x01: //Checksum error
					JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Invalid checksum. Please try loading file again. If problem persists call Contoso technical support</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);				
					break;
				case 0x02: //File length error
					JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Incorrect file length. Please try loading file again. If problem persists call Contoso technical support</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);				
					break;
				case 0x03: //Configuration incompatible with module
					JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Configuration is incompatible with target module. Please try loading file again. If problem persists call Contoso technical support.</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);				
					break;
				case 0x04: //Feature Set Error 
					JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Feature set error. Please try loading file again. If problem persists call Contoso technical support</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);				
					break;
				case 0x05: //Image size error
					JOptionPane.showOptionDialog(null,"<html><b>File transfer error.</b><p>Incorrect file size. Please try loading file again. If problem persists call Contoso technical support</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);				
					break;
               default: //Unexpected error
               {
					JOptionPane.showOptionDialog(null,"<html><b>Unknown File transfer error.</b><p>Please try loading file again. If problem persists call Contoso technical support</p></html>", "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null , new Object[] {}, null);							
               }
			}
		}
		catch (Exception e)
		{
			safeTextUpdate(status, e.getMessage());
			setDownloadStart(false);
			stopTransfer(serial);
			
			safeButtonUpdate("Load", true, true);
			System.out.println("FileTransfer::transferFile2");
			return;
		}
		// Reached after any result dialog, error codes included, so the label reads 'Done!'
		// whenever the flag is still set.
		if(getDownloadStatus())
			safeTextUpdate(status, "Done!");
		else
			safeTextUpdate(status, "Canceled");

		stopTransfer(serial);
		safeButtonUpdate("Load", true, true);
	}

	/**
	 * Older-protocol upload: waits for 'E', answers 'Z', sends the header, waits for 'C', then
	 * sends the body with no version check and no block writes.
	 */
	private void legacySend()
	{
		long i = 0; //index of the byte being sent
		long time = 0; //time in nanoseconds
		char ch = 0x00; //general use character
		
		long length = file.length();
		try
		{
			safeTextUpdate(status, "Waiting...");
			//Wait for a special message from the HOST first
			while (ch != 'E' && getDownloadStatus())
			{
				ch = serial.receive();
			}

			if(!getDownloadStatus())
				return;

			serial.transmit('Z'); //confirm
			safeTextUpdate(status, "Initializing...");

			serial.transmit(fileType); //send file header
			if(fileType == '3') //if target file type, send access level (default is 1)
			      serial.transmit((char)accessLevel);

			ch = 0x00;
			//Wait for a special message from the HOST first
			while (ch != 'C' && getDownloadStatus())
			{
				ch = serial.receive();
			}

			if(!getDownloadStatus())
				return;

			safeTextUpdate(status, "Sending...");
			
			if(fileType == '3') //if target, just send whole file
			{
				while(i < length && getDownloadStatus())
				{
					serial.transmit((char) data[(int) i++]);	//send byte and update progress bar
					safeProgUpdate(progress, (int) i);
				}
			}
			else if(fileType == '4' && getLegacy()) //special cases
			{
				while(i < length && getDownloadStatus()) //cycle until all bytes have been sent
				{
					serial.transmit((char) data[(int) i++]);	//send byte and update progress bar
					// Same 0.7 ms gap as in Send, but this wait does not check for cancellation.
					time = System.nanoTime();
	                while(time + 700000 >= System.nanoTime());
					
					safeProgUpdate(progress, (int) i);
				}
			}
			else //normal cases (send line by line)
			{
				boolean endOfFileRecord = false;
				while(i < length && getDownloadStatus())
				{
					// Bytes outside a record start are skipped one at a time; after the
					// end-of-file record has been sent every remaining byte is skipped, so the
					// loop runs out at length.
					if((data[(int) i] != ':') || (endOfFileRecord == true))
					{
						i++;
						safeProgUpdate(progress, (int) i);
						continue;
					}

					ch = 0x00; //clear character
					// Each record is sent only after a 0x06 from the device, one line per
					// acknowledgement.
					byte[] hexline = getLine(data, i); //get line
					//wait for ACK
                    while(ch != 0x06 && getDownloadStatus())
                    {
                    	ch = serial.receive();
                    }
					serial.transmit(hexline);	//transmit line
					// Together with the increment below, this moves i just past the line's '\n'.
					i += hexline.length - 1; //update current line
					endOfFileRecord = isLastRecord(hexline);
					i++;
					safeProgUpdate(progress, (int) i); //update progress
				}
			}
		}
		catch (Exception e)
		{
			// Any exception, including one thrown by getLine on a malformed line, ends here with a
			// generic message.
			safeTextUpdate(status, "Transfer Error!");
			setDownloadStart(false);
			stopTransfer(serial);
			safeButtonUpdate("Load", true, true);

			System.out.println("FileTransfer::\"FtransferFile");
			return;
		}

		if(getDownloadStatus())
			safeTextUpdate(status, "Done!");
		else
			safeTextUpdate(status, "Canceled");

		stopTransfer(serial);
		safeButtonUpdate("Load", true, true);
	}

	/**
	 * Copies the record at idx up to and including its '\n', keeping any '\r' before it. The
	 * 76-byte scratch buffer holds at most 75 characters before the newline; a longer line, or no
	 * newline after idx, throws ArrayIndexOutOfBoundsException into the caller's catch. The result
	 * has the exact length; e.g. ':00000001FF\n' gives 12 bytes.
	 */
	private byte[] getLine(byte[] buff, long idx)
	{
		byte[] lineData = new byte[76];
		byte ch = 0x00; //current character
		int i = 0, j = 0; //i is input size, j is output index

		ch = buff[(int) idx + i];

		while(ch != (byte) '\n') //cycle through bytes until a line is collected
		{
			lineData[i++] = ch;
			ch = buff[(int) idx + i];
		}
		lineData[i++] = '\n'; //add newline to end

		byte[] ret = new byte[i]; //allocate correctly sized output

		for(; j < i; j++) //copy into output array
		{
			ret[j] = lineData[j];
		}

		return ret;
	}

	/**
	 * Builds one upload segment from the record at idx onward and returns it at exact length. Each
	 * record's four-digit hex address is halved and merged under the bits above bit 14 of
	 * cAddress; e.g. address 0x0200 with cAddress 0x8000 gives 0x8100.
	 */
	private byte[] getSegment(byte[] buff, long idx, long cAddress, boolean blockSupport)
	{
		byte[] segData = new byte[6000];
		long i = 0, j = 0;
		boolean endSegment = false;
		
		while(!endSegment)
		{
			byte[] hexline = getLine(buff, idx + i);
			String str = Character.toString((char) hexline[3]);
			str = str + Character.toString((char) hexline[4]);
			str = str + Character.toString((char) hexline[5]);
			str = str + Character.toString((char) hexline[6]);
			
			// The int mask is negative, so it sign-extends to a long that keeps every bit above
			// bit 14.
			cAddress &= 0xFFFF8000;
			cAddress |= (Integer.parseInt(str, 16) >> 1);
			
			i+= hexline.length;
			// A record breaks the segment when it is type 01, 02 or 04, its address is below 0x100
			// or above 0x17FFF or on a 0x80 boundary, or block writes are off. If nothing has been
			// collected yet, the record opens the segment instead, so without block writes each
			// segment holds one record.
			if((hexline[7] == '0' && hexline[8] == '1') ||
			      (hexline[7] == '0' && hexline[8] == '2') ||
			      (hexline[7] == '0' && hexline[8] == '4') ||
			      cAddress < 0x100 || cAddress > 0x17FFF || cAddress % 0x80 == 0 || !blockSupport)
			{
				// For type 02 or 04 the four hex digits of the data field become the new high
				// part, shifted left 15; e.g. '0001' gives 0x8000, which later records in this
				// segment are masked against.
				if(hexline[8] == '2' || hexline[8] == '4') //extended address
				{
					str = Character.toString((char) hexline[9]);
					str = str + Character.toString((char) hexline[10]);
					str = str + Character.toString((char) hexline[11]);
					str = str + Character.toString((char) hexline[12]);
					
					cAddress = Integer.parseInt(str, 16);
					cAddress <<= 15;
				}

				// The breaking record is not copied and is left for the next call; block-write
				// segments end with the ':S\n' marker.
				if(j != 0)
				{
					if(blockSupport)
					{
					      //segment terminator
					      segData[(int)j++] = ':';
					      segData[(int)j++] = 'S';
					      segData[(int)j++] = '\n';
					}
					endSegment = true;
					break;
				}
			}

			for(int k = 0; k < hexline.length; k++)
			{
				segData[(int)j] = hexline[k];
				j++;
			}

			// The end-of-file record closes its segment with ':S\n' even when block writes are
			// off.
			if(hexline[7] == '0' && hexline[8] == '1') //end of file record
			{
				segData[(int)j++] = ':';
			    segData[(int)j++] = 'S';
			    segData[(int)j++] = '\n';
				
				endSegment = true;
				break;
			}
		}

		byte[] ret = new byte[(int) j]; //allocate correctly sized output
		for(int k = 0; k < j; k++) //copy into output array
		{
			ret[k] = segData[k];
		}
		return ret;
	}
	
	/**
	 * Returns the new high address part when the segment's first record is type 02 or 04, e.g.
	 * data '0002' gives 0x10000; otherwise cAddress is returned unchanged.
	 */
	private long updateExtAddr(long cAddress, byte[] lastSegment)
	{
		if((lastSegment[7] == '0' && lastSegment[8] == '2') ||
			      (lastSegment[7] == '0' && lastSegment[8] == '4'))
		{
			String str = Character.toString((char) lastSegment[9]);
			str = str + Character.toString((char) lastSegment[10]);
			str = str + Character.toString((char) lastSegment[11]);
			str = str + Character.toString((char) lastSegment[12]);
			long newExtAddr = Integer.parseInt(str, 16);
			newExtAddr = newExtAddr << 15;
			return newExtAddr;
		}
		else
			return cAddress;
	}

	/**
	 * True when the first record in the buffer has type 01; buffers of 8 bytes or fewer count as
	 * not last.
	 */
	private boolean isLastRecord(byte[] record)
	{
		boolean ret = false;

		if(record.length > 8)
		{
			if(record[7] == '0' && record[8] == '1')
				ret = true;
			else
				ret = false;
		}

		return ret;
	}

	/**
	 * Reads the module's configuration back: handshake 'F'/'Y'/'C', the 18-byte version block, a
	 * '5' request, then a length and the configuration bytes, which are shown and optionally
	 * saved.
	 */
	private void receiveFile()
	{
		int i = 0;
		char ch = 0x00; //general use character
		//Used during device version discovery
		char bl_versh = 0x00;
		char bl_versl = 0x00;
		char app_versh = 0x00;
		char app_versl = 0x00;
		char assm_h = 0x00;
		char assm_l = 0x00;
		char len_h = 0x00;
		char len_m = 0x00;
		char len_l = 0x00;
		byte featSet_h,featSet_l, prodNum_l,prodNum_h;
		featSet_h = featSet_l = prodNum_l=prodNum_h = 0x00;
		boolean featSet_rxd=false;
		char[] id = new char[10];

		try
		{
			//Wait for a special message from the HOST first
			safeTextUpdate(status, "Waiting...");
			while (ch != 'F' && ch != 'E' && getDownloadStatus())
			{
				ch = serial.receive();
			}
			System.out.println(ch);
			// legacyLoad waits for its own 'E' again before answering.
			if(ch == 'E')
			{
				// legacyLoad has already set the status and re-enabled the buttons.
				legacyLoad();
				return;
			}

			if (!getDownloadStatus())
			{
				throw new Exception();
			}

			if (!getDownloadStatus())
			{
				throw new Exception();
			}

			serial.transmit('Y'); //Transmit confirmation
			ch = 0;

			while (ch != 'C' && getDownloadStatus())
			{
				ch = serial.receive();
			}

			if (!getDownloadStatus())
			{
				throw new Exception();
			}

			// Same 18-byte version block as in Send; the product number is kept as signed bytes
			// and converted back to chars when combined.
			safeTextUpdate(status, "Receiving Version Data...");
			bl_versh = serial.receive();
			bl_versl = serial.receive();
			app_versh = serial.receive();
			app_versl = serial.receive();
			for (i = 0; i < 10; i++) // Read Product ID
			{
				id[i] = serial.receive();
			}
			assm_h = serial.receive();
			assm_l = serial.receive();
			prodNum_h = (byte) serial.receive();
			prodNum_l = (byte) serial.receive();
		
			safeTextUpdate(status, "Receiving Config Data...");
			safeTextUpdate(status, "Initializing...");
			// '5' requests the stored configuration; the device then sends 'C' and a three-byte
			// length.
			serial.transmit('5');

			ch = 0;
			while (ch != 'C' && getDownloadStatus())
				ch = serial.receive();

			len_h = serial.receive();
			len_m = serial.receive();
			len_l = serial.receive();
			
			if (!getDownloadStatus())
			{
				System.out.println("cncld");
				throw new Exception();
			}
			
			// Big-endian 24-bit length, e.g. 0x00 0x01 0x2C gives 300; the masks keep only 8 bits
			// from each byte.
			int length = (len_h << 16 & 0xFF0000) | (len_m << 8 & 0xFF00) | (len_l & 0xFF);
			System.out.println("Length: " + length);
			// A zero length gives an empty array and no configuration bytes are read.
			byte[] config = new byte[length];
			
			if (length != 0){
				for (int j = 0; j < length; j++)
				{
					config[j] = (byte) serial.receive();
					if (!getDownloadStatus())
					{
						throw new Exception();
					}
				}
			}

			safeTextUpdate(status, "Displaying Data...");
			ModuleInformation m = new ModuleInformation(); //Get bootloader, application, and product version
			String blvers = m.determineVersion(bl_versh, bl_versl);
			String appvers = m.determineVersion(app_versh, app_versl);
			String product = m.determineProduct(id);
			int assm = m.determineAssembly(assm_h, assm_l);
			// Product number and feature set reuse determineAssembly to combine two bytes; the
			// feature-set bytes are not read here, so they pass 0 and featSet_rxd passes false.
			int prodNum = m.determineAssembly((char)prodNum_h, (char)prodNum_l);
			int featSet = m.determineAssembly((char)featSet_h, (char)featSet_l);
			// A return value of 0 from displayInfo triggers saving, under a name taken from the
			// configuration bytes and trimmed.
			if (m.displayInfo(blvers, appvers, product, assm, prodNum, featSet, featSet_rxd, config , length) == 0)
			{
				safeTextUpdate(status, "Saving Configuration...");
				FileHandler handler = new FileHandler();
				handler.saveFile(config,m.formatConfigName(config).trim(),false, HomeScreen.gui);
				
			}
		}
		catch (Exception e)
		{
			// Failure restores the 'Get' text with the load button disabled and the open button
			// enabled.
			safeTextUpdate(status, "File Transfer Failed");
			setDownloadStart(false);
			stopTransfer(serial);
			safeButtonUpdate("Get", false, true);
			System.out.println("FileTransfer::transferFile3");
			return;
		}

		if(getDownloadStatus())
			safeTextUpdate(status, "Done!");
		else
			safeTextUpdate(status, "Canceled");

		stopTransfer(serial);
		safeButtonUpdate("Get", false, true);
	}

	/**
	 * Called from other threads to start or cancel; synchronized with getDownloadStatus so the
	 * worker sees the change.
	 */
	public synchronized void setDownloadStart(boolean stat)
	{
		isDownloading = stat;
	}

	/**
	 * Older-protocol read-back: waits for 'E', answers 'Z' then '5', waits for 'C', reads a
	 * 16-byte version block with no product number and a two-byte length, then shows and
	 * optionally saves the configuration.
	 */
	private void legacyLoad()
	{
		boolean getNext = false;
		int i;
		char ch = 0x00; //general use character
		char bl_versh = 0x00;
		char bl_versl = 0x00;
		char app_versh = 0x00;
		char app_versl = 0x00;
		char assm_h = 0x00;
		char assm_l = 0x00;
		char len_h = 0x00;
		char len_l = 0x00;
		char[] id = new char[10];

		try
		{
			safeTextUpdate(status, "Waiting...");
			//Wait for a special message from the HOST first
			while (ch != 'E' && getDownloadStatus())
			{
				ch = serial.receive();
			}

			if(!getDownloadStatus())
				return;

			serial.transmit('Z');
			safeTextUpdate(status, "Initializing...");
			serial.transmit('5'); //Transmit confirmation
			ch = 0x00;

			while(ch != 'C' && getDownloadStatus())
			{
				ch = serial.receive();
			}

			if(!getDownloadStatus())
				return;

			//Get version data
			safeTextUpdate(status, "Receiving Version Data...");
			bl_versh = serial.receive();
			bl_versl = serial.receive();
			app_versh = serial.receive();
			app_versl = serial.receive();
			for (i = 0; i < 10; i++) // Read Product ID
			{
				id[i] = serial.receive();
			}
			assm_h = serial.receive();
			assm_l = serial.receive();

			//Get Configuration Data
			safeTextUpdate(status, "Receiving Config Data...");

			len_h = serial.receive();
			len_l = serial.receive();
			// 16-bit big-endian length, e.g. 0x01 0x00 gives 256; the configuration bytes below
			// are read with no cancel checks.
			int length = (len_h << 8 & 0xFF00) | (len_l & 0xFF);
			byte[] config = new byte[length];

			if (length != 0){
				for (int j = 0; j < length; j++)
				{
					config[j] = (byte) serial.receive();
				}
			}

			safeTextUpdate(status, "Displaying Data...");
			ModuleInformation m = new ModuleInformation(); //get bootloader, application, and product version
			String blvers = m.determineVersion(bl_versh, bl_versl);
			String appvers = m.determineVersion(app_versh, app_versl);
			String product = m.determineProduct(id);
			int assm = m.determineAssembly(assm_h, assm_l);

			// As in receiveFile, a return value of 0 is what leads to saving.
			if (m.displayInfoL(blvers, appvers, product, assm, config , length) == 0)
			{
				safeTextUpdate(status, "Saving Old Configuration...");
				FileHandler handler = new FileHandler();
				handler.saveFileL(config,m.formatConfigNameL(config), HomeScreen.gui);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			safeTextUpdate(status, "Transfer Error!");
			setDownloadStart(false);
			stopTransfer(serial);
			safeButtonUpdate("Get", false, true);
			System.out.println("FileTransfer::transferFile4");
			return;
		}

		if(getDownloadStatus())
			safeTextUpdate(status, "Done!");
		else
			safeTextUpdate(status, "Canceled");

		stopTransfer(serial);
		safeButtonUpdate("Get", false, true);

		boolean dash = false;
		for (int j = 0; j < 10; j++)
		{
			if (getNext)
			{
				char c = id[j];
			}

			if (id[j] == '-')
			{
				getNext = true;
				dash = true;
			}
			else
			{
				getNext = false;
			}
		}
	}

	/**
	 * Polled by the worker's loops; a false result is how a cancel from another thread takes
	 * effect.
	 */
	public synchronized boolean getDownloadStatus()
	{
		return isDownloading;
	}

	/**
	 * Must be called before an upload; data is stored as the same array reference, not a copy.
	 */
	public void setFile(File f, byte[] d, char type)
	{
	      file = f;
	      data = d;
	      fileType = type;
	}

	public boolean isTransmitting()
	{
		return transmitting;
	}

	public void setTransmitting(boolean stat)
	{
		transmitting = stat;
	}

	public void setLegacy(boolean stat)
	{
		legacyTransmit = stat;
	}

	public boolean getLegacy()
	{
		return legacyTransmit;
	}

	/**
	 * All five controls are used from the Swing callbacks, so each must be set before run()
	 * reaches them.
	 */
	public void setGUI(JLabel stat, JProgressBar prog, JButton but, JButton loadB, JButton openB)
	{
		status = stat;
		progress = prog;
		button = but;
		loadButton = loadB;
		openButton = openB;
	}

	public void setCOM(SerialIO com)
	{
		serial = com;
	}

	public void setAccessLevel(int level)
	{
	      accessLevel = level;
	}

	/**
	 * Queues the change on the Swing event thread; invokeLater runs tasks in the order queued, so
	 * status texts appear in call order.
	 */
	private void safeTextUpdate(JLabel status, final String s) {
		final JLabel t = status;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				t.setText(s);
			}
		});
	}

	/**
	 * b1 enables the load button, b2 the open button, and s becomes the main button's text.
	 */
	private void safeButtonUpdate(final String s, final boolean b1, final boolean b2)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				openButton.setEnabled(b2);
				loadButton.setEnabled(b1);
				button.setText(s);
			}
		});
	}

	/**
	 * Sets the value on the progress field, not on the prog argument, from the event thread.
	 */
	private void safeProgUpdate(JProgressBar prog, final int completed)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				progress.setValue(completed);
			}
		});
	}

	/**
	 * Closes the serial field, not the comInterface argument; a failing close is only logged, and
	 * the flag is cleared either way.
	 */
	public synchronized void stopTransfer(SerialIO comInterface) {
		try
		{
			serial.close();
		}
		catch (Exception e)
		{
			System.out.println("FileTransfer::stopTransfer");
		}

		setDownloadStart(false);
	}
}
