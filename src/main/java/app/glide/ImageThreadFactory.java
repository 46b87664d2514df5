/*
 * Thread factory that wraps each task in a j_2 together with this factory, has the delegate
 * factory create the thread, then renames that thread. The error handler and daemon flag are kept
 * in public fields; newThread itself reads neither.
 */
package app.glide;

import android.support.v4.media.j_2;

import parser.InputDataParser;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final UncaughtErrorHandler errorHandler;
    public final AtomicInteger threadCount;
    public final ThreadFactory delegate;
    public final boolean daemon;

    public ImageThreadFactory(com.bumptech.glide.load.engine.a_2 factory, String prefix, boolean daemon) {
        InputDataParser inputDataParser = UncaughtErrorHandler.DEFAULT_HANDLER;
        this.threadCount = new AtomicInteger();
        this.delegate = factory;
        this.namePrefix = prefix;
        this.errorHandler = inputDataParser;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        j_2 wrapped = new j_2(1, this, runnable);
        Thread newThread = this.delegate.newThread(wrapped);
        StringBuilder name = new StringBuilder("glide-");
        name.append(this.namePrefix);
        name.append("-thread-");
        // getAndIncrement keeps numbers unique even with concurrent callers, counting from 0 per
        // factory; with prefix disk the names run glide-disk-thread-0, glide-disk-thread-1, and so
        // on.
        name.append(this.threadCount.getAndIncrement());
        newThread.setName(name.toString());
        return newThread;
    }
}
