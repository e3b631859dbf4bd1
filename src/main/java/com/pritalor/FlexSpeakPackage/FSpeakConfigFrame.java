/*
 * Builds the main configuration window: a tabbed pane holding eight InputPage panels in scroll
 * panes plus a PAPanel for volume, and a File menu that saves or loads the whole set as one byte
 * image through FileHandler. Saving asks for a name of up to seven characters and fills a fixed
 * header. It then appends each page's bytes from offset 34 and the volume after them, and stores a
 * rotating 16-bit checksum at offsets 6 and 7. Loading reads the same offsets back and hands
 * 64-byte slices to the pages in order. The constructor must call initComponents before adding
 * tabs, because that call creates the tabbed pane.
 */
package com.pritalor.FlexSpeakPackage;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;

public class FSpeakConfigFrame extends javax.swing.JFrame
{

    /**
     * Creates the eight input pages with the given path, each in its own scroll pane with a
     * 16-pixel scroll step, then adds the volume tab last, so tab indexes 0 to 7 match the page
     * array and index 8 is volume.
     */
    public FSpeakConfigFrame(String path)
    {
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("FlexSpeakIcon.png")));
        initComponents();
        InputConfigPage = new InputPage[8];
        PAPanelPage = new PAPanel();
        for (int i = 0; i < 8; i++)
        {
            InputConfigPage[i] = new InputPage(i, path, false);
            // Only page 0 is labelled discrete, and with i=0 the label reads 1-8; any other page i
            // covers i*8+1 to i*8+8, so i=3 gives 'Virtual Inputs (25-32)'.
            if (i == 0)
            {
                JScrollPane tabbedScrollPane = new JScrollPane(InputConfigPage[i]);
                tabbedScrollPane.getVerticalScrollBar().setUnitIncrement(16);
                jTabbedPane1.addTab("Discrete Inputs (" + ((i + 1)) + "-" + (i + 8) + ")", tabbedScrollPane);
            }
            else
            {
                JScrollPane tabbedScrollPane = new JScrollPane(InputConfigPage[i]);
                tabbedScrollPane.getVerticalScrollBar().setUnitIncrement(16);
                jTabbedPane1.addTab("Virtual Inputs (" + (i*8+1) + "-" + (i*8+8) + ")", tabbedScrollPane);
            }
        }
        jTabbedPane1.addTab("Volume Settings", PAPanelPage);
    }

    /**
     * Builds the title label, the tabbed pane inside a scroll pane, and the File and Help menus,
     * then lays them out and centres the window on screen.
     */
    private void initComponents()
    {
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTabbedPane1 = new JTabbedPane();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuItemLoadConfig = new JMenuItem();
        jMenuItemSaveConfig = new JMenuItem();
        jMenuItemExit = new JMenuItem();
        jMenu2 = new JMenu();
        jMenuItem1 = new JMenuItem();

        /*
        * Layout and formatting for the main window
        */
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Pritalor FlexSpeak Programming Utility " + FlexSpeakGUIVersion.VERSION);

        jLabel1.setFont(new Font("Dialog", 1, 32));
        jLabel1.setText("FlexSpeak Configuration Manager");

        jTabbedPane1.setPreferredSize(new Dimension(2, 5));
        jScrollPane1.setViewportView(jTabbedPane1);

        jMenu1.setText("File");

        jMenuItemLoadConfig.setText("Load Configuration");
        // Loading runs from this mouse-release listener; the action listener added next calls an
        // empty handler.
        jMenuItemLoadConfig.addMouseListener(new MouseAdapter()
        {

            public void mouseReleased(MouseEvent evt)
            {
                jMenuItemLoadConfigMouseReleased(evt);
            }
        });
        jMenuItemLoadConfig.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemLoadConfigActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItemLoadConfig);

        jMenuItemSaveConfig.setText("Save Configuration");
        // Saving likewise runs on mouse release, and its action listener calls an empty handler.
        jMenuItemSaveConfig.addMouseListener(new MouseAdapter()
        {

            public void mouseReleased(MouseEvent evt)
            {
                jMenuItemSaveConfigMouseReleased(evt);
            }
        });
        jMenuItemSaveConfig.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                jMenuItemSaveConfigActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItemSaveConfig);

        jMenuItemExit.setText("Exit");
        jMenuItemExit.addMouseListener(new MouseAdapter()
        {

            public void mouseReleased(MouseEvent evt)
            {
                jMenuItemExitMouseReleased(evt);
            }
        });
        jMenu1.add(jMenuItemExit);

        jMenuBar1.add(jMenu1);

        jMenu2.setText("Help");

        jMenuItem1.setText("Settings Guide");
        jMenuItem1.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem1);

        jMenuBar1.add(jMenu2);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The label is centred by flexible zero-minimum gaps on both sides, while the scroll pane
        // stretches to the full width and prefers 858 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 858, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(jLabel1).addGap(0, 0, Short.MAX_VALUE))).addContainerGap()));
        // Vertically the label sits above the scroll pane, which takes the remaining height and
        // prefers 685 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 685, Short.MAX_VALUE).addContainerGap()));

        // pack sizes the frame from the layout's preferred sizes, and centring has to follow it
        // because it uses the frame's final size.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Ends the JVM with status 0 without any prompt, whether or not the configuration was saved;
     * closing the window instead only disposes this frame.
     */
    private void jMenuItemExitMouseReleased(MouseEvent evt)
    {                                            
        System.exit(0);
    }                                           

    private void jMenuItemSaveConfigActionPerformed(ActionEvent evt)
    {                                                    
            
    }                                                   

    /**
     * Builds the configuration image and hands it to FileHandler to be written as an .ims file.
     * The buffer is one byte longer than FILE_LENGTH; when every page yields 64 characters, the
     * volume setting lands in that extra byte at index 546.
     */
    private void jMenuItemSaveConfigMouseReleased(MouseEvent evt)
    {                                                  
        byte[] tempBytes = new byte[FILE_LENGTH+1];
        int cfgIndex = 0;
        int checksum = 0;
        /*
        * Scrapes FlexSpeak config name
        */
        String cfgName = getConfigName();
        // A null name means the user cancelled the name dialog, so nothing is written.
        if (cfgName == null) //cancel save
        {
            return;
        }
        tempBytes[0] = 0x49;
        tempBytes[1] = 0x4D;
        tempBytes[2] = 0x43;
        tempBytes[3] = 0x46;
        tempBytes[4] = 0x01;//major version
        tempBytes[5] = 0x0F;//min version
        // The checksum bytes stay zero until the image is complete, and calculateChecksum skips
        // them.
        tempBytes[6] = 0x00;//chksum MSB
        tempBytes[7] = 0x00;//chksum LSB
        tempBytes[8] = 0x02;// sub version
        tempBytes[9] = 0x22;
        // Each name character is cast to one byte, keeping only its low 8 bits; getConfigName
        // limits the name to seven characters, so it fits offsets 10 to 16.
        for (int i = 0; i < cfgName.length(); i++)
        {
            tempBytes[10 + i] = (byte) cfgName.charAt(i);
        }
        cfgIndex = 10 + cfgName.length();
        // Zero-fills the rest of the name field up to offset 16; a three-character name leaves
        // offsets 13 to 16 zero.
        for (int i = cfgIndex; i < 17; i++)
        {
            tempBytes[i] = 0x00;
        }
        /*
        * Scrapes and Saves FlexSpeak Header
        */
        tempBytes[19] = (byte) PAPanelPage.getMinVolumeSetting();  //Module 1 Minimum Volume Setting
        // Page data starts at offset 34, leaving offsets 17, 18 and 20 to 33 zero; offset 19 holds
        // the minimum volume, which the load handler reads from the same place.
        cfgIndex = 34;
        /*
        * Looks at what was done to each input and writes the data to the file
        */
        for (int i = 0; i < 8; i++)
        {
            // Each page's bytes pass through a String and back, one char per byte, and cfgIndex
            // advances by the string length, so the pages are packed back to back. With 64
            // characters per page, the eight pages fill offsets 34 to 545.
            String tempString = new String(InputConfigPage[i].saveInputSettings(i));
            for (int j = 0; j < tempString.length(); j++)
            {
                tempBytes[cfgIndex + j] = (byte) tempString.charAt(j);
            }
            cfgIndex += tempString.length();
        }
        // The volume byte follows the last page; the load handler reads it from offset 546, right
        // after eight 64-byte slices.
        tempBytes[cfgIndex] = (byte) PAPanelPage.getVolumeSetting(); //Module 1 Volume Setting        
        String outputString = new String(tempBytes);
        // Prints the image to standard output before the checksum is filled in, so the printed
        // copy has zero checksum bytes.
        System.out.print(outputString);
        // The checksum covers indices 0 to 545 only and is stored high byte first: 0x8011 puts
        // 0x80 at offset 6 and 0x11 at offset 7.
        checksum = calculateChecksum(tempBytes);
        tempBytes[CHKSM_INDEX + 1] = (byte) ((checksum) & 0xFF);
        tempBytes[CHKSM_INDEX] = (byte) ((checksum >> 8) & 0xFF);
        fileHandler.saveFile(tempBytes, cfgName, false, this);
    }                                                 

    private void jMenuItemLoadConfigActionPerformed(ActionEvent evt)
    {                                                    
    }                                                   

    /**
     * Reads an image chosen through FileHandler and spreads it over the pages and the volume
     * panel. A null result (dialog error, wrong extension, read failure) and the cancel marker
     * both leave every page unchanged.
     */
    private void jMenuItemLoadConfigMouseReleased(MouseEvent evt)
    {                                                  
        byte[] newInfo;
        newInfo = fileHandler.loadFile(this);
        int fileIndex = 0;
        int parsedIndex = 0;
        int count = 0;
        int pages = 0;
        byte[] parsed_bytes = new byte[64];

        if (newInfo == null)
        {
            return;
        }
        // -91 is 0xA5 as a signed byte; three of them are what loadFile returns when its dialog is
        // cancelled.
        if (newInfo[0] == -91 && newInfo[1] == -91 && newInfo[2] == -91)
        {
            return;
        }
        fileIndex = 34;
        // Copies eight consecutive 64-byte slices starting at offset 34 into the reused
        // parsed_bytes buffer, so page p receives offsets 34+64p to 97+64p and page 7 ends at 545.
        while (pages < 8)
        {
            parsedIndex = 0;
            while (count < 64)
            {
                parsed_bytes[parsedIndex] = newInfo[fileIndex];
                fileIndex++;
                parsedIndex++;
                count++;
            }
            InputConfigPage[pages].loadInputSettings(parsed_bytes, pages);
            count = 0;
            parsedIndex = 0;
            pages++;
        }
        // After the loop fileIndex is 546, so the volume comes from offset 546 and the minimum
        // volume from offset 19, mirroring the save layout.
        PAPanelPage.setVolumeSetting(newInfo[fileIndex]);
        PAPanelPage.setMinVolumeSetting(newInfo[19]);
    }                                                 

    /**
     * Shows the settings help as a non-modal dialog, so the main window stays usable while it is
     * open.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt)
    {
        JOptionPane jOptionPane1 = new JOptionPane();
        jOptionPane1.setMessage("  1. Tabs labeled 'Discrete Inputs' are intended for any discrete wires used as inputs on FlexSpeak. Tabs labeled 'Virtual Inputs'\r\n"
                + "      are intended for LIN-triggered inputs. \r\n  2. The tab labeled 'Volume Settings' is used to set the PA volume and also to set a minimum module volume. This minimum\r\n"
                + "      volume setting should be used in case the driver should not be allowed to completely silence the module.");
        jOptionPane1.setMessageType(JOptionPane.INFORMATION_MESSAGE);
        JDialog dialog = jOptionPane1.createDialog(this, "Help");
        dialog.setModal(false);
        dialog.setVisible(true);
    }

    //Opens dialog box for user to type in name
    public String getConfigName()
    {
        // Loops until the user cancels, returning null, or enters a name of at most seven
        // characters containing none of the characters the pattern rejects. An empty name passes
        // both checks and is returned.
        int len = 0;
        // The class matches colon, asterisk, question mark, both angle brackets, slash, pipe,
        // double quote and backslash.
        Pattern illegalChars = Pattern.compile("[:*?<>\\/|\"\\\\]");
        String configName;
        while(true)
        {
            JLabel lab = new JLabel("Enter a configuration name. Max 7 characters.");
            lab.setFont(new java.awt.Font("Tahoma", 0, 12));
            configName = JOptionPane.showInputDialog(this, lab, "Configuration Name?", JOptionPane.INFORMATION_MESSAGE);
            if (configName==null) //cancel save
            {
                break;
            }
            Matcher matcher = illegalChars.matcher(configName);
            len = configName.length();
            if (len > 7)  //check length
            {
                JOptionPane.showMessageDialog(this,
                        "Bad Config Name. Max length 7 characters.",
                        "Error", JOptionPane.ERROR_MESSAGE);
            }
            else if (matcher.find())
            {
                //illegal characters used
                JOptionPane.showMessageDialog(this,
                        "Bad Config Name. A filename cannot contain any of the following characters: \\ / : * ? \" < > |",
                        "Error", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                break;
            }
        }
        return configName;
    }

    /**
     * Runs a 16-bit rotate-and-add over the first FILE_LENGTH bytes, skipping the two checksum
     * bytes. Each step rotates the sum right by one bit, adds the unsigned byte and masks to 16
     * bits: from 0x0003, rotating gives 0x8001 and adding 0x10 gives 0x8011.
     */
    private int calculateChecksum(byte[] data)
    {
        int chksm = 0;
        int size = FILE_LENGTH;
        
        for (int i = 0; i < size; i++)
        {
            if (i != CHKSM_INDEX && i != CHKSM_INDEX + 1) //don't add the checksum index
            {
                chksm = ((chksm >> 1) + ((chksm & 1) << 15));
                chksm += (data[i] & 0xFF);
                chksm = chksm & 0xFFFF;
            }
        }
        return chksm;
    }

    /**
     * Only installs the system look and feel on the event thread and exits with status 1 if that
     * fails; it creates no frame.
     */
    public static void main(String args[])
    {
        EventQueue.invokeLater(new Runnable()
        {

            public void run()
            {
                try
                {
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    System.exit(1);
                }
            }
        });
    }
    private JLabel jLabel1;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItemExit;
    private JMenuItem jMenuItemLoadConfig;
    private JMenuItem jMenuItemSaveConfig;
    private JMenuItem jMenuItem1;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane1;
    /**
     * One handler per frame, so its chooser keeps the last directory across this frame's loads and
     * saves.
     */
    private FileHandler fileHandler = new FileHandler();
    public InputPanel[] InputConfigPanel;
    public InputPage[] InputConfigPage;
    public PAPanel PAPanelPage;
    public JLabel label1 = new JLabel("Test");
    /**
     * Offset of the checksum's high byte; the low byte follows at CHKSM_INDEX + 1.
     */
    static final int CHKSM_INDEX = 6;
    /**
     * Number of bytes the checksum covers; the save buffer is one byte longer.
     */
    static final int FILE_LENGTH = 546;
    String cfgName = "";
}
