/*
 * Wraps Swing file dialogs for opening and saving configuration, application, route and HTML
 * summary files, and converts between files and byte arrays. All dialogs share the chooser in FCo:
 * each open method builds a new chooser seeded with FCo's current directory and replaces FCo with
 * it, while showSave reuses FCo directly, so the last folder carries over between calls. Open
 * methods report their outcome in the return value: integer codes for OpenFile, and null, a
 * three-byte 0xA5 cancel marker or the file's bytes for loadFile and loadRouteFile. Only OpenFile
 * records the chosen file and its contents in fields for the getters.
 */
package com.pritalor.FlexSpeakPackage;

import java.awt.Desktop;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FileHandler
{

    /**
     * fileType selects the filter in OpenFile; any value other than CONFIGURATION or APPLICATION
     * makes OpenFile return 3 without showing a dialog.
     */
    static final char CONFIGURATION = '3';
    static final char APPLICATION = '4';
    static final char INFORMATION = '5';
    private File file;
    private char fileType = APPLICATION;
    /**
     * Set only by a successful read in OpenFile and returned by getData.
     */
    private byte[] fileData;
    JFileChooser FCo = new JFileChooser();

    /**
     * Returns 0 when a file with an accepted extension was read into fileData, 1 when the
     * extension does not match the current type, and 2 on cancel. It returns 3 for an unsupported
     * type, a read error or any other dialog result.
     */
    public int OpenFile(JFrame parentFrame)
    {
        JFileChooser FC = new JFileChooser();
        // A fresh chooser each time, starting in the folder where the previous one was.
        FC.setCurrentDirectory(FCo.getCurrentDirectory());
        FCo = FC;
        FileNameExtensionFilter filter;

        if (fileType == CONFIGURATION)
        {
            filter = new FileNameExtensionFilter("PritaLor Configuration (.ims)", "ims", "hex","imc");
        }
        else if (fileType == APPLICATION)
        {
            filter = new FileNameExtensionFilter("Application (.hex)", "hex");
        }
        else
        {
            return 3;
        }
        FCo.setFileFilter(filter);

        int returnVal = FCo.showOpenDialog(parentFrame);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            file = FCo.getSelectedFile();
            String fileName = file.getName().toLowerCase();
            // Choosing a .hex file switches the handler to APPLICATION, and that type persists for
            // later calls until setFileType changes it.
            if (fileName.endsWith(".hex"))
            {
                fileType = APPLICATION;
            }

            // The filter only narrows what the dialog lists, so the extension is checked again
            // here against the current type; a .imc file under APPLICATION yields 1.
            if (((checkNameConfig(file) && fileType == CONFIGURATION)
                    || (checkNameApp(file) && fileType == APPLICATION)))
            {
                try
                {
                    fileData = convertFileIntoByte(file);
                }
                catch (Exception e)
                {
                    System.out.println("FileHandler::OpenFile");
                    return 3;
                }
                return 0;
            }
            else
            {
                return 1;
            }
        }
        else if (returnVal == JFileChooser.CANCEL_OPTION)
        {
            return 2;
        }
        return 3;
    }

    /**
     * Lets the user pick an .ims file and returns its bytes. Null means a dialog error, a name not
     * ending in .ims or .imc, or a read failure; three 0xA5 bytes mean cancel; any other dialog
     * result returns three zero bytes.
     */
    public byte[] loadFile(JFrame parentFrame)
    {
        byte[] newInformation = new byte[3];

        JFileChooser FC = new JFileChooser();
        FC.setCurrentDirectory(FCo.getCurrentDirectory());
        FCo = FC;

        FileNameExtensionFilter filter = new FileNameExtensionFilter("PritaLor Configuration (.ims)", "ims");
        FCo.setFileFilter(filter);
        FCo.setSelectedFile(new File("*.ims"));

        switch (FCo.showOpenDialog(parentFrame))
        {
            case JFileChooser.ERROR_OPTION:
                return null;
            case JFileChooser.APPROVE_OPTION:
                File file = FCo.getSelectedFile();
                if (file == null)
                {
                    return null;
                }
                if (checkNameConfig(file) == true)
                {
                    try
                    {
                        return convertFileIntoByte(file);
                    }
                    catch (Exception IOE)
                    {
                        return null;
                    }
                }
                else
                {
                    return null;
                }
            case JFileChooser.CANCEL_OPTION:
                newInformation[0] = (byte) 0xA5;
                newInformation[1] = (byte) 0xA5;
                newInformation[2] = (byte) 0xA5;
                return newInformation;
            default:
                break;
        }
        return newInformation;
    }
    
    /**
     * Shows an open dialog for a configuration file; the returned path is always empty.
     * @param parentFrame
     * @return
     */
        public String getLoadedFilePath(JFrame parentFrame){
        String path = new String();

        JFileChooser FC = new JFileChooser();
        FC.setCurrentDirectory(FCo.getCurrentDirectory());
        FCo = FC;

        FileNameExtensionFilter filter = new FileNameExtensionFilter("PritaLor Configuration (.ims)", "ims");
        FCo.setFileFilter(filter);
        FCo.setSelectedFile(new File("*.ims"));
        
        switch (FCo.showOpenDialog(parentFrame)) {
            case JFileChooser.CANCEL_OPTION:
               return path;
            case JFileChooser.APPROVE_OPTION:
                File file = FCo.getSelectedFile();
                if (file == null) {
                    return path;
                }
                if (checkNameConfig(file) == true) {
                    try {
                        return path;
                    }
                    catch (Exception IOE) {
                        return path;
                    }
                }
                else
                    return path;
            case JFileChooser.ERROR_OPTION:
                return path;
            default:
                break;
        }
        return path;
    }

    /**
     * Same return rules as loadFile, for a route file (.rte).
     */
    public byte[] loadRouteFile()
    {
        byte[] newInformation = new byte[3];

        JFileChooser FC = new JFileChooser();
        FC.setCurrentDirectory(FCo.getCurrentDirectory());
        FCo = FC;

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Route File (.rte)", "rte");
        FCo.setFileFilter(filter);
        FCo.setSelectedFile(new File("*.rte"));

        // The null parent leaves the dialog without an owning frame, unlike loadFile.
        switch (FCo.showOpenDialog(null))
        {
            case JFileChooser.ERROR_OPTION:
                return null;
            case JFileChooser.APPROVE_OPTION:
                File file = FCo.getSelectedFile();
                if (file == null)
                {
                    return null;
                }
                // Accepts .rte in any letter case.
                if (checkNameRoute(file) == true)
                {
                    try
                    {
                        return convertFileIntoByte(file);
                    }
                    catch (Exception IOE)
                    {
                        return null;
                    }
                }
                else
                {
                    return null;
                }
            case JFileChooser.CANCEL_OPTION:
                newInformation[0] = (byte) 0xA5;
                newInformation[1] = (byte) 0xA5;
                newInformation[2] = (byte) 0xA5;
                return newInformation;
            default:
                break;
        }
        return newInformation;
    }

    /**
     * Asks for a target through showSave with the .ims filter and writes the bytes, returning 1 on
     * success and 0 when the user cancels or writing fails. type picks the buffered single-write
     * path; both paths write the same bytes.
     */
    public int saveFile(byte[] newInformation, String name, boolean type, JFrame parentFrame)
    {
        File newFile = showSave(name, "ims", parentFrame);
        if (newFile == null)
        {
            return 0;
        }
        
        try
        {
            if (type)
            {
                return convertBytesIntoFileAlt(newInformation, newFile.getAbsolutePath());
            }
            return convertBytesIntoFile(newInformation, newFile.getAbsolutePath());
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * Same as saveFile without the type choice, offering .imc instead of .ims.
     */
    public int saveFileL(byte[] newInformation, String name, JFrame parentFrame)
    {

 

        File newFile = showSave(name, "imc", parentFrame);
        if (newFile == null)
        {
            return 0;
        }

        try
        {
            return convertBytesIntoFile(newInformation, newFile.getAbsolutePath());
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * Writes the summary text to a chosen .HTML file, then offers to open it with the system
     * browser. Write errors are only printed to the error stream, not shown to the user.
     */
    public void saveHTMLFile(String fileSummary, String name, JFrame parentFrame)
    {
        File newFile = showSave(name, "HTML", parentFrame);
        if (newFile == null)
        {
            return;
        }
        Desktop desktop = null;
        if (Desktop.isDesktopSupported())
        {
            desktop = Desktop.getDesktop();
        }

        try
        {
            BufferedWriter out = new BufferedWriter(new FileWriter(newFile));
            out.write(fileSummary);
            out.close();
            JOptionPane pane = new JOptionPane("Configuration summary successfully saved!", JOptionPane.INFORMATION_MESSAGE, JOptionPane.YES_OPTION, null, new Object[]
                    {
                        "Okay", "Open File"
                    }, 0);
            JDialog dialog = pane.createDialog(null, "Successfully Saved");
            dialog.setVisible(true);
            // String.valueOf keeps a null dialog value from throwing in the comparison below.
            String selection = String.valueOf(pane.getValue());
            System.out.print(desktop);
            // Opening needs Desktop support; without it the Open File choice does nothing.
            if (selection.equals("Open File") && desktop != null)
            {
                desktop.browse(newFile.toURI());
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows the save dialog until the user cancels (null), confirms overwriting an existing file,
     * or names a new one. Answering no to an overwrite reopens the dialog.
     */
    private File showSave(String name, String extension, JFrame parentFrame)
    {
        FileNameExtensionFilter filter = new FileNameExtensionFilter("PritaLor Configuration (." + extension + ")", extension);
        File file = null;

        FCo.setFileFilter(filter);
        FCo.setSelectedFile(new File(name));

        while (true) //repeat until a file is chosen, confirmed or the dialog is cancelled
        {
            int i = FCo.showSaveDialog(parentFrame);
            if (i != JFileChooser.APPROVE_OPTION)
            {
                file = null;
                break;
            }
            file = FCo.getSelectedFile();
            // A null selection shows an error and returns null.
            if (file == null)
            {
                JOptionPane.showMessageDialog(parentFrame, "Error saving file. Please try again.", "Error", JOptionPane.ERROR_MESSAGE);
                break;
            }
            if (file.exists())
            {
                int select = JOptionPane.showConfirmDialog(parentFrame, "Do you want to overwrite this file?", "Warning", JOptionPane.YES_NO_OPTION);
                if (select == JOptionPane.YES_OPTION)
                {
                    break;
                }
            }
            else
            {
                // Names without .ims/.imc or the given extension get the extension appended, and
                // the resulting name is checked again for overwrite.
                if (checkNameConfig(file) == false && filter.accept(file) == false)
                {
                    // With extension 'ims', 'ABC' becomes 'ABC.ims'. A name already ending in .ims
                    // or .imc is kept as typed even when another extension was requested.
                    file = new File(file.getAbsolutePath() + "." + extension);
                    if (file.exists() == false)
                    {
                        try
                        {
                            // Creates the new file empty here; if creation fails the method
                            // returns null and the caller writes nothing.
                            file.createNewFile();
                        }
                        catch (IOException e)
                        {
                            file = null;
                        }
                        break;
                    }
                    int select = JOptionPane.showConfirmDialog(parentFrame, "Do you want to overwrite this file?", "Warning", JOptionPane.YES_NO_OPTION);
                    if (select == JOptionPane.YES_OPTION)
                    {
                        break;
                    }
                    // Declining to overwrite the extended name reopens the dialog.
                    continue;
                }
                else
                {
                    // A new name that already carries an accepted extension is returned without
                    // being created here; the output stream that writes it creates it.
                    break;
                }
            }
        }
        return file;
    }

    /**
     * Returns the chosen file only if its name ends in .ims or .imc. A wrong name shows an error
     * dialog, and cancel or error prints a message; all three return null.
     */
    private File showOpen()
    {
        FileNameExtensionFilter filter = new FileNameExtensionFilter("PritaLor Configuration (.ims)", "ims");
        File file;

        FCo.setFileFilter(filter);
        int returnVal = FCo.showOpenDialog(null);
        switch (returnVal)
        {
            case JFileChooser.APPROVE_OPTION:
                file = FCo.getSelectedFile();
                if (checkNameConfig(file))
                {
                    return file;
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "Bad file type.  Select a configuration file.", "Error", JOptionPane.ERROR_MESSAGE);
                }
                break;
            case JFileChooser.ERROR_OPTION:
            case JFileChooser.CANCEL_OPTION:
                System.err.println("File Open ERROR");
                break;
            default:
                break;
        }
        return null;
    }

    // Returns the contents of the file in a byte array.
    private static byte[] convertFileIntoByte(File file) throws IOException
    {
        // Reads the whole file into an array sized from its length, looping because one read may
        // return fewer bytes than asked; a file that ends early throws IOException.
        int offset;

        InputStream is = new FileInputStream(file);

        long length = file.length();

        if (length > Integer.MAX_VALUE)
        {
            System.out.println("FILE TOO LARGE");
        }

        byte[] bytes = new byte[(int) length];

        offset = 0;
        int numRead = 0;
        // read returns -1 at end of file, which stops the loop before offset reaches the length.
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0)
        {
            offset += numRead;
        }

        if (offset < bytes.length)
        {
            is.close();
            throw new IOException("Could not completely read file " + file.getName());
        }

        int indexCount = 0;
        while (indexCount < bytes.length)
        {
            bytes[indexCount] = (byte) (bytes[indexCount++] & 0xff);
        }
        is.close();
        return bytes;
    }

    /**
     * Writes the array byte by byte, writeByte keeping the low 8 bits of each value. Returns 1 on
     * success, or shows an error dialog and returns 0.
     */
    private static int convertBytesIntoFile(byte[] informationToSave, String fileOutput)
    {
        DataOutputStream DOS;
        int i = 0;

        try
        {
            DOS = new DataOutputStream(new FileOutputStream(fileOutput));
            i = 0;
            while (i < informationToSave.length)
            {
                DOS.writeByte(informationToSave[i++] & 0xff);
            }
            DOS.close();
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "Error Saving File: " + e, "Error", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
        return 1;
    }

    /**
     * Writes the whole array through a buffered stream in one call, with the same return codes as
     * convertBytesIntoFile.
     */
    private static int convertBytesIntoFileAlt(byte[] informationToSave, String fileOutput)
    {
        try
        {
            FileOutputStream out;
            BufferedOutputStream bout;
            out = new FileOutputStream(fileOutput);
            bout = new BufferedOutputStream(out);
            bout.write(informationToSave);
            bout.close();
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "Error Saving File: " + e, "Error", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
        return 1;
    }

    public void setFileType(char type)
    {
        fileType = type;
    }

    public char getFileType()
    {
        return fileType;
    }

    /**
     * file is set when OpenFile gets an approved selection and is null before that.
     */
    public String getFileName()
    {
        return file.getName();
    }

    public File getFile()
    {
        return file;
    }

    public byte[] getData()
    {
        return fileData;
    }

    /**
     * Case-insensitive: 'a.Ims' and 'B.IMC' both pass.
     */
    private boolean checkNameConfig(File file)
    {
        boolean ret = false;
        if (file.getName().toUpperCase().endsWith(".IMS") || file.getName().toUpperCase().endsWith(".IMC"))
        {
            ret = true;
        }
        return ret;
    }

    public boolean checkNameRoute(File file)
    {
        boolean ret = false;
        if (file.getName().toUpperCase().endsWith(".RTE"))
        {
            ret = true;
        }
        return ret;
    }

    /**
     * The eight endings cover every letter case of .hex, so the check is case-insensitive.
     */
    private boolean checkNameApp(File file)
    {
        boolean ret = false;
        if (file.getName().endsWith(".hex")
            || file.getName().endsWith(".Hex")
            || file.getName().endsWith(".hEx")
            || file.getName().endsWith(".heX")
            || file.getName().endsWith(".HEx")
            || file.getName().endsWith(".HeX")
            || file.getName().endsWith(".hEX")
            || file.getName().endsWith(".HEX"))
        {
            ret = true;
        }
        return ret;
    }

    /**
     * Returns true and preselects the file in FCo only if the path exists. A null path shows an
     * error dialog and returns false, and a missing file returns false without changing the
     * chooser.
     */
    public boolean setFilePath(String path) {
       boolean fileExists = false;
       if (path == null) {
            JOptionPane.showMessageDialog(null, "File path is null", "Error", JOptionPane.ERROR_MESSAGE);
            return fileExists;
       }
       if (new File(path).exists()) {
           fileExists = true;
           FCo.setSelectedFile(new File(path));
       }
       return fileExists;
    }
}
