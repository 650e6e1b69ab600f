/*
 * Reads the whole response of an HTTP GET into memory and decodes it as UTF-8, turning any I/O
 * failure into a null return.
 */
package com.brilenix.smarty.arrafa.Helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with an HTTP GET.
 */
public class HttpDataHandler {

    /** Returns the body of the answer, or null when the fetch fails. */
    public String GetHTTPData(String urlString) {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            InputStream in = urlConnection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream, so a body of 0
            // bytes gives an empty string rather than null.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both return paths. The null check covers a URL that failed before any
            // connection was opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
