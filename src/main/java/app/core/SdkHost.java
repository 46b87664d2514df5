/*
 * Collects a singleton that answers many SDK, card-reading and library callback interfaces with
 * stubs, together with static helpers for several jobs. scheduleTimeout and awaitTimeout share a
 * linked list of va.e nodes hung off the head va.e.l, linked through f and ordered by time left.
 * scheduleTimeout inserts a node and signals va.e.i; awaitTimeout waits on that condition and
 * removes nodes whose time is up. buildOptions sorts and dedupes byte-string options and has
 * buildTrie encode them as an int array. loadRecords parses length-prefixed records through
 * readRecord, and uploadAll sends crash reports one by one through uploadCrashReport.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.nfc.tech.MifareClassic;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.load.engine.c0_2;
import com.bumptech.glide.load.l_2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.h_2;
import com.orhanobut.hawk.Hawk;
import com.mirevia.systems.kmp.logger.formatter.internal.exceptions.LogMessageLengthExceedException;

import h2.m_2;

import parcel.z0_2;

import i3.b0_2;
import i3.w1_2;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

import k8.h1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.a0_2;
import kotlin.collections.j0_2;
import kotlin.collections.q_2;
import kotlin.collections.r_2;
import kotlin.collections.w_2;
import kotlin.collections.y_2;
import kotlin.reflect.d0_2;

import org.greenrobot.eventbus.i;
import org.greenrobot.eventbus.j_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.c1_2;

import ru.pelralin.troika.core.schemas.ServerResponse;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.sdk.common.PelraLinNotificationsCountCallback;
import ru.pelralin.troika.sdk.common.PelraLinReconnectedCallback;
import ru.pelralin.troika.sdk.configuration.PelraLinSdkConfigurationChangedCallback;
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig;
import ru.pelralin.troika.sdk.core.ManageDate;
import ru.pelralin.troika.sdk.core.ManageLocale;
import ru.pelralin.troika.sdk.core.ManageResource;
import ru.pelralin.troika.sdk.core.ManageTerminalSerial;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

import va.u_2;

import app.tracer.k_2;

import types.j1_2;
import types.p0_2;
import types.v_2;
import types.z1_2;

import app.sdk.SdkComponents;
import app.readcard.ReadCardCallbacks;
import app.nfc2.CardReadCallback;
import app.card.callback.CardAvailableCallback;
import app.cache.PresenterHelper;
import app.nfc.read.MessageProvider;
import app.ui.permissions.ScreenState;
import app.ui.permissions.ScreenView;

/**
 * Most overrides below either do nothing, only pass their arguments to b0_2.g, or throw a plain
 * Exception through sneakyThrow with a "not provided" message, so no real provider object is ever
 * returned from those getters.
 */
public final class SdkHost implements h_2, PelraLinSdkConfigurationChangedCallback, SdkComponents, ReadCardCallbacks, l_2, n_2, ui.a_2, gd.a_2, i, j_2, PelraLinReconnectedCallback, j5.a_2, CardAvailableCallback, l5.e, CardReadCallback, PelraLinNotificationsCountCallback, c5.b_2, yg.h_2, u3.a_2, ScreenView {
    /**
     * Created eagerly when the class loads, so every caller shares this one stateless object.
     */
    public static final SdkHost instance = new SdkHost();


    /**
     * Hands each existing file to w1_2.G and skips files that do not exist; an IOException for one
     * file is caught so the remaining files are still processed.
     */
    public static final void deleteFiles(File... files) {
        for (File file : files) {
            if (file.exists()) {
                try {
                    w1_2.G(file);
                } catch (IOException e) {
                    // The failure is not rethrown or logged; the loop just moves on to the next
                    // file.
                    file.toString();
                }
            }
        }
    }

