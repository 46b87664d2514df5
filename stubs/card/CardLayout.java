package card;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

/**
 * The one simple layout of the transport card's data that the card stand-in (MifareClassicCardStandIn) and the
 * backend stand-in (backend.BackendStandIn) share; it is this project's own, not the real card's. All numbers are
 * big-endian; block numbers are inside the sector (0..3, block 3 is the trailer with the keys).
 * <ul>
 * <li>Sector 8, the card-number sector, block 0: "TRK1" (4 ASCII bytes), the card number as 10 ASCII digits, 2 zero
 * bytes. Blocks 1 and 2 are zero.</li>
 * <li>Sectors 9, 10 and 11, one ticket slot each. Block 0: byte 0 is 'T' (0x54) when the slot holds a ticket and 0
 * when it is free; bytes 1-4 the service id (the tariff id); byte 5 the balance type (0 none, 1 money in kopecks, 2
 * rides); bytes 6-9 the balance; bytes 10-13 the order-tariff id it was bought as (0 if none). Block 1: bytes 0-3
 * the first day it is valid, bytes 4-7 the last day, both as days since 1970-01-01 (0: no limit). Block 2 is zero.</li>
 * </ul>
 * The sectors the layout uses carry the keys of the card's record in backend-data.json and the access bits
 * {@link #ACCESS_BITS} (data blocks: read with key A or B, write with key B; trailer: keys and access bits written
 * with key B); the other sectors keep the transport keys FFFFFFFFFFFF and {@link #TRANSPORT_ACCESS_BITS}.
 */
public final class CardLayout {

    public static final int NUMBER_SECTOR = 8;
    public static final int[] TICKET_SECTORS = {9, 10, 11};
    public static final byte[] MAGIC = "TRK1".getBytes(StandardCharsets.US_ASCII);
    public static final byte TICKET_MARK = 0x54;
    public static final int BALANCE_NONE = 0, BALANCE_MONEY = 1, BALANCE_RIDES = 2;
    /** Access bits and user byte: data blocks C1C2C3 = 100, trailer 011. */
    public static final byte[] ACCESS_BITS = {0x78, 0x77, (byte) 0x88, 0x69};
    /** The factory's: data blocks 000, trailer 001 (key A does everything). */
    public static final byte[] TRANSPORT_ACCESS_BITS = {(byte) 0xFF, 0x07, (byte) 0x80, 0x69};
    public static final byte[] TRANSPORT_KEY = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

    private CardLayout() {
    }

    /** A ticket as a slot holds it. */
    public static final class Ticket {
        public final int serviceId;
        public final int balanceType;
        public final int balance;
        public final long orderTariffId;
        /** Null: no limit. */
        public final LocalDate validFrom, validTill;

        public Ticket(int serviceId, int balanceType, int balance, long orderTariffId, LocalDate validFrom, LocalDate validTill) {
            this.serviceId = serviceId;
            this.balanceType = balanceType;
            this.balance = balance;
            this.orderTariffId = orderTariffId;
            this.validFrom = validFrom;
            this.validTill = validTill;
        }

        public boolean activeOn(LocalDate day) {
            return (validFrom == null || !day.isBefore(validFrom)) && (validTill == null || !day.isAfter(validTill));
        }
    }

    /** Block 0 of the card-number sector. */
    public static byte[] numberBlock(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{10}")) throw new IllegalArgumentException("Card number must have 10 digits");
        byte[] block = new byte[16];
        System.arraycopy(MAGIC, 0, block, 0, 4);
        System.arraycopy(cardNumber.getBytes(StandardCharsets.US_ASCII), 0, block, 4, 10);
        return block;
    }

    /** The card number in block 0 of the card-number sector, or null when the block holds none. */
    public static String cardNumber(byte[] block0) {
        if (block0 == null || block0.length != 16 || !Arrays.equals(Arrays.copyOf(block0, 4), MAGIC)) return null;
        String number = new String(block0, 4, 10, StandardCharsets.US_ASCII);
        return number.matches("\\d{10}") ? number : null;
    }

    /** Blocks 0, 1 and 2 of a ticket slot; null gives a free slot. */
    public static byte[][] ticketBlocks(Ticket ticket) {
        byte[][] blocks = new byte[3][16];
        if (ticket == null) return blocks;
        ByteBuffer b0 = ByteBuffer.wrap(blocks[0]);
        b0.put(TICKET_MARK).putInt(ticket.serviceId).put((byte) ticket.balanceType).putInt(ticket.balance).putInt((int) ticket.orderTariffId);
        ByteBuffer b1 = ByteBuffer.wrap(blocks[1]);
        b1.putInt(ticket.validFrom == null ? 0 : (int) ticket.validFrom.toEpochDay());
        b1.putInt(ticket.validTill == null ? 0 : (int) ticket.validTill.toEpochDay());
        return blocks;
    }

    /** The ticket in a slot's blocks 0 and 1, or null when the slot is free. */
    public static Ticket ticket(byte[] block0, byte[] block1) {
        if (block0 == null || block0.length != 16 || block0[0] != TICKET_MARK) return null;
        ByteBuffer b0 = ByteBuffer.wrap(block0, 1, 13);
        int serviceId = b0.getInt();
        int balanceType = b0.get();
        int balance = b0.getInt();
        long orderTariffId = b0.getInt() & 0xFFFFFFFFL;
        int from = 0, till = 0;
        if (block1 != null && block1.length == 16) {
            ByteBuffer b1 = ByteBuffer.wrap(block1);
            from = b1.getInt();
            till = b1.getInt();
        }
        return new Ticket(serviceId, balanceType, balance, orderTariffId,
                from == 0 ? null : LocalDate.ofEpochDay(from), till == 0 ? null : LocalDate.ofEpochDay(till));
    }

    /** A sector trailer: key A, the access bits and user byte, key B. */
    public static byte[] trailer(byte[] keyA, byte[] accessBits, byte[] keyB) {
        byte[] block = new byte[16];
        System.arraycopy(keyA, 0, block, 0, 6);
        System.arraycopy(accessBits, 0, block, 6, 4);
        System.arraycopy(keyB, 0, block, 10, 6);
        return block;
    }

    public static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    public static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02X", b & 0xFF));
        return text.toString();
    }
}
