/*
 * Copies an input stream into an output stream in 1024-byte chunks until read returns -1,
 * rethrowing any failure unchecked; neither stream is closed.
 */
package com.garrozo.wikifanarkguide.java.imgdownload;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
	public static void CopyStream(InputStream is, OutputStream os) {
		try {
			byte[] buffer = new byte[1024];
			while (true) {
				int len = is.read(buffer, 0, buffer.length);
				if (len == -1)
					break;
				os.write(buffer, 0, len);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
