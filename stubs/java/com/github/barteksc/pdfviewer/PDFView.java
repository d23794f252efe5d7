/*
 * Stand-in for android-pdf-viewer's PDFView, whose renderer (pdfium) is a native library that Robolectric, the
 * app's host here, can't load. Only the members the own-page screen calls: it reads the stream off the main
 * thread, takes it as a PDF when it starts with "%PDF-" and has a page, reports loadComplete(pages) or
 * onError on the main thread, and then shows a plain white page; it renders no content.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Counts the page objects of a PDF; throws when the bytes are no PDF or hold no page. */
    static int countPages(byte[] bytes) throws IOException {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF document");
        int pages = 0;
        Matcher m = PAGE.matcher(text);
        while (m.find()) pages++;
        if (pages == 0) throw new IOException("The PDF document has no page");
        return pages;
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    int pages = countPages(out.toByteArray());
                    main.post(() -> {
                        setBackgroundColor(Color.WHITE);
                        if (onLoad != null) onLoad.loadComplete(pages);
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        setBackgroundColor(Color.TRANSPARENT);
                        if (onError != null) onError.onError(e);
                    });
                }
            }).start();
        }
    }
}
