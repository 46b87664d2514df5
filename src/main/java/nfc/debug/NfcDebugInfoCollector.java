/*
 * Gathers device and NFC facts into a DebugInfo and returns it as a JSON string. The constructor
 * builds the Moshi adapter once with MoshiConfig.ANNOTATIONS. collectDebugInfo reads build
 * properties, the default NFC adapter and chip checks from PelraLinTroikaNfcHelper, plus the
 * technologies of a tag when one is given. Each call reads current state afresh, so results can
 * differ between calls as NFC is switched on or off.
 */
package nfc.debug;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcBarcode;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import app.card.ErrorProcessor;
import app.card.FormatUtils;

import app.json.MoshiConfig;

import app.nfc3.MifareClassicFactory;

import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper;
import ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models.DebugInfo;
import ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models.DeviceDebugInfo;
import ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models.LastNfcTagInfo;
import ru.pelralin.troika.ui.settings.usecases.getDebugInfo.models.NfcTagTechnologyInfo;

public final class NfcDebugInfoCollector {
    public final Context context;
    /**
     * Created once in the constructor, so every call reuses the same adapter for DebugInfo.
     */
    public final JsonAdapter debugInfoAdapter;
    public final ErrorProcessor networkUtils;

    public NfcDebugInfoCollector(ErrorProcessor networkUtils, Context context, Moshi moshi) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.networkUtils = networkUtils;
        this.context = context;
        JsonAdapter adapter = moshi.adapter(DebugInfo.class, MoshiConfig.ANNOTATIONS);
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.debugInfoAdapter = adapter;
    }

    /**
     * A null tag is allowed and yields JSON whose tag section is null, with only the device fields
     * filled.
     */
    public final String collectDebugInfo(Tag tag) {
        Context ctx = context;
        // Null when the device has no NFC hardware, which makes both hasNfc and nfcEnabled false
        // below.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(ctx);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Build.MODEL and Build.MANUFACTURER must be non-null; a null value throws
        // NullPointerException here rather than inside toLowerCase.
        Intrinsics.checkNotNull(model);
        String modelLower = model.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(modelLower, "toLowerCase(...)");
        Intrinsics.checkNotNull(manufacturer);
        String manufacturerLower = manufacturer.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(manufacturerLower, "toLowerCase(...)");
        // Avoids repeating the maker. With manufacturer "Maker" and model "Maker X1", "maker x1"
        // starts with "maker", so the capitalized model is used alone; with model "X1", the result
        // is the capitalized manufacturer followed by " X1".
        String deviceName = modelLower.startsWith(manufacturerLower) ? FormatUtils.capitalize(model) : FormatUtils.capitalize(manufacturer) + " " + model;
        String androidVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(androidVersion, "RELEASE");
        String deviceId = networkUtils.buildDeviceId();
        boolean hasNfc = nfcAdapter != null;
        // isEnabled is called only when an adapter exists, so a device without NFC reports
        // disabled instead of failing.
        boolean nfcEnabled = nfcAdapter != null ? nfcAdapter.isEnabled() : false;
        PelraLinTroikaNfcHelper sdk = PelraLinTroikaNfcHelper.INSTANCE;
        // The five chip and package checks come from the helper's INSTANCE and take the context
        // only where they need it.
        boolean isNxpMifarePackageAvailable = sdk.isNxpMifarePackageAvailable(ctx);
        boolean hasMifareClassicSupport = sdk.hasMifareClassicSupport(ctx);
        boolean isBroadcomDeviceBcm2079 = sdk.isBroadcomDeviceBcm2079();
        boolean isPn544Chip = sdk.isPn544Chip();
        boolean isBroadcomBrcmChip = sdk.isBroadcomBrcmChip();
        DeviceDebugInfo deviceInfo = new DeviceDebugInfo(
                deviceName,
                androidVersion,
                deviceId,
                hasNfc,
                nfcEnabled,
                isNxpMifarePackageAvailable,
                hasMifareClassicSupport,
                isBroadcomDeviceBcm2079,
                isPn544Chip,
                isBroadcomBrcmChip
        );
        LastNfcTagInfo lastNfcTagInfo = null;
        if (tag != null) {
            String tagId = sdk.getUID(tag);
            // Each technology lookup returns null when the tag lacks that technology, so absent
            // technologies stay null in the result. Only NfcA and MIFARE Classic record details;
            // the others are empty markers of presence.
            NfcA mNfcA = NfcA.get(tag);
            NfcTagTechnologyInfo.NfcA nfcATech2 = null;
            if (mNfcA != null) {
                String mAtqa = sdk.getATQA(mNfcA);
                String mSak = sdk.getSak(mNfcA);
                nfcATech2 = new NfcTagTechnologyInfo.NfcA(mAtqa, mSak);
            }
            NfcB mNfcB = NfcB.get(tag);
            NfcTagTechnologyInfo.NfcB nfcBTech = mNfcB != null ? new NfcTagTechnologyInfo.NfcB() : null;

            NfcF mNfcF = NfcF.get(tag);
            NfcTagTechnologyInfo.NfcF nfcFTech = mNfcF != null ? new NfcTagTechnologyInfo.NfcF() : null;

            NfcV mNfcV = NfcV.get(tag);
            NfcTagTechnologyInfo.NfcV nfcVTech = mNfcV != null ? new NfcTagTechnologyInfo.NfcV() : null;

            IsoDep mIsoDep = IsoDep.get(tag);
            NfcTagTechnologyInfo.IsoDep isoDepTech = mIsoDep != null ? new NfcTagTechnologyInfo.IsoDep() : null;

            Ndef mNdef = Ndef.get(tag);
            NfcTagTechnologyInfo.Ndef ndefTech = mNdef != null ? new NfcTagTechnologyInfo.Ndef() : null;

            // Obtained through MifareClassicFactory; a null result leaves mfcTech null.
            MifareClassic mfc = MifareClassicFactory.getMifareClassic(tag);
            NfcTagTechnologyInfo.MifareClassic mfcTech = null;
            if (mfc != null) {
                // Type, size, sector count and block count are copied from the Android
                // MifareClassic object.
                mfcTech = new NfcTagTechnologyInfo.MifareClassic(mfc.getType(), mfc.getSize(), mfc.getSectorCount(), mfc.getBlockCount());
            }

            MifareUltralight mMifareUltralight = MifareUltralight.get(tag);
            NfcTagTechnologyInfo.MifareUltralight mifareUltralightTech = mMifareUltralight != null ? new NfcTagTechnologyInfo.MifareUltralight() : null;

            NfcBarcode mNfcBarcode = NfcBarcode.get(tag);
            NfcTagTechnologyInfo.NfcBarcode nfcBarcodeTech = mNfcBarcode != null ? new NfcTagTechnologyInfo.NfcBarcode() : null;

            NdefFormatable mNdefFormatable = NdefFormatable.get(tag);
            NfcTagTechnologyInfo.NdefFormatable ndefFormatableTech = mNdefFormatable != null ? new NfcTagTechnologyInfo.NdefFormatable() : null;

            // Arguments follow LastNfcTagInfo's parameter order, which puts isoDepTech before
            // nfcFTech and nfcVTech, unlike the order of the lookups above.
            lastNfcTagInfo = new LastNfcTagInfo(
                    tagId,
                    nfcATech2,
                    nfcBTech,
                    isoDepTech,
                    nfcFTech,
                    nfcVTech,
                    ndefTech,
                    ndefFormatableTech,
                    mfcTech,
                    mifareUltralightTech,
                    nfcBarcodeTech
            );
        }

        DebugInfo debugInfo = new DebugInfo(deviceInfo, lastNfcTagInfo);
        // Serializes the device part and the optional tag part into one JSON document.
        String adapterToJson = debugInfoAdapter.toJson(debugInfo);
        Intrinsics.checkNotNullExpressionValue(adapterToJson, "toJson(...)");
        return adapterToJson;
    }
}