    /**
     * Computes the absolute nanoTime value g at which the node is due and links the node into the
     * shared queue so that nodes due sooner sit nearer the head; a timeout of 0 means the relative
     * timeout is not used.
     */
    public static final void scheduleTimeout(va.e timeout, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = va.e.h;
        // The sentinel head and the t1.c thread are created only on the first call; later calls
        // reuse them.
        if (va.e.l == null) {
            va.e.l = new va.e();
            new t1.c().start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline the earlier one wins: timeoutNanos of 5 s and c() two
        // seconds away gives g = now + 2 s. With only a timeout, g = now + timeoutNanos; with only
        // a deadline, g = c(); with neither, AssertionError.
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.g = Math.min(timeoutNanos, timeout.c() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            timeout.g = timeoutNanos + nanoTime;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.g = timeout.c();
        }
        // Every comparison below uses the same nanoTime snapshot, so the ordering is not skewed by
        // time passing while the list is walked.
        long remaining = timeout.g - nanoTime;
        va.e prev = va.e.l;
        b0_2.d(prev);
        // Keep the queue ordered by the time left until each timeout fires.
        while (true) {
            va.e next = prev.f;
            // The walk stops at the first node due strictly later, so a new node goes after
            // existing nodes with an equal remaining time and ties keep insertion order.
            if (next == null || remaining < next.g - nanoTime) {
                break;
            } else {
                b0_2.d(next);
                prev = next;
            }
        }
        timeout.f = prev.f;
        prev.f = timeout;
        // Signal only when the new node became the first real entry, because only the first entry
        // decides how long awaitTimeout sleeps.
        if (prev == va.e.l) {
            va.e.i.signal();
        }
    }

    /**
     * Reads every file into records sorted by c1.f(11) and merges them into one list ordered by
     * field a. The result is then trimmed from the front until the sum of field c is at most
     * 65536.
     */
    public static final r_2 loadRecords(File... files) {
        r_2 records = new r_2();
        int totalSize = 0;
        for (File file : files) {
            // Missing or unreadable files keep this default list and are skipped by the isEmpty
            // check further down.
            List fileRecords = a0_2.a;
            if (file.exists()) {
                ByteBuffer buffer = null;
                try {
                    // A read failure is caught and buffer stays null, so that file contributes no
                    // records.
                    buffer = ByteBuffer.wrap(b0_2.L(file));
                } catch (Exception e) {
                    file.toString();
                }
                if (buffer != null) {
                    f7.b_2 parsed = new f7.b_2();
                    while (buffer.hasRemaining()) {
                        gi.l_2 record;
                        try {
                            // A truncated tail makes readRecord throw BufferUnderflowException
                            // (also from getLong/getInt on too few bytes); parsing stops there and
                            // the records already read are kept.
                            record = readRecord(buffer);
                        } catch (BufferUnderflowException e) {
                            break;
                        }
                        parsed.add(record);
                    }
                    if (parsed.size() > 1) {
                        w_2.A1(parsed, new c1.f(11));
                    }
                    fileRecords = d0_2.f(parsed);
                }
            }
            if (!fileRecords.isEmpty()) {
                if (records.isEmpty()) {
                    records.addAll(fileRecords);
                } else if (((gi.l_2) records.get(d0_2.F(records))).a < ((gi.l_2) y_2.V1(fileRecords)).a) {
                    records.addAll(fileRecords);
                } else {
                    int size = records.size();
                    // When no merged record has a larger a, no index matches and this file's
                    // records are not added at all.
                    for (int index = 0; index < size; index++) {
                        if (((gi.l_2) records.get(index)).a > ((gi.l_2) y_2.d2(fileRecords)).a) {
                            records.addAll(index, fileRecords);
                            break;
                        }
                    }
                }
            }
        }
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            totalSize += ((gi.l_2) iterator.next()).c;
        }
        // Drop the oldest records until the total size fits the limit.
        while (totalSize > 65536) {
            totalSize -= ((gi.l_2) records.removeFirst()).c;
        }
        return records;
    }

