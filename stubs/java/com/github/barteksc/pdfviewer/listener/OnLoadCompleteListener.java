/* Stand-in for android-pdf-viewer's listener (see PDFView): called once the document has loaded. */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
