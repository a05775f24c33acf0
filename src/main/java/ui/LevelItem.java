package ui;

/**
 * One row of the level pages or the level grid. An open row carries its page or level number and
 * viewType 1; a locked row carries 0 for both.
 */
public final class LevelItem {
    public final String title;
    public final int number;
    public final int score;
    public final int viewType;
    public final int openImage;
    public final int lockedImage;

    public LevelItem(String title, int number, int score, int viewType, int image, int stars, int openImage, int lockedImage) {
        this.title = title;
        this.number = number;
        this.score = score;
        this.viewType = viewType;
        this.openImage = openImage;
        this.lockedImage = lockedImage;
    }

    public LevelItem(String title, int number, int image, int openImage, int lockedImage) {
        this(title, number, 0, 0, image, 0, openImage, lockedImage);
    }
}
