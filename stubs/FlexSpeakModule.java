/*
 * Stand-in for the FlexSpeak module on the serial cable; it is not the module's firmware. It
 * speaks the module's side of the protocol that FileTransfer speaks, so that Load and Get on the
 * Download tab can run without the device: it checks and keeps the Intel HEX records it is sent,
 * and sends back the version data and the configuration file it was given.
 *
 * java -cp target/flexspeak-utility.jar stubs/FlexSpeakModule.java PORT [--legacy]
 *      [--config FILE] [--out FILE] [--product NUMBER]
 */
import com.fazecast.jSerialComm.SerialPort;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class FlexSpeakModule {

    // Version block: BCD bootloader and application versions, product id, assembly number
    static final byte[] VERSIONS = { 0x01, 0x00, 0x02, 0x15 };
    static final String PRODUCT_ID = "FLEXSPEAK ";
    static final int ASSEMBLY = 300;

    SerialPort port;
    boolean legacy = false;
    byte[] config = new byte[0];
    String out = null;
    int product = 0x010F;

    public static void main(String[] args) throws Exception {
        FlexSpeakModule module = new FlexSpeakModule();
        for (int i = 1; i < args.length; i++) {
            switch (args[i]) {
                case "--legacy": module.legacy = true; break;
                case "--config": module.config = Files.readAllBytes(Paths.get(args[++i])); break;
                case "--out": module.out = args[++i]; break;
                case "--product": module.product = Integer.decode(args[++i]); break;
                default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        module.port = SerialPort.getCommPort(args[0]);
        if (!module.port.openPort()) {
            throw new IllegalStateException("Cannot open " + args[0]);
        }
        module.port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 100, 0);
        System.out.println("Module on " + args[0] + (module.legacy ? " (legacy protocol)" : ""));
        while (true) {
            if (module.legacy) {
                module.legacyExchange();
            } else {
                module.exchange();
            }
        }
    }

    // Sends the announce character every 100 ms, as a powered module does, until the answer comes
    void announce(char announce, char answer) {
        while (true) {
            write(announce);
            int ch = read(100);
            if (ch == answer) {
                System.out.println("Announce '" + announce + "' answered with '" + answer + "'");
                return;
            }
        }
    }

    void exchange() throws Exception {
        announce('F', 'Y');
        write('C');
        writeVersions(true);
        char command = (char) read(0);
        if (command == '4') {
            write('B');
            // The program confirms with 'Y' and its access level, then closes its port, which
            // flushes it, and reopens it at 1000000 baud. On a pseudo-terminal the flush can drop
            // the confirmation before it is read here, and it drops an ACK sent before it: offer
            // the ACK every 100 ms until the first segment starts
            int first;
            do {
                write(0x06);
                first = read(100);
                if (first >= 0 && first != ':') {
                    System.out.println("Block writes confirmation byte " + first);
                }
            } while (first != ':');
            List<String> records = new ArrayList<>();
            int[] bad = null;
            boolean endOfFile = false;
            String line = (char) first + readLine();
            // Segments of records, each ending with a ":S" line that is answered with an ACK
            while (true) {
                if (line.startsWith(":S")) {
                    write(0x06);
                    if (endOfFile) {
                        break;
                    }
                } else {
                    int[] check = checkRecord(line);
                    if (bad == null && check[0] != check[1]) {
                        bad = check;
                    }
                    endOfFile |= isEndOfFile(line);
                    records.add(line);
                }
                line = readLine();
            }
            int result = bad == null ? 0x00 : 0x01;
            write('E');
            write(result);
            write(bad == null ? 0 : bad[0]);
            write(bad == null ? 0 : bad[1]);
            System.out.println(records.size() + " records received, result code " + result + " sent");
            saveRecords(records);
        } else if (command == '5') {
            write('C');
            writeConfiguration(3);
        } else {
            System.out.println("Unknown command '" + command + "'");
        }
    }

    void legacyExchange() throws Exception {
        announce('E', 'Z');
        char command = (char) read(0);
        if (command == '4') {
            write('C');
            List<String> records = new ArrayList<>();
            String line;
            do {
                write(0x06);
                line = readRecord();
                int[] check = checkRecord(line);
                if (check[0] != check[1]) {
                    System.out.println("Record " + (records.size() + 1) + " checksum is wrong: expected " + check[0] + ", found " + check[1]);
                }
                records.add(line);
            } while (!isEndOfFile(line));
            System.out.println(records.size() + " records received");
            saveRecords(records);
        } else if (command == '5') {
            write('C');
            writeVersions(false);
            writeConfiguration(2);
        } else {
            System.out.println("Unknown command '" + command + "'");
        }
    }

    void writeVersions(boolean withProduct) {
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        block.write(VERSIONS, 0, VERSIONS.length);
        block.write(PRODUCT_ID.getBytes(StandardCharsets.US_ASCII), 0, 10);
        block.write(ASSEMBLY >> 8);
        block.write(ASSEMBLY);
        if (withProduct) {
            block.write(product >> 8);
            block.write(product);
        }
        port.writeBytes(block.toByteArray(), block.size());
        System.out.println("Version data sent");
    }

    // Sends the configuration's length, big-endian in lengthBytes bytes, then the configuration
    void writeConfiguration(int lengthBytes) {
        for (int i = lengthBytes - 1; i >= 0; i--) {
            write(config.length >> (8 * i));
        }
        port.writeBytes(config, config.length);
        System.out.println("Configuration of " + config.length + " bytes sent");
    }

    // Returns the checksum that the record needs and the one it has
    static int[] checkRecord(String record) {
        int sum = 0;
        for (int i = 1; i + 4 <= record.length(); i += 2) {
            sum += Integer.parseInt(record.substring(i, i + 2), 16);
        }
        int found = Integer.parseInt(record.substring(record.length() - 2), 16);
        return new int[] { (-sum) & 0xFF, found };
    }

    static boolean isEndOfFile(String record) {
        return record.startsWith("01", 7);
    }

    void saveRecords(List<String> records) throws Exception {
        if (out != null) {
            // Written whole under a second name, then moved, so a reader never sees it half done
            Path part = Paths.get(out + ".part");
            Files.write(part, records);
            Files.move(part, Paths.get(out), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Records written to " + out);
        }
    }

    // Reads one byte; 0 waits as long as it takes, otherwise -1 after timeout milliseconds
    int read(int timeout) {
        byte[] b = new byte[1];
        long end = System.currentTimeMillis() + timeout;
        while (port.readBytes(b, 1) < 1) {
            if (timeout > 0 && System.currentTimeMillis() >= end) {
                return -1;
            }
        }
        return b[0] & 0xFF;
    }

    // Reads one record by the length it gives, after skipping what comes before its ':'. The
    // program closes its port right after the line end of the last record, and closing a
    // pseudo-terminal can drop the bytes written just before it, so the line end is not awaited
    String readRecord() {
        while (read(0) != ':') {
        }
        String length = "" + (char) read(0) + (char) read(0);
        StringBuilder record = new StringBuilder(":" + length);
        // Address, record type, data and checksum
        for (int i = 8 + 2 * Integer.parseInt(length, 16); i > 0; i--) {
            record.append((char) read(0));
        }
        return record.toString();
    }

    // Reads a line up to '\n', without its line end
    String readLine() {
        StringBuilder line = new StringBuilder();
        int ch;
        while ((ch = read(0)) != '\n') {
            if (ch != '\r') {
                line.append((char) ch);
            }
        }
        return line.toString();
    }

    void write(int b) {
        port.writeBytes(new byte[] { (byte) b }, 1);
    }
}
