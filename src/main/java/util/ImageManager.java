/*
 * Plain holder for two strings, a picture file name and its shown name, set and read through
 * accessors without checks; either may stay null.
 */
package util;

/**
 * One line of an images.txt list: the picture's file name and the name shown for it.
 */
public class ImageManager {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
