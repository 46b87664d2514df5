package app.nfc3;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;

import i3.b0_2;

import kotlin.collections.j0_2;

import logging.AppLogger;

public final class MifareClassicFactory implements NfcTagProvider{
    /**
     * Returns null when the tag cannot be opened as MIFARE Classic; a RuntimeException is logged
     * with the tag's tech list instead of being thrown.
     */
    public static MifareClassic getMifareClassic(Tag tag) {
        b0_2.g(tag, "tag");
        MifareClassic mfClassic = null;
        try {
            mfClassic = MifareClassic.get(tag);
        } catch (RuntimeException e) {
            String[] techList = tag.getTechList();
            b0_2.f(techList, "getTechList(...)");
            String message = (("MifareClassicHelper.getInstance | Failed to create MifareClassic instance | techList:") + j0_2.X0(techList, null, null, null, null, 63)).toString();
            b0_2.f(message, "toString(...)");
            AppLogger.error(message, e);
        }
        return mfClassic;
    }

}
