/*
 * Holds five zoom steps as final public ints, filled once by the constructor in argument order
 * from first to fifth, so a set cannot change after it is built.
 */
package map;

/**
 * The map's zoom steps, kept in the preferences; a first level of 0 means none have been stored.
 */
public final class ZoomLevels {
    public final int firstLevel;
    public final int secondLevel;
    public final int thirdLevel;
    public final int fourthLevel;
    public final int fifthLevel;

    public ZoomLevels(int firstLevel, int secondLevel, int thirdLevel, int fourthLevel, int fifthLevel) {
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.thirdLevel = thirdLevel;
        this.fourthLevel = fourthLevel;
        this.fifthLevel = fifthLevel;
    }
}
