package com.pritalor.FlexSpeakPackage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MaskFormatter;
import javax.swing.text.PlainDocument;

public class ModuleInformation {
	private FileHandler fileHandler = new FileHandler();
	//Constants for configuration file access
	static final int FILE_SIZE = 182;
	static final int FILE_SIZEL = 200;
	static final int START_FILE_INDEX = 34;
	static final int NUMBER_OF_OUTPUT_PINS = 8;
	static final int CFG_NAME_INDEX = 11;
	static final int UNIT_INDEX = 154;
	static final int CFG_NAME_INDEXL = 158;
	static final int CFG_PRODNUM_INDEX = 4;
	static final int CHKSM_INDEX = 6;
	static final int CFG_LENGTH_INDEX = 8;
	static final int LOGIC_PER_PIN = 4;
	static final int SIZE_PER_LOGIC = 3;
   	static final int PIN_MODE_SIZE = 5;
	static final int PRODUCT_INDEX = 4;
	static final int PROD_ID = 21;
	
	String cfgName = "";
	
	//Display the data of the loaded Lite module
	public int displayInfoL(String bl, String app, String id, int assm, byte[] cfg, int len){
		//Build message string
		int ret = JOptionPane.NO_OPTION;  
		String name = "";
		String info = "<html><table>";
		info += "<tr><td<b>Bootloader:</b></td><td align='right'>v" + bl + "</td></tr>";
		info += "<tr><td><b>Application:</b></td><td align='right'>v" + app + "</td></tr>";
		info += "<tr><td><b>Hardware ID:</b></td><td align='right'>" + Integer.toString(assm) + "</td></tr>";
		info += "<tr><td><b>Product:</b></td><td align='right'>" + id + "</td></tr>";
		//If a configuration is loaded, add it
		if (len == FILE_SIZEL)
			info += "<tr><td><b>Configuration:</b></td><td align='right'>" + formatConfigNameL(cfg) + "</td></tr></table>";
		else	
			info += "</table>";

		//Display the dialog with the option to save the configuration
		if (len != 0)
			ret = JOptionPane.showConfirmDialog(HomeScreen.gui ,"\n" + info + name + "\n\n  Save Configuration Data?", "Module Information",JOptionPane.YES_NO_OPTION); 
		else
			JOptionPane.showMessageDialog(HomeScreen.gui, "\n" + info , "Module Information", JOptionPane.INFORMATION_MESSAGE);
		return ret;
	}
	
 	//Display the data of the loaded module
	public int displayInfo(String bl, String app, String id, int assm, int prod_num, int feat_set, boolean feat_set_rxd, byte[] cfg, int len){
		//Build message string
		int ret = JOptionPane.NO_OPTION;
		String name = "";
		String info = "<html><table>";
		info += "<tr><td<b>Bootloader:</b></td><td align='right'>v" + bl + "</td></tr>";
		info += "<tr><td><b>Application:</b></td><td align='right'>v" + app + "</td></tr>";
		info += "<tr><td><b>Hardware ID:</b></td><td align='right'>" + Integer.toString(assm) + "</td></tr>";
		info += "<tr><td><b>Product:</b></td><td align='right'>"  + id + "</td></tr>";
		info += "<tr><td><b>Product Number:</b></td><td align='right'>0x"  + String.format("%04X",prod_num) + "</td></tr>";
		
		if(feat_set_rxd)
			info += "<tr><td><b>Feature Set:</b></td><td align='right'>0x"  + String.format("%04X",feat_set) + "</td></tr></table>";
		else
			info += "</table>";
		
		// The configuration row is always built here. It shows "Unknown(Checksum)" when the image
		// does not validate.
		name = "<table><tr><td><b>Configuration:</b></td><td align='right'>" + formatConfigName(cfg) + "</td></tr></table>";
		
		// The result is YES_OPTION or NO_OPTION from the prompt, or NO_OPTION when len is 0.
		if (len != 0)
			ret = JOptionPane.showConfirmDialog(HomeScreen.gui ,info + name + "\n\n  Save Configuration Data?", "Module Information", JOptionPane.YES_NO_OPTION); 
		else
			JOptionPane.showMessageDialog(HomeScreen.gui, "\n" + info , "Module Information", JOptionPane.INFORMATION_MESSAGE);
		return ret;
	}

