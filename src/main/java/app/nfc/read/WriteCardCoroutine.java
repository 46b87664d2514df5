package app.nfc.read;

import android.nfc.TagLostException;
import android.nfc.tech.MifareClassic;
import android.util.Base64;

import androidx.compose.ui.focus.b_2;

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
import org.greenrobot.eventbus.k_2;
import ru.pelralin.troika.core.schemas.enums.CardError;
import ru.pelralin.troika.core.schemas.enums.KeyType;
import ru.pelralin.troika.core.schemas.models.CardWriteSector;
import ru.pelralin.troika.domain.models.writeCard.WriteBlockData;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

/**
 * Coroutine body that writes every sector in list order and then verifies the card. Each failure
 * path logs, shows a CardError, closes the connection and ends with Unit rather than throwing.
 */
public final class WriteCardCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MifareClassic mifare;
    public final MainViewPresenter presenter;
    public final List<CardWriteSector> sectors;

    public WriteCardCoroutine(MifareClassic mifareClassic, MainViewPresenter mainViewPresenter, List<CardWriteSector> list, Continuation continuation) {
        super(2, continuation);
        this.mifare = mifareClassic;
        this.presenter = mainViewPresenter;
        this.sectors = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same tag, presenter and sector list.
        return new WriteCardCoroutine(this.mifare, this.presenter, this.sectors, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WriteCardCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<CardWriteSector> sectors = this.sectors;
        // A failed resume is rethrown here, before the tag is touched.
        ResultKt.throwOnFailure(result);
        MifareClassic mifare = this.mifare;
        MainViewPresenter presenter = this.presenter;
        // Both the connect attempt and the follow-up connected check must pass. Either failure
        // reports the same CardError.
        if (!ViewUtils.tryConnect(mifare)) {
            presenter.getLogger().l(b_2.m(MainViewPresenter.getTag(presenter), ".writeTag"),
                    new Exception("NFC fail connect"));
            MainViewPresenter.showCardError(presenter, CardError.WRITE_FAIL_MIFARE_CONNECT, "error_write_card_mifare_fail");
            MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
            return Unit.INSTANCE;
        }
        if (!ViewUtils.isConnected(mifare)) {
            presenter.getLogger().l(b_2.m(MainViewPresenter.getTag(presenter), ".writeTag"),
                    new Exception("NFC fail check is connected"));
            MainViewPresenter.showCardError(presenter, CardError.WRITE_FAIL_MIFARE_CONNECT, "error_write_card_mifare_fail");
            MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
            return Unit.INSTANCE;
        }
        // TagLostException is a subclass of IOException, so its catch must stay first or lost tags
        // would be reported as WRITE_IO_ERROR. Anything else, including a bad Base64 key or an
        // unmatched key type, ends up as OTHER_ERROR.
        try {
            k_2.m(presenter.getLogger(), MainViewPresenter.getTag(presenter) + ".writeTag start authenticate sectors");
            for (CardWriteSector sector : sectors) {
                k_2.m(presenter.getLogger(), MainViewPresenter.getTag(presenter) + ".writeTag | cardSector:" + sector);
                // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which
                // the Throwable catch handles.
                byte[] key = Base64.decode(sector.getWrite_key_value(), 0);
                Long number = sector.getNumber();
                Integer sectorNumber;
                // The Long is narrowed by a plain int cast. A sector without a number is logged
                // and skipped, not treated as a failure.
                if (number != null) {
                    sectorNumber = Integer.valueOf((int) number.longValue());
                } else {
                    sectorNumber = null;
                }
                String writeKeyType = sector.getWrite_key_type();
                if (sectorNumber == null) {
                    k_2.m(presenter.getLogger(),
                            MainViewPresenter.getTag(presenter) + ".writeTag sector number is null | " + "cardSector:" + sector);
                    continue;
                }
                KeyType keyType = KeyType.Companion.fromValue(writeKeyType);
                boolean authenticated;
                // Only KEY_A and KEY_B are handled. Any other value throws
                // NoWhenBranchMatchedException.
                switch (keyType) {
                    case KEY_A:
                        k_2.m(presenter.getLogger(),
                                MainViewPresenter.getTag(presenter) + ".writeTag authenticateSectorWithKeyA");
                        authenticated = mifare.authenticateSectorWithKeyA(sectorNumber, key);
                        break;
                    case KEY_B:
                        k_2.m(presenter.getLogger(),
                                MainViewPresenter.getTag(presenter) + ".writeTag authenticateSectorWithKeyB");
                        authenticated = mifare.authenticateSectorWithKeyB(sectorNumber, key);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                k_2.m(presenter.getLogger(),
                        MainViewPresenter.getTag(presenter) + ".writeTag completedAuth:" + authenticated);
                // A failed authentication aborts the whole write. Blocks of sectors handled
                // earlier stay written.
                if (!authenticated) {
                    presenter.getLogger().l(MainViewPresenter.getTag(presenter) + ".writeTag fail authenticate sector_number:" + sectorNumber,
                            new Exception("MifareClassic tag fail authenticate sector_number:" + sectorNumber));
                    MainViewPresenter.showCardErrorWithParams(presenter, CardError.WRITE_AUTH_BLOCKS_ERROR, "error_write_card_auth_fail",
                            MainViewPresenter.authDebugParams(presenter, sectorNumber, writeKeyType));
                    MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
                    return Unit.INSTANCE;
                }
                k_2.m(presenter.getLogger(),
                        MainViewPresenter.getTag(presenter) + ".writeTag sectorToBlock | sectorNumber:" + sectorNumber);
                // This is the first absolute block of the sector. For example, sector 2 starts at
                // block 8 in the 4-blocks-per-sector layout.
                int firstBlock = mifare.sectorToBlock(sectorNumber);
                List blocks = sector.getBlocks();
                // With no blocks, the sector is still authenticated but nothing is written to it.
                if (blocks == null) {
                    blocks = EmptyList.INSTANCE;
                }
                for (WriteBlockData block : (List<WriteBlockData>) MainViewPresenter.prepareWriteBlocks(presenter, firstBlock, blocks)) {
                    int writeBlockIndex = block.getWriteBlockIndex();
                    byte[] writeData = block.getWriteData();
                    Map debugParams = MainViewPresenter.blockDebugParams(sectorNumber, writeKeyType, Integer.valueOf(writeBlockIndex));
                    k_2 logger = presenter.getLogger();
                    StringBuilder builder = new StringBuilder();
                    builder.append(MainViewPresenter.getTag(presenter) + ".writeTag prepared block to write");
                    ViewUtils.appendLineBreak(builder);
                    builder.append("writeBlockIndex:" + writeBlockIndex);
                    ViewUtils.appendLineBreak(builder);
                    builder.append("cardBlock:" + block);
                    ViewUtils.appendLineBreak(builder);
                    String message = builder.append("writeKeyType:" + writeKeyType).toString();
                    k_2.m(logger, message);
                    // A MIFARE Classic block holds exactly 16 bytes
                    if (block.getWriteData().length == 16) {
                        k_2.m(presenter.getLogger(),
                                MainViewPresenter.getTag(presenter) + ".writeTag writeBlock | " + "debugParams:" + debugParams);
                        mifare.writeBlock(writeBlockIndex, writeData);
                        continue;
                    }
                    // A wrong-sized block stops everything before it is written. Blocks already
                    // written in this or earlier sectors are left as they are.
                    MainViewPresenter.showCardErrorWithParams(presenter, CardError.WRITE_BLOCK_SIZE_ERROR, "error_write_card_block_fail", debugParams);
                    MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
                    return Unit.INSTANCE;
                }
            }
        } catch (TagLostException e) {
            presenter.getLogger().l(MainViewPresenter.getTag(presenter) + ".writeTag TagLostException | message:" + e.getMessage(), e);
            MainViewPresenter.showCardError(presenter, CardError.WRITE_TAG_LOST_ERROR, "error_write_card_tag_lost");
            MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
            return Unit.INSTANCE;
        } catch (IOException e) {
            presenter.getLogger().l(MainViewPresenter.getTag(presenter) + ".writeTag IOException | message:" + e.getMessage(), e);
            MainViewPresenter.showCardError(presenter, CardError.WRITE_IO_ERROR, "error_write_card");
            MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
            return Unit.INSTANCE;
        } catch (SecurityException e) {
            presenter.getLogger().l(MainViewPresenter.getTag(presenter) + ".writeTag SecurityException | message:" + e.getMessage(), e);
            MainViewPresenter.showCardError(presenter, CardError.WRITE_SECURITY_ERROR, "error_write_card");
            MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            presenter.getLogger().l(MainViewPresenter.getTag(presenter) + ".writeTag failure Throwable | message:" + e.getMessage(), e);
            MainViewPresenter.showCardError(presenter, CardError.OTHER_ERROR, "error_write_card");
            MainViewPresenter.closeConnection(presenter, mifare, null, null, 6);
            return Unit.INSTANCE;
        }
        // Runs only after every sector loop finishes without an early return. A false result ends
        // the coroutine without the success steps.
        if (!MainViewPresenter.checkWrittenSectors(mifare, sectors, presenter)) {
            return Unit.INSTANCE;
        }
        // Completion is signalled to the presenter before onCardWritten receives the tag.
        MainViewPresenter.handleWriteCompleted(presenter);
        k_2.m(presenter.getLogger(), MainViewPresenter.getTag(presenter) + ".writeTag success write card");
        MainViewPresenter.onCardWritten(presenter, mifare);
        return Unit.INSTANCE;
    }
}
