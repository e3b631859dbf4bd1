package com.pritalor.FlexSpeakPackage;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Length limit for text fields such as the track ID fields of InputPage.
 */
public class LimitTextField {

    /**
     * Keeps a document at no more than limit characters. Text that is typed, pasted or set with
     * setText is cut to the room that is left.
     */
    public static class LimitDocumentFilter extends DocumentFilter {

        private final int limit;

        public LimitDocumentFilter(int limit) {
            this.limit = limit;
        }

        @Override
        public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
            replace(fb, offset, 0, text, attr);
        }

        @Override
        public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
            if (text == null) {
                super.replace(fb, offset, length, text, attrs);
                return;
            }
            int room = limit - (fb.getDocument().getLength() - length);
            if (text.length() > room) {
                text = text.substring(0, Math.max(room, 0));
            }
            super.replace(fb, offset, length, text, attrs);
        }
    }
}