	//Store the configuration name
	void setConfig(int configAddress, byte[] info){
		//Build the configuration name
		String configName = "";
		// This reads exactly 16 bytes starting at configAddress, so info must extend at least 16
		// bytes past it.
		for (int i = 0; i < 16; i++)
			configName = configName + (char) info[configAddress+i];
		cfgName = configName;
	}

	//Return the configuration name
	byte[] getConfig(){
		// The name is always 16 bytes, and each char is cast to a byte. cfgName must hold at least
		// 16 characters, which getName's padding provides.
		byte[] configInfo = new byte[16];
		int startChar = 0;
		
		//Retrieve the configuration name
		String configName = cfgName;
		//Fill in the configuration name including null filler characters
		for (int i=startChar; i < 16; i++){ 
			if (configName.charAt(i) == 0)
				configInfo[i] = 0;
			else
				configInfo[i] = (byte) configName.charAt(i);
		}
		return configInfo;
	}
	
	//Show the user instructions on how to use the program
	public void showHelp(){
		String summary = "";
		//Get the summary
		summary = helpSummary();
		// The pane is read-only, transparent and borderless, so it looks like plain dialog text.
		JEditorPane textArea = new JEditorPane ("text/html", "");
	    JScrollPane scrollPane = new JScrollPane(textArea);  
	    scrollPane.setPreferredSize(new Dimension(400, 375));
	    textArea.setEditable(false);
	    textArea.setOpaque(false);
	    textArea.setBorder(BorderFactory.createEmptyBorder());
		textArea.setText(summary);
		textArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
		// The pane's fixed height is taller than the 375-pixel scroll viewport, so the help text
		// scrolls vertically.
		textArea.setPreferredSize(new Dimension(425, 1400));
		JOptionPane pane = new JOptionPane(scrollPane, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, null, 0);
		JDialog dialog = pane.createDialog(null, "Help");
		dialog.setResizable(true);
        	dialog.setVisible(true);
		}
	
