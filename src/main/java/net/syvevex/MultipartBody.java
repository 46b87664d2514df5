/*
 * Serializes a multipart/form-data body from a boundary and an ordered list of parts, and computes
 * its exact byte length up front. writeTo emits each part as dashes, boundary, CRLF, the part's
 * header block, CRLF, the part body and CRLF, then closes with dashes, boundary and dashes. The
 * constructor sums the same pieces, so contentLength has to change whenever writeTo changes.
 */
package net.syvevex;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class MultipartBody implements RequestBody2 {
    public final String boundary;
    public final String contentType;
    public final List<Part> parts;
    public final long contentLength;

    public MultipartBody(String str, List<Part> list) {
        this.boundary = str;
        this.parts = list;
        this.contentType = "multipart/form-data; boundary=".concat(str);
        // The total length is unknown (-1) as soon as one part's length is unknown
        long length = -1L;
        boolean hasUnknownLength = false;
        for (Part part : list) {
            if (part.body.contentLength() < 0) {
                hasUnknownLength = true;
                break;
            }
        }
        if (!hasUnknownLength) {
            byte[] bArr = MultipartUtils.DASHES;
            byte[] bArr2 = MultipartUtils.CRLF;
            // Seeds the total with the closing delimiter. It is written as dashes, boundary,
            // dashes but counted as dashes, boundary, CRLF, which gives the same size because both
            // markers are two bytes.
            length = ((long) bArr.length) + MultipartUtils.utf8Length(str) + ((long) bArr2.length);
            for (Part next : list) {
                long j2 = length + ((long) bArr.length) + MultipartUtils.utf8Length(str) + ((long) bArr2.length);
                long partLength;
                if (next.body.contentLength() < 0) {
                    partLength = -1L;
                } else {
                    // The header block already ends in CRLF, so the two extra CRLFs are the blank
                    // line after the headers and the line break after the body; for example, a
                    // 5-byte body with 40 header bytes and a 28-char ASCII boundary adds 2+28+2 +
                    // 5+40+2+2 = 81 bytes.
                    partLength = next.body.contentLength() + MultipartUtils.utf8Length(next.headers) + ((long) bArr2.length) + ((long) bArr2.length);
                }
                length = j2 + partLength;
            }
        }
        this.contentLength = length;
    }

    @Override // net.syvevex.RequestBody2
    public final String getContentType() {
        return this.contentType;
    }

    @Override // net.syvevex.RequestBody2
    public final void writeTo(OutputStream stream) throws IOException {
        for (Part part : this.parts) {
            stream.write(MultipartUtils.DASHES);
            MultipartUtils.writeUtf8(stream, this.boundary);
            stream.write(MultipartUtils.CRLF);
            MultipartUtils.writeUtf8(stream, part.headers);
            stream.write(MultipartUtils.CRLF);
            part.body.writeTo(stream);
            stream.write(MultipartUtils.CRLF);
        }
        stream.write(MultipartUtils.DASHES);
        MultipartUtils.writeUtf8(stream, this.boundary);
        stream.write(MultipartUtils.DASHES);
    }

    @Override // net.syvevex.RequestBody2
    public final long contentLength() {
        return this.contentLength;
    }
}
