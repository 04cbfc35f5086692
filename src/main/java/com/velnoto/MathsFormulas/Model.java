package com.velnoto.MathsFormulas;

/**
 * One list entry: a title and the drawable resource id shown beside it.
 */
public class Model {
    private String titel;
    private int img;

    public Model(String titel, int img) {
        this.titel = titel;
        this.img = img;
    }

    public String getTitel() {
        return titel;
    }

    public int getImg() {
        return img;
    }
}
