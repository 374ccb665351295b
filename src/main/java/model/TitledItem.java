/*
 * Declares the title and caption that an item exposes.
 */
package model;

public interface TitledItem {
    String getTitle();

    String getCaption();
}
