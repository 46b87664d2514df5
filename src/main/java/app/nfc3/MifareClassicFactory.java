/*
 * Wraps an NFC tag as MifareClassic, returning null when the tag lacks that support or when
 * creation throws a RuntimeException.
 */
package app.nfc3;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;

import java.util.Objects;

import logging.AppLogger;

public final class MifareClassicFactory {
    public static MifareClassic getMifareClassic(Tag tag) {
        Objects.requireNonNull(tag, "tag");
        MifareClassic mfClassic = null;
        try {
            mfClassic = MifareClassic.get(tag);
        } catch (RuntimeException e) {
            // The tag's reported technologies go into the log message so a failure can be matched
            // to the tag type.
            String[] techList = tag.getTechList();
            String message = (("MifareClassicHelper.getInstance | Failed to create MifareClassic instance | techList:") + String.join(", ", techList)).toString();
            AppLogger.error(message, e);
        }
        return mfClassic;
    }

}
