package app.card;

import android.nfc.TagLostException;
import android.nfc.tech.MifareClassic;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import logging.AppLogger;
import ru.pelralin.troika.core.schemas.enums.KeyType;
import ru.pelralin.troika.core.schemas.models.CardBlock;
import ru.pelralin.troika.core.schemas.models.CardKey;
import ru.pelralin.troika.core.schemas.models.CardSectorRead;

/**
 * Coroutine body that authenticates one MIFARE Classic sector with the given key and reads its
 * blocks into a CardSectorRead. It never throws to the caller. Any failure of the sector as a
 * whole returns the result with blocks set to null. A failed or wrong-length single block is only
 * skipped.
 */
public final class ReadSectorLambda extends k7.j_2 implements v7.p_2 {
    public final CardKey key;

    public final int sectorIndex;

    public final MifareClassic card;

    public final boolean isLastAuthKey;

    /**
     * Arguments are in the order sectorIndex, card, continuation, key, isLastAuthKey; create must
     * pass them in the same order.
     */
    public ReadSectorLambda(int sectorIndex, MifareClassic card, i7.e continuation, CardKey cardKey, boolean isLastAuthKey) {
        super(2, continuation);
        this.key = cardKey;
        this.sectorIndex = sectorIndex;
        this.card = card;
        this.isLastAuthKey = isLastAuthKey;
    }

