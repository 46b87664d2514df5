package app.nfc.read;

import android.nfc.tech.MifareClassic;

import i3.w1_2;

import java.util.List;

import moxy.PresenterScopeKt;

import ru.pelralin.troika.core.schemas.ResponseMessage;
import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.enums.CardError;
import ru.pelralin.troika.core.schemas.responses.CardWriteResponseBody;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;

/**
 * An owner of 0 handles a write response. Any other owner handles a failure for the same tag.
 */
public final class TagWriteResultConsumer implements k6.g_2 {
    public final int owner;
    public final MainViewPresenter presenter;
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
                i3.b0_2.g(serverResponse, "response");
                ResponseMessage message = serverResponse.getMessage();
                CardWriteResponseBody body;
                // A missing message, body or sector list falls back to a shared default, so the
                // write still launches.
                if (message == null || (body = (CardWriteResponseBody) message.getBody()) == null || (sectors = body.getSectors()) == null) {
                    sectors = kotlin.collections.a0_2.a;
                }
                mainViewPresenter.getLogger().log(mainViewPresenter.getTag() + ".writeTag call | tickets:" + sectors, null);
                // Launched in the presenter's scope, so the write is tied to the presenter's
                // lifetime.
                w1_2.I0(PresenterScopeKt.getPresenterScope(mainViewPresenter), ia.c1_2.b, null, new WriteCardCoroutine(mifareClassic, mainViewPresenter, sectors, null), 2);
                return;
            default:
                Throwable th = (Throwable) obj;
                i3.b0_2.g(th, "error");
                // The error is reported before the write-error path runs for this tag.
                mainViewPresenter.reportCardError(CardError.OTHER_ERROR, "error_write_server_error", null);
                MainViewPresenter.onWriteError$default(mainViewPresenter, mifareClassic, th, null, 4);
                return;
        }
    }
}
