/* Stand-in for android-pdf-viewer's listener (see PDFView): called when the document can't be loaded. */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
