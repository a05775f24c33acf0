package app.ui;

/**
 * One submitted guess: exact hits, right digits in the wrong box, and the guess's digits.
 */
public final class ResultItem {
    public final String rightCount;
    public final String wrongCount;
    public final String guess;

    public ResultItem(int slots, String rightCount, String wrongCount, String guess) {
        this.rightCount = rightCount;
        this.wrongCount = wrongCount;
        this.guess = guess;
    }
}