	//Return an HTML string with program instructions
	String helpSummary(){
		String summary = "";
		summary =
"<html>\n"+
"\t<head>\n"+
"\t\t<title></title>\n"+
"\t</head>\n"+
"\t<body>\n"+
"\t\t<p>\n"+
"\t\t\t<strong>Creating, Saving, and Printing Configurations with PRPC Programming Utility:</strong></p>\n"+
"\t\t<p>\n"+
"\t\t\tTo view a video on tips for configuring the module, go to www.vendor.example</p>\n"+
"\t\t<p>\n"+
"\t\t\t1.&nbsp;&nbsp;&nbsp;&nbsp;Under the &ldquo;vehicle&rdquo; tab select the model year, model, and engine size of the vehicle the PRPC will be installed in.</p>\n"+
"\t\t<p>\n"+
"\t\t\t2.&nbsp;&nbsp;&nbsp;&nbsp;Click the &ldquo;Start&rdquo; button.</p>\n"+
"\t\t<p>\n"+
"\t\t\t3.&nbsp;&nbsp;&nbsp;&nbsp;This will open tabbed pages to configure the Inputs, LCOs, and the Relays.</p>\n"+
"\t\t<p>\n"+
"\t\t\t4.&nbsp;&nbsp;&nbsp;&nbsp;Configure each as desired. Press the Enter button after each entry.</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\t<strong>Note: -</strong>CTO can only be programmed on LCO5.</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\t-2.2 Hz per MPH can only be programmed on LCO6.</p>\n"+
"\t\t<p>\n"+
"\t\t\t5.&nbsp;&nbsp;&nbsp;&nbsp;Select &ldquo;Save Configuration&rdquo; under the &ldquo;File&rdquo; tab.</p>\n"+
"\t\t<p>\n"+
"\t\t\t6.&nbsp;&nbsp;&nbsp;&nbsp;Enter a configuration name and click &ldquo;OK&rdquo;.</p>\n"+
"\t\t<p>\n"+
"\t\t\t7. &nbsp; &nbsp;If you wish to print, select Print Configuration.</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\ta. &nbsp;Enter Company Name, phone number, and notes and press &lsquo;Enter&rsquo;.</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\tb. &nbsp;Place the printed configuration summary in the vehicle&rsquo;s glove box.</p>\n"+
"\t\t<p>\n"+
"\t\t\t7.&nbsp;&nbsp;&nbsp;&nbsp;Review the configuration summary and click &ldquo;Save Configuration&rdquo;.</p>\n"+
"\t\t<p>\n"+
"\t\t\t8.&nbsp;&nbsp;&nbsp;&nbsp;Enter a filename and choose a location that will be easy to locate.</p>\n"+
"\t\t<p>\n"+
"\t\t\t9. &nbsp; &nbsp;To print a saved configuration:</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\ta. &nbsp;Select &quot;Print Saved Configuration&quot; under the &quot;File&quot; tab.</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\tb. &nbsp;Locate the file you wish to print.</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\tc. &nbsp;Repeat steps 7 a and b.&nbsp;</p>\n"+
"\t\t<p style=\"margin-left: 40px;\">\n"+
"\t\t\t&nbsp;</p>\n"+
"\t\t<p>\n"+
"\t\t\t<strong>Loading a PRPC Configuration File:</strong></p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t1.&nbsp;&nbsp;&nbsp;&nbsp;Under the &ldquo;Download&rdquo; tab on the PRPC Programming Utility, choose the COM Port the USB cable is connected to.</p>\n"+
"\t\t<p>\n"+
"\t\t\t<strong>Note</strong>: This can be determined on Windows XP by right-clicking on &lsquo;My Computer&rsquo; and selecting &lsquo;Properties.&rsquo; From this window select the &lsquo;Hardware&rsquo; tab and click on &lsquo;Device Manager.&rsquo; In the Device Manager window, expand the &lsquo;Ports&rsquo; menu and the download cable will display as &lsquo;USB Serial Port&rsquo;.</p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t2.&nbsp;&nbsp;&nbsp;&nbsp;Click the &lsquo;Open File&rsquo; button.</p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t3.&nbsp;&nbsp;&nbsp;&nbsp;Open the PRPC*.ims&nbsp;or configuration file to load on the PRPC module. (This file must already be loaded on the computer).</p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t4.&nbsp;&nbsp;&nbsp;&nbsp;Click the load button on the computer screen. &ldquo;Waiting&rdquo; will come up next to the progress bar. This means the program is waiting for power to be applied.</p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t5.&nbsp;&nbsp;&nbsp;&nbsp;Plug in the 6 pin connector of the power adapter into the PRPC module. The progress bar on the computer screen will display status as the configuration loads and takes approximately 2 seconds or less. Configuration is loaded once the screen says &ldquo;DONE&rdquo; and programming is complete.</p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t6.&nbsp;&nbsp;&nbsp;&nbsp;To verify that the correct data was loaded to the module, disconnect the 6 pin connector from the module and press the &lsquo;Get&rdquo; button on the screen. Plug in the 6 pin connector and the information will be displayed.</p>\n"+
"\t\t<p style=\"margin-left:40.5pt;\">\n"+
"\t\t\t7.&nbsp;&nbsp;&nbsp;&nbsp;To program another module with the same configuration file, start with step 4.</p></body>\n"+
"</html>";
		return summary;
	}
	
