/*
 * Process-wide NFC state shared by the lifecycle observer and the broadcast receiver: a support
 * flag, a LiveData holding whether NFC is both supported and switched on (initially false), and
 * the single receiver instance that is registered and unregistered.
 */
package app.nfc4;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.AppLogger;

public abstract class NfcStatusHolder {

  public static final Lazy<String> logTag = LazyKt.lazy(() -> "NfcStatusHolder");
  public static final MutableLiveData<Boolean> nfcEnabledLiveData;
  public static final MutableLiveData<Boolean> nfcEnabledLiveDataRef;
  public static final NfcStatusReceiver statusReceiver;
  public static boolean nfcModuleEnabled;

  static {
    final MutableLiveData<Boolean> _liveData = new MutableLiveData<>(false);
    nfcEnabledLiveData = _liveData;
    // Both fields point at one LiveData object, so observers of either see the same values.
    nfcEnabledLiveDataRef = nfcEnabledLiveData;
  }

  static {
    statusReceiver = new NfcStatusReceiver(0);
  }

  /**
   * Publishes enabledNFC && nfcModuleEnabled, so a device without support always reads false;
   * LiveData.setValue must be called on the main thread.
   */
  public static void setNfcStatus(boolean enabledNFC) {
    boolean enabledNFCModule = false;
    if (enabledNFC && nfcModuleEnabled) {
      enabledNFCModule = true;
    }

    String str = (String) logTag.getValue();
    AppLogger.log(str + ".setNFCStatus | enabledNFCModule:" + enabledNFCModule);
    nfcEnabledLiveData.setValue(enabledNFCModule);
  }
}
