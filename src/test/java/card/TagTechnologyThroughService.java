package card;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own shadow of android.nfc.tech.BasicTagTechnology only flips a flag on connect/close, so a
 * MifareClassic never reaches its Tag's tag service. This shadow, put in its place for every test by
 * robolectric.properties, runs the framework's real connect, close and isConnected, so the app's MifareClassic
 * calls go through the Tag's INfcTag as on a phone: with the card stand-in ({@link MifareClassicCardStandIn}) as the
 * tag service they read and write the simulated card.
 */
@Implements(className = "android.nfc.tech.BasicTagTechnology", isInAndroidSdk = false)
public class TagTechnologyThroughService {

    @RealObject
    private Object realTech;

    @Implementation
    protected void connect() throws IOException {
        reflector(TechReflector.class, realTech).connect();
    }

    @Implementation
    protected void close() throws IOException {
        reflector(TechReflector.class, realTech).close();
    }

    @Implementation
    protected boolean isConnected() {
        return reflector(TechReflector.class, realTech).isConnected();
    }

    @ForType(className = "android.nfc.tech.BasicTagTechnology")
    interface TechReflector {
        @Direct
        void connect() throws IOException;

        @Direct
        void close() throws IOException;

        @Direct
        boolean isConnected();
    }
}