	//Retrieve user information to include with the printout
	public String getInfo() {
		String info = null;
		MaskFormatter fmt = null;
		JPanel mainPanel = new JPanel();
		JPanel labelPanel = new JPanel();
		JPanel textPanel = new JPanel();
		
		//Set Main panel layout up
		mainPanel.setPreferredSize(new Dimension(300, 150));
		mainPanel.setMaximumSize(new Dimension(300, 150));
		mainPanel.setMinimumSize(new Dimension(300, 150));
		mainPanel.setLayout(new GridLayout(1, 2));
		//Set left panel layout up
		labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.PAGE_AXIS));
		labelPanel.setPreferredSize(new Dimension(75, 150));
		mainPanel.setBackground(Color.blue);
		
		//Set textPanel layout up
		textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.PAGE_AXIS));
		textPanel.setPreferredSize(new Dimension(275, 150));
		
		//Create Company Name field
		try {
			// The mask allows 28 characters of any kind. If a mask fails to parse, fmt keeps its
			// previous value.
			fmt = new MaskFormatter("****************************");
		}catch (ParseException e){
			//Do nothing
		}
		JFormattedTextField company = new JFormattedTextField(fmt);
		company.setFont(new Font("Courier New", Font.PLAIN, 11));
		company.setPreferredSize(new Dimension(275, 20));
		company.setMaximumSize(new Dimension(275, 20));
		company.setMinimumSize(new Dimension(275, 20));
		company.setAlignmentX(0);
		
		//Create Phone Number Field
		try {
			fmt = new MaskFormatter("###-###-####");
		}catch (ParseException e){
			//Do nothing
		}
		JFormattedTextField phone = new JFormattedTextField(fmt);
		phone.setFont(new Font("Courier New", Font.PLAIN, 11));
		phone.setPreferredSize(new Dimension(100, 20));
		phone.setMaximumSize(new Dimension(100, 20));
		phone.setMinimumSize(new Dimension(100, 20));
		phone.setAlignmentX(0);
		
		//Create Notes Field
		JTextArea notes = new JTextArea();
		notes.setFont(new Font("Courier New", Font.PLAIN, 11));
		// The notes are limited to 120 characters and fewer than 5 estimated lines, with 28
		// characters per line.
		JTextFieldLimit limit = new JTextFieldLimit(120,5,28);
		notes.setDocument(limit);
		notes.setLineWrap(true);
		notes.setWrapStyleWord(true);
		notes.setPreferredSize(new Dimension(275, 100));
		notes.setMaximumSize(new Dimension(275, 100));
		notes.setMinimumSize(new Dimension(275, 100));
		notes.setAlignmentX(0);
		notes.setAlignmentY(0);
		
		//Create Field Labels
		JLabel lcompany = new JLabel("Company Name:");
		lcompany.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lcompany.setPreferredSize(new Dimension(100, 20));
		lcompany.setMaximumSize(new Dimension(100, 20));
		lcompany.setMinimumSize(new Dimension(100, 20));
		lcompany.setAlignmentX(0);
		
		JLabel lphone = new JLabel("Phone Number:");
		lphone.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lphone.setPreferredSize(new Dimension(100, 20));
		lphone.setMaximumSize(new Dimension(100, 20));
		lphone.setMinimumSize(new Dimension(100, 20));
		lphone.setAlignmentX(0);
		
		JLabel lnotes = new JLabel("Notes:");
		lnotes.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lnotes.setPreferredSize(new Dimension(70, 20));
		lnotes.setMaximumSize(new Dimension(70, 20));
		lnotes.setMinimumSize(new Dimension(70, 20));
		lnotes.setAlignmentX(0);
		lnotes.setAlignmentY(0);
		
		//Add components to panels and main panel
		labelPanel.add(lcompany);
		textPanel.add(company);
		labelPanel.add(lphone);
		textPanel.add(phone);
		labelPanel.add(lnotes);
		textPanel.add(notes);
		mainPanel.add(labelPanel);
		mainPanel.add(textPanel);
		//Prompt user for info
		int idx = 
			JOptionPane.showConfirmDialog(
					null, 
					mainPanel, 
					"Enter Configuration Information", 
					JOptionPane.OK_CANCEL_OPTION);	
		
		//Format user info
		if (idx == JOptionPane.OK_OPTION) {
			info = "<html>Company Name: "+company.getText()+"<br>"
					+ "Phone Number: "+phone.getText()+"<br>"
					+ "Notes: "+parseNotes(notes.getText()+"</html>", 40);
		}else return null; //User cancels dialog, so abort
		
		return info;
	}
 
	//Break up a string by creating return characters
	private String parseNotes(String in, int length) {
		String newline = "\n";
    
	    // Leading spaces and tabs are stripped so that no wrapped line starts with blank space.
	    while (in.length() > 0 && 
	    		(in.charAt(0) == '\t' || in.charAt(0) == ' '))
	        in = in.substring(1); 
	    // The remainder fits on one line, so the recursion ends here.
	    if (in.length() < length) return in;
	    // A newline inside the window becomes the break, so line breaks the user typed are kept.
	    if (in.substring(0, length).contains(newline)) {
	        return in.substring(0, in.indexOf(newline)).trim()
	                + newline + parseNotes(
	                	in.substring(in.indexOf("\n") + 1), length);
	    }
	    // Otherwise the text breaks at the last space, tab or hyphen at or before the width limit.
	    // If none is found, or only a hyphen at the start, it is cut at exactly length characters.
	    int spaceIndex = Math.max(Math.max(in.lastIndexOf(" ", length), 
	            in.lastIndexOf("\t", length)), in.lastIndexOf("-", length));
	    if (spaceIndex<=0) spaceIndex=length;
	    return in.substring(0, spaceIndex).trim()
	            + newline + parseNotes(
	            	in.substring(spaceIndex), length);
	}

	//Retrieve the user specified configuration name
	public String getName(){
		String configName;
		int len = 0;
		int i;
		while (true) {
			JLabel lab = new JLabel("Enter a configuration name. Max 16 characters.");
			lab.setFont(new Font("Tahoma", Font.PLAIN, 12));
			configName = JOptionPane.showInputDialog(null, lab, "Configuration Name?", JOptionPane.INFORMATION_MESSAGE);
			// A null result means the user cancelled, and it is passed straight back to the
			// caller.
			if (configName == null) return configName; //NULL indicates cancel
			len = configName.length(); //Check length
			// The dialog repeats until the name has at most 16 characters or the user cancels.
			if (len <= 16) break;
			JOptionPane.showMessageDialog(null, "Bad Config Name. Max length 16 characters.", "Error", JOptionPane.INFORMATION_MESSAGE);
		}
		//Fill with null if length is inadequate
			if(len < 16){
				i=16;
				for (; len<i; len++){
					configName = configName + "\0";
				}
			return configName;
			}
			return configName;
	}
	
	//Determines the checksum of the input file
	private int calculateChecksum(byte[] data){
		int chksm = 0;
		int i;
		int file_length;
		char len_h = 0;
		char len_m = 0;
		char len_l = 0;
		
		len_h = (char) data[CFG_LENGTH_INDEX];
		len_m = (char) data[CFG_LENGTH_INDEX + 1];
		len_l = (char) data[CFG_LENGTH_INDEX + 2];
		
		// The stored length is a 24-bit big-endian value in bytes 8 to 10. For example, 0x00 0x00
		// 0xB6 gives 182. A length past the end of data gives -1, which matches no stored checksum.
		file_length = (((len_h<<16)&0x00FF0000) | ((len_m<<8)&0xFF00) | (len_l&0xFF));
		if (file_length > data.length) return -1;
		
		
		//Skip the two checksum bytes themselves
		for (i=0; i<file_length; i++){
			// Bytes 6 and 7 hold the stored checksum, so they are left out of their own sum.
			if (i == CHKSM_INDEX || i == CHKSM_INDEX+1) continue;
			// This rotates the 16-bit sum right by one bit before adding each byte. For example,
			// 0x0003 becomes 0x8001, and adding byte 0x10 gives 0x8011.
			chksm = (chksm>>1) + ((chksm & 1) << 15);
			chksm += (data[i] & 0xFF);
			chksm &= 0xffff;
		}
		return chksm;
	} 
	
	//Determines whether A file is valid
	public boolean checkFile(byte[] data){
		boolean validFile = true;
		int chksm = 0;
		
		//File size is too small
		if (data == null)
			validFile = false;
		else if (data.length < START_FILE_INDEX)
			validFile = false;
		else{
			//Reassemble file checksum
			chksm |= data[CHKSM_INDEX] & 0xFF;
//Debug
			chksm <<= 8;
			// The stored checksum is big-endian: byte 6 is the high byte and byte 7 is the low
			// byte.
			chksm |= data[CHKSM_INDEX + 1] & 0xFF;
			System.out.println(Integer.toHexString(chksm) + "  " + Integer.toHexString(calculateChecksum(data)));	
//End Debug
			if (chksm != calculateChecksum(data))
				validFile = false;
		}
		return validFile;
	}
	
	//Check the Lite file
	public boolean checkFileL(byte[] data){
		boolean validFile = true;
		int chksm = 0;
		
		if (data == null)
			validFile = false;
		else{
			//Reassemble file checksum
			chksm |= data[198] & 0xFF;
//Debug
			chksm <<= 8;
			// The Lite stored checksum is big-endian in the last two bytes, 198 and 199, so data
			// must hold at least 200 bytes.
			chksm |= data[199] & 0xFF;
			System.out.println(Integer.toHexString(chksm) + "  " + Integer.toHexString(calculateChecksumL(data)));	
//End Debug
			if (chksm != calculateChecksumL(data))
				validFile = false;
		}
		return validFile;
	}
	
	//Calculates the checksum of the file
	private int calculateChecksumL(byte[] data){
		int chksm = 0;
		int i;
		
		// This is the same rotate-and-add sum as calculateChecksum, but over the fixed range 0 to
		// 197 and with no bytes skipped.
		for (i=0; i<198; i++){
			chksm = (chksm>>1) + ((chksm & 1) << 15);
			chksm += (data[i] & 0xFF);
			chksm &= 0xffff;
		}
		return chksm;
	} 
	
	//Retrieve the configuration name from the file and display formatted name
	public String formatConfigName(byte[] cfg){
		String name = "";
		//Check for valid file
		if (!checkFile(cfg))
			return "Unknown(Checksum)";
		//Get the configuration name
		for(int i=0; i<16; i++)
			name += Character.toString((char) cfg[CFG_NAME_INDEX + i]);
		return name;
	}
	
	//Get the formatted configuration name
	public String formatConfigNameL(byte[] cfg){
		String name = "";
		String chars = "";
		//Check for standard, all ff file
		if (isStandardConfig(cfg))
			return "Standard";
		//Check for valid file
		if (!checkFileL(cfg))
			return "Unknown(Checksum)";
		//Get the configuration name
		for(int i=0; i<3; i++)
			chars += Character.toString((char) cfg[CFG_NAME_INDEXL + i]);
		//Validate the name and construct the formatted name
		if (Character.isLetter(chars.charAt(0)))
			name += chars.charAt(0);
		// The second and third characters must both be letters. A non-letter first character is
		// dropped without rejecting the name.
		if (Character.isLetter(chars.charAt(1)) && Character.isLetter(chars.charAt(2)))
			name += chars.charAt(1);
		else
			return "Unknown(Name)";
		name += chars.charAt(2);
		//Get the configuration number
		int cfgnum = cfg[CFG_NAME_INDEXL + 3] & 0xFF;
		//Validate the number
		if (cfgnum > 127)
			return "Unknown(Number)";
		// The number is zero-padded to three digits. For example, 7 becomes "007", 42 becomes
		// "042" and 120 stays "120".
		String num = "";
		if (cfgnum < 10) 
			num += "0";
		if (cfgnum < 100)
			num += "0";
		num += Integer.toString(cfgnum);
		name += num;

		//Get the units description
		name += getModeDescription(cfg[UNIT_INDEX]);
		
		
		return name;
	}

	//Returns the string descriptor of mode used
	private String getModeDescription(byte mode){
		System.out.println(mode + " " + mode);
		String description = "";
		// 0xFF means no mode is set, and it yields an empty string with no leading space.
		if (mode == (byte) 0xFF)
			return description;
		description += " ";
		//CM
		if((mode&0x10)==0x10)
			description += "CM ";
		//NAT
		if((mode&0x20)==0x20)
			description += "NAT ";
		//AZ
		if((mode&0x40)==0x40)
			description += "AZ ";
		//AFIS Only
		if((mode&0x80)==0x80)
			description += "AFIS Only ";
		//Get the main flags
		mode &= (byte) 0x0F;
		if(mode==1)
			description += "AFISII ";
		if(mode==2)
			description += "DT ";
		if(mode==3)
			description += "BM ";
		if(mode==4)
			description += "BTSI ";
		return description;
	}
	
	//Checks if no configuration is programmed
	private boolean isStandardConfig(byte[] cfg){
		boolean ret = true;
		// The module counts as unprogrammed only when every byte from 34 through 179 is 0xFF.
		for (int i=34; i<180; i++){
			if (cfg[i] != (byte)0xFF){
				ret = false;
				break;
			}
		}
		return ret;
	}
	
	//Take the readback version and determine the major and minor versions
	public String determineVersion(char hi, char lo){
		String str = "";
		int major_h = 0, major_l = 0;
		int minor_h = 0, minor_l = 0;
		
		// Each byte holds two BCD digits, with the high nibble as the tens digit. For example, hi
		// 0x12 and lo 0x05 give "12.05".
		major_h = (hi >> 4) & 0x000F;
		major_l = (hi) & 0x000F;
		minor_h = (lo >> 4) & 0x000F;
		minor_l = (lo) & 0x000F;
		
		// Any nibble above 9 is not a valid BCD digit, so the whole version is reported as
		// unknown.
		if (major_h > 9 || major_l > 9 || minor_h > 9 || minor_l > 9)
			str = "Unknown";
		else{
			// A zero tens digit in the major part is dropped. For example, hi 0x02 and lo 0x05
			// give "2.05", while the minor part always keeps two digits.
			if (major_h != 0)
				str += Integer.toString(major_h);
			str += Integer.toString(major_l) + "." + Integer.toString(minor_h) + Integer.toString(minor_l);
		}
		return str;
	}
	
	//Get the product name
	public String determineProduct(char[] product){
		String str = "";
		int i;
		
		//Filter out non printable characters by ASCII values
		for (i=0; i<product.length; i++){
			// This keeps only characters with codes 26 to 126 and drops all others without
			// replacing them.
			if (product[i] > 25 && product[i] < 127)
				str = str + product[i];
		}
		//If no printable characters are found, who knows what the product is
		if (str.equals(""))
			str = "Unknown";
		
		return str;
	}
	
	//Determines the hardware ID from the readback value
	public int determineAssembly(char hi, char lo){
		int val = 0;
		// This combines the two bytes big-endian and masks each one to 8 bits. For example, hi
		// 0x01 and lo 0x2C give 300.
		val = (hi << 8) & 0x0FF00 | (lo & 0xFF);
		return val;
	}
	
	//Determines the product number
	public int determineProdNum(char hi, char lo){
		int val = 0;
		// This uses the same big-endian packing as determineAssembly. displayInfo shows the result
		// as four hex digits.
		val = (hi << 8) & 0x0FF00 | (lo & 0xFF);
		return val;
	}
	
	//JTextArea document filter to set character and line limits
	class JTextFieldLimit extends PlainDocument {
		private final String EOL = "\n";
		private int maxChars;
		private int maxLines;
		private int maxWidth;
		private int currLines;

		JTextFieldLimit(int chars, int lines, int width) {
			//Initialize parameters
			super();
			maxChars = chars;
			maxLines = lines;
			maxWidth = width;
			currLines = 0;
		}

		@Override
		public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
			if (str == null)
				return;
			String s = getText(0, getLength());

			//Calculate lines
			currLines = occurs(s,EOL) + occurs(str,EOL) + getLength()/maxWidth;
			//check limits and add characters if valid
			if ((getLength() + str.length()) <= maxChars && currLines < maxLines)
				super.insertString(offset, str, attr);
		}
		
		//Find the number of occurrences of a substring in a string
		private int occurs(String str, String subStr){
			int occurrences = 0;
			int fromIndex = 0;
			while (fromIndex > -1){
				// After the first match, the search moves past the match, so occurrences are
				// counted without overlap.
				fromIndex = str.indexOf(subStr, occurrences==0?fromIndex:fromIndex + subStr.length());
				if (fromIndex > -1)
					occurrences++;
			}
			return occurrences;
		}
	}
}
