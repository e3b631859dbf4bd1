/*
 * Wraps one jSerialComm serial port for byte and char traffic. Call setPort to name the port, then
 * one openPort overload to open it and take its streams, before transmit, receive or close. The
 * two receive methods spin until the port reports bytes, then read. stopRead and stopWrite are
 * cleared after each transfer and set by close, each under its own lock.
 */
package com.pritalor.FlexSpeakPackage;

import com.fazecast.jSerialComm.SerialPort;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SerialIO 
{
		private SerialPort serialPort;
		private OutputStream comOut;
		private InputStream comIn;
		String com_port = "";
		private final Object stopReadMutex = new Object();
		private final Object stopWriteMutex = new Object();
		public boolean stopRead = false;
		public boolean stopWrite = false;
		int com_baud = 57600;
		
		public SerialIO()
		{};
		
		/**
		 * Lists the system names of all ports jSerialComm finds, such as "COM3"; the list is empty
		 * if there are none.
		 */
		public ArrayList scan_ports()
		{
			ArrayList ports = new ArrayList();
			SerialPort[] portsAvailable = SerialPort.getCommPorts();
			for(SerialPort s : portsAvailable)
			{
				ports.add(s.getSystemPortName());
			}			    
			return ports;// return list o' ports			
			
		}

		/**
		 * Sets the port name on s, not on this object; null or "None" both become the empty
		 * string.
		 */
		public void setPort(SerialIO s, String portName) 
		{
			if((portName == null) || portName.equals("None"))
				s.com_port="";
			else
				s.com_port = portName;
		}

		/**
		 * Opens at the default com_baud of 57600 with 8 data bits, 1 stop bit and parity constant
		 * 0, with no flow control. It returns false if the port will not open or any step throws.
		 */
		public boolean openPort()
		{			
			try
			{		
				serialPort = SerialPort.getCommPort(com_port);
				if(!serialPort.openPort())
					return false;
				serialPort.setComPortParameters(com_baud, 8, 1, 0);
				serialPort.setFlowControl(SerialPort.FLOW_CONTROL_DISABLED);
				serialPort.setComPortTimeouts(500, 500, 500);    		    		    
				comOut = serialPort.getOutputStream();
				comIn = serialPort.getInputStream();
				return true;
			}catch(Exception e)
			{
				System.out.println(" SerialIO::openPort");
				return false;
			}
		}

		/**
		 * Same steps as openPort(), but with the given baud rate instead of com_baud.
		 */
		public boolean openPort(int baud)
		{			
			try
			{		
				serialPort = SerialPort.getCommPort(com_port);
				if(!serialPort.openPort())
					return false;
				serialPort.setComPortParameters(baud, 8, 1, 0);
				serialPort.setFlowControl(SerialPort.FLOW_CONTROL_DISABLED);
				serialPort.setComPortTimeouts(500, 500, 500);    		    		    
				comOut = serialPort.getOutputStream();
				comIn = serialPort.getInputStream();
				return true;
			}catch(Exception e)
			{
				System.out.println(" SerialIO::openPort " + e);
				return false;
			}
		}

		
		public void transmit(byte[] data) 
		{	
			try
			{
				comOut.write(data);
				synchronized(stopWriteMutex)
				{
					stopWrite = false;
				}
			}catch(IOException ex)
			{
				System.out.println("FileTransfer:transmit(byte[])");
			}	            
		}		

		public void transmit(char ch) 
		{	
			try
			{
				comOut.write(ch);
				synchronized(stopWriteMutex)
				{
					stopWrite = false;
				}
			}catch(IOException ex)
			{
				System.out.println("FileTransfer:transmit(char)");
			}	            
		}
		
		/**
		 * Waits without sleeping until a byte is ready, then returns it as a char; an
		 * end-of-stream read of -1 comes back as 0xFFFF.
		 */
		public char receive()
		{ 
			char ch = 0;
			try
			{
				while(serialPort.bytesAvailable() == 0);
			    ch = (char)comIn.read(); 			    
			    synchronized(stopReadMutex)
				{
					stopRead=false;
				}
			}
			catch (IOException e)
			{
				System.out.println("FileTransfer:receive()");
			}
			return ch;
		}
		
		/**
		 * Returns 0 when the count cannot be read, for example before openPort.
		 */
		public int hasAvailable()
		{
			int ret_val = 0;
			try
			{
				ret_val = serialPort.bytesAvailable();
			}
			catch (Exception e)
			{
				System.out.println("FileTransfer:hasAvailable() " + e);
			}
			return ret_val;
		}
		/**
		 * Blocks until at least one byte is ready; if the stream fails before len bytes arrive,
		 * the rest of arr stays zero.
		 */
		public byte[] receive(int len)
		{ 
			byte[] arr = new byte[len];
			try
			{
				while(serialPort.bytesAvailable() == 0);
				// A single read may return fewer than len bytes, so reading goes on until arr is full.
				new DataInputStream(comIn).readFully(arr, 0, len);
			    synchronized(stopReadMutex)
				{
					stopRead=false;
				}
			}
			catch (IOException e)
			{
				System.out.println("FileTransfer:receive()");
			}
			return arr;
		}

		//Standard closePort to close up all open handles
		public void close () 
		{
			try
			{
				synchronized(stopReadMutex)
				{
					stopRead=true;
				}
				synchronized(stopWriteMutex)
				{
					stopWrite=true;
				}
				comOut.close();
				comIn.close();
				serialPort.closePort();
			}catch(IOException ex)
			{
				System.out.println("FileTransfer::close " + ex);
			}
		}		
}
