package common

/**
 * The simple name of [target]'s class, the prefix of the app's log messages
 * (e.g. "MifareReaderImpl.readBlockWithRetry").
 */
fun classNameOf(target: Any): String = target.javaClass.simpleName
