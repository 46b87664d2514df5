package app.nfc.read;

public final class MainLooperHolder extends t1.d_2 {
    /**
     * Two separate shared instances of the same type.
     */
    public static final MainLooperHolder mainInstance = new MainLooperHolder();
    public static final MainLooperHolder workerInstance = new MainLooperHolder();
}