    @Override
    public final i7.e create(Object value, i7.e continuation) {
        return new ReadSectorLambda(this.sectorIndex, this.card, continuation, this.key, this.isLastAuthKey);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy made by create, so nothing from an earlier run
        // carries over.
        return ((ReadSectorLambda) create(scope, (i7.e) continuation)).invokeSuspend(d7.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isLastAuthKey = this.isLastAuthKey;
        kotlin.reflect.d0_2.B();
        t1.d_2.M(result);
        CardSectorRead cardSectorRead = new CardSectorRead();

        CardKey cardKey = this.key;
        cardSectorRead.setKeyId(cardKey.getKeyId());

        int sectorIndex = this.sectorIndex;
        cardSectorRead.setNumber(Long.valueOf(sectorIndex));

        // Blocks must start as an ArrayList, because blocks are appended only when the list is an
        // ArrayList. Any other List type would silently lose every block.
        cardSectorRead.setBlocks(new ArrayList<>());

        try {
            // The key value is Base64 with flag 0 (DEFAULT). Malformed text throws
            // IllegalArgumentException, which only the final catch-all handles.
            byte[] keyBytes = Base64.decode(cardKey.getValue(), 0);
            KeyType keyType = KeyType.Companion.fromValue(cardKey.getType());
            // Ordinal 0 selects key A and ordinal 1 selects key B, so reordering KeyType constants
            // swaps the keys. Any other ordinal throws and ends in the catch-all.
            int keyTypeIndex = keyType.ordinal();
            MifareClassic card = this.card;
            boolean authenticated;
            switch (keyTypeIndex) {
                case 0:
                    AppLogger.logMessage(CardSectorDecoder.getTag() + ".authSector authenticateSectorWithKeyA");
                    authenticated = card.authenticateSectorWithKeyA(sectorIndex, keyBytes);
                    break;
                case 1:
                    AppLogger.logMessage(CardSectorDecoder.getTag() + ".authSector authenticateSectorWithKeyB");
                    authenticated = card.authenticateSectorWithKeyB(sectorIndex, keyBytes);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            AppLogger.logMessage(CardSectorDecoder.getTag() + ".authSector authenticate completed:" + authenticated);

            // A false result is not an exception; it falls through to the auth-failure path below,
            // which nulls the block list.
            if (authenticated) {
                // The sector is read as four consecutive blocks starting at its first block
                int blockIndex = card.sectorToBlock(sectorIndex);
                int endBlock = blockIndex + 4;
                // Starts at -1 and is raised before use, so each block gets its 0-based position
                // in the sector (0 to 3) rather than its absolute block index. It advances even
                // when a read fails.
                long blockNumber = -1L;
                for (; blockIndex < endBlock; blockIndex++) {
                    blockNumber += 1L;
                    CardBlock cardBlock = new CardBlock();
                    StringBuilder sb = new StringBuilder();
                    sb.append(CardSectorDecoder.getTag() + ".authSector start readBlock");
                    ViewUtils.appendSeparator(sb);
                    String readMessage = sb.append("debugParams:")
                            .append(CardSectorDecoder.createParamsWithDefaults(sectorIndex, cardKey, Integer.valueOf(blockIndex), 8))
                            .toString();
                    AppLogger.logMessage(readMessage);
                    byte[] blockBytes;
                    try {
                        // A failure here is logged and that block is skipped without aborting the
                        // sector, except a lost tag, which is passed on to the outer
                        // TagLostException handler.
                        blockBytes = card.readBlock(blockIndex);
                    } catch (TagLostException tagLost) {
                        throw tagLost;
                    } catch (Throwable errorReading) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(CardSectorDecoder.getTag() + ".authSector error reading block");
                        ViewUtils.appendSeparator(sb3);
                        sb3.append("Throwable:" + errorReading.getMessage());
                        ViewUtils.appendSeparator(sb3);
                        sb3.append("isLastAuthKey:" + isLastAuthKey);
                        ViewUtils.appendSeparator(sb3);
                        String readError = sb3.append("debugParams:")
                                .append(CardSectorDecoder.createParamsWithDefaults(sectorIndex, cardKey, Integer.valueOf(blockIndex), 8))
                                .toString();
                        AppLogger.logError(readError, errorReading);
                        continue;
                    }
                    // Only 16-byte blocks, the MIFARE Classic block size, are kept; any other
                    // length is logged and skipped.
                    if (blockBytes.length == 16) {
                        cardBlock.setNumber(Long.valueOf(blockNumber));
                        try {
                            // Flag 2 is Base64.NO_WRAP, so the stored data has no line breaks.
                            String strEncodeToString = Base64.encodeToString(blockBytes, 2);
                            cardBlock.setData(strEncodeToString);
                            AppLogger.logMessage(CardSectorDecoder.getTag() + ".authSector success encode block bytes | cardBlockData:" + strEncodeToString);
                        } catch (Throwable errorEncoding) {
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append(CardSectorDecoder.getTag() + ".authSector error encodeToString blockBytes");
                            ViewUtils.appendSeparator(sb5);
                            sb5.append("isLastAuthKey:" + isLastAuthKey);
                            ViewUtils.appendSeparator(sb5);
                            String encodeError = sb5.append("debugParams:")
                                    .append(CardSectorDecoder.createParams(sectorIndex, cardKey, Integer.valueOf(blockIndex), Integer.valueOf(blockBytes.length)))
                                    .toString();
                            AppLogger.logError(encodeError, errorEncoding);
                            // Unlike a read failure, an encoding failure discards the whole
                            // sector.
                            cardSectorRead.setBlocks(null);
                            return cardSectorRead;
                        }
                        // If the block has no usable data, the whole sector is discarded, not just
                        // this block.
                        String data = cardBlock.getData();
                        if (data == null || kotlin.text.q_2.N1(data)) {
                            StringBuilder sb6 = new StringBuilder();
                            sb6.append(CardSectorDecoder.getTag() + ".authSector card block data is empty");
                            ViewUtils.appendSeparator(sb6);
                            String emptyTitle = sb6.append("isLastAuthKey:" + isLastAuthKey).toString();
                            String emptyText = "Error card block data is empty debugParams:"
                                    + CardSectorDecoder.createParams(sectorIndex, cardKey, Integer.valueOf(blockIndex), Integer.valueOf(blockBytes.length));
                            AppLogger.logError(emptyTitle, new Exception(emptyText));
                            cardSectorRead.setBlocks(null);
                            return cardSectorRead;
                        }
                        Long number = cardBlock.getNumber();
                        if (number == null || !(number >= 0L)) {
                            StringBuilder errorBlockNumber = new StringBuilder();
                            errorBlockNumber.append(CardSectorDecoder.getTag() + ".authSector invalid card block number");
                            ViewUtils.appendSeparator(errorBlockNumber);
                            String numberTitle = errorBlockNumber.append("isLastAuthKey:" + isLastAuthKey).toString();
                            StringBuilder numberDetails = new StringBuilder();
                            numberDetails.append("Error invalid card block number:" + number);
                            ViewUtils.appendSeparator(numberDetails);
                            String numberText = numberDetails.append("debugParams:")
                                    .append(CardSectorDecoder.createParams(sectorIndex, cardKey, Integer.valueOf(blockIndex), Integer.valueOf(blockBytes.length)))
                                    .toString();
                            AppLogger.logError(numberTitle, new Exception(numberText));
                            cardSectorRead.setBlocks(null);
                            return cardSectorRead;
                        }

                        // Reaching this point means every check passed; only such blocks are
                        // appended, in read order.
                        List<CardBlock> blocks = cardSectorRead.getBlocks();
                        ArrayList<CardBlock> blockList = blocks instanceof ArrayList ? (ArrayList<CardBlock>) blocks : null;
                        if (blockList != null) {
                            blockList.add(cardBlock);
                        }
                    } else {
                        StringBuilder errorInvalidRead = new StringBuilder();
                        errorInvalidRead.append(CardSectorDecoder.getTag() + ".authSector error read card block invalid");
                        ViewUtils.appendSeparator(errorInvalidRead);
                        String invalidTitle = errorInvalidRead.append("isLastAuthKey:" + isLastAuthKey).toString();
                        StringBuilder invalidDetails = new StringBuilder();
                        invalidDetails.append("Error card block invalid");
                        ViewUtils.appendSeparator(invalidDetails);
                        String invalidText = invalidDetails.append("debugParams:")
                                .append(CardSectorDecoder.createParams(sectorIndex, cardKey, Integer.valueOf(blockIndex), Integer.valueOf(blockBytes.length)))
                                .toString();
                        AppLogger.logError(invalidTitle, new Exception(invalidText));
                    }
                }
                // The list returned here is non-null but may hold fewer than four blocks, or none.
                // Callers must tell this apart from the null list of a failed sector.
                return cardSectorRead;
            }
            // Authentication was refused for this key; the sector comes back with a null block
            // list.
            String failTitle = CardSectorDecoder.getTag() + ".authSector fail auth sectorIndex";
            StringBuilder sb7 = new StringBuilder();
            sb7.append("Fail authenticate sectorIndex:" + sectorIndex);
            ViewUtils.appendSeparator(sb7);
            sb7.append("isLastAuthKey:" + isLastAuthKey);
            ViewUtils.appendSeparator(sb7);
            String failText = sb7.append("debugParams:")
                    .append(CardSectorDecoder.createParamsWithDefaults(sectorIndex, cardKey, null, 12))
                    .toString();
            AppLogger.logError(failTitle, new Exception(failText));
            cardSectorRead.setBlocks(null);
            return cardSectorRead;
        } catch (TagLostException e) {
            StringBuilder sbAppendSeparator = new StringBuilder();
            sbAppendSeparator.append(CardSectorDecoder.getTag() + ".authSector tag is lost");
            ViewUtils.appendSeparator(sbAppendSeparator);
            sbAppendSeparator.append("TagLostException:" + e.getMessage());
            ViewUtils.appendSeparator(sbAppendSeparator);
            sbAppendSeparator.append("isLastAuthKey:" + isLastAuthKey);
            ViewUtils.appendSeparator(sbAppendSeparator);
            String message = sbAppendSeparator.append("debugParams:")
                    .append(CardSectorDecoder.createParamsWithDefaults(sectorIndex, cardKey, null, 12))
                    .toString();
            AppLogger.logError(message, e);
            cardSectorRead.setBlocks(null);
            return cardSectorRead;
        } catch (IOException e2) {
            StringBuilder sbAppendSeparator2 = new StringBuilder();
            sbAppendSeparator2.append(CardSectorDecoder.getTag() + ".authSector error read card");
            ViewUtils.appendSeparator(sbAppendSeparator2);
            sbAppendSeparator2.append("IOException:" + e2.getMessage());
            ViewUtils.appendSeparator(sbAppendSeparator2);
            String string = sbAppendSeparator2.append("isLastAuthKey:" + isLastAuthKey)
                    .append("debugParams:")
                    .append(CardSectorDecoder.createParamsWithDefaults(sectorIndex, cardKey, null, 12))
                    .toString();
            AppLogger.logError(string, e2);
            cardSectorRead.setBlocks(null);
            return cardSectorRead;
        } catch (SecurityException e3) {
            StringBuilder sbAppendSeparator3 = new StringBuilder();
            sbAppendSeparator3.append(CardSectorDecoder.getTag() + ".authSector error security connecting");
            ViewUtils.appendSeparator(sbAppendSeparator3);
            sbAppendSeparator3.append("SecurityException:" + e3.getMessage());
            ViewUtils.appendSeparator(sbAppendSeparator3);
            sbAppendSeparator3.append("isLastAuthKey:" + isLastAuthKey);
            ViewUtils.appendSeparator(sbAppendSeparator3);
            String string2 = sbAppendSeparator3.append("debugParams:")
                    .append(CardSectorDecoder.createParamsWithDefaults(sectorIndex, cardKey, null, 12))
                    .toString();
            AppLogger.logError(string2, e3);
            cardSectorRead.setBlocks(null);
            return cardSectorRead;
        } catch (Throwable e4) {
            StringBuilder sbAppendSeparator4 = new StringBuilder();
            sbAppendSeparator4.append(CardSectorDecoder.getTag() + ".authSector common error");
            ViewUtils.appendSeparator(sbAppendSeparator4);
            sbAppendSeparator4.append("Throwable:" + e4.getMessage());
            ViewUtils.appendSeparator(sbAppendSeparator4);
            String string3 = sbAppendSeparator4.append("isLastAuthKey:" + isLastAuthKey).toString();
            AppLogger.logError(string3, e4);
            cardSectorRead.setBlocks(null);
            return cardSectorRead;
        }
    }
}
