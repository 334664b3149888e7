package com.example.intromodule;

/**
 * One intro slide as resource ids: its text, its title and its image.
 */
public class IntroItem {
    private final int text;
    private final int title;
    private final int image;

    public IntroItem(int text, int title, int image) {
        this.text = text;
        this.title = title;
        this.image = image;
    }

    public int getText() {
        return text;
    }

    public int getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
