/*
 * Exposes a subscriber class, its EventBus subscriber methods and a linked parent SubscriberInfo.
 */
package subscription;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();
}
