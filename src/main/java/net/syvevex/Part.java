/*
 * Pairs a body with its multipart header block, built once in the constructor as a
 * Content-Disposition line and an optional Content-Type line, each ending in CRLF.
 */
package net.syvevex;

import i3.b0_2;

public final class Part {
    public final RequestBody2 body;
    public final String headers;

    public Part(String str, String str2, String str3, ByteArrayBody requestBody2) {
        this.body = requestBody2;
        StringBuilder sb = new StringBuilder();
        sb.append("Content-Disposition: form-data; name=");
        MultipartUtils.appendQuoted(sb, str);
        // For example, the name field with no filename and no type gives only Content-Disposition:
        // form-data; name="field" and a CRLF.
        if (str2 != null) {
            sb.append("; filename=");
            MultipartUtils.appendQuoted(sb, str2);
        }
        sb.append("\r\n");
        if (str3 != null) {
            sb.append("Content-Type: ");
            sb.append(str3);
            sb.append("\r\n");
        }
        String sb2 = sb.toString();
        b0_2.f(sb2, "StringBuilder().apply(builderAction).toString()");
        this.headers = sb2;
    }
}