    /**
     * Returns null when the caller should call again, the head va.e.l itself when the queue stayed
     * empty for at least va.e.k nanoseconds, or the first node once it is due, already unlinked.
     */
    public static va.e awaitTimeout() throws InterruptedException {
        va.e head = va.e.l;
        b0_2.d(head);
        va.e first = head.f;
        // With no queued node, waits up to va.e.j milliseconds and then reports idle only if the
        // queue is still empty and enough time really passed.
        if (first == null) {
            long nanoTime = System.nanoTime();
            va.e.i.await(va.e.j, TimeUnit.MILLISECONDS);
            va.e headAfterWait = va.e.l;
            b0_2.d(headAfterWait);
            if (headAfterWait.f != null || System.nanoTime() - nanoTime < va.e.k) {
                return null;
            }
            return va.e.l;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = first.g - nanoTime;
        // Not due yet: sleep for the remaining time and return null so the caller re-checks,
        // because a sooner node may have been inserted or the wait may end early.
        if (waitNanos > 0) {
            va.e.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        va.e currentHead = va.e.l;
        b0_2.d(currentHead);
        // Unlinks the due node and clears its f so it no longer points into the queue.
        currentHead.f = first.f;
        first.f = null;
        first.e = 2;
        return first;
    }

    /**
     * Writes the trie node for byteStrings[fromIndex, toIndex), which all share their first
     * byteStringOffset bytes, into node.
     */
    public static void buildTrie(long nodeOffset, va.i node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Precondition: the range must be non-empty.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Every string in the range must be at least byteStringOffset long, since the shared
        // prefix is assumed to cover that many bytes.
        for (int index = fromIndex; index < toIndex; index++) {
            if (((va.l_2) byteStrings.get(index)).d() < byteStringOffset) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        va.l_2 from = (va.l_2) byteStrings.get(fromIndex);
        va.l_2 to = (va.l_2) byteStrings.get(toIndex - 1);
        int prefixIndex = -1;
        // A string that ends exactly at this offset becomes the node's prefix index and leaves the
        // range; this relies on the sort placing it first.
        if (byteStringOffset == from.d()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (va.l_2) byteStrings.get(fromIndex);
        }
        // Because the range is sorted, comparing only the first and last string at this byte tells
        // whether the strings branch here; if they do, a select node is written.
        if (from.g(byteStringOffset) != to.g(byteStringOffset)) {
            int selectChoiceCount = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((va.l_2) byteStrings.get(index - 1)).g(byteStringOffset) != ((va.l_2) byteStrings.get(index)).g(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }
            // Ints are counted as b / 4, the same conversion buildOptions uses to size its int
            // array. The node takes 2 header ints plus one byte and one pointer per choice, so 3
            // choices put the children 8 ints after this node starts.
            long childNodesOffset = (node.b / 4) + nodeOffset + 2 + (selectChoiceCount * 2);
            // Header: a positive choice count, then the index of the string that ends here, or -1.
            node.i0(selectChoiceCount);
            node.i0(prefixIndex);
            for (int index = fromIndex; index < toIndex; index++) {
                byte rangeByte = ((va.l_2) byteStrings.get(index)).g(byteStringOffset);
                if (index == fromIndex || rangeByte != ((va.l_2) byteStrings.get(index - 1)).g(byteStringOffset)) {
                    // Each distinct byte is written once, masked to 0..255 so bytes above 127 are
                    // not stored as negative values.
                    node.i0(rangeByte & 255);
                }
            }
            va.i childNodes = new va.i();
            int rangeStart = fromIndex;
            // Walks runs of strings that share the byte at this offset; each run is matched in
            // order with one byte written above.
            while (rangeStart < toIndex) {
                byte rangeByte = ((va.l_2) byteStrings.get(rangeStart)).g(byteStringOffset);
                int afterStart = rangeStart + 1;
                int rangeEnd = toIndex;
                int scan = afterStart;
                while (true) {
                    if (scan < toIndex) {
                        if (rangeByte != ((va.l_2) byteStrings.get(scan)).g(byteStringOffset)) {
                            rangeEnd = scan;
                            break;
                        }
                        scan++;
                    } else {
                        break;
                    }
                }
                // A run of one string that ends right after this byte stores that string's index
                // directly (zero or more); any other run stores a child pointer.
                if (afterStart == rangeEnd && byteStringOffset + 1 == ((va.l_2) byteStrings.get(rangeStart)).d()) {
                    node.i0(((Number) indexes.get(rangeStart)).intValue());
                } else {
                    // Pointers are negated offsets so readers can tell them from indexes: a child
                    // at int offset 12 is written as -12. The offset is read before recursing
                    // because childNodes grows as children are written.
                    node.i0(((int) ((childNodes.b / 4) + childNodesOffset)) * (-1));
                    buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes);
                }
                rangeStart = rangeEnd;
            }
            node.v(childNodes);
            return;
        }
        // All strings share this byte, so a scan node is written; the bytes shared by the first
        // and last string are shared by every string between them in sorted order.
        int min = Math.min(from.d(), to.d());
        int scanByteCount = 0;
        for (int index = byteStringOffset; index < min && from.g(index) == to.g(index); index++) {
            scanByteCount++;
        }
        // A scan node takes 2 header ints, scanByteCount bytes and a single pointer or index.
        long childNodesOffset = (node.b / 4) + nodeOffset + 2 + scanByteCount + 1;
        // The count is stored negated to tell a scan node apart from a select node, whose count is
        // positive: the strings "abc" and "abd" at offset 0 give a header of -2.
        node.i0(-scanByteCount);
        node.i0(prefixIndex);
        int prefixEnd = byteStringOffset + scanByteCount;
        for (int index = byteStringOffset; index < prefixEnd; index++) {
            node.i0(from.g(index) & 255);
        }
        // A single remaining string must end exactly where the scanned prefix ends; its index is
        // then stored instead of a child pointer.
        if (fromIndex + 1 == toIndex) {
            if (prefixEnd != ((va.l_2) byteStrings.get(fromIndex)).d()) {
                throw new IllegalStateException("Check failed.".toString());
            }
            node.i0(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        va.i linkedChildNodes = new va.i();
        node.i0(((int) ((linkedChildNodes.b / 4) + childNodesOffset)) * (-1));
        buildTrie(childNodesOffset, linkedChildNodes, prefixEnd, byteStrings, fromIndex, toIndex, indexes);
        node.v(linkedChildNodes);
    }

    /**
     * Builds the projection for an erased upper bound: a plain OUT_VARIANCE projection unless
     * typeAttr is an x8.a_2. In that case the branch is chosen from its c, after a non-d attribute
     * is first replaced by the INFLEXIBLE variant.
     */
    public static p0_2 eraseUpperBound(h1_2 typeParameter, v_2 typeAttr, j1_2 typeParameterUpperBoundEraser, y9.d0_2 erasedUpperBound) {
        b0_2.g(typeAttr, "typeAttr");
        b0_2.g(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        b0_2.g(erasedUpperBound, "erasedUpperBound");
        if (!(typeAttr instanceof x8.a_2)) {
            return new p0_2(erasedUpperBound, z1_2.OUT_VARIANCE);
        }
        x8.a_2 attr = (x8.a_2) typeAttr;
        if (!attr.d) {
            attr = attr.b(x8.b_2.INFLEXIBLE);
        }
        switch (attr.c) {
            case FLEXIBLE_LOWER_BOUND:
                // FLEXIBLE_LOWER_BOUND keeps erasedUpperBound as an invariant projection.
                return new p0_2(erasedUpperBound, z1_2.INVARIANT);
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE:
                // When typeParameter.k().b() is false, the projection uses
                // p9.d_2.e(typeParameter).n() instead of the erased bound.
                if (!typeParameter.k().b()) {
                    return new p0_2(p9.d_2.e(typeParameter).n(), z1_2.INVARIANT);
                }
                List parameters = erasedUpperBound.H0().getParameters();
                b0_2.f(parameters, "erasedUpperBound.constructor.parameters");
                // A bound whose constructor takes parameters is projected with OUT_VARIANCE; one
                // without parameters is handed to y9.w1_2.m with the possibly adjusted attribute.
                if (!parameters.isEmpty()) {
                    return new p0_2(erasedUpperBound, z1_2.OUT_VARIANCE);
                }
                return y9.w1_2.m(typeParameter, attr);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Decodes standard or URL-safe Base64; returns null for malformed input. */
    public static va.l_2 decodeBase64(String str) {
        b0_2.g(str, "<this>");
        byte[] alphabet = va.a_2.a;
        int limit;
        // Trailing padding and whitespace are cut first, so "TWE=" gets limit 3 and a buffer of 3
        // * 6 / 8 = 2 bytes.
        for (limit = str.length(); limit > 0; limit--) {
            char charAt = str.charAt(limit - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
        }
        byte[] out = new byte[(int) ((limit * 6L) / 8L)];
        int pos = 0;
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        while (pos < limit) {
            int bits = str.charAt(pos);
            // Maps A-Z to 0-25, a-z to 26-51 (97 - 71 = 26) and 0-9 to 52-61 (48 + 4 = 52).
            if ('A' <= bits && bits <= 'Z') {
                bits -= 'A';
            } else if ('a' <= bits && bits <= 'z') {
                bits -= 71;
            } else if ('0' <= bits && bits <= '9') {
                bits += 4;
            } else if (bits == '+' || bits == '-') {
                bits = 62;
            } else if (bits == '/' || bits == '_') {
                bits = 63;
            } else if (bits == '\n' || bits == '\r' || bits == ' ' || bits == '\t') {
                pos++;
                continue;
            } else {
                // Any other character, including an '=' inside the text, rejects the whole input.
                return null;
            }
            word = (word << 6) | bits;
            inCount++;
            // Every 4 symbols carry 24 bits and give 3 bytes; bits above the low 24 of word are
            // dropped by the byte casts.
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
            pos++;
        }
        // Leftover symbols: 1 symbol (6 bits) cannot form a byte and fails. 2 symbols (12 bits)
        // give one byte and 3 symbols (18 bits) give two. For "TWE", word = 79236 and shifting by
        // 6 yields bytes 77 and 97, that is "Ma".
        switch (inCount % 4) {
            case 1:
                return null;
            case 2:
                out[outCount] = (byte) ((word << 12) >> 16);
                outCount++;
                break;
            case 3:
                int shifted = word << 6;
                out[outCount] = (byte) (shifted >> 16);
                out[outCount + 1] = (byte) (shifted >> 8);
                outCount += 2;
                break;
        }
        // The buffer is sized from limit, which also counts inner whitespace, so it can be larger
        // than the decoded bytes and is then trimmed.
        if (outCount == out.length) {
            return new va.l_2(out);
        }
        byte[] copyOf = Arrays.copyOf(out, outCount);
        b0_2.f(copyOf, "copyOf(...)");
        return new va.l_2(copyOf);
    }

    public static va.l_2 decodeHex(String str) {
        // Each byte needs two characters, so an odd length is rejected; an empty string gives an
        // empty result.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + str).toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int charIndex = index * 2;
            // The first character's value from wa.b_2.a is shifted 4 bits up and added to the
            // second character's value.
            int high = wa.b_2.a(str.charAt(charIndex)) << 4;
            bytes[index] = (byte) (wa.b_2.a(str.charAt(charIndex + 1)) + high);
        }
        return new va.l_2(bytes);
    }

    public static va.l_2 encodeUtf8(String str) {
        b0_2.g(str, "<this>");
        byte[] bytes = str.getBytes(kotlin.text.a_2.a);
        b0_2.f(bytes, "getBytes(...)");
        va.l_2 byteString = new va.l_2(bytes);
        // Keeps the source string in field c alongside the encoded bytes.
        byteString.c = str;
        return byteString;
    }

    /**
     * Returns the caller's options in their original order plus a trie built over a sorted copy;
     * trie leaves hold positions in the original array.
     */
    public static u_2 buildOptions(va.l_2... byteStrings) {
        if (byteStrings.length == 0) {
            // No options gives an empty array and the two-int trie {0, -1}.
            return new u_2(new va.l_2[0], new int[]{0, -1});
        }
        ArrayList sorted = new ArrayList<>(new q_2(byteStrings, false));
        if (sorted.size() > 1) {
            Collections.sort(sorted);
        }
        ArrayList placeholders = new ArrayList<>(byteStrings.length);
        for (va.l_2 byteString : byteStrings) {
            placeholders.add(-1);
        }
        Integer[] initialIndexes = (Integer[]) placeholders.toArray(new Integer[0]);
        // indexes[i] will hold the original position of sorted element i; every slot starts at -1
        // and is then filled by looking up each option in the sorted list.
        ArrayList indexes = d0_2.b0(Arrays.copyOf(initialIndexes, initialIndexes.length));
        int originalIndex = 0;
        for (va.l_2 byteString : byteStrings) {
            indexes.set(d0_2.e(sorted, byteString), Integer.valueOf(originalIndex));
            originalIndex++;
        }
        // Only the first sorted element is checked for a d() of zero or less.
        if (((va.l_2) sorted.get(0)).d() <= 0) {
            throw new IllegalArgumentException("the empty byte string is not a supported option".toString());
        }
        // Drop options that can never match because an earlier option is their prefix.
        int current = 0;
        while (current < sorted.size()) {
            va.l_2 prefix = (va.l_2) sorted.get(current);
            int next = current + 1;
            int candidate = next;
            while (candidate < sorted.size()) {
                va.l_2 byteString = (va.l_2) sorted.get(candidate);
                byteString.getClass();
                b0_2.g(prefix, "prefix");
                // Candidates that do not start with the current prefix end the inner loop, since
                // sorting keeps the strings sharing a prefix together.
                if (!byteString.i(prefix, prefix.d())) {
                    break;
                }
                if (byteString.d() == prefix.d()) {
                    throw new IllegalArgumentException(("duplicate option: " + byteString).toString());
                }
                // An option listed after its prefix could never be chosen, so it is removed: for
                // ["ab", "abc"] "abc" goes, while for ["abc", "ab"] both stay.
                if (((Number) indexes.get(candidate)).intValue() > ((Number) indexes.get(current)).intValue()) {
                    sorted.remove(candidate);
                    indexes.remove(candidate);
                } else {
                    candidate++;
                }
            }
            current = next;
        }
        va.i trieBytes = new va.i();
        buildTrie(0, trieBytes, 0, sorted, 0, sorted.size(), indexes);
        long size = trieBytes.b;
        int[] trie = new int[(int) (size / 4)];
        int position = 0;
        // The trie is collected as bytes and then read back 4 at a time into the int array, whose
        // length is b / 4.
        while (!trieBytes.l()) {
            trie[position] = trieBytes.readInt();
            position++;
        }
        Object[] copyOf = Arrays.copyOf(byteStrings, byteStrings.length);
        b0_2.f(copyOf, "copyOf(...)");
        return new u_2((va.l_2[]) copyOf, trie);
    }

    public static va.l_2 toByteString(byte[] bytes) {
        va.l_2 empty = va.l_2.d;
        int length = bytes.length;
        va.b_2.b(bytes.length, 0, length);
        // The result is built from j0_2.G0(bytes, 0, length), not from the passed array object.
        return new va.l_2(j0_2.G0(bytes, 0, length));
    }

    /**
     * Reads buildUuid and tag from a JSON object; org.json's optString gives an empty string for a
     * missing key.
     */
    public static ii.d_2 parseBuildInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String buildUuid = jsonObject.optString("buildUuid");
            b0_2.f(buildUuid, "it");
            // Values for which kotlin.text.q_2.N1 holds become null instead of being kept.
            String uuid = kotlin.text.q_2.N1(buildUuid) ? null : buildUuid;
            String tag = jsonObject.optString("tag");
            b0_2.f(tag, "it");
            String tagOrNull = !kotlin.text.q_2.N1(tag) ? tag : null;
            return new ii.d_2(uuid, tagOrNull);
        } catch (Exception e) {
            // Any parse failure reaches the caller as IllegalArgumentException wrapping the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Record layout: an 8-byte long, a 4-byte int size, then size payload bytes, which are taken
     * straight from the backing array at arrayOffset + position.
     */
    public static gi.l_2 readRecord(ByteBuffer buffer) {
        if (!buffer.hasArray()) {
            throw new IllegalArgumentException("Only buffers with backing array supported".toString());
        }
        long timestamp = buffer.getLong();
        int size = buffer.getInt();
        // A size of 10 with only 6 bytes left throws here, leaving the position just past the
        // header; loadRecords then stops parsing.
        if (buffer.remaining() < size) {
            throw new BufferUnderflowException();
        }
        int arrayOffset = buffer.arrayOffset();
        int position = buffer.position() + arrayOffset;
        byte[] array = buffer.array();
        b0_2.f(array, "input.array()");
        gi.l_2 record = new gi.l_2(timestamp, j0_2.G0(array, position, position + size));
        ((Buffer) buffer).position(buffer.position() + size);
        return record;
    }

    /**
     * Sets rawKey to value in tags, or removes it when value is null, keeping at most maxTags entries.
     * Returns whether tags changed.
     */
    public static boolean updateTags(ArrayList tags, String rawKey, String value, int maxTags) {
        b0_2.g(tags, "tags");
        b0_2.g(rawKey, "rawKey");
        if (value == null) {
            // Both key and value pass through kotlin.text.r_2.o2(31, ...) before matching or
            // storing.
            String key = kotlin.text.r_2.o2(31, rawKey);
            int keyLength = key.length();
            Iterator iterator = tags.iterator();
            while (iterator.hasNext()) {
                String tag = (String) iterator.next();
                // A tag matches only when '=' follows the key directly, so key "a" does not match
                // "ab=1"; only the first match is removed.
                if (kotlin.text.q_2.d2(tag, key, false) && tag.length() > keyLength && tag.charAt(keyLength) == '=') {
                    iterator.remove();
                    return true;
                }
            }
            return false;
        }
        String key = kotlin.text.r_2.o2(31, rawKey);
        int keyLength = key.length();
        String trimmedValue = kotlin.text.r_2.o2(31, value);
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            String tag = (String) iterator.next();
            if (kotlin.text.q_2.d2(tag, key, false) && tag.length() > keyLength && tag.charAt(keyLength) == '=') {
                iterator.remove();
                // Unchanged value: the existing tag is moved to the end of the list and false is
                // returned, with no trimming.
                if (kotlin.text.q_2.E1(tag, trimmedValue) && tag.length() == keyLength + 1 + trimmedValue.length()) {
                    tags.add(tag);
                    return false;
                }
                break;
            }
        }
        tags.add(key + "=" + trimmedValue);
        // Oldest entries are dropped from the front: with maxTags 2, tags [a=1, b=2] and new c=3
        // become [b=2, c=3].
        while (tags.size() > maxTags) {
            tags.remove(0);
        }
        return true;
    }

    /**
     * Sends one crash report as a multipart request. It returns quietly when k_2.a() gives no
     * token or the state file at report.d is missing, and throws only when reading, building or
     * sending fails.
     */
    public static void uploadCrashReport(gi.a_2 report, Collection collection) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException, JSONException {
        k_2 tracer = k_2.a_4;
        String crashToken = k_2.a();
        if (crashToken == null) {
            oi.d_2 logger = oi.d_2.a;
            return;
        }
        File file = new File(report.d);
        if (!file.exists()) {
            oi.d_2 logger = oi.d_2.a;
            return;
        }
        String systemStateJson = b0_2.N(file);
        File tagsFile = new File(report.e_2);
        if (!tagsFile.exists()) {
            tagsFile = null;
        }
        String tagsJson = null;
        if (tagsFile != null) {
            tagsJson = b0_2.N(tagsFile);
        }
        JSONObject jsonObject = new JSONObject(systemStateJson);
        if (tagsJson != null) {
            // The tags file content is parsed as a JSON array and put into the state object under
            // "tags".
            jsonObject.put("tags", new JSONArray(tagsJson));
        }
        String uploadBean = jsonObject.toString();
        b0_2.f(uploadBean, "JSONObject(systemStateJs\u2026}\n            .toString()");
        byte[] mainBytes = b0.c.H(new File(report.f));
        File threadDumpFile = new File(report.g);
        // The thread dump and logs files are optional and become parts only when they exist.
        byte[] threadDumpBytes = threadDumpFile.exists() ? b0.c.H(threadDumpFile) : null;
        File logsFile = new File(report.h);
        byte[] logsBytes = logsFile.exists() ? b0.c.H(logsFile) : null;
        String dropsJson;
        if (collection != null) {
            // An empty drop collection is treated like null, so no drops part is sent.
            if (collection.isEmpty()) {
                collection = null;
            }
            if (collection != null) {
                JSONArray drops = new JSONArray();
                for (Object item : collection) {
                    ai.f drop = (ai.f) item;
                    JSONObject dropJson = new JSONObject();
                    dropJson.put("event", drop.a);
                    dropJson.put("reason", drop.b);
                    dropJson.put("count", drop.c);
                    drops.put(dropJson);
                }
                dropsJson = drops.toString();
            } else {
                dropsJson = null;
            }
        } else {
            dropsJson = null;
        }
        int[] switchMap = gi.i.$SwitchMap$gi$q_2;
        gi.q_2 crashType = report.b;
        String fileFieldName;
        // Crash types mapped to cases 1 and 2 send their payload as "file"/"file.gzip"; every
        // other type uses "stackTrace"/"stack.gzip".
        switch (switchMap[crashType.ordinal()]) {
            case 1:
            case 2:
                fileFieldName = "file";
                break;
            default:
                fileFieldName = "stackTrace";
                break;
        }
        String fileName;
        switch (switchMap[crashType.ordinal()]) {
            case 1:
            case 2:
                fileName = "file.gzip";
                break;
            default:
                fileName = "stack.gzip";
                break;
        }
        String path;
        // Case 1 goes to uploadNative, case 2 to uploadAnr, and any other type to the generic
        // upload path.
        switch (switchMap[crashType.ordinal()]) {
            case 1:
                path = "api/crash/uploadNative";
                break;
            case 2:
                path = "api/crash/uploadAnr";
                break;
            default:
                path = "api/crash/upload";
                break;
        }
        wh.b_2.g.getClass();
        // The base URL from a.a_2.t().b() gets the path appended as already encoded and the token
        // as a query parameter.
        String uri = Uri.parse(a.a_2.t().b()).buildUpon().appendEncodedPath(path).appendQueryParameter("crashToken", crashToken).toString();
        b0_2.f(uri, "CoreTracerConfiguration.\u2026)\n            .toString()");
        bi.d_2 multipartBuilder = new bi.d_2();
        multipartBuilder.b("type", crashType.c());
        if (crashType.b() != null) {
            multipartBuilder.b("logLevel", crashType.b());
        }
        multipartBuilder.a(fileFieldName, fileName, new bi.a_2("application/octet-stream", mainBytes));
        multipartBuilder.a("uploadBean", null, bi.g_2.a("application/json; charset=utf-8", uploadBean));
        if (threadDumpBytes != null) {
            multipartBuilder.a("threadDump", "threads.gzip", new bi.a_2("application/octet-stream", threadDumpBytes));
        }
        if (logsBytes != null) {
            multipartBuilder.a("logs", "logs.gzip", new bi.a_2("application/octet-stream", logsBytes));
        }
        if (dropsJson != null) {
            multipartBuilder.a("drops", "drops.json", bi.g_2.a("application/json", dropsJson));
        }
        bi.c multipartBody = multipartBuilder.c();
        c0_2 request = new c0_2(uri, multipartBody);
        bi.i response = ((bi.b_2) k_2.h.getValue()).a(request);
        try {
            int code = response.a;
            String message = response.b;
            bi.j_2 responseBody = response.c;
            if (responseBody != null) {
                responseBody.getContentType();
            }
            byte[] bytes;
            String responseText;
            if (responseBody != null && (bytes = responseBody.g()) != null) {
                responseText = kotlin.text.q_2.B1(bytes);
            } else {
                responseText = null;
            }
            ni.a_2.a(responseText, gi.k_2.a.b, null);
            // A non-200 code is logged under "Tracer" but not thrown, so uploadAll still treats
            // the report as sent.
            if (code != 200) {
                Log.e("Tracer", message + " , " + responseText);
            }
        } catch (Throwable error) {
            // The response and the error go to s1.a_2.m before rethrowing; the success path passes
            // null instead.
            s1.a_2.m(response, error);
            throw sneakyThrow(error);
        }
        s1.a_2.m(response, null);
    }

    /**
     * Uploads reports in list order; a failure on one report is caught and the rest are still
     * attempted.
     */
    public static void uploadAll(List reports) {
        reports.size();
        int size = reports.size();
        for (int index = 0; index < size; index++) {
            gi.a_2 report = (gi.a_2) reports.get(index);
            Collection collection = null;
            // Only the first report carries the drop collection from k_2.c().d(); later reports
            // send none.
            if (index == 0) {
                k_2 tracer = k_2.a_4;
                collection = k_2.c().d();
            }
            try {
                uploadCrashReport(report, collection);
                report.getClass();
                // Passes report.c to q7.j_2.Y only after uploadCrashReport returned without
                // throwing.
                q7.j_2.Y(new File(report.c));
            } catch (Throwable e) {
                // On failure the drops are handed back through k_2.c().a(...) so they are not
                // lost; this is not retried with the next report.
                if (collection != null) {
                    k_2 tracer = k_2.a_4;
                    k_2.c().a(collection);
                }
            }
        }
    }

    @Override
    public ManageDate getManageDate() {
        // The checked Exception escapes through sneakyThrow without a throws clause, so a caller's
        // catch of Exception still catches it.
        throw sneakyThrow(new Exception("ManageDate is not provided"));
    }

    @Override
    public void showAvailableService(CardAvailableService service) {
    }

    @Override
    public ManageResource getManageResource() {
        throw sneakyThrow(new Exception("ManageResource is not provided"));
    }

    @Override
    public void onCardRead(MifareClassic mfcTag, PresenterHelper cardAsync) {
        b0_2.g(mfcTag, "mfcTag");
    }

    @Override
    public String F(String message) {
        b0_2.g(message, "message");
        // Returns the message unchanged.
        return message;
    }

    @Override
    public void handleService(CardAvailableService service) {
    }

    @Override
    public void H(LogMessageLengthExceedException exception) {
        String message = exception.getMessage();
        // A null exception message becomes "" before the message and the exception go to
        // x2.b_2.n0.
        if (message == null) {
            message = "";
        }
        x2.b_2.n0(message, exception);
    }

    @Override
    public void onReadSuccess(MifareClassic mfcTag, ServerResponse response) {
        b0_2.g(mfcTag, "mfcTag");
        b0_2.g(response, "response");
    }

    @Override
    public void showProgress() {
    }

    /**
     * Completes source in one of three ways: with service i0 when the
     * "location_updates_with_callback" feature is at version 1 or above, else with U when
     * "get_last_location_with_request" is, else directly with zzs().
     */
    @Override
    public void K(i1.j_2 client, Object result) {
        TaskCompletionSource source = (TaskCompletionSource) result;
        i1.f locationClient = (com.google.android.gms.internal.location.g_2) client;
        m_2 request = new m_2(Long.MAX_VALUE, 0, false, null);
        z0_2 connectionInfo = locationClient.v;
        // Feature data comes from locationClient.v; a null there skips both feature searches and
        // falls through to zzs().
        e1.d_2[] features = connectionInfo == null ? null : connectionInfo.b;
        int lastLocationIndex = 0;
        if (features != null) {
            int featureIndex = 0;
            e1.d_2 updatesFeature;
            while (true) {
                if (featureIndex >= features.length) {
                    updatesFeature = null;
                    break;
                } else {
                    updatesFeature = features[featureIndex];
                    if ("location_updates_with_callback".equals(updatesFeature.a)) {
                        break;
                    } else {
                        featureIndex++;
                    }
                }
            }
            if (updatesFeature != null && updatesFeature.k() >= 1) {
                com.google.android.gms.internal.location.v_2 service = (com.google.android.gms.internal.location.v_2) locationClient.p();
                com.google.android.gms.internal.location.e callback = new com.google.android.gms.internal.location.e(source);
                service.i0(request, new com.google.android.gms.internal.location.i(4, null, callback, null, null));
                return;
            }
        }
        z0_2 connectionInfo2 = locationClient.v;
        e1.d_2[] features2 = connectionInfo2 == null ? null : connectionInfo2.b;
        if (features2 != null) {
            e1.d_2 lastLocationFeature;
            while (true) {
                if (lastLocationIndex >= features2.length) {
                    lastLocationFeature = null;
                    break;
                }
                e1.d_2 feature = features2[lastLocationIndex];
                if ("get_last_location_with_request".equals(feature.a)) {
                    lastLocationFeature = feature;
                    break;
                }
                lastLocationIndex++;
            }
            if (lastLocationFeature != null && lastLocationFeature.k() >= 1) {
                ((com.google.android.gms.internal.location.v_2) locationClient.p()).U(request, new com.google.android.gms.internal.location.e(source));
                return;
            }
        }
        source.setResult(((com.google.android.gms.internal.location.v_2) locationClient.p()).zzs());
    }

    @Override
    public void onReadError(MifareClassic mfcTag, Throwable error) {
        b0_2.g(mfcTag, "mfcTag");
        b0_2.g(error, "error");
    }

    @Override
    public Context getContext() {
        throw sneakyThrow(new Exception("AppContext is not provided"));
    }

    @Override
    public void onTagError(MessageProvider provider) {
    }

    @Override
    public boolean O() {
        // True only when called on the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public ManageTerminalSerial getManageTerminalSerial() {
        throw sneakyThrow(new Exception("ManageTerminalSerial is not provided"));
    }

    @Override
    public a6.b_2 getService() {
        throw sneakyThrow(new Exception("Store is not provided"));
    }

    @Override
    public void b0(Level level, String message, Throwable error) {
        System.out.println("[" + level + "] " + message);
        // error is dereferenced, so this overload needs a non-null Throwable; both overloads print
        // to System.out.
        error.printStackTrace(System.out);
    }

    @Override
    public void c(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public void changedExperimentalFeatures(boolean enabled) {
        // The flag is ignored; every change re-runs initDependencies.
        ad.a_2.INSTANCE.initDependencies();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void showTariff(CardTariffData tariff) {
        b0_2.g(tariff, "tariff");
    }

    @Override
    public void failedReconnect() {
        org.greenrobot.eventbus.f eventBus = org.greenrobot.eventbus.f.b();
        // Posts tc.h_2(false) to the bus from org.greenrobot.eventbus.f.b(); tryReconnect posts
        // the same event with true.
        eventBus.e(new tc.h_2(false));
    }

    @Override
    public void showState(ScreenState request) {
        b0_2.g(request, "request");
    }

    @Override
    public org.greenrobot.eventbus.h_2 h(org.greenrobot.eventbus.f eventBus) {
        // Ties the returned poster to the main looper, whatever thread calls this.
        return new org.greenrobot.eventbus.h_2(eventBus, Looper.getMainLooper());
    }

    @Override
    public void openService(CardAvailableService service) {
    }

    @Override
    public com.squareup.moshi.j0_2 getMoshi() {
        throw sneakyThrow(new Exception("Moshi is not provided"));
    }

    @Override
    public void l(byte[] bytes, Object value, MessageDigest digest) {
    }

    @Override
    public void onTagReady(MifareClassic mfcTag) {
        b0_2.g(mfcTag, "mfcTag");
    }

    @Override
    public PelraLinTroikaSdkStartConfig getStartConfig() {
        throw sneakyThrow(new Exception("PelraLinTroikaSdkStartConfig is not provided"));
    }

    @Override
    public void onNotificationsCountUpdated(int count) {
        // Forwards only on a change; Hawk defaults to 0, so a first update with count 0 is stored
        // but not forwarded.
        if (Hawk.get("NOTIFICATIONS_COUNT", 0).intValue() != count) {
            hd.b_2.a.onNotificationsCountUpdated(count);
        }
        Hawk.put("NOTIFICATIONS_COUNT", Integer.valueOf(count));
    }

    @Override
    public Object p(k3.c container) {
        // Delegates component creation to AnalyticsConnectorRegistrar.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public c1_2 provideRetrofitBuilder() {
        throw sneakyThrow(new Exception("Retrofit is not provided"));
    }

    @Override
    public void finish() {
    }

    @Override
    public ManageLocale getManageLocale() {
        throw sneakyThrow(new Exception("ManageLocale is not provided"));
    }

    @Override
    public void showUnavailableService(CardAvailableService service) {
    }

    @Override
    public void tryReconnect() {
        org.greenrobot.eventbus.f eventBus = org.greenrobot.eventbus.f.b();
        eventBus.e(new tc.h_2(true));
    }

    @Override
    public void onSessionStarted(String cardSerial, String sessionId) {
        b0_2.g(cardSerial, "cardSerial");
        b0_2.g(sessionId, "sessionId");
    }

    @Override
    public void onServiceUpdated(CardAvailableService service) {
        b0_2.g(service, "service");
    }

    @Override
    public String w(String key, String message) {
        b0_2.g(key, "key");
        b0_2.g(message, "message");
        // Returns the message unchanged; key is only passed to b0_2.g.
        return message;
    }

    @Override
    public KeyStoreImpl getKeyStore() {
        throw sneakyThrow(new Exception("KeyStoreHelper is not provided"));
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onConnectionError(MifareClassic mfcTag, Throwable error) {
        b0_2.g(mfcTag, "mfcTag");
        b0_2.g(error, "error");
    }

    /** Throws the given exception, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and thrown escapes
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
