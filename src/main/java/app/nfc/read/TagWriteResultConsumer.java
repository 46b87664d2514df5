/*
 * RxJava consumer for a card-write request: with owner 0 it takes the server response, pulls out
 * the sectors to write and launches the card-writing coroutine; with any other owner it treats the
 * item as an error, reports it and closes the tag connection.
 */
package app.nfc.read;

import android.nfc.tech.MifareClassic;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

import java.util.List;

import moxy.PresenterScopeKt;

import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.enums.CardError;
import ru.pelralin.troika.core.schemas.responses.CardWriteResponseBody;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

public final class TagWriteResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int owner;
    public final MainViewPresenter presenter;
    /**
     * Tag that is written on success or whose connection is closed on error.
     */
    public final MifareClassic tag;

    public TagWriteResultConsumer(MainViewPresenter mainViewPresenter, MifareClassic mifareClassic, int i) {
        this.owner = i;
        this.presenter = mainViewPresenter;
        this.tag = mifareClassic;
    }

    @Override
    public final void accept(Object obj) {
        List sectors;
        int i = this.owner;
        MifareClassic mifareClassic = this.tag;
        MainViewPresenter mainViewPresenter = this.presenter;
        switch (i) {
            case 0:
                ServerResponse serverResponse = (ServerResponse) obj;
                ResponseMessage message = serverResponse.getMessage();
                CardWriteResponseBody body;
                // A missing message, body or sector list each fall back to an empty list, so the
                // log and the coroutine never get null.
                if (message == null || (body = (CardWriteResponseBody) message.getBody()) == null || (sectors = body.getSectors()) == null) {
                    sectors = kotlin.collections.CollectionsKt.emptyList();
                }
                AppLogger.log(mainViewPresenter.getLogTag() + ".writeTag call | tickets:" + sectors);
                // The write coroutine runs in the presenter's scope on the IO dispatcher with the
                // tag, presenter and sectors; this consumer returns without waiting for it.
                BuildersKt.launch(PresenterScopeKt.getPresenterScope(mainViewPresenter), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WriteCardCoroutine(mifareClassic, mainViewPresenter, sectors, null));
                return;
            default:
                Throwable th = (Throwable) obj;
                // The error is reported with a fixed key before the connection is closed with the
                // throwable.
                mainViewPresenter.sendWriteError(CardError.OTHER_ERROR, "error_write_server_error", null);
                mainViewPresenter.closeConnection(mifareClassic, th);
                return;
        }
    }
}
