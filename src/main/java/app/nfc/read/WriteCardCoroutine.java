/*
 * Writes a list of sectors to a MIFARE Classic tag inside a coroutine body and reports the outcome
 * through MainViewPresenter. It connects and confirms the connection. Then, for each sector, it
 * decodes the Base64 key, authenticates with key A or B, and writes the blocks the presenter
 * prepares from the sector's first block index. Any connect, authentication or size failure, or
 * any caught exception, sends a specific CardError, closes the tag and ends the run; blocks
 * already written stay in place. Once every sector is handled, checkCardAfterRecord runs, and a
 * true result leads to sendWriteConfirm and handleSuccessJaldaTor.
 */
package app.nfc.read;

import android.nfc.TagLostException;
import android.nfc.tech.MifareClassic;
import android.util.Base64;

import logging.AppLogger;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.card.ViewUtils;
import ru.pelralin.troika.core.schemas.enums.CardError;
import ru.pelralin.troika.core.schemas.enums.KeyType;
import ru.pelralin.troika.core.schemas.models.CardWriteSector;
import ru.pelralin.troika.domain.models.writeCard.WriteBlockData;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class WriteCardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MifareClassic mifare;
    public final MainViewPresenter presenter;
    public final List<CardWriteSector> sectors;

    public WriteCardCoroutine(MifareClassic mifareClassic, MainViewPresenter mainViewPresenter, List<CardWriteSector> list, Continuation continuation) {
        super(2, continuation);
        this.mifare = mifareClassic;
        this.presenter = mainViewPresenter;
        this.sectors = list;
    }

    /**
     * Kotlin coroutine plumbing: builds a new instance with the same tag, presenter and sectors,
     * bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteCardCoroutine(this.mifare, this.presenter, this.sectors, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body at once with Unit as its resume value. The body has no suspension points,
        // so it completes in one call, and every return yields Unit.
        return ((WriteCardCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<CardWriteSector> sectors = this.sectors;
        // Rethrows if the coroutine was resumed with a failure; from invoke the value is Unit, so
        // this check passes.
        ResultKt.throwOnFailure(result);
        MifareClassic mifare = this.mifare;
        MainViewPresenter presenter = this.presenter;
        // Both connection checks must pass before any sector work; either failure reports
        // WRITE_FAIL_MIFARE_CONNECT and closes the tag.
        if (!ViewUtils.connectSafely(mifare)) {
            AppLogger.logError(presenter.getLogTag() + ".writeTag",
                    new Exception("NFC fail connect"));
            presenter.sendWriteError(CardError.WRITE_FAIL_MIFARE_CONNECT, "error_write_card_mifare_fail");
            presenter.closeConnection(mifare);
            return Unit.INSTANCE;
        }
        if (!ViewUtils.isConnectedSafely(mifare)) {
            AppLogger.logError(presenter.getLogTag() + ".writeTag",
                    new Exception("NFC fail check is connected"));
            presenter.sendWriteError(CardError.WRITE_FAIL_MIFARE_CONNECT, "error_write_card_mifare_fail");
            presenter.closeConnection(mifare);
            return Unit.INSTANCE;
        }
        try {
            AppLogger.log(presenter.getLogTag() + ".writeTag start authenticate sectors");
            for (CardWriteSector sector : sectors) {
                AppLogger.log(presenter.getLogTag() + ".writeTag | cardSector:" + sector);
                // The key is decoded before the null-number check. A malformed Base64 key
                // therefore throws IllegalArgumentException and ends the whole write through the
                // Throwable handler as OTHER_ERROR, even for a sector that would otherwise be
                // skipped.
                byte[] key = Base64.decode(sector.getWrite_key_value(), Base64.DEFAULT);
                Long number = sector.getNumber();
                Integer sectorNumber;
                if (number != null) {
                    // The narrowing cast keeps the low 32 bits, so 4294967297 becomes sector 1.
                    sectorNumber = Integer.valueOf((int) number.longValue());
                } else {
                    sectorNumber = null;
                }
                String writeKeyType = sector.getWrite_key_type();
                if (sectorNumber == null) {
                    AppLogger.log(presenter.getLogTag() + ".writeTag sector number is null | " + "cardSector:" + sector);
                    // A sector with no number is logged and skipped; the write carries on.
                    continue;
                }
                KeyType keyType = KeyType.Companion.fromValue(writeKeyType);
                boolean authenticated;
                // An unmatched key type throws NoWhenBranchMatchedException, and a null one throws
                // NullPointerException from the switch. Both are caught below as OTHER_ERROR.
                switch (keyType) {
                    case KEY_A:
                        AppLogger.log(presenter.getLogTag() + ".writeTag authenticateSectorWithKeyA");
                        // A sector must be authenticated before its blocks can be written. A wrong
                        // key makes this return false rather than throw.
                        authenticated = mifare.authenticateSectorWithKeyA(sectorNumber, key);
                        break;
                    case KEY_B:
                        AppLogger.log(presenter.getLogTag() + ".writeTag authenticateSectorWithKeyB");
                        authenticated = mifare.authenticateSectorWithKeyB(sectorNumber, key);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                AppLogger.log(presenter.getLogTag() + ".writeTag completedAuth:" + authenticated);
                if (!authenticated) {
                    AppLogger.logError(presenter.getLogTag() + ".writeTag fail authenticate sector_number:" + sectorNumber,
                            new Exception("MifareClassic tag fail authenticate sector_number:" + sectorNumber));
                    presenter.sendWriteError(CardError.WRITE_AUTH_BLOCKS_ERROR, "error_write_card_auth_fail",
                            presenter.buildParams(sectorNumber, writeKeyType, null));
                    presenter.closeConnection(mifare);
                    return Unit.INSTANCE;
                }
                AppLogger.log(presenter.getLogTag() + ".writeTag sectorToBlock | sectorNumber:" + sectorNumber);
                // Gives the index of the sector's first block: sector 2 starts at block 8, and
                // sector 33 of a 4K tag at block 144 (32 × 4 + 1 × 16).
                int firstBlock = mifare.sectorToBlock(sectorNumber);
                List blocks = sector.getBlocks();
                // A sector with no blocks is still authenticated but writes nothing.
                if (blocks == null) {
                    blocks = EmptyList.INSTANCE;
                }
                // The presenter turns the first block index and the sector's block list into the
                // WriteBlockData entries written here.
                for (WriteBlockData block : (List<WriteBlockData>) presenter.getSafeSequenceBlocks(firstBlock, blocks)) {
                    int writeBlockIndex = block.getWriteBlockIndex();
                    byte[] writeData = block.getWriteData();
                    // Built for each block, so that an error report names the sector, the key type
                    // and the block index.
                    Map debugParams = presenter.buildParams(sectorNumber, writeKeyType, Integer.valueOf(writeBlockIndex));
                                        StringBuilder builder = new StringBuilder();
                    builder.append(presenter.getLogTag() + ".writeTag prepared block to write");
                    ViewUtils.appendSeparator(builder);
                    builder.append("writeBlockIndex:" + writeBlockIndex);
                    ViewUtils.appendSeparator(builder);
                    builder.append("cardBlock:" + block);
                    ViewUtils.appendSeparator(builder);
                    String message = builder.append("writeKeyType:" + writeKeyType).toString();
                    AppLogger.log(message);
                    // A MIFARE Classic block holds exactly 16 bytes
                    if (block.getWriteData().length == 16) {
                        AppLogger.log(presenter.getLogTag() + ".writeTag writeBlock | " + "debugParams:" + debugParams);
                        mifare.writeBlock(writeBlockIndex, writeData);
                        continue;
                    }
                    // Block data that is not exactly 16 bytes stops the write with
                    // WRITE_BLOCK_SIZE_ERROR; blocks written before it stay on the tag.
                    presenter.sendWriteError(CardError.WRITE_BLOCK_SIZE_ERROR, "error_write_card_block_fail", debugParams);
                    presenter.closeConnection(mifare);
                    return Unit.INSTANCE;
                }
            }
        } catch (TagLostException e) {
            // TagLostException extends IOException, so this handler must come before the
            // IOException one or the code would not compile.
            AppLogger.logError(presenter.getLogTag() + ".writeTag TagLostException | message:" + e.getMessage(), e);
            presenter.sendWriteError(CardError.WRITE_TAG_LOST_ERROR, "error_write_card_tag_lost");
            presenter.closeConnection(mifare);
            return Unit.INSTANCE;
        } catch (IOException e) {
            AppLogger.logError(presenter.getLogTag() + ".writeTag IOException | message:" + e.getMessage(), e);
            presenter.sendWriteError(CardError.WRITE_IO_ERROR, "error_write_card");
            presenter.closeConnection(mifare);
            return Unit.INSTANCE;
        } catch (SecurityException e) {
            AppLogger.logError(presenter.getLogTag() + ".writeTag SecurityException | message:" + e.getMessage(), e);
            presenter.sendWriteError(CardError.WRITE_SECURITY_ERROR, "error_write_card");
            presenter.closeConnection(mifare);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Catches everything else, including runtime errors from key decoding or key type
            // mapping, and reports OTHER_ERROR.
            AppLogger.logError(presenter.getLogTag() + ".writeTag failure Throwable | message:" + e.getMessage(), e);
            presenter.sendWriteError(CardError.OTHER_ERROR, "error_write_card");
            presenter.closeConnection(mifare);
            return Unit.INSTANCE;
        }
        // Runs only when no sector or block stopped the write. On false it returns without
        // confirming, and this method sends no error.
        if (!presenter.checkCardAfterRecord(mifare, sectors)) {
            return Unit.INSTANCE;
        }
        // Success path: confirm, log, then pass the tag to the presenter; the tag is not closed
        // here.
        presenter.sendWriteConfirm();
        AppLogger.log(presenter.getLogTag() + ".writeTag success write card");
        presenter.handleSuccessJaldaTor(mifare);
        return Unit.INSTANCE;
    }
}
