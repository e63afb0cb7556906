/*
 * Mutable word and translation pair; both fields are public and accept null.
 */
package app.ui;

public class WordEntry {

    public String word;
    public String translation;

    public WordEntry(String word, String translation) {
        this.word = word;
        this.translation = translation;
    }
}
