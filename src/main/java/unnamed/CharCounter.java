/*
 * Interface whose one method takes a char array with start and end and returns an int.
 */
package unnamed;

public interface CharCounter {
    int countCodePoints(char[] text, int start, int end);
}
