package card;

import android.content.Intent;
import android.nfc.ErrorCodes;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the transport card, a device: a simulated MIFARE Classic 1K card, not a real one. It holds a 4-byte
 * UID and 16 sectors of 4 blocks of 16 bytes; block 3 of each sector is its trailer with key A, the access bits and
 * key B. It speaks the commands the NFC service passes to a MIFARE Classic card: authenticate a sector with key A
 * (0x60) or B (0x61), read (0x30) and write (0xA0) a block. A wrong key fails the authentication; reads and writes
 * need the sector authenticated and are allowed or refused by the sector's access bits (key A never reads back,
 * key B only where the access bits make it readable); block 0 (the manufacturer's) can't be written, and a trailer
 * write that would make the access bits malformed is refused instead of locking the sector. Value-block commands
 * (increment, decrement, restore, transfer) and NDEF are not supported.
 * <p>
 * It stands where the phone's NFC service stands: it is the tag service (INfcTag) of the android.nfc.Tag that
 * {@link #tag()} hands out, so the app's own android.nfc.tech.MifareClassic calls (get, connect, authenticate,
 * readBlock, writeBlock, close) run unchanged, under Robolectric too. Each {@link #tag()} is a new discovery: tags of
 * an earlier one are out of date, as on a phone. {@link #removeFromField()} takes the card away (calls then fail
 * with TagLostException) and {@link #putInField()} brings it back.
 * <p>
 * {@link #fromData(String)} builds a card of backend-data.json (the backend stand-in's cards): its serial (UID in
 * hex), its number and tickets laid out as {@link CardLayout} says, and its sector keys.
 */
public final class MifareClassicCardStandIn extends INfcTag.Stub {

    public static final int SECTORS = 16, BLOCKS_PER_SECTOR = 4, BLOCK_SIZE = 16;
    private static final byte AUTH_A = 0x60, AUTH_B = 0x61, READ = 0x30, WRITE = (byte) 0xA0;

    private final byte[] uid;
    private final byte[][] memory = new byte[SECTORS * BLOCKS_PER_SECTOR][];
    private final int[] techs = {TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC};
    private long cookie;
    private boolean inField = true;
    private int connectedTech = -1;
    /** The sector the last authentication opened, or -1; and whether it was with key B. */
    private int authSector = -1;
    private boolean authWithB;
    private int timeout;

    /** A blank card as it leaves the factory: zero data, transport keys and access bits. */
    public MifareClassicCardStandIn(byte[] uid) {
        if (uid.length != 4) throw new IllegalArgumentException("A MIFARE Classic 1K UID has 4 bytes");
        this.uid = uid.clone();
        for (int i = 0; i < memory.length; i++) memory[i] = new byte[BLOCK_SIZE];
        byte[] block0 = memory[0];
        System.arraycopy(uid, 0, block0, 0, 4);
        block0[4] = (byte) (uid[0] ^ uid[1] ^ uid[2] ^ uid[3]);
        block0[5] = 0x08;
        block0[6] = 0x04;
        for (int s = 0; s < SECTORS; s++)
            memory[trailerOf(s)] = CardLayout.trailer(CardLayout.TRANSPORT_KEY, CardLayout.TRANSPORT_ACCESS_BITS, CardLayout.TRANSPORT_KEY);
    }

    /** The card of backend-data.json with this serial (its UID in hex). */
    @SuppressWarnings("unchecked")
    public static MifareClassicCardStandIn fromData(String serial) {
        Map<String, Object> data;
        try (InputStream in = MifareClassicCardStandIn.class.getResourceAsStream("/backend/backend-data.json")) {
            data = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class)
                    .fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<String, Object> card : (List<Map<String, Object>>) data.get("cards")) {
            if (!serial.equalsIgnoreCase((String) card.get("serial"))) continue;
            MifareClassicCardStandIn standIn = new MifareClassicCardStandIn(CardLayout.hex(serial));
            for (Map<String, Object> keys : (List<Map<String, Object>>) card.getOrDefault("sectorKeys", List.of()))
                standIn.setSectorKeys(((Number) keys.get("sector")).intValue(), CardLayout.hex((String) keys.get("keyA")),
                        CardLayout.hex((String) keys.get("keyB")), CardLayout.ACCESS_BITS);
            standIn.setBlock(standIn.firstBlockOf(CardLayout.NUMBER_SECTOR), CardLayout.numberBlock((String) card.get("number")));
            for (Map<String, Object> t : (List<Map<String, Object>>) card.getOrDefault("recorded", List.of())) {
                CardLayout.Ticket ticket = new CardLayout.Ticket(((Number) t.get("serviceId")).intValue(),
                        ((Number) t.get("balanceType")).intValue(), ((Number) t.get("balance")).intValue(), 0,
                        t.get("validFrom") == null ? null : LocalDate.parse((String) t.get("validFrom")),
                        t.get("validTill") == null ? null : LocalDate.parse((String) t.get("validTill")));
                byte[][] blocks = CardLayout.ticketBlocks(ticket);
                int first = standIn.firstBlockOf(((Number) t.get("sector")).intValue());
                for (int b = 0; b < 3; b++) standIn.setBlock(first + b, blocks[b]);
            }
            return standIn;
        }
        throw new IllegalArgumentException("No card " + serial + " in backend-data.json");
    }

    public byte[] uid() {
        return uid.clone();
    }

    /** A new discovery of the card: the Tag the phone's NFC service would hand to the app. */
    public synchronized Tag tag() {
        cookie++;
        connectedTech = -1;
        authSector = -1;
        Bundle nfcA = new Bundle();
        nfcA.putShort(NfcA.EXTRA_SAK, (short) 0x08);
        nfcA.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x04, 0x00});
        return new Tag(uid.clone(), techs.clone(), new Bundle[]{nfcA, new Bundle()}, 1, cookie, this);
    }

    /** The intent of a tag discovery, as foreground dispatch delivers it. */
    public Intent discoveredIntent(String action) {
        Tag tag = tag();
        return new Intent(action).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, tag.getId());
    }

    public synchronized void removeFromField() {
        inField = false;
        connectedTech = -1;
        authSector = -1;
    }

    public synchronized void putInField() {
        inField = true;
    }

    /** The raw block as the card's memory holds it (a trailer with its keys), without access checks. */
    public synchronized byte[] block(int blockIndex) {
        return memory[blockIndex].clone();
    }

    /** Sets a raw block, without access checks: for building a card's content. */
    public synchronized void setBlock(int blockIndex, byte[] data) {
        if (data.length != BLOCK_SIZE) throw new IllegalArgumentException("A block has 16 bytes");
        memory[blockIndex] = data.clone();
    }

    public synchronized void setSectorKeys(int sector, byte[] keyA, byte[] keyB, byte[] accessBits) {
        memory[trailerOf(sector)] = CardLayout.trailer(keyA, accessBits, keyB);
    }

    public int firstBlockOf(int sector) {
        return sector * BLOCKS_PER_SECTOR;
    }

    private static int trailerOf(int sector) {
        return sector * BLOCKS_PER_SECTOR + 3;
    }

    // ---- the tag service ----

    private boolean current(int handle) {
        return inField && handle == 1;
    }

    @Override
    public synchronized int connect(int handle, int technology) {
        if (!current(handle)) return ErrorCodes.ERROR_DISCONNECT;
        if (technology != TagTechnology.NFC_A && technology != TagTechnology.MIFARE_CLASSIC) return ErrorCodes.ERROR_NOT_SUPPORTED;
        connectedTech = technology;
        authSector = -1;
        return ErrorCodes.SUCCESS;
    }

    @Override
    public synchronized int reconnect(int handle) {
        if (!current(handle) || connectedTech == -1) return ErrorCodes.ERROR_DISCONNECT;
        authSector = -1;
        return ErrorCodes.SUCCESS;
    }

    @Override
    public int[] getTechList(int handle) {
        return techs.clone();
    }

    @Override
    public boolean isNdef(int handle) {
        return false;
    }

    @Override
    public synchronized boolean isPresent(int handle) {
        return current(handle);
    }

    @Override
    public synchronized TransceiveResult transceive(int handle, byte[] data, boolean raw) {
        if (!current(handle) || connectedTech == -1) return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
        byte[] answer = data == null || data.length < 2 ? null : command(data);
        return answer == null ? new TransceiveResult(TransceiveResult.RESULT_FAILURE, null)
                : new TransceiveResult(TransceiveResult.RESULT_SUCCESS, answer);
    }

    /** One card command; null is the card's refusal (NAK or no answer). */
    private byte[] command(byte[] cmd) {
        int block = cmd[1] & 0xFF;
        if (block >= memory.length) return null;
        int sector = block / BLOCKS_PER_SECTOR;
        switch (cmd[0]) {
            case AUTH_A:
            case AUTH_B: {
                authSector = -1;
                if (cmd.length != 12 || !Arrays.equals(Arrays.copyOfRange(cmd, 2, 6), uid)) return null;
                byte[] trailer = memory[trailerOf(sector)];
                boolean withB = cmd[0] == AUTH_B;
                byte[] key = withB ? Arrays.copyOfRange(trailer, 10, 16) : Arrays.copyOfRange(trailer, 0, 6);
                if (!Arrays.equals(key, Arrays.copyOfRange(cmd, 6, 12))) return null;
                authSector = sector;
                authWithB = withB;
                return new byte[0];
            }
            case READ:
                if (cmd.length != 2 || authSector != sector) return null;
                return read(sector, block % BLOCKS_PER_SECTOR);
            case WRITE:
                if (cmd.length != 2 + BLOCK_SIZE || authSector != sector || block == 0) return null;
                return write(sector, block % BLOCKS_PER_SECTOR, Arrays.copyOfRange(cmd, 2, 2 + BLOCK_SIZE)) ? new byte[0] : null;
            default:
                authSector = -1;
                return null;
        }
    }

    /** C1C2C3 of a block of the sector as a 3-bit number, or -1 when the access bits are malformed. */
    private int condition(int sector, int blockInSector) {
        byte[] t = memory[trailerOf(sector)];
        int b6 = t[6] & 0xFF, b7 = t[7] & 0xFF, b8 = t[8] & 0xFF;
        if (!wellFormed(b6, b7, b8)) return -1;
        int c1 = (b7 >> (4 + blockInSector)) & 1, c2 = (b8 >> blockInSector) & 1, c3 = (b8 >> (4 + blockInSector)) & 1;
        return c1 << 2 | c2 << 1 | c3;
    }

    private static boolean wellFormed(int b6, int b7, int b8) {
        return ((b7 >> 4) & 0xF) == (~b6 & 0xF) && (b8 & 0xF) == ((~b6 >> 4) & 0xF) && ((b8 >> 4) & 0xF) == (~b7 & 0xF);
    }

    /** Key B is readable in trailer conditions 000, 010 and 001; it then opens no block of the sector. */
    private boolean keyBReadable(int sector) {
        int c = condition(sector, 3);
        return c == 0b000 || c == 0b010 || c == 0b001;
    }

    /** 1 key A, 2 key B, 3 either, 0 never: who may read (first) and write (second) a data block. */
    private static final int[][] DATA_RIGHTS = {
            /*000*/ {3, 3}, /*001*/ {3, 0}, /*010*/ {3, 0}, /*011*/ {2, 2},
            /*100*/ {3, 2}, /*101*/ {2, 0}, /*110*/ {3, 2}, /*111*/ {0, 0}};
    /** For the trailer: who may write key A, read the access bits, write them, read key B, write key B. */
    private static final int[][] TRAILER_RIGHTS = {
            /*000*/ {1, 1, 0, 1, 1}, /*001*/ {1, 1, 1, 1, 1}, /*010*/ {0, 1, 0, 1, 0}, /*011*/ {2, 3, 2, 0, 2},
            /*100*/ {2, 3, 0, 0, 2}, /*101*/ {0, 3, 2, 0, 0}, /*110*/ {0, 3, 0, 0, 0}, /*111*/ {0, 3, 0, 0, 0}};

    private boolean allowed(int who) {
        return (who & (authWithB ? 2 : 1)) != 0;
    }

    private byte[] read(int sector, int blockInSector) {
        int c = condition(sector, blockInSector);
        if (c < 0 || (authWithB && keyBReadable(sector))) return null;
        byte[] stored = memory[sector * BLOCKS_PER_SECTOR + blockInSector];
        if (blockInSector != 3) return allowed(DATA_RIGHTS[c][0]) ? stored.clone() : null;
        byte[] out = new byte[BLOCK_SIZE];
        if (allowed(TRAILER_RIGHTS[c][1])) System.arraycopy(stored, 6, out, 6, 4);
        if (allowed(TRAILER_RIGHTS[c][3])) System.arraycopy(stored, 10, out, 10, 6);
        return out;
    }

    private boolean write(int sector, int blockInSector, byte[] data) {
        int c = condition(sector, blockInSector);
        if (c < 0 || (authWithB && keyBReadable(sector))) return false;
        int index = sector * BLOCKS_PER_SECTOR + blockInSector;
        if (blockInSector != 3) {
            if (!allowed(DATA_RIGHTS[c][1])) return false;
            memory[index] = data.clone();
            return true;
        }
        boolean keyA = allowed(TRAILER_RIGHTS[c][0]), access = allowed(TRAILER_RIGHTS[c][2]), keyB = allowed(TRAILER_RIGHTS[c][4]);
        if (!keyA && !access && !keyB) return false;
        if (access && !wellFormed(data[6] & 0xFF, data[7] & 0xFF, data[8] & 0xFF)) return false;
        byte[] trailer = memory[index].clone();
        if (keyA) System.arraycopy(data, 0, trailer, 0, 6);
        if (access) System.arraycopy(data, 6, trailer, 6, 4);
        if (keyB) System.arraycopy(data, 10, trailer, 10, 6);
        memory[index] = trailer;
        return true;
    }

    @Override
    public NdefMessage ndefRead(int handle) {
        return null;
    }

    @Override
    public int ndefWrite(int handle, NdefMessage message) {
        return ErrorCodes.ERROR_NOT_SUPPORTED;
    }

    @Override
    public int ndefMakeReadOnly(int handle) {
        return ErrorCodes.ERROR_NOT_SUPPORTED;
    }

    @Override
    public boolean ndefIsWritable(int handle) {
        return false;
    }

    @Override
    public int formatNdef(int handle, byte[] key) {
        return ErrorCodes.ERROR_NOT_SUPPORTED;
    }

    @Override
    public Tag rediscover(int handle) {
        return current(handle) ? tag() : null;
    }

    @Override
    public synchronized int setTimeout(int technology, int timeout) {
        this.timeout = timeout;
        return ErrorCodes.SUCCESS;
    }

    @Override
    public synchronized int getTimeout(int technology) {
        return timeout;
    }

    @Override
    public synchronized void resetTimeouts() {
        timeout = 0;
        connectedTech = -1;
        authSector = -1;
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    /** Tags of an earlier discovery are out of date. */
    @Override
    public synchronized boolean isTagUpToDate(long cookie) {
        return cookie == this.cookie;
    }
}
