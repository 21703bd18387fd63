// Stand-in for the app's unreachable backend: a multipart/form-data parser for the replacement
// server's upload endpoint (RFC 7578: parts split by the boundary named in the Content-Type).
package com.fennoto.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    static final class Part {
        String name, fileName, contentType = "application/octet-stream";
        byte[] data;
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)^multipart/form-data;.*boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern PARAM = Pattern.compile("(?i);\\s*(name|filename)=(?:\"([^\"]*)\"|([^;\\s]*))");

    private Multipart() {
    }

    /** The parts of a multipart/form-data body; IllegalArgumentException when it is malformed. */
    static List<Part> parse(String contentType, byte[] body) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) {
            throw new IllegalArgumentException("not multipart/form-data with a boundary");
        }
        String boundary = "--" + (m.group(1) != null ? m.group(1) : m.group(2));
        // ISO-8859-1 maps every byte to one char, so the body can be searched as text and cut back to bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int pos = text.indexOf(boundary);
        if (pos < 0) {
            throw new IllegalArgumentException("boundary not found in the body");
        }
        List<Part> parts = new ArrayList<>();
        pos += boundary.length();
        while (!text.startsWith("--", pos)) {
            int headersEnd = text.indexOf("\r\n\r\n", pos);
            int dataEnd = headersEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headersEnd + 4);
            if (dataEnd < 0) {
                throw new IllegalArgumentException("unterminated part");
            }
            parts.add(part(text.substring(pos, headersEnd), text.substring(headersEnd + 4, dataEnd)));
            pos = dataEnd + 2 + boundary.length();
        }
        return parts;
    }

    private static Part part(String headers, String data) {
        Part part = new Part();
        part.data = data.getBytes(StandardCharsets.ISO_8859_1);
        // Header values (file names) are UTF-8.
        for (String line : new String(headers.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).split("\r\n")) {
            int colon = line.indexOf(':');
            String header = colon < 0 ? "" : line.substring(0, colon).trim();
            if (header.equalsIgnoreCase("Content-Type")) {
                part.contentType = line.substring(colon + 1).trim();
            } else if (header.equalsIgnoreCase("Content-Disposition")) {
                Matcher m = PARAM.matcher(line);
                while (m.find()) {
                    String value = m.group(2) != null ? m.group(2) : m.group(3);
                    if (m.group(1).equalsIgnoreCase("name")) {
                        part.name = value;
                    } else {
                        part.fileName = value;
                    }
                }
            }
        }
        return part;
    }
}
